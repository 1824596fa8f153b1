/*
 * Produces the list behind ProgramDaoImpl.getPrograms. call runs the shared RoomSQLiteQuery on the
 * DAO's database and resolves the six column indexes once. It then fills one SavedProgram per row,
 * decoding the days column with the DAO's converter. The cursor is closed in a finally block
 * whether mapping succeeds or throws. The query goes back to Room only through finalize.
 */
package app.data.dao;

import android.arch.persistence.room.RoomSQLiteQuery;

import android.database.Cursor;

import app.data.model.SavedProgram;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Runs the stored query and maps each row to a new SavedProgram. Each call opens its own cursor over
 * the same statement.
 */
public class ProgramQueryTask implements Callable {
    // releases the query once the task is collected
    @Override
    public void finalize() {
        statement.release();
    }

    @Override
    public Object call() throws Exception {
        final Cursor _cursor = dao.database.query(statement);
        try {
            // getColumnIndexOrThrow throws IllegalArgumentException if any of these columns is
            // missing from the result, before any row is read.
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("idPrograma");
            final int _cursorIndexOfHorarioInicio = _cursor.getColumnIndexOrThrow("horarioInicio");
            final int _cursorIndexOfHorarioFin = _cursor.getColumnIndexOrThrow("horarioFin");
            final int _cursorIndexOfNombre = _cursor.getColumnIndexOrThrow("nombre");
            final int _cursorIndexOfLogo = _cursor.getColumnIndexOrThrow("logo");
            final int _cursorIndexOfDiasTransmite = _cursor.getColumnIndexOrThrow("diasTransmite");
            // The list is sized to the row count. With no rows the loop never runs and an empty,
            // non-null list is returned, so Maybe.fromCallable emits it as a success, not as an
            // empty completion.
            final List<SavedProgram> _result = new ArrayList<SavedProgram>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final SavedProgram _item;
                _item = new SavedProgram();
                // isNull is checked first so a NULL id stays null in the Integer field instead of
                // depending on what getInt returns for NULL.
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _item._id = null;
                } else {
                    _item._id = _cursor.getInt(_cursorIndexOfId);
                }
                final String _tmpHorarioInicio;
                _tmpHorarioInicio = _cursor.getString(_cursorIndexOfHorarioInicio);
                _item.startTime = _tmpHorarioInicio;
                final String _tmpHorarioFin;
                _tmpHorarioFin = _cursor.getString(_cursorIndexOfHorarioFin);
                _item.setEndTime(_tmpHorarioFin);
                final String _tmpNombre;
                _tmpNombre = _cursor.getString(_cursorIndexOfNombre);
                _item.name = _tmpNombre;
                final String _tmpLogo;
                _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
                _item.logo = _tmpLogo;
                final ArrayList<String> _tmpDiasTransmite;
                final String _tmp;
                _tmp = _cursor.getString(_cursorIndexOfDiasTransmite);
                // Turns the stored text back into a list with the converter whose toJson wrote
                // it during insert.
                _tmpDiasTransmite = dao.converter.fromJson(_tmp);
                _item.setDays(_tmpDiasTransmite);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }


    /**
     * One statement is shared by every call of this task, and it is released only in finalize.
     */
    public final RoomSQLiteQuery statement;
    public final ProgramDaoImpl dao;

    public ProgramQueryTask(ProgramDaoImpl dao, RoomSQLiteQuery statement){
        this.dao = dao;
        this.statement = statement;
    }
}
