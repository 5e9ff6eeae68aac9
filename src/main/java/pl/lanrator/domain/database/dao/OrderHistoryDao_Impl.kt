package pl.lanrator.domain.database.dao

import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import kotlin.reflect.KClass
import pl.lanrator.data.order.history.OrderHeader
import pl.lanrator.data.order.history.OrderHeaderWithPositions
import pl.lanrator.data.order.history.OrderInvoiceNumbers
import pl.lanrator.data.order.history.OrderPosition
import pl.lanrator.data.order.history.Prices
import pl.lanrator.domain.database.converters.GenericJsonConverters

@Suppress(names = ["RemoveRedundantQualifierName", "UNCHECKED_CAST"])
public class OrderHistoryDao_Impl(
    __db: RoomDatabase,
) : OrderHistoryDao {
  /**
   * Every query and write goes through this database; performSuspending takes it to open the
   * connection and transaction.
   */
  private val __db: RoomDatabase

  /**
   * The _1 adapters are second insert adapters for the same entity, kept separate from the plain
   * ones.
   */
  private val __insertAdapterOfOrderHeader: EntityInsertAdapter<OrderHeader>

  private val __insertAdapterOfOrderHeader_1: EntityInsertAdapter<OrderHeader>

  private val __insertAdapterOfOrderPosition: EntityInsertAdapter<OrderPosition>

  private val __insertAdapterOfOrderPosition_1: EntityInsertAdapter<OrderPosition>

  private val __insertAdapterOfPrices: EntityInsertAdapter<Prices>

  private val __insertAdapterOfOrderInvoiceNumbers: EntityInsertAdapter<OrderInvoiceNumbers>

  private val __insertAdapterOfOrderInvoiceNumbers_1: EntityInsertAdapter<OrderInvoiceNumbers>

  private val __upsertAdapterOfPrices: EntityUpsertAdapter<Prices>

  private val __genericJsonConverters: GenericJsonConverters

  init {
    this.__db = __db
  }

  // Runs the header-with-positions query in a read transaction.
  public override suspend fun getHeaderWithPositionsByHeaderId(
    headerId: Long,
    contractorId: String,
  ): OrderHeaderWithPositions = performSuspending(__db, true, true) { _connection ->
    readHeaderWithPositions(_connection, headerId, contractorId)
  }

  /**
   * Overload keyed by a String header id; it shares the read path and transaction settings of the
   * Long variant, so both return the same OrderHeaderWithPositions shape.
   */
  public override suspend fun getHeaderWithPositionsByHeaderId(
    headerId: String,
    contractorId: String,
  ): OrderHeaderWithPositions = performSuspending(__db, true, true) { _connection ->
    readHeaderWithPositions(_connection, headerId, contractorId)
  }

  /**
   * Room asks this list for the type converters it must supply; it is empty, so none are required
   * from the caller.
   */
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
