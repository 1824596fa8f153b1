/*
 * Turns a ProgramEntity into one INSERT OR REPLACE of eleven columns for Room, binding each field
 * to its statement placeholder in column order. Null fields become SQL NULL. The days list is
 * stored as one JSON string made by the owning DAO's converter.
 */
package app.db.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;

import app.db.entity.ProgramEntity;

/**
 * Insertion adapter for class ProgramEntity
 *
 */
public class ProgramInsertAdapter extends EntityInsertionAdapter {
    /**
     * Owning DAO, kept so each bind can reach its converter.
     */
    public final ProgramDaoImpl dao;

    /**
     * Room calls this for each entity it inserts. Parameter indexes are 1-based and must follow
     * the column order in createQuery, so adding or moving a column means renumbering here too.
     */
    @Override
    public void bind(SupportSQLiteStatement statement, Object value) {
        ProgramEntity item = (ProgramEntity)value;
        if (item.getProgramId() == null)
            statement.bindNull(1);
        else
            statement.bindLong(1, item.getProgramId().intValue());

        if (item.getName() == null)
            statement.bindNull(2);
        else
            statement.bindString(2, item.getName());

        if (item.getDescription() == null)
            statement.bindNull(3);
        else
            statement.bindString(3, item.getDescription());

        if (item.getImage() == null)
            statement.bindNull(4);
        else
            statement.bindString(4, item.getImage());

        if (item.getStartTime() == null)
            statement.bindNull(5);
        else
            statement.bindString(5, item.getStartTime());

        if (item.getEndTime() == null)
            statement.bindNull(6);
        else
            statement.bindString(6, item.getEndTime());

        if (item.getOnAir() == null)
            statement.bindNull(7);
        else
            statement.bindString(7, item.getOnAir());

        if (item.getLogo() == null)
            statement.bindNull(8);
        else
            statement.bindString(8, item.getLogo());

        if (item.getSchedule() == null)
            statement.bindNull(9);
        else
            statement.bindString(9, item.getSchedule());

        if (item.getEncryptedHour() == null)
            statement.bindNull(10);
        else
            statement.bindLong(10, item.getEncryptedHour().intValue());

        // The list is written as a JSON array, so days ["a","b"] binds the text ["a","b"]; a null
        // result from the converter binds NULL.
        String _tmp = dao.converter.toJson(item.days);
        if (_tmp == null)
            statement.bindNull(11);
        else
            statement.bindString(11, _tmp);

    }

    /**
     * Room compiles this statement and reuses it for each bind. With OR REPLACE, a row that hits a
     * primary key or uniqueness conflict replaces the stored row instead of failing.
     */
    @Override
    public String createQuery() {
        return "INSERT OR REPLACE INTO `TProgramming`(`idPrograma`,`nombre`,`descripcion`,`imagen`,`horaInicio`,`horaFinal`,`alAire`,`logo`,`horario`,`horaEncrip`,`diasTransmite`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
    }

    public ProgramInsertAdapter(ProgramDaoImpl dao, RoomDatabase database) {
        super(database);
        this.dao = dao;
    }
}
