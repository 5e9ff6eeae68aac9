/*
 * A function object that forwards each scan result it receives to the view model's onUnrecognized.
 */
package pl.lanrator.ui.screens.scanner

import com.fendedex.scanner.core.ScanResult

class UnrecognizedHandler(private val viewModel: ScannerViewModel) : (ScanResult) -> Unit {

    override fun invoke(result: ScanResult) {
        viewModel.onUnrecognized(result)
    }
}
