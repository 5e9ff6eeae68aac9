/*
 * Declares the offer lookups and scanner-history writes that OfferRepositoryImpl implements. Every
 * member is a suspend function, so callers must run inside a coroutine.
 */
package pl.lanrator.data.offer

import pl.lanrator.data.scanner.ScannerHistory
import pl.lanrator.domain.basket.BasketType

interface OfferRepositoryInterface {
    suspend fun offerByEan(ean: String?): Offer?
    suspend fun randomOffer(): Offer?
    suspend fun removeFromHistoryDuplicate(wareId: String?, weighted: Boolean, basketType: BasketType)

    suspend fun saveToHistory(
        record: (ScannerHistory) -> ScannerHistory,
    )
}
