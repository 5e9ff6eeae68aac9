/*
 * Persists sale statistics in the SaleStatisticsResponse table through Room, with every row
 * holding two double totals. Inserts go through a prepared adapter that binds both totals. Writes
 * run on a writable connection inside a transaction, while getAll reads on a read-only connection
 * without one. replaceAll runs the interface's default body inside one transaction, so every DAO
 * call that body makes shares it.
 */
package pl.lanrator.domain.database.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import pl.lanrator.data.dashboard.SaleStatisticsResponse

@Suppress("CAST_NEVER_SUCCEEDS")
public class SalesStatisticsDao_Impl(
  __db: RoomDatabase,
) : SalesStatisticsDao {
  private val __db: RoomDatabase

  /**
   * Built once in init and reused by every insertAll call, so the SQL text is defined in one
   * place.
   */
  private val __insertAdapterOfSaleStatisticsResponse: EntityInsertAdapter<SaleStatisticsResponse>
  init {
    this.__db = __db
    this.__insertAdapterOfSaleStatisticsResponse = object :
        EntityInsertAdapter<SaleStatisticsResponse>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `SaleStatisticsResponse` (`totalNetValueForSalesRepresentatives`,`totalNetValueForContractors`) VALUES (?,?)"

      // Bind indexes are 1-based and follow the column order in createQuery: representatives total
      // first, contractors total second.
      protected override fun bind(statement: SQLiteStatement, entity: SaleStatisticsResponse) {
        statement.bindDouble(1, entity.totalNetValueForSalesRepresentatives)
        statement.bindDouble(2, entity.totalNetValueForContractors)
      }
    }
  }

  /**
   * The row is written with INSERT OR REPLACE, so a constraint conflict replaces the stored row
   * rather than failing the call.
   */
  public override suspend fun insertAll(lists: SaleStatisticsResponse): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfSaleStatisticsResponse.insert(_connection, lists)
  }

  /**
   * Has no WHERE clause, so every stored statistics row is removed.
   */
  public override suspend fun deleteAll(): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM SaleStatisticsResponse"
    _connection.prepare(_sql).use { _stmt ->
      _stmt.step()
    }
  }

  public override suspend fun getAll(): List<SaleStatisticsResponse> {
    val _sql: String = "SELECT * FROM SaleStatisticsResponse"
    return performSuspending(__db, true, false) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        val _columnIndexOfTotalNetValueForSalesRepresentatives: Int =
            getColumnIndexOrThrow(_stmt, "totalNetValueForSalesRepresentatives")
        // Column positions are looked up by name once, before the row loop, and a missing column
        // throws instead of reading the wrong slot.
        val _columnIndexOfTotalNetValueForContractors: Int = getColumnIndexOrThrow(_stmt,
            "totalNetValueForContractors")
        val _result: MutableList<SaleStatisticsResponse> = mutableListOf()
        // step returns true while a row is available, so an empty table skips the loop and yields
        // an empty list.
        while (_stmt.step()) {
          val _item: SaleStatisticsResponse
          val _tmpTotalNetValueForSalesRepresentatives: Double
          _tmpTotalNetValueForSalesRepresentatives = _stmt.getDouble(_columnIndexOfTotalNetValueForSalesRepresentatives)
          val _tmpTotalNetValueForContractors: Double
          _tmpTotalNetValueForContractors = _stmt.getDouble(_columnIndexOfTotalNetValueForContractors)
          _item = SaleStatisticsResponse(_tmpTotalNetValueForSalesRepresentatives,_tmpTotalNetValueForContractors)
          _result.add(_item)
        }
        _result
      }
    }
  }

  /**
   * The default replaceAll body from SalesStatisticsDao runs inside
   * performInTransactionSuspending, so all the DAO calls it makes commit or roll back together.
   */
  public override suspend fun replaceAll(saleStatistic: SaleStatisticsResponse): Unit = performInTransactionSuspending(__db) {
    super@SalesStatisticsDao_Impl.replaceAll(saleStatistic)
  }

  public companion object {
    /**
     * Returns an empty list because both columns are plain doubles that need no type converter.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
