/*
 * Draws a read-only, pill-shaped text box: a row with an optional leading icon, one line of text
 * or hint, and an optional trailing icon. The value is only displayed, never edited here. Taps on
 * the row go to onContainerClick, and taps on an icon go to its handler when one is given. The
 * border's width and colour come from isActive and isError, and both isActive and the default
 * borderColor follow whether the value text is non-empty.
 */
package pl.lanrator.ui.components.design

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import pl.lanrator.ui.base.clickableNoRipple
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.Gray75 as gray75
import pl.lanrator.ui.theme.GrayBE as grayBE
import pl.lanrator.ui.theme.MainGreen as mainGreen
import pl.lanrator.ui.theme.Red as red
import pl.lanrator.ui.theme.StyleBodySmallRegularClean as styleBodySmallRegularClean
import pl.lanrator.ui.theme.White as white

/**
 * The defaults for borderColor and isActive are computed from value on each call. Empty text gives
 * a grayBE border and inactive, and non-empty text gives mainGreen and active. The active width
 * and colour default to the inactive ones, so the active state looks the same unless the caller
 * overrides them.
 */
@Composable
fun HurtTextBox(
    modifier: Modifier = Modifier,
    value: TextFieldValue,
    hint: String = "",
    hintColor: Color = gray75,
    textColor: Color = black,
    height: Dp = 48.dp,
    borderWidth: Dp = 2.dp,
    activeBorderWidth: Dp = borderWidth,
    borderColor: Color = if (value.text.isNotEmpty()) mainGreen else grayBE,
    activeBorderColor: Color = borderColor,
    errorColor: Color = red,
    backgroundColor: Color = white,
    shape: Shape = RoundedCornerShape(24.dp),
    leadingIcon: Int? = null,
    onLeadingIconClick: (() -> Unit)? = null,
    iconSize: Dp = 20.dp,
    trailingIcon: Int? = null,
    onTrailingIconClick: (() -> Unit)? = null,
    trailingIconSize: Dp = 12.dp,
    trailingIconTint: Color = Color.Black,
    trailingIconEndPadding: Dp = 18.dp,
    trailingIconRotation: Float = 0f,
    isError: Boolean = false,
    onContainerClick: () -> Unit = {},
    isActive: Boolean = value.text.isNotEmpty(),
) {
    // Active takes priority over error when choosing the border colour. With value "abc", isActive
    // defaults to true, so isError = true still draws activeBorderColor, not errorColor. The
    // background and clip use the same shape as the border so the corners line up.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(height)
            .border(
                width = if (isActive) activeBorderWidth else borderWidth,
                color = if (isActive) activeBorderColor else if (isError) errorColor else borderColor,
                shape = shape
            )
            .background(color = backgroundColor, shape = shape)
            .clip(shape)
            .padding(horizontal = 4.dp)
            .clickableNoRipple { onContainerClick() },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon is drawn only when a resource id is given. Its tint is always black, unlike the
        // trailing icon. A click modifier is added only when onLeadingIconClick is non-null;
        // otherwise an empty Modifier leaves the icon without click handling.
        leadingIcon?.let {
            Icon(
                painter = painterResource(it),
                contentDescription = "",
                modifier = Modifier
                    .padding(start = 8.dp)
                    .size(iconSize)
                    .then(onLeadingIconClick?.let { Modifier.clickable { it() } } ?: Modifier),
                tint = Color.Black
            )
        }

        // weight(1f) gives the text all the width left between the icons, which pushes the
        // trailing icon to the end edge.
        Box(
            modifier = Modifier
                .padding(horizontal = 8.dp)
                .weight(1f),
            contentAlignment = Alignment.TopStart
        ) {
            // Shows the entered text, or the hint while the value is empty
            if (hint.isNotEmpty() || value.text.isNotEmpty()) {
                // Limited to one line, with an ellipsis when it is too long. When both hint and
                // text are empty, the surrounding check skips this Text entirely.
                Text(
                    text = if (value.text.isNotEmpty()) value.text else hint,
                    style = styleBodySmallRegularClean.copy(color = if (value.text.isNotEmpty()) textColor else hintColor),
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
            }
        }

        // Rotation is given in degrees and turns only the drawn icon, so the icon's layout size
        // and end padding stay the same.
        trailingIcon?.let {
            Icon(
                painter = painterResource(it),
                contentDescription = "",
                modifier = Modifier
                    .padding(end = trailingIconEndPadding)
                    .size(trailingIconSize)
                    .rotate(trailingIconRotation)
                    .then(onTrailingIconClick?.let { Modifier.clickable { it() } } ?: Modifier),
                tint = trailingIconTint
            )
        }
    }
}
