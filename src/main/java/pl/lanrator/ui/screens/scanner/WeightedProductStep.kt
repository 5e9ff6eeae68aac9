/*
 * Turns a weighted product scan into a ScannedWeightedProduct: it reads the EAN and weight from
 * the code, fetches the offer and consumes a shared suggested key.
 */
package pl.lanrator.ui.screens.scanner

import com.fendedex.scanner.core.ScanResult
import pl.lanrator.ui.screens.scanner.models.ScannedProduct
import kotlin.jvm.internal.Ref
import pl.lanrator.ui.base.now
import pl.lanrator.ui.screens.scanner.models.ScannedWeightedProduct

class WeightedProductStep(
    private val viewModel: ScannerViewModel,
    private val lastWeightedKey: Ref.ObjectRef<Pair<String?, Long?>>,
    private val suggestWeightedKey: Ref.ObjectRef<Pair<String?, Long?>>
) {

    suspend operator fun invoke(result: ScanResult): ScannedProduct? {
        val ean = viewModel.weightedProductCodeValidator.getEanCode(result.data)
        // If the weight is missing or no offer exists, the step returns null before the shared
        // refs change.
        val weight = viewModel.weightedProductCodeValidator.getWeight(result.data) ?: return null
        val offer = viewModel.offerRepository.offerByEan(ean) ?: return null
        // Moves the suggested key into the last key and clears it, so one suggestion serves one
        // product.
        lastWeightedKey.element = suggestWeightedKey.element
        suggestWeightedKey.element = null to null
        val keyMillis = lastWeightedKey.element.second
        // Without a suggested time, now() stamps the product.
        return ScannedWeightedProduct(result, offer, weight, keyMillis ?: now())
    }
}
