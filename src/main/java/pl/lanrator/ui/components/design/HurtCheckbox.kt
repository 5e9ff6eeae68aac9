/*
 * Draws a selectable row made of a state icon, optional text and optional extra content, and
 * reports each toggle together with the part of the row that was tapped. A local onChecked helper
 * makes each part clickable and tags it with its own source (Body, Icon, Title or Extra). All
 * parts share one interaction source and show no ripple. HurtRadio reuses the same composable with
 * radio icons and the indeterminate state turned off.
 */
package pl.lanrator.ui.components.design

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.dp

import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.GrayBE as grayBE
import pl.lanrator.ui.theme.MainGreen as mainGreen
import pl.lanrator.ui.theme.StyleBodyRegularClean as styleBodyRegularClean

/**
 * The enabled flag only sets the opacity, while onCheckedChangeEnabled decides whether taps are
 * handled; it defaults to enabled, but passing true keeps a dimmed box clickable.
 */
@Composable
fun HurtCheckbox(
    modifier: Modifier = Modifier,
    checked: Boolean,
    indeterminate: Boolean = false,
    onCheckedChange: ((HurtCheckboxSource, Boolean) -> Unit)?,
    text: String? = null,
    annotatedText: AnnotatedString? = null,
    textStyle: TextStyle = styleBodyRegularClean,
    textColor: Color = black,
    enabled: Boolean = true,
    onCheckedChangeEnabled: Boolean = enabled,
    icons: HurtCheckboxIcons = HurtCheckboxDefaults.checkboxIcons(),
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    extraContent: (@Composable RowScope.() -> Unit)? = null,
) {
    // Makes the element toggle the checked state when a handler is present and enabled
    fun Modifier.onChecked(
        onCheckedChange: ((HurtCheckboxSource, Boolean) -> Unit)?,
        enabled: Boolean,
        interactionSource: MutableInteractionSource,
        checked: Boolean,
        source: HurtCheckboxSource,
    ): Modifier {
        // When there is no handler or clicks are disabled, the modifier is returned unchanged, so
        // the element gets no click semantics at all; indication = null removes the press
        // highlight.
        return if (onCheckedChange != null && enabled) this.clickable(
            interactionSource = interactionSource,
            indication = null
        ) {
            // The new value is always the inverse of the current checked, even while
            // indeterminate, so the caller must feed the new state back in for the next tap to
            // flip it again.
            onCheckedChange(source, !checked)
        } else this
    }

    // The tint only follows checked, so an indeterminate box is drawn gray unless checked is also
    // true.
    val contentColor by animateColorAsState(
        if (checked) mainGreen else grayBE,
        label = "contentColor color"
    )
    // Descendants that read LocalContentColor, such as the extra content, get the animated tint;
    // the Text below overrides it with textColor.
    CompositionLocalProvider(value = LocalContentColor provides contentColor) {
        // The clickable comes before the caller's modifier, so any padding the caller adds is also
        // tappable. A tap on a child that has its own clickable is reported with that child's
        // source instead of Body.
        Row(
            modifier = Modifier
                .onChecked(
                    onCheckedChange,
                    onCheckedChangeEnabled,
                    interactionSource,
                    checked,
                    HurtCheckboxSource.Body
                )
                .alpha(if (enabled) 1f else 0.5f)
                .then(modifier),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Indeterminate wins over checked when the icon is chosen: with indeterminate = true
            // and checked = true the indeterminate icon is shown.
            Image(
                painter = painterResource(id = if (indeterminate) icons.indeterminate else if (checked) icons.on else icons.off),
                contentDescription = "",
                modifier = Modifier.onChecked(
                    onCheckedChange,
                    onCheckedChangeEnabled,
                    interactionSource,
                    checked,
                    HurtCheckboxSource.Icon
                )
            )
            // When both text values are given, annotatedText wins and text is ignored.
            if (text != null || annotatedText != null) {
                Spacer(modifier = Modifier.width(8.dp))
                // A weight with fill = false lets long text shrink and wrap to leave room for the
                // extra content, without stretching short text.
                Text(
                    modifier = Modifier
                        .weight(weight = 1f, fill = false)
                        .onChecked(
                            onCheckedChange,
                            onCheckedChangeEnabled,
                            interactionSource,
                            checked,
                            HurtCheckboxSource.Title
                        ),
                    text = annotatedText ?: buildAnnotatedString { append(text) },
                    color = textColor,
                    style = textStyle
                )
            }
            // The extra content sits in its own top-aligned row, and taps on it are reported as
            // Extra.
            if (extraContent != null) {
                Row(
                    modifier = Modifier.onChecked(
                        onCheckedChange, onCheckedChangeEnabled, interactionSource, checked,
                        HurtCheckboxSource.Extra
                    ),
                    verticalAlignment = Alignment.Top
                ) {
                    extraContent(this)
                }
            }
        }
    }
}

@Composable
fun HurtRadio(
    modifier: Modifier = Modifier,
    checked: Boolean,
    onCheckedChange: ((HurtCheckboxSource, Boolean) -> Unit)?,
    label: String? = null,
    annotatedText: AnnotatedString? = null,
    textStyle: TextStyle = styleBodyRegularClean,
    textColor: Color = black,
    enabled: Boolean = true,
    icons: HurtCheckboxIcons = HurtCheckboxDefaults.radioIcons(),
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    extra: (@Composable RowScope.() -> Unit)? = null,
) {
    // Arguments are passed by position, so they must follow the order of HurtCheckbox's
    // parameters. enabled is passed twice so that a disabled radio is both dimmed and unclickable,
    // and tapping a selected radio reports false.
    HurtCheckbox(
        modifier,
        checked,
        false,
        onCheckedChange,
        label,
        annotatedText,
        textStyle,
        textColor,
        enabled,
        enabled,
        icons,
        interactionSource,
        extra
    )
}
