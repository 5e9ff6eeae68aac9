/*
 * Stores and reads per-owner promotion click records in the AnaliticsSelectPromotion table through
 * Room's SQLite connection API. Each public method hands a private companion function to
 * performSuspending or performBlocking, which supplies the connection. Reads run read-only without
 * a transaction, and writes run writable inside one. The upsert path reuses one adapter pair built
 * with the instance: it tries an insert first and falls back to an update keyed on ownerId and
 * promotionId. The lookup and the cleanup compare firstTimeClick against a threshold with opposite
 * strict operators.
 */
package pl.lanrator.domain.database.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import pl.lanrator.data.analitics.AnaliticsSelectPromotion

@Suppress("ktlint:standard:class-signature", "ktlint:standard:no-multi-spaces")
class AnaliticsDao_Impl(
    private val db: RoomDatabase,
) : AnaliticsDao {
    /**
     * Built once per DAO instance and reused by every upsert. The insert adapter handles a new
     * ownerId and promotionId pair, and the update adapter takes over when the insert conflicts
     * with an existing row.
     */
    private val upsertAdapterOfAnaliticsSelectPromotion =
        EntityUpsertAdapter<AnaliticsSelectPromotion>(
            object : EntityInsertAdapter<AnaliticsSelectPromotion>() {
                override fun createQuery(): String = "INSERT INTO `AnaliticsSelectPromotion` (`ownerId`,`promotionId`,`firstTimeClick`) VALUES (?,?,?)"

                override fun bind(
                    statement: SQLiteStatement,
                    entity: AnaliticsSelectPromotion,
                ) {
                    statement.bindText(1, entity.ownerId)
                    statement.bindText(2, entity.promotionId)
                    // firstTimeClick is bound as a Long, the same type the lookup reads back and
                    // the threshold comparisons use.
                    statement.bindLong(3, entity.firstTimeClick)
                }
            },
            object : EntityDeleteOrUpdateAdapter<AnaliticsSelectPromotion>() {
                override fun createQuery(): String = "UPDATE `AnaliticsSelectPromotion` SET `ownerId` = ?,`promotionId` = ?,`firstTimeClick` = ? WHERE `ownerId` = ? AND `promotionId` = ?"

                override fun bind(
                    statement: SQLiteStatement,
                    entity: AnaliticsSelectPromotion,
                ) {
                    statement.bindText(1, entity.ownerId)
                    statement.bindText(2, entity.promotionId)
                    statement.bindLong(3, entity.firstTimeClick)
                    // Parameters 4 and 5 fill the WHERE clause, so the update overwrites the row
                    // matching the entity's own ownerId and promotionId. The SET part writes those
                    // same two values back unchanged.
                    statement.bindText(4, entity.ownerId)
                    statement.bindText(5, entity.promotionId)
                }
            },
        )

    override suspend fun upsertSelectPromotion(item: AnaliticsSelectPromotion) {
        // The adapter lives on the instance, so this is passed into the companion helper, which
        // runs on a writable, transactional connection.
        performSuspending(db, false, true) { connection -> runUpsertSelectPromotion(this, item, connection) }
    }

    /**
     * Read-only and without a transaction. Returns null when no row for the pair has a
     * firstTimeClick strictly later than thresholdDate.
     */
    override suspend fun getSelectPromotion(
        ownerId: String,
        promotionId: String,
        thresholdDate: Long,
    ) = performSuspending(
        db,
        true,
        false,
    ) { connection ->
        querySelectPromotion(ownerId, promotionId, thresholdDate, connection)
    }

    /**
     * Runs on the calling thread instead of suspending. With a threshold of 100, a row at 50 is
     * deleted, while rows at 100 and 150 stay.
     */
    override fun clearArchival(thresholdDate: Long) {
        performBlocking(db, false, true) { connection -> runClearArchival(thresholdDate, connection) }
    }

    companion object {
        @Suppress("ktlint:standard:property-naming")
        private fun runUpsertSelectPromotion(
            `_tmpImpl`: AnaliticsDao_Impl,
            item: AnaliticsSelectPromotion,
            connection: SQLiteConnection,
        ) {
            `_tmpImpl`.upsertAdapterOfAnaliticsSelectPromotion.upsert(connection, item)
        }

        @Suppress("ktlint:standard:property-naming")
        private fun querySelectPromotion(
            ownerId: String,
            promotionId: String,
            thresholdDate: Long,
            connection: SQLiteConnection,
        ): AnaliticsSelectPromotion? {
            // The comparison is strict. With a threshold of 100, a row at 150 is returned but a
            // row at exactly 100 is not, even though cleanup with the same threshold keeps it.
            val _sql: String = "SELECT * FROM AnaliticsSelectPromotion WHERE ownerId = ? AND promotionId = ? AND firstTimeClick > ?"
            connection.prepare(_sql).use { _stmt ->
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, ownerId)
                _argIndex = 2
                _stmt.bindText(_argIndex, promotionId)
                _argIndex = 3
                _stmt.bindLong(_argIndex, thresholdDate)
                val _columnIndexOfOwnerId: Int = getColumnIndexOrThrow(_stmt, "ownerId")
                val _columnIndexOfPromotionId: Int = getColumnIndexOrThrow(_stmt, "promotionId")
                val _columnIndexOfFirstTimeClick: Int = getColumnIndexOrThrow(_stmt, "firstTimeClick")
                val _result: AnaliticsSelectPromotion?
                if (_stmt.step()) {
                    val _tmpOwnerId: String
                    _tmpOwnerId = _stmt.getText(_columnIndexOfOwnerId)
                    val _tmpPromotionId: String
                    _tmpPromotionId = _stmt.getText(_columnIndexOfPromotionId)
                    val _tmpFirstTimeClick: Long
                    _tmpFirstTimeClick = _stmt.getLong(_columnIndexOfFirstTimeClick)
                    _result = AnaliticsSelectPromotion(ownerId = _tmpOwnerId, promotionId = _tmpPromotionId, firstTimeClick = _tmpFirstTimeClick)
                } else {
                    _result = null
                }
                return _result
            }
        }

        @Suppress("ktlint:standard:property-naming")
        private fun runClearArchival(
            thresholdDate: Long,
            connection: SQLiteConnection,
        ) {
            val _sql: String = "DELETE FROM AnaliticsSelectPromotion WHERE firstTimeClick < ?"
            connection.prepare(_sql).use { _stmt ->
                var _argIndex: Int = 1
                _stmt.bindLong(_argIndex, thresholdDate)
                _stmt.step()
            }
        }

        /**
         * No type converters are needed, since every column is bound and read directly as text or
         * integer.
         */
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
