/*
 * Shows a modal dialog whose white rounded card stacks an optional icon, up to two titles, body
 * content, a group of buttons and trailing extra content, in that order. Nothing is composed
 * unless showDialog is true. The caller owns visibility: the platform dismiss request and the
 * close icon both only call onDismiss. Each button is a slot lambda that receives a Modifier
 * picked by the alignment, so the caller draws the button and the dialog sizes it. A private
 * preview feeds the dialog sample slots.
 */
package com.fendedex.fenix.v2.presentation.base

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.zIndex
import com.fendedex.fenix.R
import com.fendedex.fenix.v2.presentation.theme.FenixBlack
import com.fendedex.fenix.v2.presentation.theme.FenixStyleBodyMedium
import com.fendedex.fenix.v2.presentation.theme.FenixStyleBodyRegular
import com.fendedex.fenix.v2.presentation.theme.FenixStyleH3
import com.fendedex.fenix.v2.presentation.theme.FenixTheme
import com.fendedex.fenix.v2.presentation.theme.FenixWhite

/**
 * Every slot is optional. Because extraContent comes after the vararg buttons, Kotlin lets a
 * caller pass it only by name. Buttons can be passed positionally or by name with the spread
 * operator, as the preview does.
 */
@Composable
fun FenixAlertDialog(
    showDialog: Boolean,
    properties: DialogProperties = DialogProperties(),
    onDismiss: () -> Unit,
    dismissIconVisible: Boolean = true,
    icon: (@Composable () -> Unit)? = null,
    title: String?,
    salesChannelDialogTitle: AnnotatedString? = null,
    content: (@Composable () -> Unit)?,
    distanceBetweenButtons: Dp? = null,
    buttonAlignment: FenixAlertDialogButtonAlignment = FenixAlertDialogButtonAlignment.Column,
    titleStyle: TextStyle = FenixStyleH3,
    vararg buttons: @Composable (Modifier) -> Unit,
    extraContent: (@Composable () -> Unit)? = null
) {
    // When showDialog turns false the Dialog leaves composition, so it disappears without any
    // internal state.
    if (showDialog) {
        // The dialog never hides itself. onDismiss must set showDialog to false, or back presses
        // and outside taps permitted by properties do nothing visible.
        Dialog(
            onDismissRequest = { onDismiss() },
            properties = properties
        ) {
            // The Box lets the close button overlap the card rather than take its own row in the
            // layout.
            Box(
                modifier = Modifier.wrapContentSize()
            ) {
                if (dismissIconVisible) {
                    // The Column is declared later in the Box and would draw above this button.
                    // zIndex 10 keeps the button on top and clickable at the top-end corner.
                    IconButton(
                        onClick = { onDismiss() },
                        modifier = Modifier
                            .zIndex(10f)
                            .align(Alignment.TopEnd)
                    ) {
                        Icon(
                            imageVector = Icons.Filled.Close,
                            contentDescription = null,
                            modifier = Modifier.size(24.dp)
                        )
                    }
                }
                // Clipping before background makes the white fill follow the 28dp corners. Padding
                // after background keeps the 24dp inset inside the card. The 16dp spacing applies
                // only between children that are actually emitted, so null slots leave no gap.
                Column(
                    modifier = Modifier
                        .clip(RoundedCornerShape(28.dp))
                        .background(FenixWhite)
                        .padding(24.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.spacedBy(16.dp)
                ) {
                    icon?.invoke()

                    // The title takes the caller's titleStyle, while salesChannelDialogTitle
                    // always uses FenixStyleH3. If both are given, they stack one under the other.
                    title?.let {
                        Text(
                            text = it,
                            modifier = Modifier.fillMaxWidth(),
                            style = titleStyle,
                            textAlign = TextAlign.Center
                        )
                    }

                    salesChannelDialogTitle?.let {
                        Text(
                            text = it,
                            modifier = Modifier.fillMaxWidth(),
                            style = FenixStyleH3,
                            textAlign = TextAlign.Center
                        )
                    }

                    // FenixStyleBodyRegular becomes only the default text style for content. A
                    // Text that sets its own style, like the preview's description, overrides it.
                    content?.let {
                        CompositionLocalProvider(
                            LocalTextStyle provides FenixStyleBodyRegular
                        ) {
                            it()
                        }
                    }

                    // With no buttons, no wrapper is emitted, so the extra 16dp top padding and
                    // spacing are skipped as well.
                    if (buttons.isNotEmpty()) {
                        when (buttonAlignment) {
                            FenixAlertDialogButtonAlignment.Row -> {
                                // The top padding adds to the card's 16dp spacing, giving 32dp
                                // above the buttons.
                                Row(
                                    modifier = Modifier.padding(top = 16.dp),
                                    horizontalArrangement = Arrangement.spacedBy(distanceBetweenButtons ?: 8.dp),
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    buttons.forEach {
                                        // weight(1f) splits the row width equally. For example,
                                        // two buttons with the default 8dp gap each get half of
                                        // the remaining width.
                                        it.invoke(Modifier.weight(1f))
                                    }
                                }
                            }

                            FenixAlertDialogButtonAlignment.Column -> {
                                // This is the default arrangement. Each button stretches to the
                                // card width and is stacked with distanceBetweenButtons, or 8dp
                                // when it is null.
                                Column(
                                    modifier = Modifier.padding(top = 16.dp),
                                    verticalArrangement = Arrangement.spacedBy(distanceBetweenButtons ?: 8.dp),
                                    horizontalAlignment = Alignment.CenterHorizontally
                                ) {
                                    buttons.forEach {
                                        it.invoke(Modifier.fillMaxWidth())
                                    }
                                }
                            }
                        }
                    }

                    // Extra content is drawn last, below the buttons, and inherits only the card's
                    // 16dp spacing.
                    extraContent?.invoke()
                }
            }
        }
    }
}

/**
 * The preview tool uses the parameter defaults, so it renders the icon, title, description and two
 * buttons in a column.
 */
@Preview
@Composable
private fun FenixAlertDialogPreview(
    icon: Boolean = true,
    title: Boolean = true,
    description: Boolean = true,
    buttonsInColumn: Boolean = true,
    buttons: Boolean = true
) {
    FenixTheme {
        FenixAlertDialog(
            showDialog = true,
            onDismiss = {},
            icon = if (icon) {
                {
                    Image(painter = painterResource(id = R.drawable.ic_new_launcher), contentDescription = null)
                }
            } else {
                null
            },
            title = if (title) "Title" else null,
            content = if (description) {
                {
                    Text(
                        text = "Description",
                        style = FenixStyleBodyMedium,
                        color = FenixBlack,
                        textAlign = TextAlign.Center
                    )
                }
            } else {
                null
            },
            buttonAlignment = if (buttonsInColumn) {
                FenixAlertDialogButtonAlignment.Column
            } else {
                FenixAlertDialogButtonAlignment.Row
            },
            buttons = *(if (buttons) {
                arrayOf<@Composable (Modifier) -> Unit>(
                    { modifier: Modifier ->
                        invokeFenixButtonPrimary(
                            modifier = modifier,
                            text = "Button 1",
                            onClickAction = {}
                        )
                    },
                    { modifier: Modifier ->
                        invokeFenixButtonTransparent(
                            modifier = modifier,
                            text = "Button 2",
                            onClickAction = {}
                        )
                    }
                )
            } else {
                emptyArray()
            })
        )
    }
}
