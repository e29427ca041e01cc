/*
 * Stores WaGroup and WaCategory rows in a Room database file named wa_group.db. Callers reach it
 * through one lazily built, process-wide instance, and its two DAOs give access to the tables.
 */
package com.cynovia.freeapp.whatsapp.link.group.wagroup.db

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.cynovia.freeapp.whatsapp.link.group.wagroup.MainApplication
import com.cynovia.freeapp.whatsapp.link.group.wagroup.bean.WaCategory
import dao.CategoryDao
import dao.GroupDao
import model.WaGroup

@Database(entities = [WaGroup::class, WaCategory::class], version = 1, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {
    abstract fun groupDao(): GroupDao
    abstract fun categoryDao(): CategoryDao

    companion object {
        @Volatile
        private var database: AppDatabase? = null

        /** The one database; the database listeners query it on the main thread. */
        @JvmStatic
        fun getInstance(): AppDatabase = database ?: synchronized(this) {
            // The second null check inside the lock stops two threads that both saw null from each
            // building an instance.
            database ?: Room.databaseBuilder(MainApplication.context, AppDatabase::class.java, "wa_group.db")
                .allowMainThreadQueries()
                .build().also { database = it }
        }
    }
}
