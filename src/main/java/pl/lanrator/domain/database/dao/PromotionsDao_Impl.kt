/*
 * Implements PromotionsDao on a RoomDatabase, running SQL on the connection that performSuspending
 * hands to each suspend call. Four insert adapters bind entities to INSERT OR ABORT statements.
 * Two are built inline and convert the enum id to text and the product list to JSON. The other two
 * are the standalone link-table adapters. Reads of PromotionBox map each row back through the same
 * enum and JSON conversions, so the two enum mapping functions and the shared converter must stay
 * in step with what was written. The replace methods wrap the interface's default bodies in one
 * transaction, and each delete method clears one whole table.
 */
package pl.lanrator.domain.database.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import pl.lanrator.data.promotions.boxes.Promotion
import pl.lanrator.data.promotions.boxes.PromotionBox
import pl.lanrator.data.promotions.boxes.PromotionBoxDelivery
import pl.lanrator.data.promotions.boxes.PromotionBoxDeliveryWithProductOffer
import pl.lanrator.data.promotions.boxes.PromotionBoxHall
import pl.lanrator.data.promotions.boxes.PromotionBoxHallWithProductOffer
import pl.lanrator.domain.database.converters.GenericJsonConverters

/**
 * Holds no state beyond the database handle, its adapters and one converter; each query prepares
 * and closes its own statement.
 */
public class PromotionsDao_Impl(
  private val __db: RoomDatabase,
) : PromotionsDao {
  /**
   * One converter instance serves every adapter and query here, turning product lists into JSON
   * text on write and back on read.
   */
  private val __genericJsonConverters: GenericJsonConverters = GenericJsonConverters()

  /**
   * Binds a PromotionBoxDelivery to three placeholders in the column order id, value, products;
   * the index passed to each bind call must match that order.
   */
  private val __insertAdapterOfPromotionBoxDelivery: EntityInsertAdapter<PromotionBoxDelivery> =
      object : EntityInsertAdapter<PromotionBoxDelivery>() {
    protected override fun createQuery(): String =
        "INSERT OR ABORT INTO `PromotionBoxDelivery` (`id`,`value`,`products`) VALUES (?,?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: PromotionBoxDelivery) {
      val _tmpId: Promotion? = entity.id
      // A null id becomes SQL NULL; otherwise the enum is stored by its constant name, e.g.
      // Promotion.DEALS as the text DEALS.
      if (_tmpId == null) {
        statement.bindNull(1)
      } else {
        val _tmp: String = __Promotion_enumToString(_tmpId)
        statement.bindText(1, _tmp)
      }
      // value has no null branch because the entity exposes it as non-null text.
      statement.bindText(2, entity.value)
      val _tmpProducts = entity.products
      val _tmp_1: String? = __genericJsonConverters.listStringToJson(_tmpProducts)
      // The converter's result is nullable, and a null result is stored as SQL NULL in products.
      if (_tmp_1 == null) {
        statement.bindNull(3)
      } else {
        statement.bindText(3, _tmp_1)
      }
    }
  }

  /**
   * Same binding as the delivery adapter, but it targets the PromotionBoxHall table.
   */
  private val __insertAdapterOfPromotionBoxHall: EntityInsertAdapter<PromotionBoxHall> =
      object : EntityInsertAdapter<PromotionBoxHall>() {
    protected override fun createQuery(): String =
        "INSERT OR ABORT INTO `PromotionBoxHall` (`id`,`value`,`products`) VALUES (?,?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: PromotionBoxHall) {
      val _tmpId: Promotion? = entity.id
      if (_tmpId == null) {
        statement.bindNull(1)
      } else {
        val _tmp: String = __Promotion_enumToString(_tmpId)
        statement.bindText(1, _tmp)
      }
      statement.bindText(2, entity.value)
      val _tmpProducts = entity.products
      val _tmp_1: String? = __genericJsonConverters.listStringToJson(_tmpProducts)
      if (_tmp_1 == null) {
        statement.bindNull(3)
      } else {
        statement.bindText(3, _tmp_1)
      }
    }
  }

  /**
   * The link-table adapters reuse the standalone classes, which bind the two id columns as text.
   */
  private val __insertAdapterOfPromotionBoxDeliveryWithProductOffer:
      EntityInsertAdapter<PromotionBoxDeliveryWithProductOffer> =
      PromotionBoxDeliveryWithProductOfferInsertAdapter()

  private val __insertAdapterOfPromotionBoxHallWithProductOffer:
      EntityInsertAdapter<PromotionBoxHallWithProductOffer> =
      PromotionBoxHallWithProductOfferInsertAdapter()

  /**
   * The flags are read-only false and in-transaction true, so the whole list goes in one
   * transaction: a conflict on any row throws and none of the list is kept. An empty list inserts
   * nothing.
   */
  public override suspend fun insertAllPromotionBoxHall(list: List<PromotionBoxHall>): Unit =
      performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfPromotionBoxHall.insert(_connection, list)
  }

  /**
   * Same single-transaction batch as above, for the hall link rows.
   */
  public override suspend fun insertAllProductsHall(
    promotionsBox: List<PromotionBoxHallWithProductOffer>,
  ): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfPromotionBoxHallWithProductOffer.insert(_connection, promotionsBox)
  }

  public override suspend fun insertAllPromotionBoxDelivery(list: List<PromotionBoxDelivery>): Unit
      = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfPromotionBoxDelivery.insert(_connection, list)
  }

  public override suspend fun insertAllProductsDelivery(
    promotionsBox: List<PromotionBoxDeliveryWithProductOffer>,
  ): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfPromotionBoxDeliveryWithProductOffer.insert(_connection, promotionsBox)
  }

  // The replace operations run the interface's default implementation inside one transaction.
  public override suspend fun replaceAllPromotionBoxHall(list: List<PromotionBoxHall>): Unit =
      performInTransactionSuspending(__db) {
    // super@PromotionsDao_Impl targets PromotionsDao's default body; whatever statements it issues
    // through this database commit or roll back together.
    super@PromotionsDao_Impl.replaceAllPromotionBoxHall(list)
  }

  public override suspend fun replaceAllProductsHall(
    list: List<PromotionBoxHallWithProductOffer>,
  ): Unit = performInTransactionSuspending(__db) {
    super@PromotionsDao_Impl.replaceAllProductsHall(list)
  }

  public override suspend fun replaceAllPromotionBoxDelivery(list: List<PromotionBoxDelivery>): Unit
      = performInTransactionSuspending(__db) {
    super@PromotionsDao_Impl.replaceAllPromotionBoxDelivery(list)
  }

  public override suspend fun replaceAllProductsDelivery(
    list: List<PromotionBoxDeliveryWithProductOffer>,
  ): Unit = performInTransactionSuspending(__db) {
    super@PromotionsDao_Impl.replaceAllProductsDelivery(list)
  }

  /**
   * Reads every PromotionBox row in a read-only call without a transaction; an empty table yields
   * an empty list.
   */
  public override suspend fun getAll(): List<PromotionBox> {
    val _sql: String = "SELECT * FROM PromotionBox"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Column positions are looked up once by name before stepping, and a missing column throws
        // instead of reading at a wrong index.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfValue: Int = getColumnIndexOrThrow(_stmt, "value")
        val _columnIndexOfProducts: Int = getColumnIndexOrThrow(_stmt, "products")
        val _result: MutableList<PromotionBox> = ArrayList()
        while (_stmt.step()) {
          // A NULL id stays null. Stored text goes through stringToEnum, which throws
          // IllegalArgumentException on any text it does not list, e.g. lower-case hits.
          val _tmpId: Promotion? = if (_stmt.isNull(_columnIndexOfId)) {
            null
          } else {
            __Promotion_stringToEnum(_stmt.getText(_columnIndexOfId))
          }
          val _tmpValue: String = _stmt.getText(_columnIndexOfValue)
          val _tmp: String? = if (_stmt.isNull(_columnIndexOfProducts)) {
            null
          } else {
            _stmt.getText(_columnIndexOfProducts)
          }
          // A NULL products value reaches the converter as null, so what the PromotionBox gets for
          // it depends on jsonToListString.
          val _tmpProducts = __genericJsonConverters.jsonToListString(_tmp)
          _result.add(PromotionBox(_tmpId, _tmpValue, _tmpProducts))
        }
        _result
      } finally {
        // Closing in finally keeps a throwing column lookup or enum conversion from leaving the
        // statement open.
        _stmt.close()
      }
    }
  }

  /**
   * Filters on the stored enum text. Because id = ? never matches NULL, rows with a null id are
   * not returned.
   */
  public override suspend fun getAllByPromotionType(promotionType: Promotion): List<PromotionBox> {
    val _sql: String = "SELECT * FROM PromotionBox WHERE id = ? "
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Binds the same text that enumToString writes, e.g. Promotion.NEW as NEW, so stored rows
        // compare equal.
        _stmt.bindText(1, __Promotion_enumToString(promotionType))
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfValue: Int = getColumnIndexOrThrow(_stmt, "value")
        val _columnIndexOfProducts: Int = getColumnIndexOrThrow(_stmt, "products")
        val _result: MutableList<PromotionBox> = ArrayList()
        while (_stmt.step()) {
          val _tmpId: Promotion? = if (_stmt.isNull(_columnIndexOfId)) {
            null
          } else {
            __Promotion_stringToEnum(_stmt.getText(_columnIndexOfId))
          }
          val _tmpValue: String = _stmt.getText(_columnIndexOfValue)
          val _tmp: String? = if (_stmt.isNull(_columnIndexOfProducts)) {
            null
          } else {
            _stmt.getText(_columnIndexOfProducts)
          }
          val _tmpProducts = __genericJsonConverters.jsonToListString(_tmp)
          _result.add(PromotionBox(_tmpId, _tmpValue, _tmpProducts))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * A single step runs the DELETE and removes all rows of PromotionBoxHall; it runs as a write in
   * a transaction and returns nothing.
   */
  public override suspend fun deleteAllPromotionBoxHall() {
    val _sql: String = "DELETE FROM PromotionBoxHall"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Clears the hall link table on its own; PromotionBoxHall rows are not touched by this call.
   */
  public override suspend fun deleteAllProductsHall() {
    val _sql: String = "DELETE FROM PromotionBoxHallWithProductOffer"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Removes all PromotionBoxDelivery rows, separately from their link rows.
   */
  public override suspend fun deleteAllPromotionBoxDelivery() {
    val _sql: String = "DELETE FROM PromotionBoxDelivery"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Clears the delivery link table on its own; PromotionBoxDelivery rows stay.
   */
  public override suspend fun deleteAllProductsDelivery() {
    val _sql: String = "DELETE FROM PromotionBoxDeliveryWithProductOffer"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * The when is exhaustive with no else, so a new Promotion constant will not compile until it is
   * mapped here. It also needs a matching branch in stringToEnum, or rows stored with it will fail
   * to read.
   */
  private fun __Promotion_enumToString(_value: Promotion): String = when (_value) {
    Promotion.HITS -> "HITS"
    Promotion.NEW -> "NEW"
    Promotion.ENDING -> "ENDING"
    Promotion.SMS -> "SMS"
    Promotion.BONUS -> "BONUS"
    Promotion.PACKAGE -> "PACKAGE"
    Promotion.COUPONS -> "COUPONS"
    Promotion.DEALS -> "DEALS"
    Promotion.FOOD_OFFENSIVE -> "FOOD_OFFENSIVE"
    Promotion.ALCOHOL_OFFENSIVE -> "ALCOHOL_OFFENSIVE"
    Promotion.ECD_LEAFLET_PROMOTION -> "ECD_LEAFLET_PROMOTION"
    Promotion.NETWORK_LEAFLET -> "NETWORK_LEAFLET"
    Promotion.REGIONAL_LEAFLET -> "REGIONAL_LEAFLET"
    Promotion.DAIRY -> "DAIRY"
    Promotion.HALL_LEAFLET_PROMOTION -> "HALL_LEAFLET_PROMOTION"
    Promotion.SALES_REP_POMOTION -> "SALES_REP_POMOTION"
  }

  /**
   * Inverse of enumToString. Every string must match exactly as it stands, or existing rows stop
   * converting and throw.
   */
  private fun __Promotion_stringToEnum(_value: String): Promotion = when (_value) {
    "HITS" -> Promotion.HITS
    "NEW" -> Promotion.NEW
    "ENDING" -> Promotion.ENDING
    "SMS" -> Promotion.SMS
    "BONUS" -> Promotion.BONUS
    "PACKAGE" -> Promotion.PACKAGE
    "COUPONS" -> Promotion.COUPONS
    "DEALS" -> Promotion.DEALS
    "FOOD_OFFENSIVE" -> Promotion.FOOD_OFFENSIVE
    "ALCOHOL_OFFENSIVE" -> Promotion.ALCOHOL_OFFENSIVE
    "ECD_LEAFLET_PROMOTION" -> Promotion.ECD_LEAFLET_PROMOTION
    "NETWORK_LEAFLET" -> Promotion.NETWORK_LEAFLET
    "REGIONAL_LEAFLET" -> Promotion.REGIONAL_LEAFLET
    "DAIRY" -> Promotion.DAIRY
    "HALL_LEAFLET_PROMOTION" -> Promotion.HALL_LEAFLET_PROMOTION
    "SALES_REP_POMOTION" -> Promotion.SALES_REP_POMOTION
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  public companion object {
    /**
     * Returns an empty list because this class builds its GenericJsonConverters itself instead of
     * receiving it from the database.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
