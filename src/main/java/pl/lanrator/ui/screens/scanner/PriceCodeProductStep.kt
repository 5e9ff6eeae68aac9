/*
 * Wraps a scan result in a ScannedPriceCode; the return type allows null, but this step always
 * returns one.
 */
package pl.lanrator.ui.screens.scanner

import com.fendedex.scanner.core.ScanResult
import pl.lanrator.ui.screens.scanner.models.ScannedProduct
import pl.lanrator.ui.screens.scanner.models.ScannedPriceCode

class PriceCodeProductStep {

    operator fun invoke(result: ScanResult): ScannedProduct? {
        return ScannedPriceCode(result)
    }
}
