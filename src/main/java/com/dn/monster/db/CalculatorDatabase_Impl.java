/*
 * Supplies Room with the open helper, invalidation tracker, table clearing and DAO for the
 * rapid_result table. On first open the delegate creates the table; on each open it records the
 * database and starts invalidation tracking. The DAO is built on first request and shared after
 * that.
 */
package com.dn.monster.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.rapid.dao.RapidResultDao;
import app.rapid.dao.RapidResultDaoImpl;

/**
 * CalculatorDatabase 的实现（Room 按类名 + "_Impl" 查找），建表 rapid_result，DAO 为 RapidResultDaoImpl
 */
public final class CalculatorDatabase_Impl extends CalculatorDatabase {
    private volatile RapidResultDao rapidDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        RoomOpenHelper.Delegate delegate = new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // id is assigned by AUTOINCREMENT; the other six columns are NOT NULL integers, so
                // each insert must supply them.
                db.execSQL("CREATE TABLE IF NOT EXISTS `rapid_result` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `rapid_count` INTEGER NOT NULL, `reward_points` INTEGER NOT NULL, `success_count` INTEGER NOT NULL, `error_count` INTEGER NOT NULL, `time` INTEGER NOT NULL, `start_time` INTEGER NOT NULL)");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `rapid_result`");
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // Each open hands the database to RoomDatabase and sets up tracking for the table
                // named in createInvalidationTracker.
                mDatabase = db;
                internalInitInvalidationTracker(db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        };
        // Room stores the identity string in the database and compares it on open; a stored value
        // matching neither string makes opening fail, so it must change with the table layout.
        RoomOpenHelper callback = new RoomOpenHelper(config, delegate, "rapid_result_v1", "rapid_result_v1");
        return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name).callback(callback).build());
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, "rapid_result");
    }

    @Override
    public void clearAllTables() {
        // Room rejects this call on the main thread; the delete runs in a transaction, so it
        // commits whole or not at all.
        assertNotMainThread();
        beginTransaction();
        try {
            getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `rapid_result`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }

    @Override
    public RapidResultDao rapidDao() {
        // Double-checked creation on the volatile field gives every caller the same DAO instance.
        if (rapidDao == null) {
            synchronized (this) {
                if (rapidDao == null) {
                    rapidDao = new RapidResultDaoImpl(this);
                }
            }
        }
        return rapidDao;
    }
}
