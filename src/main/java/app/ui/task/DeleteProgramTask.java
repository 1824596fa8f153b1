/*
 * Deletes one SavedProgram as a Callable. It gets the DataBaseManager for the presenter's context
 * and casts its saved program DAO to ProgramDaoImpl to reach the delete adapter and the database.
 * It runs that adapter's statement inside a transaction. If the manager or the DAO is null,
 * nothing is deleted. A new non-null Object is returned either way, so the result does not show
 * whether a row was removed.
 */
package app.ui.task;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.SharedSQLiteStatement;

import app.data.dao.ProgramDao;
import app.data.dao.ProgramDaoImpl;
import app.data.model.SavedProgram;

import com.taltetra.television.radio.ryta.data.db.DataBaseManager;

import java.util.concurrent.Callable;

public final class DeleteProgramTask implements Callable<Object> {
    @Override
    public Object call() {
        ProgramDao dao;
        DataBaseManager db = DataBaseManager.getInstance(presenter.context);
        if (db != null && (dao = db.savedProgramDao()) != null) {
            // This cast throws ClassCastException if savedProgramDao returns any other ProgramDao
            // implementation.
            ProgramDaoImpl impl = (ProgramDaoImpl) dao;
            // delete the program row by its id inside a transaction
            impl.database.beginTransaction();
            try {
                SharedSQLiteStatement deletionStatement = impl.deletionAdapter;
                // SharedSQLiteStatement hands out a reused compiled statement built from the
                // adapter's one-placeholder delete query. Every exit path therefore releases it.
                SupportSQLiteStatement statement = deletionStatement.acquire();
                try {
                    Integer id = program._id;
                    if (id == null) {
                        statement.bindNull(1);
                    } else {
                        statement.bindLong(1, id.intValue());
                    }
                } catch (Throwable t) {
                    // On failure the statement is handed back through deletionStatement.release
                    // before the error is rethrown.
                    deletionStatement.release(statement);
                    throw t;
                }
                try {
                    // The affected row count is discarded, so deleting zero rows, as with a null
                    // or unknown id, still commits as a success.
                    statement.executeUpdateDelete();
                } catch (Throwable t) {
                    deletionStatement.release(statement);
                    throw t;
                }
                deletionStatement.release(statement);
                // Reached only when binding and executing both succeeded, while endTransaction() in
                // the finally block runs either way.
                impl.database.setTransactionSuccessful();
            } finally {
                // If setTransactionSuccessful was not reached, endTransaction rolls the delete
                // back.
                impl.database.endTransaction();
            }
        }
        return new Object();
    }

    public DeleteProgramTask(ProgramsPresenter presenter, SavedProgram program) {
        this.presenter = presenter;
        this.program = program;
    }

    public final ProgramsPresenter presenter;
    public final SavedProgram program;
}
