package pl.lanrator.ui.components.design

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import pl.lanrator.ui.theme.Gray75
import pl.lanrator.ui.theme.StyleBodyRegularCentered
import pl.lanrator.ui.theme.color

/**
 * Look of HurtEmptyView: whether the illustration is drawn, the style of its description and the
 * padding above and below the whole view.
 */
data class HurtEmptyViewOptions(
    val showIcon: Boolean = true,
    val style: TextStyle = StyleBodyRegularCentered.color(Gray75),
    val verticalPadding: Dp = 32.dp,
)
