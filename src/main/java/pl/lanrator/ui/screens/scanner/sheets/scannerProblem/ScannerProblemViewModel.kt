/*
 * Holds the scanner problem form state: the typed text, capped at 1200 characters, and the outcome
 * of the last send, which the UI clears through resetSendProblemResult.
 */
package pl.lanrator.ui.screens.scanner.sheets.scannerProblem

import kotlinx.coroutines.flow.MutableStateFlow
import org.koin.core.annotation.Factory
import pl.lanrator.domain.utility.NetworkUtil
import pl.lanrator.ui.base.HurtModel

@Factory
class ScannerProblemViewModel : HurtModel {
    private val maxCharsLimit = 1200
    var problemText = MutableStateFlow("")
        private set
    var sendProblemResult = MutableStateFlow<SendScannerProblemResult?>(null)
        private set

    fun onTextChange(newText: String) {
        // Input over the limit is ignored as a whole rather than truncated, so pasting 1300
        // characters leaves the previous text unchanged.
        if (newText.length <= maxCharsLimit) {
            problemText.value = newText.take(maxCharsLimit)
        }
    }

    fun resetSendProblemResult() {
        sendProblemResult.value = null
    }

    fun clearProblemText() {
        problemText.value = ""
    }

    /**
     * Clears the text first, then sets SUCCESS or FAILED from network availability alone.
     */
    fun sendProblem() {
        problemText.value = ""
        if (NetworkUtil.isNetworkAvailable()) {
            sendProblemResult.value = SendScannerProblemResult.SUCCESS
        } else {
            sendProblemResult.value = SendScannerProblemResult.FAILED
        }
    }
}
