/*
 * Connects the scanner core to ML Kit barcode scanning. prepare turns the configured formats into
 * BarcodeScannerOptions stored in an MlKitState. analyze receives that state with each frame,
 * builds a client, wraps a RotatedImage or Bitmap as an InputImage, and suspends until ML Kit's
 * task finishes. Each detected barcode becomes a ScanResult with its format mapped back to the
 * core format. Its corner points are reduced to a pixel rectangle and also to that rectangle as
 * fractions of the source size.
 */
package com.fendedex.scanner.mlkit

import android.graphics.Bitmap
import android.graphics.Point
import android.graphics.Rect
import android.graphics.RectF
import android.util.Size
import com.fendedex.scanner.core.ScanCodeAnalyzer
import com.fendedex.scanner.core.ScanConfig
import com.fendedex.scanner.core.ScanFormat
import com.fendedex.scanner.core.ScanResult
import com.fendedex.scanner.core.ScanScope
import com.fendedex.scanner.core.converters.RotatedImage
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

class MlKitCodeAnalyzer : ScanCodeAnalyzer<MlKitState> {

    /**
     * Core formats paired with their ML Kit constants; prepare drops any configured format that
     * has no entry here.
     */
    private val mappedTypes = mapOf(
        ScanFormat.EAN_8 to Barcode.FORMAT_EAN_8,
        ScanFormat.EAN_13 to Barcode.FORMAT_EAN_13,
        ScanFormat.UPC_A to Barcode.FORMAT_UPC_A,
        ScanFormat.UPC_E to Barcode.FORMAT_UPC_E,
        ScanFormat.QR to Barcode.FORMAT_QR_CODE,
        ScanFormat.CODE_39 to Barcode.FORMAT_CODE_39,
        ScanFormat.CODE_93 to Barcode.FORMAT_CODE_93,
        ScanFormat.CODE_128 to Barcode.FORMAT_CODE_128,
        ScanFormat.Aztec to Barcode.FORMAT_AZTEC,
        ScanFormat.DataMatrix to Barcode.FORMAT_DATA_MATRIX,
        ScanFormat.PDF417 to Barcode.FORMAT_PDF417,
        ScanFormat.ITF14 to Barcode.FORMAT_ITF,
        ScanFormat.CodeBar to Barcode.FORMAT_CODABAR
    )

    /**
     * Maps an ML Kit constant back to the core format, so a detected format with no entry here
     * gives a ScanResult with a null format.
     */
    val reverseMappedTypes = mappedTypes.map { it.value to it.key }.toMap()

    override suspend fun analyze(
        source: Any?,
        state: MlKitState,
        scope: ScanScope
    ): List<ScanResult> {
        // A client is built from the prepared options on every call, so the state passed in must
        // come from prepare.
        val scanner = BarcodeScanning.getClient(state.options)
        val image = when (source) {
            is RotatedImage -> {
                // The frame's own rotation is passed to ML Kit together with the media image.
                InputImage.fromMediaImage(source.image, source.rotation)
            }

            is Bitmap -> {
                // A Bitmap is handed over with rotation 0, so it is read as it is stored.
                InputImage.fromBitmap(source, 0)
            }

            else -> return throw IllegalStateException("Source is not supported")
        }
        // The unrotated pixel size of the source is the divisor for the relative area; the
        // fallback branch is not reached, because unsupported sources have already thrown above.
        val originalSize = when (source) {
            is RotatedImage -> {
                Size(source.image.width, source.image.height)
            }

            is Bitmap -> {
                Size(source.width, source.height)
            }

            else -> Size(1, 1)
        }

        // Turns ML Kit's callback task into a suspend result: one listener resumes the coroutine,
        // either with the mapped list or with the failure.
        return suspendCoroutine { cont ->
            scanner.process(image)
                .addOnSuccessListener { barcodes ->
                    val result = barcodes.map {
                        // A missing rawValue becomes empty data, and missing corner points leave
                        // both areas null. For example, corners from (100,50) to (300,150) in a
                        // 400x200 source give area Rect(100,50,300,150) and areaR
                        // (0.25,0.25,0.75,0.75).
                        ScanResult(
                            format = reverseMappedTypes[it.format],
                            data = it.rawValue ?: "",
                            source = it,
                            area = it.cornerPoints?.asArea(),
                            areaR = it.cornerPoints?.asArea()?.asRelative(originalSize)
                        )
                    }

                    cont.resume(result)
                }
                .addOnFailureListener {
                    cont.resumeWithException(it)
                }
        }
    }

    override suspend fun prepare(config: ScanConfig): MlKitState {
        val builder = BarcodeScannerOptions.Builder()
        val types = config.formats.mapNotNull {
            mappedTypes[it]
        }

        // The ML Kit builder takes one format plus varargs, so the first mapped format is split
        // off; at least one configured format must be mapped, or first() throws
        // NoSuchElementException.
        builder.setBarcodeFormats(types.first(), *types.drop(1).toIntArray())

        return MlKitState(
            options = builder.build()
        )
    }

    override fun allowedSources(): List<Class<*>> = listOf(RotatedImage::class.java, Bitmap::class.java)
}

/**
 * The smallest rectangle holding all corner points.
 */
private fun Array<Point>.asArea() = Rect(minOf { it.x }, minOf { it.y }, maxOf { it.x }, maxOf { it.y })

/**
 * The area as fractions of the image size, e.g. top 0.25 is a quarter of the height down.
 */
private fun Rect.asRelative(size: Size) = RectF(
    left.toFloat() / size.width,
    top.toFloat() / size.height,
    right.toFloat() / size.width,
    bottom.toFloat() / size.height,
)
