package pl.lanrator.domain.database.dao

import androidx.room.RoomDatabase
import androidx.room.RoomRawQuery
import androidx.room.RoomSQLiteQuery
import androidx.room.util.performBlocking
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import androidx.sqlite.db.SimpleSQLiteQuery
import kotlin.reflect.KClass
import pl.lanrator.data.order.history.OrderHeader
import pl.lanrator.data.order.history.OrderInvoiceNumbers
import pl.lanrator.data.order.history.OrderPosition
import pl.lanrator.data.order.history.Prices

class OrderHistoryDao_Impl(
  private val __db: RoomDatabase
) : OrderHistoryDao {
  public override fun rawQueryString(query: SimpleSQLiteQuery): List<String> {
    val rawQuery: RoomRawQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery()
    val sql: String = rawQuery.sql
    // Opened read-only and outside a transaction, so this path cannot write and holds no
    // transaction while rows are read.
    return performBlocking(__db, true, false) { connection ->
      val stmt: SQLiteStatement = connection.prepare(sql)
      try {
        rawQuery.getBindingFunction().invoke(stmt)
        val result: MutableList<String> = mutableListOf()
        while (stmt.step()) {
          // Only the first column of each row is kept; any other selected columns are ignored.
          result.add(stmt.getText(0))
        }
        result
      } finally {
        stmt.close()
      }
    }
  }

  // Runs the interface's default implementation inside a single transaction.
  public override suspend fun replaceHeaderAndPositions(header: OrderHeader) {
    performInTransactionSuspending(__db) {
      super@OrderHistoryDao_Impl.replaceHeaderAndPositions(header)
    }
  }

  // Runs the interface's default implementation inside a single transaction.
  public override suspend fun replacePositionsAndPrices(positions: List<OrderPosition>) {
    performInTransactionSuspending(__db) {
      super@OrderHistoryDao_Impl.replacePositionsAndPrices(positions)
    }
  }

  public override suspend fun updateHeaders(list: List<OrderHeader>) {
    // Opened writable inside a transaction, so the whole list is updated together or, on failure,
    // not at all.
    performSuspending(__db, false, true) { connection ->
      __updateAdapterOfOrderHeader.handleMultiple(connection, list)
    }
  }

  public override suspend fun updateInvoices(list: List<OrderInvoiceNumbers>) {
    performSuspending(__db, false, true) { connection ->
      __updateAdapterOfOrderInvoiceNumbers.handleMultiple(connection, list)
    }
  }

  public override suspend fun updatePositions(list: List<OrderPosition>) {
    performSuspending(__db, false, true) { connection ->
      __updateAdapterOfOrderPosition.handleMultiple(connection, list)
    }
  }

  public override suspend fun upsertPrices(list: List<Prices>) {
    // Upsert inserts rows that are absent and updates those that exist, in one transaction.
    performSuspending(__db, false, true) { connection ->
      __upsertAdapterOfPrices.upsert(connection, list)
    }
  }

  public companion object {
    /**
     * This DAO needs no type converters.
     */
    public val requiredConverters: List<KClass<*>>
      get() = emptyList()
  }
}
