package com.fendedex.scanner.compose

import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import java.util.concurrent.Executor
import java.util.concurrent.Executors

/**
 * What the preview binds: the camera, the frame analyzer with its executor and the analysis use
 * case. A changed state (compared by value) rebinds the camera; paused leaves it unbound. The
 * defaults are shared, so two default states are equal and recomposition does not rebind.
 */
data class ScannerCameraState(
    val cameraSelector: CameraSelector = CameraSelector.DEFAULT_BACK_CAMERA,
    val imageAnalyzer: ImageAnalysis.Analyzer = closeFrame,
    val imageAnalyzerExecutor: Executor = analyzerExecutor,
    val imageAnalysis: () -> ImageAnalysis = keepOnlyLatest,
    val paused: Boolean = false,
) {
    private companion object {
        val closeFrame = ImageAnalysis.Analyzer { it.close() }
        val analyzerExecutor: Executor = Executors.newSingleThreadExecutor()
        val keepOnlyLatest = {
            ImageAnalysis.Builder()
                .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                .build()
        }
    }
}
