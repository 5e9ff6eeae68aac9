/*
 * Holds the styling of the badge that HurtIconButton draws over its icon. Code outside this module
 * gets instances through HurtIconButtonDefaults.bubbleSpec, because the constructor is internal.
 */
package pl.lanrator.ui.components.design

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Immutable
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.DpOffset

/**
 * The offset is applied after the alignment, so the badge is shifted away from its aligned corner.
 */
@Immutable
data class HurtIconButtonBubbleSpec internal constructor(
    val containerColor: Color,
    val contentColor : Color,
    val contentPadding: PaddingValues,
    val shape         : Shape,
    val alignment     : Alignment,
    val offset        : DpOffset,
)
