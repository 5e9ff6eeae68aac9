package pl.lanrator.domain.database.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import javax.`annotation`.processing.Generated
import pl.lanrator.data.delivery.DeliveryStatistics
import pl.lanrator.data.delivery.StatisticCategory
import pl.lanrator.domain.database.converters.GenericJsonConverters
import kotlin.reflect.KClass

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class DeliveryStatisticsDao_Impl(
  __db: RoomDatabase,
) : DeliveryStatisticsDao {
  private val __db: RoomDatabase

  private val __genericJsonConverters: GenericJsonConverters = GenericJsonConverters()

  private val __insertAdapterOfDeliveryStatistics: EntityInsertAdapter<DeliveryStatistics>

  init {
    this.__db = __db
    this.__insertAdapterOfDeliveryStatistics = object : EntityInsertAdapter<DeliveryStatistics>() {
      protected override fun createQuery(): String = "INSERT OR ABORT INTO `DeliveryStatistics` (`id`,`completeness`,`punctuality`) VALUES (?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: DeliveryStatistics) {
        val _tmpId: Int? = entity.id
        if (_tmpId == null) {
          statement.bindNull(1)
        } else {
          statement.bindLong(1, _tmpId.toLong())
        }
        val _tmpCompleteness: String? =
            __genericJsonConverters.statisticCategoryToJson(entity.completeness)
        if (_tmpCompleteness == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpCompleteness)
        }
        val _tmpPunctuality: String? =
            __genericJsonConverters.statisticCategoryToJson(entity.punctuality)
        if (_tmpPunctuality == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpPunctuality)
        }
      }
    }
  }

  public override suspend fun insert(item: DeliveryStatistics): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfDeliveryStatistics.insert(_connection, item)
  }

  public override suspend fun replace(item: DeliveryStatistics?): Unit = performInTransactionSuspending(__db) {
    super@DeliveryStatisticsDao_Impl.replace(item)
  }

  public override suspend fun deleteAll(): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM DeliveryStatistics"
    _connection.prepare(_sql).use { _stmt ->
      _stmt.step()
    }
  }

  public override suspend fun get(): DeliveryStatistics? {
    val _sql: String = "SELECT * FROM DeliveryStatistics WHERE id = 0"
    return performSuspending(__db, true, false) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfCompleteness: Int = getColumnIndexOrThrow(_stmt, "completeness")
        val _columnIndexOfPunctuality: Int = getColumnIndexOrThrow(_stmt, "punctuality")
        val _result: DeliveryStatistics?
        if (_stmt.step()) {
          val _tmpId: Int?
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null
          } else {
            _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          }
          val _tmpCompleteness: String?
          if (_stmt.isNull(_columnIndexOfCompleteness)) {
            _tmpCompleteness = null
          } else {
            _tmpCompleteness = _stmt.getText(_columnIndexOfCompleteness)
          }
          val _tmpCompleteness_1: StatisticCategory? =
              __genericJsonConverters.jsonToStatisticCategory(_tmpCompleteness)
          val _tmpPunctuality: String?
          if (_stmt.isNull(_columnIndexOfPunctuality)) {
            _tmpPunctuality = null
          } else {
            _tmpPunctuality = _stmt.getText(_columnIndexOfPunctuality)
          }
          val _tmpPunctuality_1: StatisticCategory? =
              __genericJsonConverters.jsonToStatisticCategory(_tmpPunctuality)
          _result = DeliveryStatistics(_tmpId,_tmpCompleteness_1,_tmpPunctuality_1)
        } else {
          _result = null
        }
        _result
      }
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
