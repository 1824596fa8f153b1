/*
 * Writes a SavedProgram into TProgramSave with INSERT OR REPLACE, so a row whose idPrograma
 * already exists is replaced rather than duplicated. bind fills the six placeholders in the order
 * of the column list and binds NULL for each null field.
 */
package app.data.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;

import app.data.model.SavedProgram;

import java.util.ArrayList;

public class ProgramInsertAdapter extends EntityInsertionAdapter {
    public final ProgramDaoImpl dao;

    @Override
    public String createQuery() {
        return "INSERT OR REPLACE INTO `TProgramSave`(`idPrograma`,`horarioInicio`,`horarioFin`,`nombre`,`logo`,`diasTransmite`) VALUES (?,?,?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, Object o) {
        // The adapter is raw, so bind receives Object; passing anything but a SavedProgram throws
        // ClassCastException here.
        SavedProgram entity = (SavedProgram) o;
        if (entity._id == null) {
            statement.bindNull(1);
        } else {
            statement.bindLong(1, entity._id);
        }
        if (entity.startTime == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, entity.startTime);
        }
        if (entity.getEndTime() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, entity.getEndTime());
        }
        if (entity.name == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, entity.name);
        }
        if (entity.logo == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, entity.logo);
        }
        final String _tmpDiasTransmite;
        final ArrayList<String> tmp = entity.getDays();
        // The days list is stored as the text the DAO's shared converter produces.
        // ProgramQueryTask decodes it with fromJson of that same converter, so a change to either
        // side of the format breaks reading rows already saved.
        _tmpDiasTransmite = dao.converter.toJson(tmp);
        if (_tmpDiasTransmite == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, _tmpDiasTransmite);
        }
    }

    public ProgramInsertAdapter(ProgramDaoImpl dao, RoomDatabase database){
        super(database);
        this.dao = dao;
    }
}
