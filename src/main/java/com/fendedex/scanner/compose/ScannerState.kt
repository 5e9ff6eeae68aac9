/*
 * Requested zoom ratio, torch flag and a binding-failure handler for the preview.
 */
package com.fendedex.scanner.compose

import androidx.camera.view.PreviewView

data class ScannerState(
    val zoomRatio: Float = 1f,
    val torch: Boolean = false,
    val onFailure: PreviewView.(Throwable) -> Unit = {},
)
