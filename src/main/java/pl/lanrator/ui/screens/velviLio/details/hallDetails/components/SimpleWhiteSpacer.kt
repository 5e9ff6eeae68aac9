/*
 * Wraps caller content in a full-width white box with a light-gray rounded border and 16dp inner
 * padding, sized to the content's height.
 */
package pl.lanrator.ui.screens.velviLio.details.hallDetails.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import pl.lanrator.ui.theme.UltraLightGray
import pl.lanrator.ui.theme.White

/** Content container with rounded corners and border */
@Composable
fun SimpleWhiteSpacer(modifier: Modifier = Modifier, content: @Composable () -> Unit = {}) {
    // The caller's modifier comes first, and padding comes last so it insets the content inside
    // the border. Border and background share the 12dp shape so the fill matches the outline.
    Box(
        modifier = modifier.fillMaxWidth()
            .wrapContentHeight()
            .border(1.dp, UltraLightGray, RoundedCornerShape(12.dp))
            .background(White, RoundedCornerShape(12.dp))
            .padding(16.dp)
    ) {
        content()
    }
}
