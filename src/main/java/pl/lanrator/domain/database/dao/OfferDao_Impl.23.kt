package pl.lanrator.domain.database.dao

import androidx.room.RoomDatabase
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import kotlin.reflect.KClass
import pl.lanrator.data.offer.Offer
import pl.lanrator.data.offer.OfferContractorHall
import pl.lanrator.data.offer.OfferPriceLadderDelivery
import pl.lanrator.data.offer.OfferPriceLadderHall
import pl.lanrator.data.offer.OfferPriceRankDelivery
import pl.lanrator.data.offer.OfferPriceRankHall
import pl.lanrator.data.offer.OfferRecomendationDeliveryEntity
import pl.lanrator.data.offer.OfferRecomendationHallEntity
import pl.lanrator.data.offer.OfferSearch

// Suspending OfferDao methods that replace offer tables inside a transaction
// and run the offer update queries in a writable transaction.
// It holds the database reference used by those methods and the companion's converter list.
@Suppress(names = ["CAST_NEVER_SUCCEEDS", "SYNTAX", "USELESS_CAST", "UNCHECKED_CAST", "YOU_CAN_ONLY_IMPORT_EVERYTHING_FROM_AN_OBJECT"])
public class OfferDao_Impl(
  __db: RoomDatabase
) : OfferDao {
  private val __db: RoomDatabase

  init {
    this.__db = __db
  }

  /**
   * The interface's default body runs inside one transaction. If it throws, every write it made is
   * rolled back, and readers never see a half-replaced table.
   */
  override suspend fun replaceAndGetOfferSearch(data: List<OfferSearch>): List<Offer> = performInTransactionSuspending(__db) {
    super@OfferDao_Impl.replaceAndGetOfferSearch(data)
  }

  /**
   * The same transactional wrapping applies to each replace method below, so each list is
   * committed whole or not at all.
   */
  override suspend fun replaceAllExtendedHall(list: List<OfferContractorHall>): Unit = performInTransactionSuspending(__db) {
    super@OfferDao_Impl.replaceAllExtendedHall(list)
  }

  override suspend fun replaceAllRecomendationsHall(list: List<OfferRecomendationHallEntity>): Unit = performInTransactionSuspending(__db) {
    super@OfferDao_Impl.replaceAllRecomendationsHall(list)
  }

  override suspend fun replaceAllPriceLaddersHall(list: List<OfferPriceLadderHall>): Unit = performInTransactionSuspending(__db) {
    super@OfferDao_Impl.replaceAllPriceLaddersHall(list)
  }

  override suspend fun replaceAllOfferPriceRanksHall(list: List<OfferPriceRankHall>): Unit = performInTransactionSuspending(__db) {
    super@OfferDao_Impl.replaceAllOfferPriceRanksHall(list)
  }

  override suspend fun replaceAllRecomendationsDelivery(list: List<OfferRecomendationDeliveryEntity>): Unit =
      performInTransactionSuspending(__db) {
    super@OfferDao_Impl.replaceAllRecomendationsDelivery(list)
  }

  override suspend fun replaceAllPriceLaddersDelivery(list: List<OfferPriceLadderDelivery>): Unit =
      performInTransactionSuspending(__db) {
    super@OfferDao_Impl.replaceAllPriceLaddersDelivery(list)
  }

  override suspend fun replaceAllOfferPriceRanksDelivery(list: List<OfferPriceRankDelivery>): Unit =
      performInTransactionSuspending(__db) {
    super@OfferDao_Impl.replaceAllOfferPriceRanksDelivery(list)
  }

  override suspend fun replaceOfferSearch(data: List<OfferSearch>): Unit = performInTransactionSuspending(__db) {
    super@OfferDao_Impl.replaceOfferSearch(data)
  }

  override suspend fun updateOffersHallQuery() {
    val _sql: String = "UPDATE OfferHall SET query = ''"
    // The flags request a writable connection inside a transaction; an UPDATE on a read-only
    // connection would fail.
    performSuspending(__db, false, true) { _connection ->
      val _stmt = _connection.prepare(_sql)
      try {
        // One step runs the whole UPDATE, which returns no rows. An empty OfferHall table changes
        // nothing and is not an error.
        _stmt.step()
      } finally {
        // Closing in finally frees the prepared statement even when step throws, so the connection
        // is not left holding it.
        _stmt.close()
      }
    }
  }

  override suspend fun updateOffersDeliveryQuery() {
    val _sql: String = "UPDATE OfferDelivery SET query = ''"
    performSuspending(__db, false, true) { _connection ->
      val _stmt = _connection.prepare(_sql)
      try {
        // Same single-step UPDATE as for OfferHall, applied to every OfferDelivery row.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * The empty list means this DAO needs no type converters.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
