/*
 * Holds per-side shadow offsets in pixels, as ShadowOffsets.toPx produces.
 */
package pl.lanrator.ui.base

data class PxShadowOffsets(val top: Float, val bottom: Float, val left: Float, val right: Float)
