package pl.lanrator.ui.components

import androidx.compose.ui.unit.dp

/**
 * Sizes of [HurtRadioButton]: the drawn ring and the round touch highlight around it.
 */
internal object RadioButtonTokens {
    val IconSize = 20.dp
    val StateLayerSize = 40.dp
}
