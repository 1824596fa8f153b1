/*
 * Binds a SavedProgram's id to the single placeholder of a delete-by-id statement on TProgramSave.
 */
package app.data.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.RoomDatabase;

import app.data.model.SavedProgram;

public class ProgramDeleteAdapter extends EntityDeletionOrUpdateAdapter<SavedProgram> {
    @Override
    public String createQuery() {
        return "DELETE FROM `TProgramSave` WHERE `idPrograma` = ?";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, SavedProgram value) {
        // A null id is bound as SQL NULL, and `= NULL` is never true in SQL, so such a delete
        // removes no row.
        if (value._id == null) {
            statement.bindNull(1);
        } else {
            statement.bindLong(1, value._id);
        }
    }

    public ProgramDeleteAdapter(ProgramDaoImpl dao, RoomDatabase database) {
        super(database);
    }
}
