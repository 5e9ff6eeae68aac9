package pl.lanrator.ui.screens.scanner.models

import com.fendedex.scanner.core.ScanResult
import pl.lanrator.data.offer.Offer

/** What a scan was recognised as; the scanner screen shows it or turns it into an event. */
sealed class ScannedItem(open val code: ScanResult)

sealed class ScannedProduct(code: ScanResult, open val offer: Offer?) : ScannedItem(code)

data class ScannedProductAvailable(override val code: ScanResult, override val offer: Offer) : ScannedProduct(code, offer)

data class ScannedProductUnavailable(
    override val code: ScanResult,
    override val offer: Offer,
    val onlyWithHall: ShoppingHallDetails? = null,
    val onlyWithShop: ShoppingHallDetails? = null,
    val alternate: Offer? = null,
) : ScannedProduct(code, offer)

data class ScannedWeightedProduct(
    override val code: ScanResult,
    override val offer: Offer,
    val weight: Double,
    val time: Long,
) : ScannedProduct(code, offer)

data class ScannedPriceCode(override val code: ScanResult) : ScannedProduct(code, null)

data class ScannedDevCode(override val code: ScanResult) : ScannedProduct(code, null) {
    val data: String get() = code.data
}

data class ScannedTrolley(override val code: ScanResult) : ScannedItem(code)

data class ScannedContainer(override val code: ScanResult) : ScannedItem(code)
