/*
 * Creates framework cursors in one of two modes chosen by type. Mode 0 binds a support-library
 * query's arguments onto the framework query and then wraps it in an SQLiteCursor. Any other mode
 * forwards all four arguments to a supplied function.
 */
package androidx.sqlite.db.framework

import android.database.Cursor
import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteQuery

import androidx.sqlite.db.SupportSQLiteQuery

class FrameworkCursorFactory(
    val programFactory: Any,
    val type: Int
) : SQLiteDatabase.CursorFactory {
    override fun newCursor(
        db: SQLiteDatabase?,
        masterQuery: SQLiteCursorDriver?,
        editTable: String?,
        query: SQLiteQuery?
    ): Cursor = when (type) {
        0 -> {
            (programFactory as SupportSQLiteQuery).bindTo(FrameworkSQLiteProgram(query!!))
            SQLiteCursor(masterQuery, editTable, query)
        }
        else -> {
            (programFactory as (SQLiteDatabase?, SQLiteCursorDriver?, String?, SQLiteQuery?) -> Cursor).let {
           it(db, masterQuery, editTable, query)
        }
        } 
    }
}
