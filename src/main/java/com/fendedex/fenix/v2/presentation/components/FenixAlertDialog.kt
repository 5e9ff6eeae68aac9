/*
 * Shows a modal dialog while visible is true. The card is white with rounded corners and stacks an
 * optional icon, a plain and/or annotated title, content with a default body text style, buttons
 * in a row or a column, and extra content. When cancelable, a close icon button sits over the
 * card's top end. It and the dialog's own dismiss request both call onDismiss, so the caller must
 * set visible to false to hide it. A private preview builds slots from flags and passes its
 * buttons through the vararg.
 */
package com.fendedex.fenix.v2.presentation.components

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
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.zIndex
import com.fendedex.fenix.v2.presentation.theme.FenixBlack as fenixBlack
import com.fendedex.fenix.v2.presentation.theme.FenixStyleBodyRegular as fenixStyleBodyRegular
import com.fendedex.fenix.v2.presentation.theme.FenixStyleH3 as fenixStyleH3
import com.fendedex.fenix.v2.presentation.theme.FenixWhite as fenixWhite

/**
 * Because buttons is a vararg declared before extraContent, callers must pass extraContent by
 * name; title and content have no defaults, so null must be passed explicitly to omit them.
 */
@Composable
fun FenixAlertDialog(
    visible: Boolean,
    properties: DialogProperties = DialogProperties(),
    onDismiss: () -> Unit,
    isCancelable: Boolean = true,
    icon: (@Composable () -> Unit)? = null,
    iconSize: Dp = 44.dp,
    title: String?,
    salesChannelDialogTitle: AnnotatedString? = null,
    content: (@Composable () -> Unit)?,
    distanceBetweenButtons: Dp? = null,
    externalHorizontalPadding: Dp = 0.dp,
    buttonAlignment: FenixAlertDialogButtonAlignment = FenixAlertDialogButtonAlignment.Column,
    titleStyle: TextStyle = fenixStyleH3,
    vararg buttons: @Composable (Modifier) -> Unit,
    extraContent: (@Composable () -> Unit)? = null,
) {
    // With visible false nothing is composed, so state remembered inside the slots is dropped and
    // rebuilt when the dialog reopens.
    if (visible) {
        Dialog(
            onDismissRequest = { onDismiss() },
            properties = properties
        ) {
            // The Box lets the close button overlap the card, and externalHorizontalPadding insets
            // both from the dialog window's edges.
            Box(
                modifier = Modifier
                    .padding(horizontal = externalHorizontalPadding)
                    .wrapContentSize(),
            ) {
               // This flag only removes the close button; dismiss requests from the Dialog still
               // reach onDismiss unless properties disable them.
               if (isCancelable) {
                    // zIndex keeps the button above the Column, which is placed later and would
                    // otherwise draw over it. The padding is applied after size, so at the default
                    // 44dp the icon gets 44 − 2×10 = 24dp.
                    IconButton(
                        modifier = Modifier
                            .zIndex(10f)
                            .align(Alignment.TopEnd)
                            .size(iconSize)
                            .padding(10.dp),
                        onClick = { onDismiss() },
                    ) {
                        Icon(
                            imageVector = Icons.Default.Clear,
                            contentDescription = null,
                        )
                    }
                }
            // Clipping comes before background so the white fill follows the 28dp corners, and
            // padding comes after so the 24dp inset lies inside the white area; spacedBy adds 16dp
            // only between slots that are actually emitted.
            Column(
                modifier = Modifier
                    .clip(RoundedCornerShape(28.dp))
                    .background(fenixWhite)
                    .padding(24.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {

                if (icon != null) {
                    icon()
                }

                // Tytuł
                if (title != null) {
                    Text(
                        modifier = Modifier.fillMaxWidth(),
                        text = title,
                        textAlign = TextAlign.Center,
                        style = titleStyle
                    )
                }

                // This can appear together with the plain title, below it, and always uses
                // fenixStyleH3 regardless of titleStyle.
                if (salesChannelDialogTitle != null) {
                    Text(
                        modifier = Modifier.fillMaxWidth(),
                        text = salesChannelDialogTitle,
                        textAlign = TextAlign.Center,
                        style = fenixStyleH3
                    )
                }

                // Treść
                if (content != null) {
                    // Text inside content that sets no style inherits black body-regular; the
                    // icon, buttons and extraContent do not get this default.
                    CompositionLocalProvider(
                        LocalTextStyle provides fenixStyleBodyRegular.copy(color = fenixBlack)
                    ) {
                        content()
                    }
                }

                // The button block's 16dp top padding adds to the column's 16dp spacing, giving
                // 32dp above the buttons; the gap between buttons falls back to 8dp when
                // distanceBetweenButtons is null.
                if (buttons.isNotEmpty()) {
                    when (buttonAlignment) {
                        FenixAlertDialogButtonAlignment.Row -> {
                            Row(
                                modifier = Modifier.padding(top = 16.dp),
                                horizontalArrangement = Arrangement.spacedBy(distanceBetweenButtons ?: 8.dp),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                for (button in buttons) {
                                    // Each button must apply the modifier it receives; weight(1f)
                                    // splits the row equally, so two buttons each get half the
                                    // width minus half the gap.
                                    button(Modifier.weight(1f))
                                }
                            }
                        }
                        FenixAlertDialogButtonAlignment.Column -> {
                            Column(
                                modifier = Modifier.padding(top = 16.dp),
                                verticalArrangement = Arrangement.spacedBy(distanceBetweenButtons ?: 8.dp),
                                horizontalAlignment = Alignment.CenterHorizontally
                            ) {
                                for (button in buttons) {
                                    // In the column layout each button is stretched to the full
                                    // card width.
                                    button(Modifier.fillMaxWidth())
                                }
                            }
                        }
                    }
                }

                // Extra content is placed last, below the buttons.
                if (extraContent != null) {
                    extraContent()
                }

            }
            }
        }
    }
}

@FenixPreview
@Composable
private fun FenixAlertDialogPreview(
    visible: Boolean = true,
    showIcon: Boolean = true,
    showTitle: Boolean = true,
    showContent: Boolean = true,
    useColumnButtons: Boolean = true,
    showButtons: Boolean = true
) {
    // An empty lambda makes the slot non-null, so it takes part in spacing while drawing nothing.
    val icon: (@Composable () -> Unit)? = if (showIcon) {
        { }
    } else {
        null
    }

    val title: String? = if (showTitle) {
        "Title"
    } else {
        null
    }

    val content: (@Composable () -> Unit)? = if (showContent) {
        { }
    } else {
        null
    }

    val buttonAlignment = if (useColumnButtons) {
        FenixAlertDialogButtonAlignment.Column
    } else {
        FenixAlertDialogButtonAlignment.Row
    }

    val dismissFnStub = { }
    // An empty array makes buttons empty, so the whole button block and its top padding are
    // skipped.
    val actionButtons: Array<@Composable (Modifier) -> Unit> =
        if (showButtons) arrayOf({ }, { }) else emptyArray()

    // The spread operator passes the array's elements as the vararg buttons.
    FenixAlertDialog(
        visible = true,
        onDismiss = dismissFnStub,
        icon = icon,
        title = title,
        content = content,
        buttonAlignment = buttonAlignment,
        buttons = *actionButtons,
    )
}
