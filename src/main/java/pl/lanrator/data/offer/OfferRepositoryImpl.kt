/*
 * Looks up offers through the offer DAO and writes scanner history scoped to the current user and
 * a basket. The offer lookups only delegate to OfferDao. The history methods read the session's
 * owner id and a basket type id, then pass both to ScannerHistoryDao. saveToHistory takes the
 * basket from the active basket in Baskets, while removeFromHistoryDuplicate uses the basket type
 * its caller passes in.
 */
package pl.lanrator.data.offer

import pl.lanrator.data.scanner.ScannerHistory
import pl.lanrator.domain.basket.BasketType
import pl.lanrator.domain.basket.Baskets
import pl.lanrator.domain.basket.service.BasketService
import pl.lanrator.domain.database.dao.OfferDao
import pl.lanrator.domain.database.dao.ScannerHistoryDao
import pl.lanrator.domain.user.UserService
import pl.lanrator.ui.screens.scanner.models.ShoppingHallDetails

class OfferRepositoryImpl(
    private val offerDao: OfferDao,
    private val userService: UserService,
    private val scannerHistoryDao: ScannerHistoryDao,
    private val baskets: Baskets,
) : OfferRepositoryInterface {

    /**
     * A null EAN returns null right away, without a DAO query.
     */
    override suspend fun offerByEan(ean: String?): Offer? {
        return ean?.let {
            offerDao.getOfferByEan(it)
        }
    }

    /**
     * Runs two queries: one picks a random ware id, the next loads the offer for that id. If
     * either step finds nothing, the result is null.
     */
    override suspend fun randomOffer(): Offer? {
        return offerDao.getRandomWareId()
            ?.let { offerDao.getOfferByWareId(it) }
    }

    /**
     * Does nothing for a null wareId. Otherwise the weighted flag chooses which delete query runs,
     * and both are limited to the session owner and the basket id.
     */
    override suspend fun removeFromHistoryDuplicate(wareId: String?, weighted: Boolean, basketType: BasketType) {

        if (wareId == null) {
            return
        }
        val userSession = userService.session()
        val userId = userSession?.ownerId ?: ""
        val basketId = basketType.id
        if (weighted) {
            scannerHistoryDao.deleteWeightedByWareId(wareId, userId, "", basketId)
        } else {
            scannerHistoryDao.deleteRegularByWareId(wareId, userId, "", basketId)
        }
    }

    /**
     * The lambda gets a record already filled with the owner and the active basket id. Whatever it
     * returns is what gets upserted, so it can also overwrite those two fields.
     */
    override suspend fun saveToHistory(
        record: (ScannerHistory) -> ScannerHistory,
    ) {
        val userSession = userService.session()
        val userId = userSession?.ownerId ?: ""
        // Throws ClassCastException if the active basket is not a BasketService.
        val basket = baskets.active.value as BasketService
        val basketId = basket.basketType.id
        record(ScannerHistory(owner = userId, basketTypeId = basketId))
            .let {
                scannerHistoryDao.upsert(it)
            }
    }

    /**
     * Returns the same fixed values on every call, with no DAO or session lookup.
     */
    fun shoppingHallDetails(): ShoppingHallDetails {

        return ShoppingHallDetails("Sampletown", "Example Street", "1")
    }
}
