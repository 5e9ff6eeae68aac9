/*
 * Bundles a scrollbar's colours, corner radii, bar size, padding and visibility flag into one
 * immutable Spec, which fullSpec builds with a default for every field.
 */
package com.fendedex.fenix.v2.presentation.components.dropdown

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.fendedex.fenix.v2.presentation.theme.FenixDarkGray
import com.fendedex.fenix.v2.presentation.theme.FenixGrayBE

object FenixScrollbarDefaults {
    /**
     * As a data class, Spec gives equality by value, so two specs with the same field values
     * compare equal; barHeight is nullable and fullSpec leaves it null unless a caller sets it.
     */
    @Stable
    data class Spec(
        val barColor: Color,
        val backgroundColor: Color,
        val barCornerRadius: Dp,
        val backgroundCornerRadius: Dp,
        val barWidth: Dp,
        val barHeight: Dp?,
        val padding: PaddingValues,
        /**
         * Usefull for e.g. horizontal lists
         */
        val alwaysVisible: Boolean
    )

    /**
     * backgroundCornerRadius defaults to barCornerRadius, so passing only barCornerRadius = 8.dp
     * rounds both the bar and its background by 8.dp; the default background is FenixGrayBE at
     * half alpha.
     */
    fun fullSpec(
        barColor: Color = FenixDarkGray,
        backgroundColor: Color = FenixGrayBE.copy(alpha = .5f),
        barCornerRadius: Dp = 48.dp,
        backgroundCornerRadius: Dp = barCornerRadius,
        barWidth: Dp = 6.dp,
        barHeight: Dp? = null,
        padding: PaddingValues = PaddingValues(horizontal = 2.dp, vertical = 12.dp),
        alwaysVisible: Boolean = false
    ) = Spec(
        barColor = barColor,
        backgroundColor = backgroundColor,
        barCornerRadius = barCornerRadius,
        backgroundCornerRadius = backgroundCornerRadius,
        barWidth = barWidth,
        barHeight = barHeight,
        padding = padding,
        alwaysVisible = alwaysVisible,
    )
}
