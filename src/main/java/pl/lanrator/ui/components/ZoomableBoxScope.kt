/*
 * Immutable snapshot of zoom scale and pan offset given to zoomable content.
 */
package pl.lanrator.ui.components

import androidx.compose.ui.geometry.Offset

data class ZoomableBoxScope(
  private val scale: Float,
  private val offset: Offset
)
