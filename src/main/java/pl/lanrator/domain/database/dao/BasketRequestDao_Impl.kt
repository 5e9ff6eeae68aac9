package pl.lanrator.domain.database.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomRawQuery
import androidx.room.RoomSQLiteQuery
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndex
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import androidx.sqlite.db.SupportSQLiteQuery
import javax.`annotation`.processing.Generated
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import pl.lanrator.`data`.db.BasketItemRequest
import pl.lanrator.`data`.db.BasketItemRequest.Status
import pl.lanrator.domain.basket.`data`.ProductType
import pl.lanrator.domain.database.converters.EnumConverter

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class BasketRequestDao_Impl(
  __db: RoomDatabase,
) : BasketRequestDao() {
  private val __db: RoomDatabase

  private val __upsertAdapterOfBasketItemRequest: EntityUpsertAdapter<BasketItemRequest>

  private val __enumConverter: EnumConverter = EnumConverter()
  init {
    this.__db = __db
    this.__upsertAdapterOfBasketItemRequest = EntityUpsertAdapter<BasketItemRequest>(object : EntityInsertAdapter<BasketItemRequest>() {
      protected override fun createQuery(): String = "INSERT INTO `BasketItemRequest` (`id`,`requestType`,`createdAt`,`createdNo`,`status`,`ownerId`,`bulkId`,`type`,`wareId`,`isGratis`,`count`,`productType`,`startRequestAt`,`endRequestAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: BasketItemRequest) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.requestType)
        statement.bindLong(3, entity.createdAt)
        statement.bindLong(4, entity.createdNo)
        statement.bindText(5, __Status_enumToString(entity.status))
        statement.bindText(6, entity.ownerId)
        val _tmpBulkId: String? = entity.bulkId
        if (_tmpBulkId == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpBulkId)
        }
        val _tmpType: String? = entity.type
        if (_tmpType == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpType)
        }
        val _tmpProductId: String? = entity.productId
        if (_tmpProductId == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpProductId)
        }
        val _tmpIsGratis: Boolean? = entity.isGratis
        val _tmp: Int?
        if (_tmpIsGratis == null) {
          _tmp = null
        } else {
          _tmp = if (_tmpIsGratis) 1 else 0
        }
        if (_tmp == null) {
          statement.bindNull(10)
        } else {
          statement.bindLong(10, _tmp.toLong())
        }
        val _tmpCount: Double? = entity.count
        if (_tmpCount == null) {
          statement.bindNull(11)
        } else {
          statement.bindDouble(11, _tmpCount)
        }
        val _tmp_1: String? = __enumConverter.fromProductTypeToString(entity.productType)
        if (_tmp_1 == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmp_1)
        }
        statement.bindLong(13, entity.startRequestAt)
        statement.bindLong(14, entity.endRequestAt)
      }
    }
    , object : EntityDeleteOrUpdateAdapter<BasketItemRequest>() {
      protected override fun createQuery(): String = "UPDATE `BasketItemRequest` SET `id` = ?,`requestType` = ?,`createdAt` = ?,`createdNo` = ?,`status` = ?,`ownerId` = ?,`bulkId` = ?,`type` = ?,`wareId` = ?,`isGratis` = ?,`count` = ?,`productType` = ?,`startRequestAt` = ?,`endRequestAt` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: BasketItemRequest) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.requestType)
        statement.bindLong(3, entity.createdAt)
        statement.bindLong(4, entity.createdNo)
        statement.bindText(5, __Status_enumToString(entity.status))
        statement.bindText(6, entity.ownerId)
        val _tmpBulkId: String? = entity.bulkId
        if (_tmpBulkId == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpBulkId)
        }
        val _tmpType: String? = entity.type
        if (_tmpType == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpType)
        }
        val _tmpProductId: String? = entity.productId
        if (_tmpProductId == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpProductId)
        }
        val _tmpIsGratis: Boolean? = entity.isGratis
        val _tmp: Int?
        if (_tmpIsGratis == null) {
          _tmp = null
        } else {
          _tmp = if (_tmpIsGratis) 1 else 0
        }
        if (_tmp == null) {
          statement.bindNull(10)
        } else {
          statement.bindLong(10, _tmp.toLong())
        }
        val _tmpCount: Double? = entity.count
        if (_tmpCount == null) {
          statement.bindNull(11)
        } else {
          statement.bindDouble(11, _tmpCount)
        }
        val _tmp_1: String? = __enumConverter.fromProductTypeToString(entity.productType)
        if (_tmp_1 == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmp_1)
        }
        statement.bindLong(13, entity.startRequestAt)
        statement.bindLong(14, entity.endRequestAt)
        statement.bindText(15, entity.id)
      }
    }
    )
  }

  public override suspend fun upsert(item: List<BasketItemRequest>): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfBasketItemRequest.upsert(_connection, item)
  }

  public override suspend fun anyNotSent(ownerId: String, basketType: String): Long {
    val _sql: String = "\n        SELECT count(*) FROM BasketItemRequest WHERE ownerId=? AND type = ? AND status=\"NotSent\" AND NOT requestType IN ('MergeCart', 'RefreshValue', 'RefreshValueAndItems')\n        AND \"rowId\" > (SELECT max(\"rowId\") FROM BasketItemRequest\n        WHERE ownerId=? AND type = ? AND status = \"Sent\" AND \"requestType\" IN ('MergeCart', 'RefreshValueAndItems'))\n         "
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, ownerId)
        _argIndex = 2
        _stmt.bindText(_argIndex, basketType)
        _argIndex = 3
        _stmt.bindText(_argIndex, ownerId)
        _argIndex = 4
        _stmt.bindText(_argIndex, basketType)
        val _result: Long
        if (_stmt.step()) {
          _result = _stmt.getLong(0)
        } else {
          _result = 0L
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun execute(query: SupportSQLiteQuery): Long {
    val _sqLiteQuery: RoomRawQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery()
    val _sql: String = _sqLiteQuery.sql
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _sqLiteQuery.getBindingFunction().invoke(_stmt)
        val _result: Long
        if (_stmt.step()) {
          _result = _stmt.getLong(0)
        } else {
          _result = 0L
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun query(query: SupportSQLiteQuery): List<BasketItemRequest> {
    val _sqLiteQuery: RoomRawQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery()
    val _sql: String = _sqLiteQuery.sql
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _sqLiteQuery.getBindingFunction().invoke(_stmt)
        val _result: MutableList<BasketItemRequest> = mutableListOf()
        while (_stmt.step()) {
          _result.add(__entityStatementConverter_plFendedex360DataDbBasketItemRequest(_stmt))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun queryFlow(query: SupportSQLiteQuery): Flow<List<BasketItemRequest>> {
    val _sqLiteQuery: RoomRawQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery()
    val _sql: String = _sqLiteQuery.sql
    return createFlow(__db, false, arrayOf<String>("BasketItemRequest")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _sqLiteQuery.getBindingFunction().invoke(_stmt)
        val _result: MutableList<BasketItemRequest> = mutableListOf()
        while (_stmt.step()) {
          _result.add(__entityStatementConverter_plFendedex360DataDbBasketItemRequest(_stmt))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun clearArchival(time: Long): Unit = performSuspending(__db, false, true) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM BasketItemRequest WHERE createdAt < ?")
    try {
      _stmt.bindLong(1, time)
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  public override suspend fun deleteAll(): Unit = performSuspending(__db, false, true) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM BasketItemRequest")
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  private fun __Status_enumToString(_value: BasketItemRequest.Status): String = when (_value) {
    Status.NotSent -> "NotSent"
    Status.Failed -> "Failed"
    Status.Sent -> "Sent"
    Status.Ignored -> "Ignored"
  }

  private fun __Status_stringToEnum(_value: String): BasketItemRequest.Status = when (_value) {
    "Ignored" -> Status.Ignored
    "NotSent" -> Status.NotSent
    "Sent" -> Status.Sent
    "Failed" -> Status.Failed
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  private fun __entityStatementConverter_plFendedex360DataDbBasketItemRequest(statement: SQLiteStatement): BasketItemRequest {
    val _columnIndexOfId: Int = getColumnIndex(statement, "id")
    val _columnIndexOfRequestType: Int = getColumnIndex(statement, "requestType")
    val _columnIndexOfCreatedAt: Int = getColumnIndex(statement, "createdAt")
    val _columnIndexOfCreatedNo: Int = getColumnIndex(statement, "createdNo")
    val _columnIndexOfStatus: Int = getColumnIndex(statement, "status")
    val _columnIndexOfOwnerId: Int = getColumnIndex(statement, "ownerId")
    val _columnIndexOfBulkId: Int = getColumnIndex(statement, "bulkId")
    val _columnIndexOfType: Int = getColumnIndex(statement, "type")
    val _columnIndexOfProductId: Int = getColumnIndex(statement, "wareId")
    val _columnIndexOfIsGratis: Int = getColumnIndex(statement, "isGratis")
    val _columnIndexOfCount: Int = getColumnIndex(statement, "count")
    val _columnIndexOfProductType: Int = getColumnIndex(statement, "productType")
    val _columnIndexOfStartRequestAt: Int = getColumnIndex(statement, "startRequestAt")
    val _columnIndexOfEndRequestAt: Int = getColumnIndex(statement, "endRequestAt")
    val _result: BasketItemRequest
    if (_columnIndexOfId == -1) {
      error("Missing value for a NON-NULL column 'id', found NULL value instead.")
    } else {
      val _tmpId: String = statement.getText(_columnIndexOfId)
      val _tmpRequestType: String
      if (_columnIndexOfRequestType == -1) {
        error("Missing value for a NON-NULL column 'requestType', found NULL value instead.")
      } else {
        _tmpRequestType = statement.getText(_columnIndexOfRequestType)
      }
      val _tmpCreatedAt: Long
      if (_columnIndexOfCreatedAt == -1) {
        _tmpCreatedAt = 0L
      } else {
        _tmpCreatedAt = statement.getLong(_columnIndexOfCreatedAt)
      }
      val _tmpCreatedNo: Long
      if (_columnIndexOfCreatedNo == -1) {
        _tmpCreatedNo = 0L
      } else {
        _tmpCreatedNo = statement.getLong(_columnIndexOfCreatedNo)
      }
      val _tmpStatus: Status
      if (_columnIndexOfStatus == -1) {
        error("Missing value for a NON-NULL column 'status', found NULL value instead.")
      } else {
        val _tmp: String = statement.getText(_columnIndexOfStatus)
        _tmpStatus = __Status_stringToEnum(_tmp)
      }
      val _tmpOwnerId: String
      if (_columnIndexOfOwnerId == -1) {
        error("Missing value for a NON-NULL column 'ownerId', found NULL value instead.")
      } else {
        _tmpOwnerId = statement.getText(_columnIndexOfOwnerId)
      }
      val _tmpBulkId: String?
      if (_columnIndexOfBulkId == -1) {
        _tmpBulkId = null
      } else {
        if (statement.isNull(_columnIndexOfBulkId)) {
          _tmpBulkId = null
        } else {
          _tmpBulkId = statement.getText(_columnIndexOfBulkId)
        }
      }
      val _tmpType: String?
      if (_columnIndexOfType == -1) {
        _tmpType = null
      } else {
        if (statement.isNull(_columnIndexOfType)) {
          _tmpType = null
        } else {
          _tmpType = statement.getText(_columnIndexOfType)
        }
      }
      val _tmpProductId: String?
      if (_columnIndexOfProductId == -1) {
        _tmpProductId = null
      } else {
        if (statement.isNull(_columnIndexOfProductId)) {
          _tmpProductId = null
        } else {
          _tmpProductId = statement.getText(_columnIndexOfProductId)
        }
      }
      val _tmpIsGratis: Boolean?
      if (_columnIndexOfIsGratis == -1) {
        _tmpIsGratis = null
      } else {
        val _tmp_1: Int?
        if (statement.isNull(_columnIndexOfIsGratis)) {
          _tmp_1 = null
        } else {
          _tmp_1 = statement.getLong(_columnIndexOfIsGratis).toInt()
        }
        _tmpIsGratis = _tmp_1?.let { it != 0 }
      }
      val _tmpCount: Double?
      if (_columnIndexOfCount == -1) {
        _tmpCount = null
      } else {
        if (statement.isNull(_columnIndexOfCount)) {
          _tmpCount = null
        } else {
          _tmpCount = statement.getDouble(_columnIndexOfCount)
        }
      }
      val _tmpProductType: ProductType
      if (_columnIndexOfProductType == -1) {
        error("Missing value for a NON-NULL column 'productType', found NULL value instead.")
      } else {
        val _tmp_2: String?
        if (statement.isNull(_columnIndexOfProductType)) {
          _tmp_2 = null
        } else {
          _tmp_2 = statement.getText(_columnIndexOfProductType)
        }
        val _tmp_3: ProductType? = __enumConverter.fromStringToProductType(_tmp_2)
        if (_tmp_3 == null) {
          error("Expected NON-NULL 'pl.lanrator.domain.basket.`data`.ProductType', but it was NULL.")
        } else {
          _tmpProductType = _tmp_3
        }
      }
      val _tmpStartRequestAt: Long
      if (_columnIndexOfStartRequestAt == -1) {
        _tmpStartRequestAt = 0L
      } else {
        _tmpStartRequestAt = statement.getLong(_columnIndexOfStartRequestAt)
      }
      val _tmpEndRequestAt: Long
      if (_columnIndexOfEndRequestAt == -1) {
        _tmpEndRequestAt = 0L
      } else {
        _tmpEndRequestAt = statement.getLong(_columnIndexOfEndRequestAt)
      }
      _result = BasketItemRequest(_tmpId,_tmpRequestType,_tmpCreatedAt,_tmpCreatedNo,_tmpStatus,_tmpOwnerId,_tmpBulkId,_tmpType,_tmpProductId,_tmpIsGratis,_tmpCount,_tmpProductType,_tmpStartRequestAt,_tmpEndRequestAt)
    }
    return _result
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
