/*
 * Declares the Room database over the EnglishWordBean and PlanExamLite entities at schema version
 * 1, with one DAO per entity; AppDatabase_Impl supplies the open helper and the DAO instances.
 */
package com.dravetix.childrenenglish.database

import androidx.room.Database
import androidx.room.RoomDatabase
import com.dravetix.childrenenglish.database.dao.EnglishWordDao
import com.dravetix.childrenenglish.database.dao.PlanExamDao
import com.dravetix.childrenenglish.database.entity.EnglishWordBean
import com.dravetix.childrenenglish.database.entity.PlanExamLite

@Database(entities = [EnglishWordBean::class, PlanExamLite::class], version = 1, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {

    abstract fun englishWordDao(): EnglishWordDao

    abstract fun planExamDao(): PlanExamDao
}
