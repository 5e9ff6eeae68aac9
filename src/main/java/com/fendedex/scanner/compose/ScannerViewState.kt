package com.fendedex.scanner.compose

import androidx.camera.core.Camera
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview

/**
 * What a PreviewView last applied: the bound camera and use cases and the states they came from.
 */
data class ScannerViewState(
    val camera: Camera? = null,
    val preview: Preview? = null,
    val imageAnalysis: ImageAnalysis? = null,
    val scannerState: ScannerState? = null,
    val cameraState: ScannerCameraState? = null,
)
