/*
 * Draws the header subtitle, styled by subTitleStyle, inside a Column aligned to top and start
 * that puts 12 dp of space above it.
 */
package pl.lanrator.ui.components.navigation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class HeaderSubTitleContent(private val headerOptions: HeaderOptions) {

    @Composable
    operator fun invoke(animateContentScope: AnimatedVisibilityScope) {
        Column(
            modifier = Modifier
                .padding(start = 0.dp, top = 12.dp, end = 0.dp, bottom = 0.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A null subTitle becomes an empty string, so the Column and its 12 dp top padding
            // still take up space.
            Text(
                text = headerOptions.subTitle.orEmpty(),
                style = headerOptions.subTitleStyle.textStyle
            )
        }

    }
}
