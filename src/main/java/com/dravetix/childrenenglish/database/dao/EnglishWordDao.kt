/*
 * Room data access for the englishWord table. It offers suspend reads (all rows, pages, by id, by
 * search text, by flag or by type), inserts that replace on conflict, updates, deletes and a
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
import com.dravetix.childrenenglish.database.entity.EnglishWordBean

@Dao
interface EnglishWordDao {

    @Query("SELECT * FROM englishWord")
    suspend fun getAll(): List<EnglishWordBean>

    @Query("SELECT * FROM englishWord WHERE isExamError = 1")
    suspend fun getExamError(): List<EnglishWordBean>

    @Query("SELECT COUNT(*) FROM englishWord")
    suspend fun getCount(): Int

    //分段查询
    @Query("SELECT * FROM englishWord LIMIT :limit OFFSET :offset")
    suspend fun getAllByParagraph(limit: Int, offset: Int): List<EnglishWordBean>

    @Query("SELECT * FROM englishWord WHERE id IN (:ids)")
    suspend fun getAllByIds(ids: IntArray): List<EnglishWordBean>

    /**
     * Substring match on either word or zh; for example, "ap" matches "apple" as well as any row
     * whose zh contains it.
     */
    @Query("SELECT * FROM englishWord WHERE word LIKE '%'||:word||'%' OR zh LIKE '%'||:word||'%'")
    suspend fun getEnglishWordInWord(word: String): List<EnglishWordBean>

    @Query("SELECT * FROM englishWord WHERE isCollect = 1")
    suspend fun getCollect(): List<EnglishWordBean>

    @Query("SELECT * FROM englishWord WHERE type = :type")
    suspend fun getWordInType(type: String): List<EnglishWordBean>

    /**
     * Only clears the flag, so the words themselves stay in the table.
     */
    @Query("UPDATE englishWord SET isExamError = 0 WHERE isExamError = 1")
    suspend fun deleteAllExamErrorData()

    /**
     * With REPLACE, a row with the same primary key is removed and the new one written; the
     * returned value is the row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(word: EnglishWordBean?): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun inserts(words: List<EnglishWordBean?>?)

    /**
     * 更新数据
     */
    @Update
    suspend fun update(vararg words: EnglishWordBean?)

    @Delete
    suspend fun delete(vararg words: EnglishWordBean?)

    /**
     * Both steps share one transaction, so a failing insert rolls back the delete as well.
     */
    @Transaction
    suspend fun deleteAndInsert(word: EnglishWordBean?) {
        delete(word)
        insert(word)
    }

}
