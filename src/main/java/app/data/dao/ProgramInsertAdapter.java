package app.data.dao;

import a.a.c.a.f_2;
import a.a.c.b.g_2;

import app.data.model.Program2;

import java.util.ArrayList;

public class ProgramInsertAdapter extends a.a.c.b.c_2 {
    public final ProgramDaoImpl dao;

    @Override
    public String c() {
        // REPLACE removes any row that clashes on a unique key before inserting, so a clash
        // overwrites rather than fails.
        return "INSERT OR REPLACE INTO `TProgramSave`(`idPrograma`,`horarioInicio`,`horarioFin`,`nombre`,`logo`,`diasTransmite`) VALUES (?,?,?,?,?,?)";
    }

    /**
     * Binds indices 1 to 6 in the column order of the statement. A null field takes the
     * one-argument call instead of a value.
     */
    @Override
    public void a(f_2 statement, Object o) {
        Program2 entity = (Program2) o;
        if (entity._id == null) {
            statement.a(1);
        } else {
            statement.a(1, entity._id);
        }
        if (entity.startTime == null) {
            statement.a(2);
        } else {
            statement.a(2, entity.startTime);
        }
        if (entity.getEndTime() == null) {
            statement.a(3);
        } else {
            statement.a(3, entity.getEndTime());
        }
        if (entity.name == null) {
            statement.a(4);
        } else {
            statement.a(4, entity.name);
        }
        if (entity.logo == null) {
            statement.a(5);
        } else {
            statement.a(5, entity.logo);
        }
        // The null check is on the converted text, not on the list returned by getDays.
        final String _tmpDiasTransmite;
        final ArrayList<String> tmp = entity.getDays();
        _tmpDiasTransmite = dao.converter.fromList(tmp);
        if (_tmpDiasTransmite == null) {
            statement.a(6);
        } else {
            statement.a(6, _tmpDiasTransmite);
        }
    }

    public ProgramInsertAdapter(ProgramDaoImpl dao, g_2 database){
        super(database);
        this.dao = dao;
    }
}
