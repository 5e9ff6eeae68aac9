package com.fendedex.scanner.compose

import android.content.Context
import androidx.camera.view.PreviewView
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.viewinterop.NoOpUpdate

/**
 * A CameraX PreviewView in compose: onFactory runs once on the new view, onResult on every update.
 */
@Composable
fun PreviewScannerComposable(
    modifier: Modifier = Modifier,
    scaleType: PreviewView.ScaleType = PreviewView.ScaleType.FILL_CENTER,
    onFactory: PreviewView.(Context) -> Unit = {},
    onResult: (PreviewView) -> Unit = NoOpUpdate,
) = AndroidView(
    modifier = modifier,
    factory = { context ->
        PreviewView(context).apply {
            this.scaleType = scaleType
            onFactory(context)
        }
    },
    update = onResult,
)
