/*
 * Shows a live CameraX preview inside Compose, or a grid of barcode placeholder images when
 * rendered in IDE inspection mode. The PreviewView's tag holds a record of the bound camera, its
 * use cases and the last applied states, and each update compares the incoming states with that
 * record. A change of camera state triggers an asynchronous rebind once the process camera
 * provider is ready. The new camera state is then recorded and update runs again to apply torch
 * and zoom. Otherwise only torch and zoom changes are pushed to the bound camera, with zoom
 * clamped to the camera's supported range.
 */
package com.fendedex.scanner.compose

import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.viewinterop.NoOpUpdate
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import com.google.common.util.concurrent.ListenableFuture
import kotlin.math.max
import kotlin.math.min

/**
 * Both the factory and result callbacks call update, so the first call binds the camera and later
 * calls apply only what differs from the recorded state.
 */
@Composable
fun ScannerPreview(
    modifier: Modifier = Modifier,
    owner: LifecycleOwner = LocalLifecycleOwner.current,
    state: ScannerState = ScannerState(),
    onEvent: (ScannerState) -> Unit = {},
    cameraState: ScannerCameraState = ScannerCameraState(),
    scaleType: PreviewView.ScaleType = PreviewView.ScaleType.FILL_CENTER,
    onResult: (PreviewView) -> Unit = NoOpUpdate,
) = if (LocalInspectionMode.current) {
    // Placeholder grid shown in IDE previews instead of the camera feed.
    LazyVerticalGrid(
        modifier = Modifier
            .background(Color.White)
            .fillMaxSize()
            .then(modifier),
        columns = GridCells.Fixed(15),
    ) {
        // 2000 items in 15 fixed columns give 134 rows of square cells, the last row holding 5.
        items(count = 2000) {
            Image(
                modifier = Modifier
                    .aspectRatio(1f)
                    .fillMaxWidth(),
                imageVector = Cellxp,
                contentDescription = "Barcode",
                contentScale = ContentScale.FillBounds,
            )
        }
    }
} else {
    // The caller's onResult runs only after the view has been brought up to date.
    PreviewScannerComposable(
        modifier = Modifier
            .fillMaxSize()
            .then(modifier),
        scaleType = scaleType,
        onFactory = {
            update(owner, state, onEvent, cameraState)
        },
        onResult = {
            it.update(owner, state, onEvent, cameraState)
            onResult(it)
        },
    )
}

// The view state is kept in the view's tag.
var PreviewView.viewState: ScannerViewState
    set(value) {
        // Any tag that is not a ScannerViewState reads back as a fresh default, which update
        // treats as nothing applied yet.
        tag = value
    }
    get() = tag as? ScannerViewState ?: ScannerViewState()

private fun PreviewView.update(
    owner: LifecycleOwner,
    scannerState: ScannerState,
    scannerStateUpdated: (ScannerState) -> Unit,
    cameraState: ScannerCameraState,
) {
    // ScannerState is a data class whose equality includes the onFailure lambda, so a new lambda
    // instance counts as a change.
    if (viewState.scannerState == scannerState && viewState.cameraState == cameraState) return
    when {
        // A camera change takes priority, and the return skips torch and zoom here because the
        // continuation re-runs update after binding.
        viewState.cameraState != cameraState -> {
            updateCamera(
                owner = owner,
                scannerState = scannerState,
                cameraState = cameraState,
            ) {
                updateCameraState(this@update, cameraState, owner, scannerState, scannerStateUpdated)
            }
            return
        }

        // A torch request on a camera without a flash unit is ignored, yet it is still recorded as
        // applied at the end.
        viewState.scannerState?.torch != scannerState.torch -> viewState.camera?.let {
            if (it.cameraInfo.hasFlashUnit()) {
                it.cameraControl.enableTorch(scannerState.torch)
            }
        }
    }
    // The zoom is clamped to the camera's range, so with a range of 1 to 8, a request of 10
    // becomes 8 and the caller is told the new value.
    if (viewState.scannerState?.zoomRatio != scannerState.zoomRatio) {
        viewState.camera?.let {
            // If no zoom state is available yet, this leaves update entirely, so the scanner state
            // is not recorded and the next call tries again.
            val zoomState = it.cameraInfo.zoomState.value ?: return
            val currentZoomRatio =
                max(zoomState.minZoomRatio, min(zoomState.maxZoomRatio, scannerState.zoomRatio))
            if (currentZoomRatio != scannerState.zoomRatio) {
                scannerStateUpdated(scannerState.copy(zoomRatio = currentZoomRatio))
            }
            it.cameraControl.setZoomRatio(currentZoomRatio)
        }
    }
    viewState = viewState.copy(scannerState = scannerState)
}

private fun updateCameraState(
    view: PreviewView,
    state: ScannerCameraState,
    owner: LifecycleOwner,
    scannerState: ScannerState,
    scannerStateUpdated: (ScannerState) -> Unit,
) {
    // The camera state is recorded first so the nested update passes the camera check and goes on
    // to torch and zoom instead of rebinding again.
    view.viewState = view.viewState.copy(cameraState = state)
    view.update(
        owner = owner,
        scannerState = scannerState,
        scannerStateUpdated = scannerStateUpdated,
        cameraState = state,
    )
}

private fun PreviewView.updateCamera(
    owner: LifecycleOwner,
    scannerState: ScannerState,
    cameraState: ScannerCameraState,
    continuation: () -> Unit,
) = cameraState.apply {
    val context = this@updateCamera.context
    val cameraProviderFuture = ProcessCameraProvider.getInstance(context)
    // The listener runs on the main thread, where binding and view updates happen.
    cameraProviderFuture.addListener(
        {
            bindCameraProvider(
                cameraProviderFuture,
                this@updateCamera,
                cameraState,
                continuation,
                owner,
                scannerState,
            )
        },
        ContextCompat.getMainExecutor(this@updateCamera.context),
    )
}

private fun bindCameraProvider(
    cameraProviderFuture: ListenableFuture<ProcessCameraProvider>,
    view: PreviewView,
    cameraState: ScannerCameraState,
    continuation: () -> Unit,
    owner: LifecycleOwner,
    scannerState: ScannerState,
) {
    // The future has completed when the listener runs, so get does not block, and it sits outside
    // runCatching.
    val cameraProvider = cameraProviderFuture.get()
    val preview = Preview
        .Builder()
        .build()
        .apply { setSurfaceProvider(view.surfaceProvider) }

    val imageAnalysis = cameraState.imageAnalysis().apply {
        setAnalyzer(
            cameraState.imageAnalyzerExecutor,
            cameraState.imageAnalyzer,
        )
    }
    runCatching {
        cameraProvider.unbindAll()
        // When paused, nothing is bound and the recorded camera is left as it was.
        if (cameraState.paused) return@runCatching
        val camera =
            cameraProvider.bindToLifecycle(
                owner,
                cameraState.cameraSelector,
                preview,
                imageAnalysis,
            )
        view.viewState = view.viewState.copy(
            camera = camera,
            preview = preview,
            imageAnalysis = imageAnalysis,
        )
    }.onFailure { throwable ->
        scannerState.onFailure(view, throwable)
    }
    // The continuation runs even after a failure or a pause, so the camera state is still
    // recorded.
    continuation()
}
