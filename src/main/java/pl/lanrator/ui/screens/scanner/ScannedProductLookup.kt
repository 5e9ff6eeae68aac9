/*
 * Turns a scan into a product item: the EAN taken from the raw data by the weighted code validator
 * looks up an offer, and the offer's unavailable flag picks the item type.
 */
package pl.lanrator.ui.screens.scanner

import com.fendedex.scanner.core.ScanResult
import pl.lanrator.ui.screens.scanner.models.ScannedItem
import pl.lanrator.ui.screens.scanner.models.ScannedProductAvailable
import pl.lanrator.ui.screens.scanner.models.ScannedProductUnavailable

suspend fun ScannerViewModel.lookupScannedProduct(result: ScanResult): ScannedItem? {
    val ean = weightedProductCodeValidator.getEanCode(result.data)
    // No matching offer gives null instead of an item.
    val offer = offerRepository.offerByEan(ean) ?: return null
    return if (offer.isUnavailable == true) ScannedProductUnavailable(result, offer) else ScannedProductAvailable(result, offer)
}
