package app.data.dao;

/**
 * Declares no methods, so callers cast to ProgramDaoImpl to reach the adapters and the database.
 */
public interface ProgramDao {
}
