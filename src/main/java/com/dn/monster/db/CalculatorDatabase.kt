/*
 * Room database with one table for rapid-training results, built lazily as a process-wide
 * singleton on the application context.
 */
package com.dn.monster.db

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import app.rapid.dao.RapidResultDao
import com.dn.monster.MonsterApplication
import com.dn.monster.vo.RapidResult

/**
 * 应用数据库：速算训练记录
 */
@Database(entities = [RapidResult::class], version = 1, exportSchema = false)
abstract class CalculatorDatabase : RoomDatabase() {
    abstract fun rapidDao(): RapidResultDao

    companion object {
        @Volatile
        private var instance: CalculatorDatabase? = null

        /**
         * The volatile field is read again inside synchronized, so concurrent first calls build
         * one database; MonsterApplication.application must already be set.
         */
        fun getInstance(): CalculatorDatabase = instance ?: synchronized(this) {
            instance ?: Room.databaseBuilder(MonsterApplication.application, CalculatorDatabase::class.java, "calculator.db")
                .build().also { instance = it }
        }
    }
}
