/*
 * Holds the Room database, one list-to-JSON converter and the program insertion adapter. The
 * adapter is given this DAO so it can reach the shared converter when it binds rows.
 */
package app.db.dao;

import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;

import app.db.entity.StringListConverter;

public class ProgramDaoImpl implements ProgramDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter insertAdapter;
    public final StringListConverter converter;

    public ProgramDaoImpl(RoomDatabase database) {
        this.database = database;
        this.converter = new StringListConverter();
        this.insertAdapter = new ProgramInsertAdapter(this, database);
    }
}
