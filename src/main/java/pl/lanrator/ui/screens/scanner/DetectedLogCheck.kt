/*
 * Logs each detected scan result verbosely through the view model, then returns false so it never
 * matches.
 */
package pl.lanrator.ui.screens.scanner

import com.fendedex.scanner.core.ScanResult

class DetectedLogCheck(private val viewModel: ScannerViewModel) {

    operator fun invoke(result: ScanResult): Boolean {
        viewModel.Log.v("Detected $result")
        return false
    }
}
