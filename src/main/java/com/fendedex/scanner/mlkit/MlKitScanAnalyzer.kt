/*
 * Registers an MlKitCodeAnalyzer on a preset builder and returns the same builder for chaining.
 */
package com.fendedex.scanner.mlkit

import com.fendedex.scanner.core.ScannerPreset

fun ScannerPreset.Builder.mlKit(): ScannerPreset.Builder {
    this.register(MlKitCodeAnalyzer())
    return this
}
