/*
 * Tests the local database built through DataBaseManager. A saved program's days are stored as a
 * JSON array, and the file named "ryta" persists, so a fresh instance reads the row back. The
 * schema check in ProgramDatabaseMigration accepts the created tables and throws when either table
 * is built by hand without an expected column. The last test pins StringListConverter's handling
 * of an empty list, an empty string, the literal null, null input and truncated JSON.
 */
package com.taltetra.television.radio.ryta;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.content.Context;
import android.database.Cursor;

import app.data.dao.ProgramDaoImpl;
import app.data.model.SavedProgram;
import app.database.migration.ProgramDatabaseMigration;
import app.db.entity.StringListConverter;

import com.google.gson.JsonSyntaxException;
import com.taltetra.television.radio.ryta.data.db.DataBaseManager;
import com.taltetra.television.radio.ryta.data.db.DataBaseManager_Impl;

import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 15: the local database, its schema check and the days converter. */
@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /** DataBaseManager keeps its instance in a static field, which outlives one test's application. */
    @Before
    public void reset() {
        DataBaseManager.instance = null;
    }

    @Test
    public void createdReopenedAndDaysKeptAsJson() {
        DataBaseManager first = DataBaseManager.getInstance(context);
        SavedProgram program = new SavedProgram();
        program._id = 7;
        program.days = new ArrayList<>(Arrays.asList("lunes", "miercoles"));
        ProgramDaoImpl dao = (ProgramDaoImpl) first.savedProgramDao();
        // Inserted on the io scheduler and awaited, because Room rejects database work on the main
        // thread by default.
        Completable.fromAction(() -> dao.insertionAdapter.insert(program)).subscribeOn(Schedulers.io()).blockingAwait();
        assertTrue(context.getDatabasePath("ryta").exists());
        // Reading the raw column shows how the converter stored the list, without going through
        // the DAO's own conversion.
        try (Cursor stored = first.getOpenHelper().getWritableDatabase().query("SELECT diasTransmite FROM TProgramSave")) {
            stored.moveToFirst();
            // The list is written compactly, with no spaces after commas.
            assertEquals("[\"lunes\",\"miercoles\"]", stored.getString(0));
        }

        first.close();
        // Closing the instance and clearing the static field forces getInstance to build a new
        // instance on the existing file.
        DataBaseManager.instance = null;
        DataBaseManager again = DataBaseManager.getInstance(context);
        // A distinct instance proves the file was reopened and the cached object was not reused;
        // the validation that follows throws IllegalStateException on a column mismatch.
        assertNotSame(first, again);
        // Opening checks the schema's identity; both tables must also hold the columns the app expects.
        new ProgramDatabaseMigration((DataBaseManager_Impl) again, 7)
                .validateMigration(again.getOpenHelper().getWritableDatabase());
        // Read on the io scheduler through the new instance, so the days come from the stored
        // JSON.
        SavedProgram read = ((ProgramDaoImpl) again.savedProgramDao()).getPrograms()
                .subscribeOn(Schedulers.io()).blockingGet().get(0);
        assertEquals(Integer.valueOf(7), read._id);
        assertEquals(program.days, read.days);
    }

    @Test
    public void tableMissingAColumnFailsTheSchemaCheck() {
        DataBaseManager db = DataBaseManager.getInstance(context);
        SupportSQLiteDatabase sql = db.getOpenHelper().getWritableDatabase();
        ProgramDatabaseMigration schema = new ProgramDatabaseMigration((DataBaseManager_Impl) db, 7);
        sql.execSQL("DROP TABLE TProgramSave");
        // Replaces TProgramSave with a hand-built table that lacks a column the app expects, so
        // validation must throw.
        sql.execSQL("CREATE TABLE TProgramSave (idPrograma INTEGER, horarioInicio TEXT, horarioFin TEXT, nombre TEXT, diasTransmite TEXT, PRIMARY KEY(idPrograma))");
        assertThrows(IllegalStateException.class, () -> schema.validateMigration(sql));

        // Dropping and recreating all tables restores a valid schema, so the second failure can
        // come only from TProgramming.
        schema.dropAllTables(sql);
        schema.createAllTables(sql);
        sql.execSQL("DROP TABLE TProgramming");
        sql.execSQL("CREATE TABLE TProgramming (idPrograma INTEGER, nombre TEXT, descripcion TEXT, imagen TEXT, horaInicio TEXT, horaFinal TEXT, alAire TEXT, logo TEXT, horario TEXT, horaEncrip INTEGER, PRIMARY KEY(idPrograma))");
        assertThrows(IllegalStateException.class, () -> schema.validateMigration(sql));
    }

    @Test
    public void converterOnEmptyNullAndTruncatedInput() {
        StringListConverter converter = new StringListConverter();
        // An empty list round-trips as "[]" and back to an empty list.
        assertEquals("[]", converter.toJson(new ArrayList<>()));
        assertEquals(new ArrayList<String>(), converter.fromJson("[]"));
        // An empty string and the literal null both give null rather than an empty list, so
        // readers of days must handle null.
        assertNull(converter.fromJson(""));
        assertNull(converter.fromJson("null"));
        // Neither direction accepts null; both throw NullPointerException.
        assertThrows(NullPointerException.class, () -> converter.fromJson(null));
        assertThrows(NullPointerException.class, () -> converter.toJson(null));
        // JSON cut off before its closing bracket is a syntax error, not a partial list.
        assertThrows(JsonSyntaxException.class, () -> converter.fromJson("[\"lunes\""));
    }
}
