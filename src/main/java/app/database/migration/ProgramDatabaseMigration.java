/*
 * Creates, drops and checks the SQLite schema for the TProgramSave and TProgramming tables, acting
 * as the delegate that Room's open helper calls while it opens the database. createAllTables
 * writes both tables and the identity hash row, while dropAllTables removes only the two data
 * tables. onCreate and onOpen pass each event on to the callbacks held by the database object;
 * onOpen first gives that object the opened handle. validateMigration builds the expected column
 * layout of each table, compares it with what the file holds, and throws on the first mismatch.
 */
package app.database.migration;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomOpenHelper;
import android.arch.persistence.room.util.TableInfo;

import com.taltetra.television.radio.ryta.data.db.DataBaseManager_Impl;

import java.util.HashMap;
import java.util.HashSet;

public class ProgramDatabaseMigration extends RoomOpenHelper.Delegate {

    /**
     * The database object whose callback lists and invalidation tracker onCreate and onOpen read
     * and set up.
     */
    public final DataBaseManager_Impl database;

    public ProgramDatabaseMigration(DataBaseManager_Impl database, int version) {
        super(version);
        this.database = database;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase _db) {
        // The statements run in order: both data tables first, then the master table and its
        // single row.
        // IF NOT EXISTS keeps a rerun on a database that already has the tables from failing.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TProgramSave` (`idPrograma` INTEGER, `horarioInicio` TEXT, `horarioFin` TEXT, `nombre` TEXT, `logo` TEXT, `diasTransmite` TEXT, PRIMARY KEY(`idPrograma`))");
        // Both data tables key on a nullable INTEGER idPrograma. The column sets here must stay in
        // step with the TableInfo built in validateMigration, or that check throws after an
        // upgrade.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TProgramming` (`idPrograma` INTEGER, `nombre` TEXT, `descripcion` TEXT, `imagen` TEXT, `horaInicio` TEXT, `horaFinal` TEXT, `alAire` TEXT, `logo` TEXT, `horario` TEXT, `horaEncrip` INTEGER, `diasTransmite` TEXT, PRIMARY KEY(`idPrograma`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"b5a79a295402dedbb0fe6b30421fc258\")");
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the two data tables are dropped. room_master_table and its row stay, and a later
        // createAllTables overwrites that row through INSERT OR REPLACE.
        _db.execSQL("DROP TABLE IF EXISTS `TProgramSave`");
        _db.execSQL("DROP TABLE IF EXISTS `TProgramming`");
    }

    @Override
    public void onCreate(SupportSQLiteDatabase _db) {
        // A null callback list means none were registered, so nothing runs. Otherwise each
        // callback gets onCreate in list order, with the size read once when the loop starts.
        if (DataBaseManager_Impl.getCreateCallbacks(database) != null) {
            for (int _i = 0, _size = DataBaseManager_Impl.getCreateCallbacksForSize(database).size(); _i < _size; _i++) {
                ((RoomDatabase.Callback) DataBaseManager_Impl.getCreateCallbacksForItem(database).get(_i)).onCreate(_db);
            }
        }
    }

    @Override
    public void onOpen(SupportSQLiteDatabase _db) {
        // The handle is stored and the invalidation tracker initialised before any open callback
        // runs, so callbacks see a database object that already holds this handle.
        DataBaseManager_Impl.setDatabase(database, _db);
        DataBaseManager_Impl.initInvalidationTracker(database, _db);
        if (DataBaseManager_Impl.getOpenCallbacks(database) != null) {
            for (int _i = 0, _size = DataBaseManager_Impl.getOpenCallbacksForSize(database).size(); _i < _size; _i++) {
                ((RoomDatabase.Callback) DataBaseManager_Impl.getOpenCallbacksForItem(database).get(_i)).onOpen(_db);
            }
        }
    }

    @Override
    public void validateMigration(SupportSQLiteDatabase _db) {
        // Capacity 6 matches the six columns put below. Each Column gives the name, the declared
        // type, a not-null flag (false for all) and the primary-key position, which is 1 for
        // idPrograma and 0 for every other column.
        final HashMap<String, TableInfo.Column> _columnsTProgramSave = new HashMap<String, TableInfo.Column>(6);
        _columnsTProgramSave.put("idPrograma", new TableInfo.Column("idPrograma", "INTEGER", false, 1));
        _columnsTProgramSave.put("horarioInicio", new TableInfo.Column("horarioInicio", "TEXT", false, 0));
        _columnsTProgramSave.put("horarioFin", new TableInfo.Column("horarioFin", "TEXT", false, 0));
        _columnsTProgramSave.put("nombre", new TableInfo.Column("nombre", "TEXT", false, 0));
        _columnsTProgramSave.put("logo", new TableInfo.Column("logo", "TEXT", false, 0));
        _columnsTProgramSave.put("diasTransmite", new TableInfo.Column("diasTransmite", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTProgramSave = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTProgramSave = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTProgramSave = new TableInfo("TProgramSave", _columnsTProgramSave, _foreignKeysTProgramSave, _indicesTProgramSave);
        // Reads the layout TProgramSave actually has in the open file; equals then compares it
        // with the expected one built above.
        final TableInfo _existingTProgramSave = TableInfo.read(_db, "TProgramSave");
        if (! _infoTProgramSave.equals(_existingTProgramSave)) {
            // The message carries both descriptions, which shows where they differ. Once this
            // throws, TProgramming is not checked.
            throw new IllegalStateException("Migration didn't properly handle TProgramSave(com.taltetra.television.radio.ryta.notifyMe.db.model.TProgramSave).\n"
                    + " Expected:\n" + _infoTProgramSave + "\n"
                    + " Found:\n" + _existingTProgramSave);
        }
        // Same check for TProgramming with eleven columns. horaEncrip is the only INTEGER column
        // besides the key.
        final HashMap<String, TableInfo.Column> _columnsTProgramming = new HashMap<String, TableInfo.Column>(11);
        _columnsTProgramming.put("idPrograma", new TableInfo.Column("idPrograma", "INTEGER", false, 1));
        _columnsTProgramming.put("nombre", new TableInfo.Column("nombre", "TEXT", false, 0));
        _columnsTProgramming.put("descripcion", new TableInfo.Column("descripcion", "TEXT", false, 0));
        _columnsTProgramming.put("imagen", new TableInfo.Column("imagen", "TEXT", false, 0));
        _columnsTProgramming.put("horaInicio", new TableInfo.Column("horaInicio", "TEXT", false, 0));
        _columnsTProgramming.put("horaFinal", new TableInfo.Column("horaFinal", "TEXT", false, 0));
        _columnsTProgramming.put("alAire", new TableInfo.Column("alAire", "TEXT", false, 0));
        _columnsTProgramming.put("logo", new TableInfo.Column("logo", "TEXT", false, 0));
        _columnsTProgramming.put("horario", new TableInfo.Column("horario", "TEXT", false, 0));
        _columnsTProgramming.put("horaEncrip", new TableInfo.Column("horaEncrip", "INTEGER", false, 0));
        _columnsTProgramming.put("diasTransmite", new TableInfo.Column("diasTransmite", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTProgramming = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTProgramming = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTProgramming = new TableInfo("TProgramming", _columnsTProgramming, _foreignKeysTProgramming, _indicesTProgramming);
        final TableInfo _existingTProgramming = TableInfo.read(_db, "TProgramming");
        if (! _infoTProgramming.equals(_existingTProgramming)) {
            throw new IllegalStateException("Migration didn't properly handle TProgramming(com.taltetra.television.radio.ryta.programming.db.model.TProgramming).\n"
                    + " Expected:\n" + _infoTProgramming + "\n"
                    + " Found:\n" + _existingTProgramming);
        }
    }
}
