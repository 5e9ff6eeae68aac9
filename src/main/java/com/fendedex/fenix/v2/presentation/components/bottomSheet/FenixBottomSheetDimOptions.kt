package com.fendedex.fenix.v2.presentation.components.bottomSheet

import androidx.compose.ui.graphics.Color

/**
 * Opcje dotyczące przyciemnienia tła za modalnym [Sheet].
 *
 * @property dimBackground Czy tło powinno być ściemnione (domyślnie true).
 * @property dimColor Kolor przydymienia tła, zwykle czarny.
 * @property maxDimAmount Maksymalna wartość alpha dla przydymienia (0f–1f).
 *
 * @constructor Tworzy instancję opcji dymienia.
 */
data class FenixBottomSheetDimOptions(
    val dimBackground: Boolean = true,
    val dimColor: Color = Color.Black,
    val maxDimAmount: Float = 0.45f
)
