/*
 * Holds the spacing, height, text styles, alignment and label width for one label-and-value row of
 * a details view. Every field has a default, so callers set only what differs, and copy() gives
 * variants.
 */
package pl.lanrator.ui.components.genericDetails

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import pl.lanrator.ui.theme.StyleBodyRegularClean as styleBodyRegularClean
import pl.lanrator.ui.theme.StyleBodySemiBoldClean as styleBodySemiBoldClean

/**
 * By default a row has 8dp above and below, no side padding, 10dp between label and content and a
 * 24dp minimum height. The label uses the regular body style and the content the semibold one.
 * rowNameWidthPercent defaults to 0.45f.
 */
data class HurtDetailsRowOptions(
    val rowPadding: PaddingValues = PaddingValues(horizontal = 0.dp, vertical = 8.dp),
    val rowPaddingBetweenLabelAndContent: Dp = 10.dp,
    val rowMinHeight: Dp = 24.dp,
    val rowNameStyle: TextStyle = styleBodyRegularClean,
    val rowContentStyle: TextStyle = styleBodySemiBoldClean,
    val horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    val verticalAlignment: Alignment.Vertical = Alignment.Top,
    val rowNameWidthPercent: Float = 0.45f
)
