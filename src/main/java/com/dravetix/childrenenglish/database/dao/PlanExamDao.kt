/*
 * Room data access for the planDate table, in the same pattern as the word DAO. It has suspend
 * reads and counts, bulk and offset-based deletes, replace-on-conflict inserts, updates and a
 * transactional delete-then-insert.
 */
package com.dravetix.childrenenglish.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.dravetix.childrenenglish.database.entity.PlanExamLite

@Dao
interface PlanExamDao {

    @Query("SELECT * FROM planDate")
    suspend fun getAll(): List<PlanExamLite>

    @Query("SELECT COUNT(*) FROM planDate")
    suspend fun getCount(): Int

    @Query("SELECT * FROM planDate WHERE id IN (:ids)")
    suspend fun getAllByIds(ids: IntArray): List<PlanExamLite?>?

    @Query("DELETE FROM planDate")
    suspend fun deleteAll()

    /**
     * offset is backtick-quoted because it is an SQL keyword; the comparison is strict, so passing
     * 3 removes rows 4 and up and keeps 3.
     */
    @Query("DELETE FROM planDate WHERE `offset` > :offset")
    suspend fun deleteGreaterOffset(offset: Int)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(plan: PlanExamLite?): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun inserts(plans: List<PlanExamLite?>?)

    /**
     * 更新数据
     * @param plans 需要更新的数据
     */
    @Update
    suspend fun update(vararg plans: PlanExamLite?)

    @Delete
    suspend fun delete(vararg plans: PlanExamLite?)

    /**
     * Delete and insert run in one transaction, so the pair applies fully or not at all.
     */
    @Transaction
    suspend fun deleteAndInsert(plan: PlanExamLite?) {
        delete(plan)
        insert(plan)
    }

}
