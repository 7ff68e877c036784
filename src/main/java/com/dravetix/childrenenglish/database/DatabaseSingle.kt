/*
 * Holds one process-wide Room database, built lazily under a lock the first time instance is read.
 */
package com.dravetix.childrenenglish.database

import androidx.room.Room
import com.dravetix.childrenenglish.base.BaseApplication
import kotlin.LazyThreadSafetyMode

class DatabaseSingle private constructor() {
    /**
     * Needs BaseApplication.app, so the first access must come after Application.onCreate.
     */
    val db: AppDatabase = Room
        .databaseBuilder(BaseApplication.app, AppDatabase::class.java, "ChildrenEnglish.db")
        .fallbackToDestructiveMigration() // 如果需要版本变更的话,删除并重新创建整个数据库
        .build()

    companion object {
        // Renamed so the property getter does not clash with getInstance below on the JVM.
        @get:JvmName("instanceValue")
        val instance: DatabaseSingle by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            DatabaseSingle()
        }

        fun getInstance() = instance
    }
}
