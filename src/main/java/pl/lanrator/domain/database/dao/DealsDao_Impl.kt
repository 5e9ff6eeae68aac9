package pl.lanrator.domain.database.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import pl.lanrator.`data`.deals.Deal
import pl.lanrator.`data`.deals.DealLastOpened
import pl.lanrator.`data`.deals.DealType
import pl.lanrator.domain.database.converters.GenericJsonConverters

@Suppress("UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL")
public class DealsDao_Impl(
  __db: RoomDatabase,
) : DealsDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfDeal: EntityInsertAdapter<Deal>

  private val __genericJsonConverters: GenericJsonConverters = GenericJsonConverters()

  private val __insertAdapterOfDealLastOpened: EntityInsertAdapter<DealLastOpened>
  init {
    this.__db = __db
    this.__insertAdapterOfDeal = object : EntityInsertAdapter<Deal>() {
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `Deal` (`promotionId`,`name`,`description`,`status`,`validFrom`,`validTo`,`dateFrom`,`dateTo`,`kind`,`type`,`dateRead`,`declarationDate`,`userId`,`userName`,`edition`,`fresh`,`packageType`,`dateSent`,`icon`,`bonusProductId`,`productsIds`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: Deal) {
        statement.bindText(1, entity.promotionId)
        val _tmpName: String? = entity.name
        if (_tmpName == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpName)
        }
        val _tmpDescription: String? = entity.description
        if (_tmpDescription == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpDescription)
        }
        val _tmp: String? = __genericJsonConverters.dealStatusToJson(entity.status)
        if (_tmp == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmp)
        }
        val _tmpValidFrom: Long? = entity.validFrom
        if (_tmpValidFrom == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, _tmpValidFrom)
        }
        val _tmpValidTo: Long? = entity.validTo
        if (_tmpValidTo == null) {
          statement.bindNull(6)
        } else {
          statement.bindLong(6, _tmpValidTo)
        }
        val _tmpDateFrom: Long? = entity.dateFrom
        if (_tmpDateFrom == null) {
          statement.bindNull(7)
        } else {
          statement.bindLong(7, _tmpDateFrom)
        }
        val _tmpDateTo: Long? = entity.dateTo
        if (_tmpDateTo == null) {
          statement.bindNull(8)
        } else {
          statement.bindLong(8, _tmpDateTo)
        }
        val _tmpKind: String? = entity.kind
        if (_tmpKind == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpKind)
        }
        val _tmpType: String? = entity.type
        if (_tmpType == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpType)
        }
        val _tmpDateRead: Long? = entity.dateRead
        if (_tmpDateRead == null) {
          statement.bindNull(11)
        } else {
          statement.bindLong(11, _tmpDateRead)
        }
        val _tmpDeclarationDate: Long? = entity.declarationDate
        if (_tmpDeclarationDate == null) {
          statement.bindNull(12)
        } else {
          statement.bindLong(12, _tmpDeclarationDate)
        }
        val _tmpUserId: Int? = entity.userId
        if (_tmpUserId == null) {
          statement.bindNull(13)
        } else {
          statement.bindLong(13, _tmpUserId.toLong())
        }
        val _tmpUserName: String? = entity.userName
        if (_tmpUserName == null) {
          statement.bindNull(14)
        } else {
          statement.bindText(14, _tmpUserName)
        }
        val _tmpEdition: String? = entity.edition
        if (_tmpEdition == null) {
          statement.bindNull(15)
        } else {
          statement.bindText(15, _tmpEdition)
        }
        val _tmpFresh: Boolean? = entity.fresh
        val _tmp_1: Int? = _tmpFresh?.let { if (it) 1 else 0 }
        if (_tmp_1 == null) {
          statement.bindNull(16)
        } else {
          statement.bindLong(16, _tmp_1.toLong())
        }
        val _tmpPackageType: DealType? = entity.packageType
        if (_tmpPackageType == null) {
          statement.bindNull(17)
        } else {
          statement.bindText(17, __DealType_enumToString(_tmpPackageType))
        }
        val _tmpDateSent: Long? = entity.dateSent
        if (_tmpDateSent == null) {
          statement.bindNull(18)
        } else {
          statement.bindLong(18, _tmpDateSent)
        }
        val _tmpIcon: String? = entity.icon
        if (_tmpIcon == null) {
          statement.bindNull(19)
        } else {
          statement.bindText(19, _tmpIcon)
        }
        val _tmpBonusProductId: String? = entity.bonusProductId
        if (_tmpBonusProductId == null) {
          statement.bindNull(20)
        } else {
          statement.bindText(20, _tmpBonusProductId)
        }
        val _tmp_2: String? = __genericJsonConverters.listStringToJson(entity.productsIds)
        if (_tmp_2 == null) {
          statement.bindNull(21)
        } else {
          statement.bindText(21, _tmp_2)
        }
      }
    }
    this.__insertAdapterOfDealLastOpened = object : EntityInsertAdapter<DealLastOpened>() {
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `DealLastOpened` (`clientId`,`dealId`) VALUES (?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: DealLastOpened) {
        statement.bindText(1, entity.clientId)
        val _tmpDealId: String? = entity.dealId
        if (_tmpDealId == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpDealId)
        }
      }
    }
  }

  public override suspend fun insertAll(list: List<Deal?>?): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfDeal.insert(_connection, list)
  }

  public override suspend fun updateLastOpenedDeal(obj: DealLastOpened?): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfDealLastOpened.insert(_connection, obj)
  }

  public override suspend fun replaceAll(list: List<Deal>): Unit = performInTransactionSuspending(__db) {
    super@DealsDao_Impl.replaceAll(list)
  }

  public override fun getDeal(promotionId: String): Deal? {
    val _sql: String = "SELECT * FROM Deal WHERE promotionId == ?"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, promotionId)
        val _result: Deal?
        if (_stmt.step()) {
          _result = __entityStatementConverter_plLanratorDataDealsDeal(_stmt)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getFlowDeal(promotionId: String): Flow<Deal?> {
    val _sql: String = "SELECT * FROM Deal WHERE promotionId == ?"
    return createFlow(__db, false, arrayOf("Deal")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, promotionId)
        val _result: Deal?
        if (_stmt.step()) {
          _result = __entityStatementConverter_plLanratorDataDealsDeal(_stmt)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getAllDealsFlow(): Flow<List<Deal>> {
    val _sql: String = "SELECT * FROM Deal ORDER BY dateFrom DESC"
    return createFlow(__db, false, arrayOf("Deal")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: MutableList<Deal> = mutableListOf()
        while (_stmt.step()) {
          val _item: Deal
          _item = __entityStatementConverter_plLanratorDataDealsDeal(_stmt)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getAllDeals(): List<Deal> {
    val _sql: String = "SELECT * FROM Deal ORDER BY dateFrom DESC"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: MutableList<Deal> = mutableListOf()
        while (_stmt.step()) {
          val _item: Deal
          _item = __entityStatementConverter_plLanratorDataDealsDeal(_stmt)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getDealsByIds(ids: List<String?>): List<Deal> {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT * FROM Deal WHERE promotionId IN (")
    val _inputSize: Int = ids.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(") ORDER BY dateFrom DESC")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        for (_item: String? in ids) {
          if (_item == null) {
            _stmt.bindNull(_argIndex)
          } else {
            _stmt.bindText(_argIndex, _item)
          }
          _argIndex++
        }
        val _result: MutableList<Deal> = mutableListOf()
        while (_stmt.step()) {
          val _item_1: Deal
          _item_1 = __entityStatementConverter_plLanratorDataDealsDeal(_stmt)
          _result.add(_item_1)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getDealsBetweenDated(dateFrom: Long, dateTo: Long): List<Deal> {
    val _sql: String = "SELECT * FROM Deal WHERE validFrom BETWEEN ? AND ? ORDER BY dateFrom DESC"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, dateFrom)
        _argIndex = 2
        _stmt.bindLong(_argIndex, dateTo)
        val _result: MutableList<Deal> = mutableListOf()
        while (_stmt.step()) {
          val _item: Deal
          _item = __entityStatementConverter_plLanratorDataDealsDeal(_stmt)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteAll() {
    val _sql: String = "DELETE FROM Deal"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getLastSeenDeal(clientId: String): Flow<DealLastOpened?> {
    val _sql: String = "SELECT * FROM DealLastOpened WHERE clientId = ?"
    return createFlow(__db, false, arrayOf("DealLastOpened")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, clientId)
        val _columnIndexOfClientId: Int = getColumnIndexOrThrow(_stmt, "clientId")
        val _columnIndexOfDealId: Int = getColumnIndexOrThrow(_stmt, "dealId")
        val _result: DealLastOpened?
        if (_stmt.step()) {
          val _tmpClientId: String
          _tmpClientId = _stmt.getText(_columnIndexOfClientId)
          val _tmpDealId: String?
          if (_stmt.isNull(_columnIndexOfDealId)) {
            _tmpDealId = null
          } else {
            _tmpDealId = _stmt.getText(_columnIndexOfDealId)
          }
          _result = DealLastOpened(_tmpClientId,_tmpDealId)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  private fun __entityStatementConverter_plLanratorDataDealsDeal(statement: SQLiteStatement): Deal {
    val _entity: Deal
    val _columnIndexOfPromotionId: Int = getColumnIndexOrThrow(statement, "promotionId")
    val _columnIndexOfName: Int = getColumnIndexOrThrow(statement, "name")
    val _columnIndexOfDescription: Int = getColumnIndexOrThrow(statement, "description")
    val _columnIndexOfStatus: Int = getColumnIndexOrThrow(statement, "status")
    val _columnIndexOfValidFrom: Int = getColumnIndexOrThrow(statement, "validFrom")
    val _columnIndexOfValidTo: Int = getColumnIndexOrThrow(statement, "validTo")
    val _columnIndexOfDateFrom: Int = getColumnIndexOrThrow(statement, "dateFrom")
    val _columnIndexOfDateTo: Int = getColumnIndexOrThrow(statement, "dateTo")
    val _columnIndexOfKind: Int = getColumnIndexOrThrow(statement, "kind")
    val _columnIndexOfType: Int = getColumnIndexOrThrow(statement, "type")
    val _columnIndexOfDateRead: Int = getColumnIndexOrThrow(statement, "dateRead")
    val _columnIndexOfDeclarationDate: Int = getColumnIndexOrThrow(statement, "declarationDate")
    val _columnIndexOfUserId: Int = getColumnIndexOrThrow(statement, "userId")
    val _columnIndexOfUserName: Int = getColumnIndexOrThrow(statement, "userName")
    val _columnIndexOfEdition: Int = getColumnIndexOrThrow(statement, "edition")
    val _columnIndexOfFresh: Int = getColumnIndexOrThrow(statement, "fresh")
    val _columnIndexOfPackageType: Int = getColumnIndexOrThrow(statement, "packageType")
    val _columnIndexOfDateSent: Int = getColumnIndexOrThrow(statement, "dateSent")
    val _columnIndexOfIcon: Int = getColumnIndexOrThrow(statement, "icon")
    val _columnIndexOfBonusProductId: Int = getColumnIndexOrThrow(statement, "bonusProductId")
    val _columnIndexOfProductsIds: Int = getColumnIndexOrThrow(statement, "productsIds")
    _entity = Deal()
    _entity.promotionId = statement.getText(_columnIndexOfPromotionId)
    _entity.name = if (statement.isNull(_columnIndexOfName)) null else statement.getText(_columnIndexOfName)
    _entity.description = if (statement.isNull(_columnIndexOfDescription)) null else statement.getText(_columnIndexOfDescription)
    _entity.status = __genericJsonConverters.jsonToDealStatus(if (statement.isNull(_columnIndexOfStatus)) null else statement.getText(_columnIndexOfStatus))
    _entity.validFrom = if (statement.isNull(_columnIndexOfValidFrom)) null else statement.getLong(_columnIndexOfValidFrom)
    _entity.validTo = if (statement.isNull(_columnIndexOfValidTo)) null else statement.getLong(_columnIndexOfValidTo)
    _entity.dateFrom = if (statement.isNull(_columnIndexOfDateFrom)) null else statement.getLong(_columnIndexOfDateFrom)
    _entity.dateTo = if (statement.isNull(_columnIndexOfDateTo)) null else statement.getLong(_columnIndexOfDateTo)
    _entity.kind = if (statement.isNull(_columnIndexOfKind)) null else statement.getText(_columnIndexOfKind)
    _entity.type = if (statement.isNull(_columnIndexOfType)) null else statement.getText(_columnIndexOfType)
    _entity.dateRead = if (statement.isNull(_columnIndexOfDateRead)) null else statement.getLong(_columnIndexOfDateRead)
    _entity.declarationDate = if (statement.isNull(_columnIndexOfDeclarationDate)) null else statement.getLong(_columnIndexOfDeclarationDate)
    _entity.userId = if (statement.isNull(_columnIndexOfUserId)) null else statement.getLong(_columnIndexOfUserId).toInt()
    _entity.userName = if (statement.isNull(_columnIndexOfUserName)) null else statement.getText(_columnIndexOfUserName)
    _entity.edition = if (statement.isNull(_columnIndexOfEdition)) null else statement.getText(_columnIndexOfEdition)
    _entity.fresh = if (statement.isNull(_columnIndexOfFresh)) null else statement.getLong(_columnIndexOfFresh).toInt() != 0
    _entity.packageType = if (statement.isNull(_columnIndexOfPackageType)) null else __DealType_stringToEnum(statement.getText(_columnIndexOfPackageType))
    _entity.dateSent = if (statement.isNull(_columnIndexOfDateSent)) null else statement.getLong(_columnIndexOfDateSent)
    _entity.icon = if (statement.isNull(_columnIndexOfIcon)) null else statement.getText(_columnIndexOfIcon)
    _entity.bonusProductId = if (statement.isNull(_columnIndexOfBonusProductId)) null else statement.getText(_columnIndexOfBonusProductId)
    _entity.productsIds = __genericJsonConverters.jsonToListString(if (statement.isNull(_columnIndexOfProductsIds)) null else statement.getText(_columnIndexOfProductsIds))
    return _entity
  }

  private fun __DealType_enumToString(_value: DealType): String = when (_value) {
    DealType.FreshMeat -> "FreshMeat"
    DealType.FreshFruitAndVegetables -> "FreshFruitAndVegetables"
  }

  private fun __DealType_stringToEnum(_value: String): DealType = when (_value) {
    "FreshMeat" -> DealType.FreshMeat
    "FreshFruitAndVegetables" -> DealType.FreshFruitAndVegetables
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
