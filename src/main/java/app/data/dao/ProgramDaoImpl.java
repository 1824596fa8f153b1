package app.data.dao;

import a.a.c.b.g_2;
import a.a.c.b.i;

import app.data.model.Program2;

import app.db.entity.StringListConverter;

import c.a.a.a.a.b.t;
import c.b.h_2;

import java.util.List;

/**
 * Owns the converter that its insert adapter and query tasks share.
 */
public class ProgramDaoImpl implements ProgramDao {
    public final StringListConverter converter = new StringListConverter();
    public final a.a.c.b.c_2 insertionAdapter;
    public final a.a.c.b.b_2 deletionAdapter;

    public h_2<List<Program2>> getPrograms() {
        final String _sql = "Select * from TProgramSave";
        final i statement = i.a(_sql, 0);
        // Building the task does not run the query; that happens only when the task is called.
        final ProgramQueryTask task = new ProgramQueryTask(this, statement);
        // wraps the query task in a reactive source
        c.b.e.b.b_2.a(task, "callable is null");
        return t.a((h_2) new c.b.e.e.b.b_2(task));
    }

    public final g_2 database;
    public ProgramDaoImpl(g_2 database){
        this.database = database;
        // Each adapter gets this instance so it can reach the shared converter.
        this.insertionAdapter = new ProgramInsertAdapter(this, database);
        this.deletionAdapter = new ProgramDeleteAdapter(this, database);
    }
}
