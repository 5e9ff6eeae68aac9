/*
 * Holds shadow offsets for the top, bottom, left and right sides.
 */
package com.fendedex.fenix.v2.presentation.components

data class FenixPxShadowOffsets(
    val top: Float,
    val bottom: Float,
    val left: Float,
    val right: Float
)
