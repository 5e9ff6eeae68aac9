/*
 * Draws the text shown above a header title, styled by aboveTitleStyle, with 4 dp of space beneath
 * it.
 */
package pl.lanrator.ui.components.navigation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class HeaderAboveTitleContent(private val headerOptions: HeaderOptions) {

    @Composable
    operator fun invoke(
        animateContentScope: AnimatedVisibilityScope
    ) {
        // A null aboveTitleText becomes an empty string, so the Text and its bottom padding are
        // still laid out.
        Text(
            text = headerOptions.aboveTitleText.orEmpty(),
            modifier = Modifier.padding(start = 0.dp, top = 0.dp, end = 0.dp, bottom = 4.dp),
            style = headerOptions.aboveTitleStyle.textStyle
        )
    }
}
