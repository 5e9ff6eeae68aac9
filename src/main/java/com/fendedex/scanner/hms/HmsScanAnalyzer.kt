/*
 * Adds a hms() extension to ScannerPreset.Builder that returns the builder unchanged.
 */
package com.fendedex.scanner.hms

import com.fendedex.scanner.core.ScannerPreset

fun ScannerPreset.Builder.hms() = this
