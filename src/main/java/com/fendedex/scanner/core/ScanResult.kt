package com.fendedex.scanner.core

import android.graphics.Rect
import android.graphics.RectF
import java.util.Objects

/**
 * A code read from a frame (or typed in, or sent by the laser). Two results are equal when format
 * and data are, whatever frame, source object or position they come from, so repeated reads of
 * one code count as the same value.
 */
class ScanResult(
    val format: ScanFormat?,
    val data: String,
    val source: Any? = null,
    val area: Rect? = null,
    val areaR: RectF? = null,
) {
    override fun equals(other: Any?) = other is ScanResult && other.format == format && other.data == data

    override fun hashCode() = Objects.hash(format, data)

    override fun toString() = "ScanResult(format=$format, data=$data)"

    companion object {
        val EMPTY = ScanResult(null, "")
    }
}
