/*
 * Looks up the scanned data as an EAN in the offer repository and wraps the offer by its
 * availability.
 */
package pl.lanrator.ui.screens.scanner

import com.fendedex.scanner.core.ScanResult
import pl.lanrator.ui.screens.scanner.models.ScannedProduct
import pl.lanrator.ui.screens.scanner.models.ScannedProductAvailable
import pl.lanrator.ui.screens.scanner.models.ScannedProductUnavailable

class ProductLookupStep(private val viewModel: ScannerViewModel) {

    suspend operator fun invoke(result: ScanResult): ScannedProduct? {
        // If no offer is found for the EAN, the step yields null.
        val offer = viewModel.offerRepository.offerByEan(result.data) ?: return null
        // A null isUnavailable counts as available, and only an explicit true picks the
        // unavailable wrapper.
        return if (offer.isUnavailable == true) ScannedProductUnavailable(result, offer)
        else ScannedProductAvailable(result, offer)
    }
}
