/*
 * A function object that forwards any Throwable to the view model's onError.
 */
package pl.lanrator.ui.screens.scanner

class ErrorHandler(private val viewModel: ScannerViewModel) : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        viewModel.onError(error)
    }
}
