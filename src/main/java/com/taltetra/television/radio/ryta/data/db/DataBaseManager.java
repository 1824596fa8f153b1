/*
 * Defines the Room database with its two DAO accessors and builds a single shared instance by
 * hand. getInstance builds the configuration for a database named ryta, loads the generated
 * subclass by name, and runs Room's init on it. Room then asks that subclass for its open helper
 * and invalidation tracker. The result is cached in a static field, so later calls return the same
 * object whatever context they pass.
 */
package com.taltetra.television.radio.ryta.data.db;

import android.arch.persistence.db.framework.FrameworkSQLiteOpenHelperFactory;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.RoomDatabase;

import android.content.Context;

import app.data.dao.ProgramDao;

public  abstract class DataBaseManager extends RoomDatabase {

    public abstract app.db.dao.ProgramDao programmingDao();
    public abstract ProgramDao savedProgramDao();

    /**
     * Assigned only after init succeeds, so a failed build leaves it null and the next call tries
     * again.
     */
    public static DataBaseManager instance;

    public static final DataBaseManager getInstance(Context context) {
        if (DataBaseManager.instance  == null) {
            // The application context is used so the cached database does not hold on to the
            // caller's activity.
            Context appContext = context.getApplicationContext();
            if ("ryta".trim().length() == 0) {
                throw new IllegalArgumentException("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder");
            }
            RoomDatabase.JournalMode journalMode = RoomDatabase.JournalMode.AUTOMATIC;
            RoomDatabase.MigrationContainer migrationContainer = new RoomDatabase.MigrationContainer();
            if (appContext == null) {
                throw new IllegalArgumentException("Cannot provide null context for the database.");
            }
            FrameworkSQLiteOpenHelperFactory helperFactory = new FrameworkSQLiteOpenHelperFactory();
            // Uses the framework SQLite helper factory; DataBaseManager_Impl casts the factory
            // back to this type when it creates its open helper.
            DatabaseConfiguration configuration = new DatabaseConfiguration(appContext, "ryta", helperFactory, migrationContainer, null, false,
                    journalMode, false, null);
            // Loads the generated implementation class by name
            String packageName = DataBaseManager.class.getPackage().getName();
            String canonicalName = DataBaseManager.class.getCanonicalName();
            // Example: package com.taltetra.television.radio.ryta.data.db, canonical name
            // ending in .DataBaseManager. The substring gives DataBaseManager, and the result is
            // DataBaseManager_Impl. The '.' to '_' step only matters for nested classes.
            String implName = (!packageName.isEmpty() ? canonicalName.substring(packageName.length() + 1) : canonicalName)
                    .replace('.', '_') + "_Impl";
            Object implInstance;
            try {
                // Needs a public no-argument constructor on the generated class, and each
                // reflection failure is rethrown as a RuntimeException.
                implInstance = Class.forName(packageName.isEmpty() ? implName : packageName + "." + implName).newInstance();
            } catch (ClassNotFoundException e) {
                throw new RuntimeException(new StringBuilder("cannot find implementation for ")
                        .append(DataBaseManager.class.getCanonicalName()).append(". ").append(implName)
                        .append(" does not exist").toString());
            } catch (IllegalAccessException e) {
                throw new RuntimeException(new StringBuilder("Cannot access the constructor")
                        .append(DataBaseManager.class.getCanonicalName()).toString());
            } catch (InstantiationException e) {
                throw new RuntimeException(new StringBuilder("Failed to create an instance of ")
                        .append(DataBaseManager.class.getCanonicalName()).toString());
            }
            RoomDatabase db = (RoomDatabase) implInstance;
            // Room's init calls the subclass's createOpenHelper and createInvalidationTracker, so
            // both depend on this configuration.
            db.init(configuration);
            DataBaseManager.instance = (DataBaseManager) db;
         }

    return DataBaseManager.instance;
}
}
