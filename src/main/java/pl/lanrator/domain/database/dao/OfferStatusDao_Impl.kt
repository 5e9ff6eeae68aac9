/*
 * Implements OfferStatusDao on a RoomDatabase. insertStatus and deleteStatus each run one
 * statement through performSuspending. updateStatus runs the interface's default
 * delete-then-insert body inside performInTransactionSuspending, so both steps commit or fail
 * together. The insert adapter is built once in init and flattens the response's two optional
 * detail objects into four nullable columns.
 */
package pl.lanrator.domain.database.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import pl.lanrator.data.syncOffer.OfferStatusDetails
import pl.lanrator.data.syncOffer.OfferStatusResponse

@Suppress("UNCHECKED_CAST", "LocalVariableName")
public class OfferStatusDao_Impl(
  __db: RoomDatabase,
) : OfferStatusDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfOfferStatusResponse: EntityInsertAdapter<OfferStatusResponse>
  init {
    this.__db = __db
    this.__insertAdapterOfOfferStatusResponse = object : EntityInsertAdapter<OfferStatusResponse>()
        {
      // INSERT OR REPLACE matches the REPLACE conflict strategy, so inserting an id that already
      // exists overwrites that row.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `OfferStatus` (`id`,`DeliveryofferDate`,`Deliverystatus`,`HallofferDate`,`Hallstatus`) VALUES (?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: OfferStatusResponse) {
        statement.bindLong(1, entity.id.toLong())
        val _tmpDeliveryOfferStatus: OfferStatusDetails? = entity.deliveryOfferStatus
        // A null delivery detail stores NULL in both its date and status columns, and the hall
        // detail below follows the same rule. offerDate is widened with toLong before binding.
        if (_tmpDeliveryOfferStatus != null) {
          statement.bindLong(2, _tmpDeliveryOfferStatus.offerDate.toLong())
          statement.bindText(3, _tmpDeliveryOfferStatus.status)
        } else {
          statement.bindNull(2)
          statement.bindNull(3)
        }
        val _tmpHallOfferStatus: OfferStatusDetails? = entity.hallOfferStatus
        if (_tmpHallOfferStatus != null) {
          statement.bindLong(4, _tmpHallOfferStatus.offerDate.toLong())
          statement.bindText(5, _tmpHallOfferStatus.status)
        } else {
          statement.bindNull(4)
          statement.bindNull(5)
        }
      }
    }
  }

  public override suspend fun insertStatus(status: OfferStatusResponse): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfOfferStatusResponse.insert(_connection, status)
  }

  public override suspend fun deleteStatus(): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM OfferStatus"
    _connection.prepare(_sql).use { _stmt ->
      _stmt.step()
    }
  }

  /**
   * The super call runs the interface's default body, so deleteStatus and then insertStatus
   * execute inside this transaction.
   */
  public override suspend fun updateStatus(status: OfferStatusResponse): Unit = performInTransactionSuspending(__db) {
      super@OfferStatusDao_Impl.updateStatus(status)
  }

  public companion object {
    /**
     * Returns an empty list because each column binds directly as a long, text or null.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
