package pl.lanrator.ui.screens.scanner

/** What covers the camera on the scanner screen; the camera is paused while any of it is shown. */
data class ScannerState(
    val paused: Boolean = false,
    val screenSaver: Boolean = false,
    val historyDrawerShown: Boolean = false,
    val helpShown: Boolean = false,
    val problemShown: Boolean = false,
    val manualInputShown: Boolean = false,
    val productWeightedShown: Boolean = false,
    val huaweiCameraFix: Boolean = false,
    val changeToSelfServiceShown: Boolean = false,
)
