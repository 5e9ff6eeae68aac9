/*
 * Holds one region as two SVG path-data strings, one for the outline and one for the label, and
 * turns them into Compose paths on demand. During construction the outline is parsed and walked
 * segment by segment to build the map polygon. Equality and hashing depend only on the two
 * strings.
 */
package com.fendedex.fenix.v2.presentation.screen.contact.components.locationBottomSheet

import android.graphics.PointF
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.asAndroidPath
import androidx.compose.ui.graphics.vector.PathParser
import androidx.graphics.path.iterator
import com.google.android.gms.maps.model.LatLng

class SingleRegionInPoland(
    private val pathData: String,
    private val labelData: String
) {
    /**
     * Parses the string again on every call, so each caller gets a fresh Path.
     */
    fun getPath(): Path = PathParser().parsePathString(pathData).toPath()
    fun getLabel(): Path = PathParser().parsePathString(labelData).toPath()

    // First point of every segment of the region outline
    private val points: List<PointF> = getPath().asAndroidPath().iterator().asSequence().toList()
        .mapNotNull { it.points.firstOrNull() }

    /** Outline points scaled down by 100 into map coordinates. */
    val polygonGoogleMap: List<LatLng> = points.map { LatLng(it.x / 100.0, it.y / 100.0) }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SingleRegionInPoland) return false
        if (pathData != other.pathData) return false
        if (labelData != other.labelData) return false
        return true
    }

    /**
     * Uses the same two fields as equals, so equal regions always hash alike.
     */
    override fun hashCode(): Int {
        var result = pathData.hashCode()
        result = 31 * result + labelData.hashCode()
        return result
    }

    override fun toString(): String {
        return "SingleRegionInPoland(pathData=$pathData, labelData=$labelData)"
    }
}
