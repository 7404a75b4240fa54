// Stand-in for adjoe Playtime's SQLite repository (not served; its queries sit in RewardRepository2, left out with adjoe's other internals): the database helper its writes go through.
package app.backend2

import android.database.sqlite.SQLiteOpenHelper

open class SQLiteRepository(private val databaseHelper: SQLiteOpenHelper) {
    fun getDatabaseHelper(): SQLiteOpenHelper = databaseHelper
}
