/*
 * Draws a stateless checkbox as a row holding an icon, optional text and optional extra content,
 * plus a radio variant built on it. The outer row and each child get their own click handler from
 * onChecked, and every handler shares one interaction source. A handler reports which part was
 * tapped and the negation of the current checked value. Nothing changes until the caller feeds
 * that value back in as checked. An animated content color is provided to all children through
 * LocalContentColor.
 */
package com.fendedex.fenix.v2.presentation.base

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.dp
import com.fendedex.fenix.v2.presentation.theme.FenixCheckBoxStyle as fenixCheckBoxStyle
import com.fendedex.fenix.v2.presentation.theme.FenixGrayBE as fenixGrayBE
import com.fendedex.fenix.v2.presentation.theme.FenixMainGreen as fenixMainGreen

/**
 * Passing null for onCheckedChange, or enabled = false, leaves every part without a click handler.
 */
@Composable
fun FenixCheckbox(
    modifier: Modifier = Modifier,
    checked: Boolean,
    indeterminate: Boolean = false,
    onCheckedChange: ((FenixCheckboxSource, Boolean) -> Unit)?,
    text: String? = null,
    annotatedText: AnnotatedString? = null,
    textStyle: TextStyle = fenixCheckBoxStyle,
    enabled: Boolean = true,
    icons: FenixCheckboxIcons = FenixCheckboxDefaults.checkboxIcons(),
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    extraContent: (@Composable RowScope.() -> Unit)? = null,
) {
    // Only checked drives the color, so an indeterminate box that is unchecked animates to
    // fenixGrayBE.
    val contentColor by animateColorAsState(if (checked) fenixMainGreen else fenixGrayBE, label = "contentColor color")
    // The Image sets no color filter, so the icon is not tinted; only children that read
    // LocalContentColor, such as Text without an explicit color, follow it.
    CompositionLocalProvider(LocalContentColor provides contentColor) {
        // The clickable and alpha come before then(modifier), so caller padding falls inside the
        // tappable area. A tap on a child is taken by that child's own clickable, so Body is
        // reported only for the rest, such as the spacer or padding.
        Row(
            modifier = Modifier
                .onChecked(onCheckedChange, enabled, interactionSource, checked, FenixCheckboxSource.Body)
                .alpha(
                    if (enabled) 1f else
                        0.5f
                )
                .then(modifier),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(
                    when {
                        // Indeterminate is tested first, so with both flags true the indeterminate
                        // icon is shown.
                        indeterminate -> icons.indeterminate
                        checked -> icons.on
                        else -> icons.off
                    }
                ),
                modifier = Modifier
                    .onChecked(onCheckedChange, enabled, interactionSource, checked, FenixCheckboxSource.Icon),
                contentDescription = ""
            )
            if (text != null || annotatedText != null) {
                // The gap exists only when there is text, so an icon without text has no trailing
                // space.
                Spacer(Modifier.width(8.dp))

                // An unfilled weight measures the text after unweighted siblings such as the extra
                // content, so long text wraps within the leftover width. When both are set,
                // annotatedText wins over text.
                Text(
                    modifier = Modifier
                        .weight(1f, false)
                        .onChecked(
                            onCheckedChange,
                            enabled,
                            interactionSource,
                            checked,
                            FenixCheckboxSource.Title
                        ),
                    text = annotatedText ?: buildAnnotatedString { append(text) },
                    style = textStyle,
                )
            }
            if (extraContent != null) {
                Row(
                    modifier = Modifier.onChecked(
                        onCheckedChange,
                        enabled,
                        interactionSource,
                        checked,
                        FenixCheckboxSource.Extra
                    ),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {

                    // The inner Row is the receiver, so RowScope modifiers like weight inside
                    // extraContent act within that inner row.
                    extraContent(this@Row)
                }
            }
        }
    }
}

/**
 * The source argument is dropped, so radio callers cannot tell which part was tapped.
 */
@Composable
fun FenixRadio(
    modifier: Modifier = Modifier,
    checked: Boolean,
    onClick: () -> Unit,
    text: String? = null,
    annotatedText: AnnotatedString? = null,
    textStyle: TextStyle = fenixCheckBoxStyle,
    enabled: Boolean = true,
    icons: FenixCheckboxIcons = FenixCheckboxDefaults.radioIcons(),
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    extraContent: (@Composable RowScope.() -> Unit)? = null,
) {
    // A radio is a checkbox with radio icons that is never indeterminate; a tap calls onClick
    // whatever the state, so unchecking is left to the caller.
    FenixCheckbox(
        modifier = modifier,
        checked = checked,
        indeterminate = false,
        onCheckedChange = { _, _ -> onClick() },
        text = text,
        annotatedText = annotatedText,
        textStyle = textStyle,
        enabled = enabled,
        icons = icons,
        interactionSource = interactionSource,
        extraContent = extraContent
    )
}

// Toggles the checked state on click, only when a callback is set and the control is enabled.
private fun Modifier.onChecked(
    onCheckedChange: ((FenixCheckboxSource, Boolean) -> Unit)?,
    enabled: Boolean,
    interactionSource: MutableInteractionSource,
    checked: Boolean,
    source: FenixCheckboxSource
) = if (onCheckedChange != null && enabled) {
    // Indication is null, so no ripple is drawn, but presses from every part still reach the
    // shared interactionSource. checked is captured at composition: if checked is false, each tap
    // sends true until the caller recomposes with a new value.
    clickable(
        interactionSource = interactionSource,
        indication = null,
        onClick = {
            onCheckedChange(source, !checked)
        }
    )
} else {
    // The chain is returned unchanged, so the part gets no click handling or click semantics.
    this
}
