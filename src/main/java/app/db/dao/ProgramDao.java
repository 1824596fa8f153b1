/*
 * Room DAO contract for programs; it declares no methods and ProgramDaoImpl implements it.
 */
package app.db.dao;

public interface ProgramDao {
}
