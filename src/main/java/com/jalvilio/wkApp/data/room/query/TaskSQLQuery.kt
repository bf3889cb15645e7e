/*
 * Implements SupportSQLiteQuery, the query type taken by TaskDao's @RawQuery methods, which
 * carries SQL text, argument count and argument binding.
 */
package com.jalvilio.wkApp.data.room.query

import androidx.sqlite.db.SupportSQLiteProgram
import androidx.sqlite.db.SupportSQLiteQuery

/**
 * 任务查询Query
 */
class TaskSQLQuery : SupportSQLiteQuery{
    override val sql: String
        get() = TODO("Not yet implemented")
    override val argCount: Int
        get() = TODO("Not yet implemented")

    override fun bindTo(statement: SupportSQLiteProgram) {
        TODO("Not yet implemented")
    }
}
