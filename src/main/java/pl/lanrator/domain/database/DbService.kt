/*
 * Puts the Room database behind an interface that runs suspending transactions, wipes stored data
 * while keeping chosen tables, and opens the readable database. Impl delegates all of these to Db.
 * Its clearing step reads table names from sqlite_master rather than from Room's entity list, and
 * it deletes the rows of every table that is not on the whitelist inside one transaction. Mock
 * runs blocks directly, with no transaction, and clears nothing.
 */
package pl.lanrator.domain.database

import androidx.room.withTransaction
import androidx.sqlite.db.SupportSQLiteDatabase
import pl.lanrator.data.db.FavoriteTable as favoriteTable
import pl.lanrator.data.highlighting.highlightingEntityTable
import pl.lanrator.data.mode.ChangeModeTooltipEntityTable as changeModeTooltipEntityTable
import pl.lanrator.data.push.PushSessionTable as pushSessionTable
import pl.lanrator.data.search.SearchHistoryTable as searchHistoryTable
import pl.lanrator.data.userSettings.UserSettingsTable as userSettingsTable
import timber.log.Timber
import java.util.Locale

interface DbService {
    suspend fun <R : Any> runAsTransaction(block: suspend () -> R): R

    /**
     * The default whitelist keeps six tables: favorites, user settings, search history, push
     * session, highlighting and change-mode tooltip. A caller who passes its own list replaces
     * these defaults rather than adding to them.
     */
    fun clearAllTablesWithWhitelist(
        whitelist: List<String> = listOf(
            favoriteTable.tableName,
            userSettingsTable.tableName,
            searchHistoryTable.tableName,
            pushSessionTable.tableName,
            highlightingEntityTable.tableName,
            changeModeTooltipEntityTable.tableName
        ),
    )

    fun readableDatabase(): SupportSQLiteDatabase

    class Impl(val db: Db) : DbService {
        val Log = Timber.tag("DbService")

        override suspend fun <R : Any> runAsTransaction(block: suspend () -> R): R {
            // Room's withTransaction commits when block returns normally, rolls back if block
            // throws, and hands back block's result.
            return db.withTransaction(block)
        }

        override fun clearAllTablesWithWhitelist(whitelist: List<String>) {
            clearTablesViaSQLiteMaster(whitelist)
        }

        /**
         * A flow checking also for tables not included in room, allow to skip tables
         */
        private fun clearTablesViaSQLiteMaster(whitelist: List<String>) {
            // This works on the raw writable SQLite database, so tables that Room does not manage
            // are listed and cleared as well.
            db.openHelper.writableDatabase.apply {
                // Begin transaction
                beginTransaction()

                // Clearing tables
                query(
                    "SELECT name FROM sqlite_master WHERE type = 'table' AND name NOT LIKE 'sqlite%' AND " +
                            "name NOT LIKE 'android%' AND " +  // Excluding 'android_metadata'
                            "name NOT LIKE 'room_master%'"
                ).use { cursor -> with(cursor) {
                    // The query lists only objects of type 'table', so views such as OfferDetails
                    // are never deleted from. It also skips SQLite's own tables, android_metadata
                    // and Room's master table, so the schema bookkeeping is kept.
                    while (moveToNext()) {
                        val tableName = getString(0)
                        // Matching ignores case: a table named Favorite is kept when the whitelist
                        // holds favorite.
                        if (!isTableInList(whitelist, tableName))
                            Log.i("Clearing table $tableName").also {
                                // Only rows are removed and the table definitions stay, so the
                                // database keeps its schema and version.
                                execSQL("DELETE FROM $tableName;") // TRUNCATE not supported
                            }
                        else
                            Log.i("Skipping clearing table $tableName")
                    }
                } }

                // End transaction
                setTransactionSuccessful()
                // All the deletes commit together at this point, and the finishing log line runs
                // only after the transaction has ended.
                endTransaction()
            }
            Log.i("Clearing tables finished")
        }

        private fun isTableInList(tables: List<String>?, table: String): Boolean {
            // A null or empty list whitelists nothing, so every table the query returns is
            // cleared.
            if (tables == null || tables.isEmpty()) return false

            for (t in tables) {
                if (table.lowercase(Locale.getDefault()) == t.lowercase(Locale.getDefault()))
                    return true
            }
            return false
        }

        override fun readableDatabase(): SupportSQLiteDatabase {
            // Returns the open helper's readable database, so callers can run raw queries without
            // going through a DAO.
            return db.openHelper.readableDatabase
        }
    }

    class Mock : DbService {
        override suspend fun <R : Any> runAsTransaction(block: suspend () -> R): R {
            // Runs block directly with no transaction around it and returns its result.
            return block.invoke()
        }

        override fun clearAllTablesWithWhitelist(whitelist: List<String>) {
            // nothing
        }

        override fun readableDatabase(): SupportSQLiteDatabase {
            TODO("To imlement if ever needed")
        }
    }
}
