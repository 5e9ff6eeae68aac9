package pl.lanrator.domain.database.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import pl.lanrator.data.offer.OfferPriceLadderResponse
import pl.lanrator.data.offer.PromotionPackage
import pl.lanrator.data.offer.PromotionPrice
import pl.lanrator.data.promotions.allPromotions.AllPromotionType
import pl.lanrator.data.promotions.allPromotions.AllPromotionsConditionsDelivery
import pl.lanrator.data.promotions.allPromotions.AllPromotionsConditionsHall
import pl.lanrator.data.promotions.allPromotions.AllPromotionsItemDelivery
import pl.lanrator.data.promotions.allPromotions.AllPromotionsItemHall
import pl.lanrator.data.promotions.allPromotions.AllPromotionsPositionsDelivery
import pl.lanrator.data.promotions.allPromotions.AllPromotionsPositionsHall
import pl.lanrator.data.promotions.allPromotions.AllPromotionsSearch
import pl.lanrator.data.promotions.modal.PromotionModalKuc

@Suppress("CAST_NEVER_SUCCEEDS", "DEPRECATION", "REDUNDANT_PROJECTION")
class AllPromotionsDao_Impl(
    __db: RoomDatabase,
) : AllPromotionsDao {
    private val __db: RoomDatabase

    private val __insertAdapterOfAllPromotionsItemDelivery: EntityInsertAdapter<AllPromotionsItemDelivery>

    private val __insertAdapterOfAllPromotionsItemHall: EntityInsertAdapter<AllPromotionsItemHall>

    private val __insertAdapterOfAllPromotionsConditionsDelivery: EntityInsertAdapter<AllPromotionsConditionsDelivery>

    private val __insertAdapterOfAllPromotionsConditionsHall: EntityInsertAdapter<AllPromotionsConditionsHall>

    private val __insertAdapterOfAllPromotionsPositionsHall: EntityInsertAdapter<AllPromotionsPositionsHall>

    private val __insertAdapterOfAllPromotionsPositionsDelivery: EntityInsertAdapter<AllPromotionsPositionsDelivery>

    private val __insertAdapterOfAllPromotionsSearch: EntityInsertAdapter<AllPromotionsSearch>

    private val __insertAdapterOfOfferPriceLadderResponse: EntityInsertAdapter<OfferPriceLadderResponse>

    private val __insertAdapterOfPromotionPrice: EntityInsertAdapter<PromotionPrice>

    private val __insertAdapterOfPromotionPackage: EntityInsertAdapter<PromotionPackage>

    private val __insertAdapterOfPromotionModalKuc: EntityInsertAdapter<PromotionModalKuc>

    override suspend fun getPromotionIdsInConditions(
        productId: String,
        types: List<AllPromotionType>,
    ): List<String> {
        // The type list is spliced in as one "?" per element, so the SQL text depends on
        // types.size; with an empty list the clause becomes "IN ()", which SQLite accepts as
        // matching nothing, so the result is an empty list.
        val _stringBuilder: StringBuilder = StringBuilder("SELECT DISTINCT AllPromotionsConditionsPromotionId FROM AllPromotionsConditions WHERE productId = ? AND type IN (")
        appendPlaceholders(_stringBuilder, types.size)
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        // Runs as a read-only query outside a transaction; the statement is prepared and closed on
        // the connection handed in, never kept across calls.
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
              var _argIndex: Int = 1
              _stmt.bindText(_argIndex, productId)
              // Index 1 is taken by productId, so type values start at 2; for three types they
              // bind to 2, 3 and 4, matching the placeholders appended above.
              _argIndex = 2
              for (_item: AllPromotionType in types) {
                  // Enum values are stored and compared as their string form, so renaming a
                  // constant changes what matches rows already in the table.
                  _stmt.bindText(_argIndex, __AllPromotionType_enumToString(_item))
                  _argIndex++
              }
              // Column 0 is read as non-null text, so a null promotion id in the table would not
              // fit the String result.
              buildList {
                while (_stmt.step()) {
                  val _item_1: String = _stmt.getText(0)
                  add(element = _item_1)
                }
              }
            } finally {
              // Closing in finally releases the statement even when binding or stepping throws,
              // before the error reaches the caller.
              _stmt.close()
            }

        }
    }

    override suspend fun getPromotionIdsInPosition(
        productId: String,
        types: List<AllPromotionType>,
    ): List<String> {
        // Same shape as the conditions query but reads AllPromotionsPositions; an empty types list
        // likewise yields no rows.
        val _stringBuilder: StringBuilder = StringBuilder("SELECT DISTINCT AllPromotionsPositionsPromotionId FROM AllPromotionsPositions WHERE productId = ? AND type IN (")
        appendPlaceholders(_stringBuilder, types.size)
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
              var _argIndex: Int = 1
              _stmt.bindText(_argIndex, productId)
              // Type placeholders follow productId, so binding starts at 2 and counts up once per
              // list element.
              _argIndex = 2
              for (_item: AllPromotionType in types) {
                  _stmt.bindText(_argIndex, __AllPromotionType_enumToString(_item))
                  _argIndex++
              }
              buildList {
                while (_stmt.step()) {
                  val _item_1: String = _stmt.getText(0)
                  add(element = _item_1)
                }
              }
            } finally {
              _stmt.close()
            }

        }
    }

    /**
     * Without a type filter every promotion id linked to the product is returned; DISTINCT drops
     * repeats when a product appears under several types.
     */
    override suspend fun getPromotionIdsInConditions(productId: String): List<String> {
        val _sql: String = "SELECT DISTINCT AllPromotionsConditionsPromotionId FROM AllPromotionsConditions WHERE productId = ?"
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
              val _argIndex: Int = 1
              _stmt.bindText(_argIndex, productId)
              buildList {
                while (_stmt.step()) {
                  val _item: String = _stmt.getText(0)
                  add(element = _item)
                }
              }
            } finally {
              _stmt.close()
            }

        }
    }

    /**
     * Returns distinct position promotion ids for the product, with no type filter.
     */
    override suspend fun getPromotionIdsInPosition(productId: String): List<String> {
        val _sql: String = "SELECT DISTINCT AllPromotionsPositionsPromotionId FROM AllPromotionsPositions WHERE productId = ?"
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
              val _argIndex: Int = 1
              _stmt.bindText(_argIndex, productId)
              buildList {
                while (_stmt.step()) {
                  val _item: String = _stmt.getText(0)
                  add(element = _item)
                }
              }
            } finally {
              _stmt.close()
            }

        }
    }

    companion object {
        /**
         * No type converters are registered, which follows from enums being mapped by the
         * generated string helper.
         */
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
