package pl.lanrator.domain.database.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import javax.`annotation`.processing.Generated

import kotlin.reflect.KClass

import pl.lanrator.data.basket.BasketSource
import pl.lanrator.data.db.BasketItemInteraction
import pl.lanrator.domain.database.converters.GenericJsonConverters

@Generated(value = ["androidx.room.RoomProcessor"])
internal class BasketInteractionsDao_Impl(
  `__db`: RoomDatabase,
) : BasketInteractionsDao {
  private val __db: RoomDatabase

  private val __genericJsonConverters: GenericJsonConverters

  private val __upsertAdapterOfBasketItemInteraction: EntityUpsertAdapter<BasketItemInteraction>
  init {
    this.__db = `__db`
    this.__genericJsonConverters = GenericJsonConverters()
    this.__upsertAdapterOfBasketItemInteraction = EntityUpsertAdapter<BasketItemInteraction>(object : EntityInsertAdapter<BasketItemInteraction>() {
      protected override fun createQuery(): String = "INSERT INTO `BasketItemInteraction` (`ownerId`,`wareId`,`type`,`basketSource`) VALUES (?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: BasketItemInteraction) {
        statement.bindText(1, entity.ownerId)
        statement.bindText(2, entity.productId)
        statement.bindText(3, entity.type)
        val tmpBasketSource: BasketSource? = entity.basketSource
        val _tmp: String? = __genericJsonConverters.basketSourceToJson(tmpBasketSource)
        if (_tmp == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmp)
        }
      }
    }, object : EntityDeleteOrUpdateAdapter<BasketItemInteraction>() {
      protected override fun createQuery(): String = "UPDATE `BasketItemInteraction` SET `ownerId` = ?,`wareId` = ?,`type` = ?,`basketSource` = ? WHERE `ownerId` = ? AND `wareId` = ? AND `type` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: BasketItemInteraction) {
        statement.bindText(1, entity.ownerId)
        statement.bindText(2, entity.productId)
        statement.bindText(3, entity.type)
        val tmpBasketSource: BasketSource? = entity.basketSource
        val _tmp: String? = __genericJsonConverters.basketSourceToJson(tmpBasketSource)
        if (_tmp == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmp)
        }
        statement.bindText(5, entity.ownerId)
        statement.bindText(6, entity.productId)
        statement.bindText(7, entity.type)
      }
    })
  }

  override suspend fun upsert(item: BasketItemInteraction) = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfBasketItemInteraction.upsert(_connection, item)
  }

  override suspend fun getItem(
    ownerId: String,
    productId: String,
    type: String,
  ): BasketItemInteraction? {
    val _sql: String = "SELECT * FROM BasketItemInteraction WHERE ownerId = ? AND wareId = ? AND type = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, ownerId)
        _argIndex = 2
        _stmt.bindText(_argIndex, productId)
        _argIndex = 3
        _stmt.bindText(_argIndex, type)
        val _columnIndexOfOwnerId: Int = getColumnIndexOrThrow(_stmt, "ownerId")
        val _columnIndexOfProductId: Int = getColumnIndexOrThrow(_stmt, "wareId")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfBasketSource: Int = getColumnIndexOrThrow(_stmt, "basketSource")
        val _result: BasketItemInteraction?
        if (_stmt.step()) {
          val _tmpOwnerId: String
          _tmpOwnerId = _stmt.getText(_columnIndexOfOwnerId)
          val _tmpProductId: String
          _tmpProductId = _stmt.getText(_columnIndexOfProductId)
          val _tmpType: String
          _tmpType = _stmt.getText(_columnIndexOfType)
          val _tmpBasketSource: BasketSource?
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfBasketSource)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfBasketSource)
          }
          _tmpBasketSource = __genericJsonConverters.jsonToBasketSource(_tmp)
          _result = BasketItemInteraction(_tmpOwnerId,_tmpProductId,_tmpType,_tmpBasketSource)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  override suspend fun deleteItem(
    ownerId: String,
    productId: String,
    type: String,
  ) {
    val _sql: String = "DELETE FROM BasketItemInteraction WHERE ownerId = ? AND wareId = ? AND type = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, ownerId)
        _argIndex = 2
        _stmt.bindText(_argIndex, productId)
        _argIndex = 3
        _stmt.bindText(_argIndex, type)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  override suspend fun deleteBasket(ownerId: String, type: String) {
    val _sql: String = "DELETE FROM BasketItemInteraction WHERE ownerId = ? AND type = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, ownerId)
        _argIndex = 2
        _stmt.bindText(_argIndex, type)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
