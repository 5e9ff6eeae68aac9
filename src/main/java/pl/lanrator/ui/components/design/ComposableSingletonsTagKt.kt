/*
 * Keeps fixed composable lambdas in one object: each one composes nothing, shows a plain Text, or
 * makes one Tag call with a preset label, icon and colors. Because they are object properties,
 * each lambda is created once, and every access returns that same instance.
 */
package pl.lanrator.ui.components.design

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import pl.lanrator.R
import pl.lanrator.ui.theme.AdditionalMango as additionalMango
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.MainGreen as mainGreen
import pl.lanrator.ui.theme.Red as red
import pl.lanrator.ui.theme.White as white

// Shared composable lambdas used by the Tag component and its samples.
object ComposableSingletonsTagKt {
    /**
     * Composes nothing when invoked, and being internal it is visible across the module.
     */
    internal val emptyContent: @Composable (() -> Unit) = {}

    /**
     * Arguments not named here, such as the colors, take Tag's defaults. painterResource runs
     * inside the lambda, so the drawable is resolved only when the lambda is composed.
     */
    private val dangerTag: @Composable (() -> Unit) = {
        Tag(
            icon = painterResource(R.drawable.icon_warning),
            text = "Danger",
        )
    }

    /**
     * Passes the same warning drawable as both the leading and the trailing icon, with the red
     * theme background.
     */
    private val dangerTagWithTwoIcons: @Composable (() -> Unit) = {
        Tag(
            icon = painterResource(R.drawable.icon_warning),
            trailingIcon = painterResource(R.drawable.icon_warning),
            text = "Danger",
            backgroundColor = red,
        )
    }

    /**
     * Overrides both the background and the content color, setting the content color to the theme
     * green.
     */
    private val dangerTagYellowBackground: @Composable (() -> Unit) = {
        Tag(
            icon = painterResource(R.drawable.icon_warning),
            text = "Danger",
            backgroundColor = Color.Yellow,
            contentColor = mainGreen,
        )
    }

    /**
     * The three border variants differ only in borderColor, and the yellow one also sets
     * contentColor to green.
     */
    private val dangerTagGreenBorder: @Composable (() -> Unit) = {
        Tag(
            icon = painterResource(R.drawable.icon_warning),
            text = "Danger",
            borderColor = mainGreen,
        )
    }

    private val dangerTagRedBorder: @Composable (() -> Unit) = {
        Tag(
            icon = painterResource(R.drawable.icon_warning),
            text = "Danger",
            borderColor = red,
        )
    }

    private val dangerTagYellowBorder: @Composable (() -> Unit) = {
        Tag(
            icon = painterResource(R.drawable.icon_warning),
            text = "Danger",
            borderColor = Color.Yellow,
            contentColor = mainGreen,
        )
    }

    /**
     * A text-only tag: no icon argument is given, so the icon comes from Tag's default.
     */
    private val deliveryTag: @Composable (() -> Unit) = {
        Tag(
            text = "Otrymasz dostaw\u0119 w terminie",
        )
    }

    /**
     * The 5 dp end padding adds space on the end side of this black label.
     */
    internal val leftContent: @Composable (() -> Unit) = {
        Text(
            "leftContent",
            modifier = Modifier.padding(end = 5.dp),
            color = black,
        )
    }

    /**
     * Composes nothing, like emptyContent, but it is private to this object.
     */
    private val placeholderContent: @Composable (() -> Unit) = {}

    /**
     * The only lambda here that sets iconTint, passing a black tint separately from the white
     * contentColor on the mango background.
     */
    private val hitsOfTheDayTag: @Composable (() -> Unit) = {
        Tag(
            icon = painterResource(R.drawable.icon_clock_hd),
            text = "Hity Dnia",
            iconTint = black,
            backgroundColor = additionalMango,
            contentColor = white,
        )
    }
}
