/*
 * Wraps a scan result in a ScannedDevCode and returns it as a ScannedProduct, never null.
 */
package pl.lanrator.ui.screens.scanner

import com.fendedex.scanner.core.ScanResult
import pl.lanrator.ui.screens.scanner.models.ScannedProduct
import pl.lanrator.ui.screens.scanner.models.ScannedDevCode

class DevCodeProductStep {

    operator fun invoke(result: ScanResult): ScannedProduct {
        return ScannedDevCode(result)
    }
}
