/*
 * Draws the header's optional Tag with 8 dp of space below it. The tag's outlineColor becomes the
 * border and its containerColor the background.
 */
package pl.lanrator.ui.components.navigation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import pl.lanrator.ui.components.design.Tag

internal class HeaderTagContent(private val headerOptions: HeaderOptions) {

    @Composable
    operator fun invoke(
        animateContentScope: AnimatedVisibilityScope
    ) {
        // With a null tag the function returns before drawing, so neither the Tag nor its 8 dp
        // padding takes any space.
        val tag = headerOptions.tag ?: return
        Tag(
            modifier = Modifier
                .padding(start = 0.dp, top = 0.dp, end = 0.dp, bottom = 8.dp),
            icon = tag.icon,
            text = tag.text,
            borderColor = tag.outlineColor,
            backgroundColor = tag.containerColor,
            contentColor = tag.contentColor
        )
    }
}
