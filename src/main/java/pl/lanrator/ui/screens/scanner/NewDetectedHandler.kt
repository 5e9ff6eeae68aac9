package pl.lanrator.ui.screens.scanner

/**
 * Accepts Any, so the payload is passed on without any type check.
 */
class NewDetectedHandler(private val viewModel: ScannerViewModel) : (Any) -> Unit {

    override fun invoke(item: Any) {
        // The returned Job is dropped; callers only need the side effect
        viewModel.onNewDetected(item)
    }
}
