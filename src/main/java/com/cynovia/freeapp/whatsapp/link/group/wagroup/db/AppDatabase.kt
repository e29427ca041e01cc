package com.cynovia.freeapp.whatsapp.link.group.wagroup.db

import androidx.room.RoomDatabase
import dao.CategoryDao
import dao.GroupDao

/**
 * Room generates the implementation; each abstract accessor returns one DAO.
 */
abstract class AppDatabase : RoomDatabase() {
    abstract fun groupDao(): GroupDao
    abstract fun categoryDao(): CategoryDao
}
