/*
 * Concrete Room database behind DataBaseManager, reached reflectively by getInstance. It creates
 * the SQLite open helper with a RoomOpenHelper callback, so create and open events go to
 * ProgramDatabaseMigration. It also tracks and clears the TProgramSave and TProgramming tables.
 * Two DAOs are created lazily, one per database instance, under the instance lock. The static
 * helpers expose inherited Room fields and methods to code that takes the instance as an argument.
 */
package com.taltetra.television.radio.ryta.data.db;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.db.framework.FrameworkSQLiteOpenHelperFactory;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomOpenHelper;

import android.content.Context;

import app.data.dao.ProgramDao;
import app.data.dao.ProgramDaoImpl;
import app.database.migration.ProgramDatabaseMigration;

import java.util.List;

public class DataBaseManager_Impl extends DataBaseManager {
    /**
     * Volatile so a DAO published inside the synchronized block is visible to threads that read it
     * without locking.
     */
    public volatile app.db.dao.ProgramDao programmingDao;
    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // RoomOpenHelper is the callback that receives the helper's create, open and upgrade
        // events and passes them to the ProgramDatabaseMigration delegate.
        RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new ProgramDatabaseMigration(this, 7), "b5a79a295402dedbb0fe6b30421fc258",
                "a39f322a88a7dc0a813b5360cd832722");
        Context context = configuration.context;
        String name = configuration.name;
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        SupportSQLiteOpenHelper.Configuration helperConfig = SupportSQLiteOpenHelper.Configuration.builder(context).name(name).callback(openHelper).build();
        // The cast holds for configurations from getInstance, which always passes a
        // FrameworkSQLiteOpenHelperFactory; any other factory type throws ClassCastException.
        return ((FrameworkSQLiteOpenHelperFactory) configuration.sqliteOpenHelperFactory).create(helperConfig);
    }

    // Static accessors to inherited members of the database
    public static SupportSQLiteDatabase setDatabase(DataBaseManager_Impl impl, SupportSQLiteDatabase database) {
        impl.mDatabase = database;
        return database;
    }

    /**
     * All six list accessors here return the same mCallbacks list, whatever create or open, size
     * or item wording their names carry.
     */
    public static List getCreateCallbacks(DataBaseManager_Impl impl) {
        return impl.mCallbacks;
    }

    public static List getCreateCallbacksForSize(DataBaseManager_Impl impl) {
        return impl.mCallbacks;
    }

    /**
     * Forwards to Room's internal tracker setup for the given open database.
     */
    public static void initInvalidationTracker(DataBaseManager_Impl impl, SupportSQLiteDatabase database) {
        impl.internalInitInvalidationTracker(database);
    }

    public static List getCreateCallbacksForItem(DataBaseManager_Impl impl) {
        return impl.mCallbacks;
    }

    public static List getOpenCallbacks(DataBaseManager_Impl impl) {
        return impl.mCallbacks;
    }

    public static List getOpenCallbacksForSize(DataBaseManager_Impl impl) {
        return impl.mCallbacks;
    }

    public static List getOpenCallbacksForItem(DataBaseManager_Impl impl) {
        return impl.mCallbacks;
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // Watches the same two tables that clearAllTables empties.
        return new InvalidationTracker(this, "TProgramSave", "TProgramming");
    }

    @Override
    public void clearAllTables() {
        // Throws when called on the main thread, before any database access.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = getOpenHelper().getWritableDatabase();
        try {
            // Both deletes share one transaction, and endTransaction in the finally block rolls it
            // back unless setTransactionSuccessful was reached.
            beginTransaction();
            _db.execSQL("DELETE FROM `TProgramSave`");
            _db.execSQL("DELETE FROM `TProgramming`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }

    @Override
    public app.db.dao.ProgramDao programmingDao() {
        // Double-checked lazy creation: the fast path skips the lock, and the check inside the
        // lock stops two threads from both building a DAO.
        if(programmingDao != null) {
            return programmingDao;
        } else {
            synchronized(this) {
                if(programmingDao == null) {
                    programmingDao = new app.db.dao.ProgramDaoImpl(this);
                }
                return programmingDao;
            }
        }
    }

    public volatile ProgramDao savedProgramDao;

    @Override
    public ProgramDao savedProgramDao() {
        if(savedProgramDao != null) {
            return savedProgramDao;
        } else {
            synchronized(this) {
                if(savedProgramDao == null) {
                    // Builds the app.data.dao implementation, while programmingDao builds the
                    // app.db.dao one, although both DAOs take this database.
                    savedProgramDao = new ProgramDaoImpl(this);
                }
                return savedProgramDao;
            }
        }
    }
}
