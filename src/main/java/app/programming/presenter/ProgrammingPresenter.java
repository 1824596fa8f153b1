package app.programming.presenter;

import android.content.Context;

import app.mvp.BasePresenter;
import app.data.dao.ProgramDao;
import app.data.model.SavedProgram;
import app.programming.view.ProgrammingView;

import com.taltetra.television.radio.ryta.data.db.DataBaseManager;
import com.taltetra.television.radio.ryta.programming.model.ProgrammingResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;


public final class ProgrammingPresenter extends BasePresenter<ProgrammingView> {
    public final Context context;

    public ProgrammingPresenter(Context context) {
        super();
        this.context = context;
    }

    /**
     * Copies schedule fields into a SavedProgram for local storage. A null program gives a SavedProgram
     * whose fields are all null. The id goes through Integer.valueOf.
     */
    public final SavedProgram toNotifyModel(ProgrammingResponse.Program program) {
        SavedProgram newprogram = new SavedProgram();
        newprogram.startTime = program != null ? program.getHoraInicio() : null;
        newprogram.endTime = program != null ? program.getHoraFinal() : null;
        newprogram._id = program != null ? Integer.valueOf(program.getIdPrograma()) : null;
        newprogram.logo = program != null ? program.getImagen() : null;
        newprogram.name = program != null ? program.getNombre() : null;
        newprogram.days = program != null ? program.getDiasTransmite() : null;

        return newprogram;
    }

    /**
     * Shows progress first; ProgramListObserver hides it when the query ends. If the database or the
     * DAO is null, no observer is attached and nothing here hides progress.
     */
    public final void loadNotifyMePrograms() {

        this.view.showLoading();

        DataBaseManager db = DataBaseManager.getInstance(context);
        if (db != null) {
            ProgramDao programDao = db.savedProgramDao();
            if (programDao != null) {
                programDao.getPrograms()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ProgramListObserver(this));
            }
        }
    }

}
