package app.data.dao;

import app.data.model.SavedProgram;

import io.reactivex.Maybe;

import java.util.List;

/**
 * Declares only getPrograms; callers cast to ProgramDaoImpl to reach the adapters and the
 * database.
 */
public interface ProgramDao {
    Maybe<List<SavedProgram>> getPrograms();
}
