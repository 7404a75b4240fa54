/*
 * Passes framework database corruption reports on to a support-library callback, wrapping the raw
 * database first.
 */
package androidx.sqlite.db.framework

import android.database.DatabaseErrorHandler
import android.database.sqlite.SQLiteDatabase

import androidx.sqlite.db.SupportSQLiteOpenHelper

internal class FrameworkDatabaseErrorHandler(
    val callback: SupportSQLiteOpenHelper.Callback,
    val dbRefHolder: FrameworkSQLiteOpenHelper.DBRefHolder
) : DatabaseErrorHandler {

    override fun onCorruption(dbObj: SQLiteDatabase) {
        // getWrappedDb resolves the wrapper from the holder and the raw database, so the callback
        // receives the support-library type rather than the framework object.
        val db = FrameworkSQLiteOpenHelper.OpenHelper.getWrappedDb(dbRefHolder, dbObj)

        callback.onCorruption(db)

    }
}
