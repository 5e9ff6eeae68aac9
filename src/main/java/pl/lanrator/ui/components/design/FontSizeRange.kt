package pl.lanrator.ui.components.design

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/**
 * The sizes [HurtAutoResizeText] may use: it starts at [max] and steps down by [granularity] until
 * the text fits or [min] is reached.
 */
data class FontSizeRange(
    val min: TextUnit,
    val max: TextUnit,
    val granularity: TextUnit = 1.sp,
)
