package com.taltetra.television.radio.ryta.data.db;

import a.a.c.a.a.e_2;
import a.a.c.b.h;

import android.content.Context;

import app.data.dao.ProgramDao;
import app.data.dao.ProgramDaoImpl;
import app.database.migration.ProgramDatabaseMigration;

import java.util.List;

/**
 * Loaded by name from DataBaseManager.getInstance. It must keep this name and package and a public
 * no-arg constructor.
 */
public class DataBaseManager_Impl extends DataBaseManager {
    /**
     * volatile so the unlocked read sees a DAO fully built by another thread.
     */
    public volatile ProgramDao detailProgramDao;
    @Override
    public a.a.c.a.c_2 a(a.a.c.b.a_2 configuration) {
        h openHelper = new h(configuration, new ProgramDatabaseMigration(this, 7), "b5a79a295402dedbb0fe6b30421fc258",
                "a39f322a88a7dc0a813b5360cd832722");
        Context context = configuration.b;
        String name = configuration.c;
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        a.a.c.a.c_2.b_2 helperConfig = new a.a.c.a.c_2.b_2(context, name, openHelper);
        // The cast holds for configurations from getInstance, which always passes an e_2; any
        // other factory type throws ClassCastException.
        return ((e_2) configuration.a).a(helperConfig);
    }

    // Static accessors to inherited members of the database
    public static a.a.c.a.b_2 setDatabase(DataBaseManager_Impl impl, a.a.c.a.b_2 database) {
        // Returns its argument so a caller can store and use it in one expression.
        impl.a_5 = database;
        return database;
    }

    public static List getCreateCallbacks(DataBaseManager_Impl impl) {
        return impl.f;
    }

    public static List getCreateCallbacksForSize(DataBaseManager_Impl impl) {
        return impl.f;
    }

    public static void initInvalidationTracker(DataBaseManager_Impl impl, a.a.c.a.b_2 database) {
        impl.a(database);
    }

    public static List getCreateCallbacksForItem(DataBaseManager_Impl impl) {
        return impl.f;
    }

    public static List getOpenCallbacks(DataBaseManager_Impl impl) {
        return impl.f;
    }

    public static List getOpenCallbacksForSize(DataBaseManager_Impl impl) {
        return impl.f;
    }

    public static List getOpenCallbacksForItem(DataBaseManager_Impl impl) {
        return impl.f;
    }

    @Override
    public a.a.c.b.e_2 c() {
        return new a.a.c.b.e_2(this, "TProgramSave", "TProgramming");
    }

    @Override
    public ProgramDao detailProgramDao() {
        // Fast path without the lock. The check is repeated inside synchronized so concurrent
        // first calls create only one ProgramDaoImpl.
        if(detailProgramDao != null) {
            return detailProgramDao;
        } else {
            synchronized(this) {
                if(detailProgramDao == null) {
                    detailProgramDao = new ProgramDaoImpl(this);
                }
                return detailProgramDao;
            }
        }
    }

    public volatile app.db.dao.ProgramDao programmingDao;

    @Override
    public app.db.dao.ProgramDao programmingDao() {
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
}
