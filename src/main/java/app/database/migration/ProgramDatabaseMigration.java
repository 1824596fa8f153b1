package app.database.migration;

import a.a.c.a.b_2;
import a.a.c.b.b.a_2;
import a.a.c.b.h;

import com.taltetra.television.radio.ryta.data.db.DataBaseManager_Impl;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Creates, drops and checks the TProgramSave and TProgramming tables; the version number goes
 * straight to the superclass.
 */
public class ProgramDatabaseMigration extends h.a_2 {

    public final DataBaseManager_Impl database;

    public ProgramDatabaseMigration(DataBaseManager_Impl database, int version) {
        super(version);
        this.database = database;
    }

    @Override
    public void a(b_2 _db) {
        // The statements run in order: both data tables first, then the master table and its
        // single row.
        a.a.c.a.a.b_2 sqliteDb = (a.a.c.a.a.b_2) _db;
        // IF NOT EXISTS keeps a rerun on a database that already has the tables from failing.
        sqliteDb.b.execSQL("CREATE TABLE IF NOT EXISTS `TProgramSave` (`idPrograma` INTEGER, `horarioInicio` TEXT, `horarioFin` TEXT, `nombre` TEXT, `logo` TEXT, `diasTransmite` TEXT, PRIMARY KEY(`idPrograma`))");
        sqliteDb.b.execSQL("CREATE TABLE IF NOT EXISTS `TProgramming` (`idPrograma` INTEGER, `nombre` TEXT, `descripcion` TEXT, `imagen` TEXT, `horaInicio` TEXT, `horaFinal` TEXT, `alAire` TEXT, `logo` TEXT, `horario` TEXT, `horaEncrip` INTEGER, `diasTransmite` TEXT, PRIMARY KEY(`idPrograma`))");
        sqliteDb.b.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on id 42 keeps exactly one row however often this runs.
        sqliteDb.b.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"b5a79a295402dedbb0fe6b30421fc258\")");
    }

    /**
     * Drops only the two data tables; room_master_table is left as is.
     */
    @Override
    public void b(b_2 _db) {
        ((a.a.c.a.a.b_2) _db).b.execSQL("DROP TABLE IF EXISTS `TProgramSave`");
        ((a.a.c.a.a.b_2) _db).b.execSQL("DROP TABLE IF EXISTS `TProgramming`");
    }

    /**
     * Checks TProgramSave first, then TProgramming; the first mismatch throws
     * IllegalStateException and the second table is not checked.
     */
    @Override
    public void c(b_2 _db) {
        // Entries must match the CREATE TABLE text above in name and type; idPrograma alone
        // carries 1, as the sole PRIMARY KEY column.
        final HashMap<String, a_2.a_3> _columnsTProgramSave = new HashMap<String, a_2.a_3>(6);
        _columnsTProgramSave.put("idPrograma", new a_2.a_3("idPrograma", "INTEGER", false, 1));
        _columnsTProgramSave.put("horarioInicio", new a_2.a_3("horarioInicio", "TEXT", false, 0));
        _columnsTProgramSave.put("horarioFin", new a_2.a_3("horarioFin", "TEXT", false, 0));
        _columnsTProgramSave.put("nombre", new a_2.a_3("nombre", "TEXT", false, 0));
        _columnsTProgramSave.put("logo", new a_2.a_3("logo", "TEXT", false, 0));
        _columnsTProgramSave.put("diasTransmite", new a_2.a_3("diasTransmite", "TEXT", false, 0));
        // Both sets are empty because the tables declare no foreign keys or indices.
        final HashSet<a_2.b_2> _foreignKeysTProgramSave = new HashSet<a_2.b_2>(0);
        final HashSet<a_2.d_2> _indicesTProgramSave = new HashSet<a_2.d_2>(0);
        final a_2 _infoTProgramSave = new a_2("TProgramSave", _columnsTProgramSave, _foreignKeysTProgramSave, _indicesTProgramSave);
        final a_2 _existingTProgramSave = a_2.a(_db, "TProgramSave");
        if (! _infoTProgramSave.equals(_existingTProgramSave)) {
            throw new IllegalStateException("Migration didn't properly handle TProgramSave(com.taltetra.television.radio.ryta.notifyMe.db.model.TProgramSave).\n"
                    + " Expected:\n" + _infoTProgramSave + "\n"
                    + " Found:\n" + _existingTProgramSave);
        }
        // Capacity 11 equals the column count of the TProgramming CREATE statement.
        final HashMap<String, a_2.a_3> _columnsTProgramming = new HashMap<String, a_2.a_3>(11);
        _columnsTProgramming.put("idPrograma", new a_2.a_3("idPrograma", "INTEGER", false, 1));
        _columnsTProgramming.put("nombre", new a_2.a_3("nombre", "TEXT", false, 0));
        _columnsTProgramming.put("descripcion", new a_2.a_3("descripcion", "TEXT", false, 0));
        _columnsTProgramming.put("imagen", new a_2.a_3("imagen", "TEXT", false, 0));
        _columnsTProgramming.put("horaInicio", new a_2.a_3("horaInicio", "TEXT", false, 0));
        _columnsTProgramming.put("horaFinal", new a_2.a_3("horaFinal", "TEXT", false, 0));
        _columnsTProgramming.put("alAire", new a_2.a_3("alAire", "TEXT", false, 0));
        _columnsTProgramming.put("logo", new a_2.a_3("logo", "TEXT", false, 0));
        _columnsTProgramming.put("horario", new a_2.a_3("horario", "TEXT", false, 0));
        _columnsTProgramming.put("horaEncrip", new a_2.a_3("horaEncrip", "INTEGER", false, 0));
        _columnsTProgramming.put("diasTransmite", new a_2.a_3("diasTransmite", "TEXT", false, 0));
        final HashSet<a_2.b_2> _foreignKeysTProgramming = new HashSet<a_2.b_2>(0);
        final HashSet<a_2.d_2> _indicesTProgramming = new HashSet<a_2.d_2>(0);
        final a_2 _infoTProgramming = new a_2("TProgramming", _columnsTProgramming, _foreignKeysTProgramming, _indicesTProgramming);
        final a_2 _existingTProgramming = a_2.a(_db, "TProgramming");
        if (! _infoTProgramming.equals(_existingTProgramming)) {
            throw new IllegalStateException("Migration didn't properly handle TProgramming(com.taltetra.television.radio.ryta.programming.db.model.TProgramming).\n"
                    + " Expected:\n" + _infoTProgramming + "\n"
                    + " Found:\n" + _existingTProgramming);
        }
    }
}
