/*
 * Two-value enum naming a start and an end state for the scanner animation.
 */
package pl.lanrator.ui.screens.scanner

enum class ScannerAnimation {
    Start,
    End
}
