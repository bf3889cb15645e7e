/*
 * Room DAO for the finishtask table. It reads every row or one row by id, inserts or updates with
 * REPLACE on conflict, and deletes by id or clears the table.
 */
package com.jalvilio.wkApp.data.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.jalvilio.wkApp.data.bean.task.FinishTask

/**
 * 已离开查询
 */
@Dao
interface FinishTaskDao {

    /**
     * 查询所有 离开信息
     */
    @Query("SELECT * FROM FinishTask")
    fun getFinishTaskList():List<FinishTask>?

    @Query("SELECT * FROM finishtask WHERE id = :taskId ORDER BY serialnumber DESC LIMIT 1")
    fun getFinishTaskById(taskId : Int):FinishTask?

    @Query("DELETE FROM finishtask WHERE id = :taskId")
    fun deleteFinishTaskById(taskId : Int)

    /**
     * REPLACE removes any row whose key clashes before inserting. The returned Long is the row ID
     * of the inserted row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertFinishTask(finishTask: FinishTask) : Long

    @Query("DELETE FROM finishtask")
    fun deleteAllFinish()

    /**
     * Returns how many rows were updated; 0 means no row matched the entity's primary key.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateFinishTask(finishTask: FinishTask) : Int
}
