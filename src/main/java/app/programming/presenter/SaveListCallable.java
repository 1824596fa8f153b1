package app.programming.presenter;

import android.arch.persistence.room.EntityInsertionAdapter;

import app.db.dao.ProgramDao;
import app.db.dao.ProgramDaoImpl;

import com.taltetra.television.radio.ryta.data.db.DataBaseManager;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import kotlin.jvm.internal.Ref;

/**
 * Inserts every item held in the ObjectRef into the TProgramming table in one transaction, so
 * either all rows are written or none are.
 */
public final class SaveListCallable implements Callable<Object> {
    public final ProgrammingPresenter presenter;
    public final Ref.ObjectRef programs;

    public SaveListCallable(ProgrammingPresenter presenter, Ref.ObjectRef programs) {
        this.presenter = presenter;
        this.programs = programs;
    }

    @Override
    public Object call() {

        DataBaseManager db = DataBaseManager.getInstance(presenter.context);

        if (db != null) {

            ProgramDao programDao = db.programmingDao();

            if (programDao != null) {
                // The ref's element must be an ArrayList or the cast throws; a null element fails
                // at iteration. An empty list commits an empty transaction.
                Iterable items = (ArrayList) programs.element;
                ProgramDaoImpl programDaoImpl = (ProgramDaoImpl) programDao;
                // Insert every item inside a single Room transaction
                programDaoImpl.database.beginTransaction();
                try {
                    EntityInsertionAdapter insertionAdapter = programDaoImpl.insertAdapter;
                    insertionAdapter.insert(items);
                    // Reached only when every insert succeeded. Otherwise endTransaction rolls
                    // back all rows from this call.
                    programDaoImpl.database.setTransactionSuccessful();
                } finally {
                    programDaoImpl.database.endTransaction();
                }
            }
        }

        return new Object();
    }

}
