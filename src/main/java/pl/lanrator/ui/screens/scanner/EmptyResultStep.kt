/*
 * A suspending step that ignores its scan result and always yields null.
 */
package pl.lanrator.ui.screens.scanner

import com.fendedex.scanner.core.ScanResult
import pl.lanrator.ui.screens.scanner.models.ScannedProduct

class EmptyResultStep {

    suspend operator fun invoke(result: ScanResult): ScannedProduct? {
        return null
    }
}
