/*
 * Holds the ML Kit scanner options that prepare builds and analyze reuses on each call.
 */
package com.fendedex.scanner.mlkit

import com.google.mlkit.vision.barcode.BarcodeScannerOptions

class MlKitState(
    val options: BarcodeScannerOptions
)
