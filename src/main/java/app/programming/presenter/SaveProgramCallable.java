package app.programming.presenter;

import android.arch.persistence.room.EntityInsertionAdapter;

import app.data.dao.ProgramDao;
import app.data.dao.ProgramDaoImpl;
import app.data.model.SavedProgram;

import com.taltetra.television.radio.ryta.data.db.DataBaseManager;
import com.taltetra.television.radio.ryta.programming.model.ProgrammingResponse;

import java.util.concurrent.Callable;

/**
 * Converts one schedule entry to a SavedProgram and inserts it through the DAO's insertion adapter.
 * The returned Object carries no data; it only signals that the work finished.
 */
public final class SaveProgramCallable implements Callable<Object> {
    public final ProgrammingPresenter presenter;
    public final ProgrammingResponse.Program program;

    public SaveProgramCallable(ProgrammingPresenter presenter, ProgrammingResponse.Program program) {
        this.presenter = presenter;
        this.program = program;
    }

    @Override
    public Object call() {
        DataBaseManager db = DataBaseManager.getInstance(presenter.context);
        // If the database or DAO is unavailable, the insert is skipped and the caller still
        // receives a result.
        if (db != null) {
            ProgramDao programDao = db.savedProgramDao();
            if (programDao != null) {
                SavedProgram newProgram = presenter.toNotifyModel(program);
                // The cast requires the generated DAO implementation; any other ProgramDao throws
                // ClassCastException.
                ProgramDaoImpl programDaoImpl = (ProgramDaoImpl) programDao;
                // Insert the program inside a single Room transaction
                programDaoImpl.database.beginTransaction();
                try {
                    EntityInsertionAdapter insertionAdapter = programDaoImpl.insertionAdapter;
                    insertionAdapter.insert(newProgram);
                    // Marked successful only after the insert returns. If the insert throws,
                    // endTransaction rolls the write back.
                    programDaoImpl.database.setTransactionSuccessful();
                } finally {
                    programDaoImpl.database.endTransaction();
                }
            }
        }

        return new Object();
    }

}
