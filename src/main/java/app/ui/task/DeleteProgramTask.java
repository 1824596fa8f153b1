package app.ui.task;

import a.a.c.a.a.g_2;
import a.a.c.a.f_2;
import a.a.c.b.j;

import app.data.dao.ProgramDao;
import app.data.dao.ProgramDaoImpl;
import app.data.model.Program2;

import com.taltetra.television.radio.ryta.data.db.DataBaseManager;

import java.util.concurrent.Callable;

/**
 * Deletes the program's row and returns a new Object every time, including when nothing was
 * deleted.
 */
public final class DeleteProgramTask implements Callable<Object> {
    @Override
    public Object call() {
        ProgramDao dao;
        DataBaseManager barkery = DataBaseManager.getInstance(presenter.context);
        // Without a manager or dao the delete is skipped, yet the call still returns normally.
        if (barkery != null && (dao = barkery.programmingDao()) != null) {
            ProgramDaoImpl impl = (ProgramDaoImpl) dao;
            // delete the program row by its id inside a transaction
            impl.database.b();
            try {
                j deletionStatement = impl.deletionAdapter;
                f_2 statement = deletionStatement.a();
                try {
                    Integer id = program._id;
                    if (id == null) {
                        statement.a(1);
                    } else {
                        statement.a(1, id.intValue());
                    }
                } catch (Throwable t) {
                    // On failure the statement is handed back through deletionStatement.a before
                    // the error is rethrown.
                    deletionStatement.a(statement);
                    throw t;
                }
                try {
                    ((g_2) statement).b.executeUpdateDelete();
                } catch (Throwable t) {
                    deletionStatement.a(statement);
                    throw t;
                }
                if (statement == deletionStatement.c) {
                    deletionStatement.a.set(false);
                }
                // Reached only when binding and executing both succeeded, while d() in the finally
                // block runs either way.
                impl.database.i();
            } finally {
                impl.database.d();
            }
        }
        return new Object();
    }

    public DeleteProgramTask(ProgramsPresenter presenter, Program2 program) {
        this.presenter = presenter;
        this.program = program;
    }

    public final ProgramsPresenter presenter;
    public final Program2 program;
}
