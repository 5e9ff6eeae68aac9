/*
 * Outcome of a scanner problem send; null in the view model means no result is pending.
 */
package pl.lanrator.ui.screens.scanner.sheets.scannerProblem

enum class SendScannerProblemResult {
    SUCCESS,
    FAILED,
}
