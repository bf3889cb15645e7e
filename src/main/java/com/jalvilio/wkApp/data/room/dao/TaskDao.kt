/*
 * Room DAO over the task table, covering counts, paged and raw-query reads, single-column updates,
 * upserts and deletes. The two getTaskCountByState overloads differ: one runs a query the caller
 * builds, and the other expands its vararg states into IN (...). getTaskListData passes page
 * straight to OFFSET, so page counts rows, not pages: page 20 with pageSize 10 returns rows 21 to
 * 30.
 */
package com.jalvilio.wkApp.data.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RawQuery
import androidx.room.Update
import androidx.sqlite.db.SupportSQLiteQuery
import com.jalvilio.wkApp.data.bean.task.Task

/**
 * 任务数据处理
 */
@Dao
interface TaskDao {

    /**
     *  根据查询条件获取任务数量
     */
    @RawQuery
    fun getTaskCountByState(query: SupportSQLiteQuery) : Int

    /**
     *  根据状态获取任务数量
     */
    @Query("SELECT COUNT(*) FROM task WHERE state IN (:state)")
    fun getTaskCountByState(vararg state: Int): Int

    /**
     * Counts every row, whatever its state.
     */
    @Query("SELECT COUNT(*) FROM task")
    fun getTaskAllCount(): Int

    /**
     *  获取分页数据
     */
    @Query("SELECT * FROM task LIMIT :pageSize OFFSET :page")
    fun getTaskListData(page: Int,pageSize : Int) : List<Task>

    /**
     *  有更新的task 进行同步的时候 根据查询条件 返回最后的查询结果
     */
    @RawQuery
    fun getTaskListByQuery(query : SupportSQLiteQuery) : List<Task>

    /**
     * Returns only the rows still flagged tobesync = 1, in ascending id order.
     */
    @Query("SELECT * FROM task WHERE tobesync = 1 ORDER BY id ASC ")
    fun getTaskListByToBeSync() : List<Task>

    /**
     *  根据 任务id 取得 任务
     */
    @Query("SELECT * FROM task WHERE id = :id LIMIT 1")
    fun getTaskById(id : Int) : Task?

    /**
     * 根据任务id 更新 任务状态 已读
     */
    @Query("UPDATE task set isrecieve = :isViewed WHERE id = :taskId")
    fun updateTaskReceive(taskId : Int,isViewed :Boolean)

    /**
     * 根据任务id 更新类型
     */
    @Query("UPDATE task set taskflag = :taskFlag WHERE id = :taskId")
    fun setTaskFlag(taskId: Int, taskFlag: String)

    /**
     *  根据任务id 更新 任务
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateTask(task : Task) :Int


    /**
     * REPLACE overwrites any existing row with the same key, so this call works as an upsert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertTask(task: Task)

    /**
     * Each element is upserted in turn, so when the list holds duplicate ids the last one is kept.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertTasksNoRepeat(task: List<Task>)

    /**
     * The suspending delete returns the number of rows removed, which is 0 when no task has that
     * id.
     */
    @Query("DELETE FROM task WHERE id = :taskId")
    suspend fun deleteTaskById(taskId: Int) : Int

    /**
     * Same delete as deleteTaskById, but it blocks the caller instead of suspending.
     */
    @Query("DELETE FROM task WHERE id = :taskId")
    fun deleteTaskById2(taskId: Int) : Int

    /**
     * Clears the whole table.
     */
    @Query("DELETE FROM task")
    fun deleteAllTask()

    /**
     * Writes stickDate into stick_time and returns the number of rows changed.
     */
    @Query("UPDATE task set stick_time = :stickDate  WHERE id = :taskId")
    fun stickTask(taskId: Int, stickDate: Long) : Int
}
