package app.data.dao;

import a.a.c.b.g_2;

import app.data.model.Program2;

public class ProgramDeleteAdapter extends a.a.c.b.b_2<Program2> {
    @Override
    public String c() {
        // Matches on idPrograma only, so the other fields are ignored.
        return "DELETE FROM `TProgramSave` WHERE `idPrograma` = ?";
    }

    public ProgramDeleteAdapter(ProgramDaoImpl dao, g_2 database) {
        super(database);
    }
}
