/*
 * Builds the SavedProgram data access on one RoomDatabase. The constructor creates an insert
 * adapter and a delete adapter over it. getPrograms wraps a select-all query in a ProgramQueryTask
 * inside a Maybe, so nothing is read until something subscribes. The adapters and the query task
 * all reach the shared converter and database through this object.
 */
package app.data.dao;

import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;

import app.data.model.SavedProgram;

import app.db.entity.StringListConverter;

import io.reactivex.Maybe;

import java.util.List;

public class ProgramDaoImpl implements ProgramDao {
    public final StringListConverter converter = new StringListConverter();
    public final EntityInsertionAdapter insertionAdapter;
    public final EntityDeletionOrUpdateAdapter deletionAdapter;

    public Maybe<List<SavedProgram>> getPrograms() {
        final String _sql = "Select * from TProgramSave";
        // The second argument is the placeholder count, zero because the select takes no
        // arguments.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(_sql, 0);
        final ProgramQueryTask task = new ProgramQueryTask(this, statement);
        // wraps the query task in a reactive source
        return Maybe.fromCallable(task);
    }

    public final RoomDatabase database;
    public ProgramDaoImpl(RoomDatabase database){
        this.database = database;
        this.insertionAdapter = new ProgramInsertAdapter(this, database);
        this.deletionAdapter = new ProgramDeleteAdapter(this, database);
    }
}
