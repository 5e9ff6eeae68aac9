/*
 * Holds a sample warning composable that calls Tag with the warning drawable, a fixed label, a
 * white background and a blue content colour.
 */
package pl.lanrator.ui.components.design

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource

import pl.lanrator.R
import pl.lanrator.ui.theme.Blue as blue
import pl.lanrator.ui.theme.White as white

/**
 * The sample is a member property, so each instance builds its own lambda.
 */
internal class TagSamples {
    /**
     * Warning [Tag] with a yellow-tinted icon.
     */
    internal val warningTag: @Composable () -> Unit = {
        Tag(
            icon = painterResource(id = R.drawable.icon_warning),
            text = "Danger",
            backgroundColor = white,
            contentColor = blue,
        )
    }
}
