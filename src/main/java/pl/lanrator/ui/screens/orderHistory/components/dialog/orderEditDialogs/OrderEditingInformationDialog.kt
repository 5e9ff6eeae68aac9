/*
 * Shows a modal notice about editing an order. It builds one paragraph with mixed styling from
 * four string resources and puts it above two centred notes inside a HurtAlertDialog, which has a
 * single full-width acknowledgement button. The caller controls visibility through isVisible.
 * Because onDismiss defaults to onUnderstand, dismissing the dialog and pressing the button run
 * the same callback unless the caller passes both.
 */
package pl.lanrator.ui.screens.orderHistory.components.dialog.orderEditDialogs

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp

import pl.lanrator.R
import pl.lanrator.ui.components.design.HurtAlertDialog
import pl.lanrator.ui.components.design.HurtAlertDialogButtonAlignment
import pl.lanrator.ui.components.design.HurtButton
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.StyleBodyRegularCentered as styleBodyRegularCentered
import pl.lanrator.ui.theme.StyleBodySemiBoldClean as styleBodySemiBoldClean
import pl.lanrator.ui.theme.StyleBodySmallRegularClean as styleBodySmallRegularClean

/**
 * The onDismiss default is read from onUnderstand, so a caller that passes only onUnderstand gets
 * it on both paths. If both are null, dismissing the dialog and pressing the button do nothing.
 */
@Composable
fun OrderEditingInformationDialog(
    isVisible: Boolean = true,
    onUnderstand: (() -> Unit)? = null,
    onDismiss: (() -> Unit)? = onUnderstand
) {
    // Pieces 2 and 4 get the semi-bold span, and pieces 1 and 3 inherit the Text style. Pieces 1
    // to 3 each get a trailing space so the words don't run together. Piece 4 gets none because it
    // ends the paragraph. The string is not remembered, so it is rebuilt on every recomposition.
    val orderInformationString = buildAnnotatedString {
        append("${stringResource(R.string.order_tooltip_text_editing_order_1)} ")
        withStyle(styleBodySemiBoldClean.toSpanStyle()) {
            append("${stringResource(R.string.order_tooltip_text_editing_order_2)} ")
        }
        append("${stringResource(R.string.order_tooltip_text_editing_order_3)} ")
        withStyle(styleBodySemiBoldClean.toSpanStyle()) {
            append(stringResource(R.string.order_tooltip_text_editing_order_4))
        }
    }

    // The icon has a null contentDescription, so accessibility services skip it.
    HurtAlertDialog(
        visible = isVisible,
        onDismissRequest = {
            onDismiss?.invoke()
        },
        icon = {
            Icon(imageVector = Icons.Outlined.Info, contentDescription = null)
        },
        title = stringResource(R.string.order_tooltip_text_editing),
        content = {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // This Text takes its centring from styleBodyRegularCentered. The two notes below
                // use the Clean styles and set TextAlign.Center themselves.
                Text(
                    modifier = Modifier.fillMaxWidth(),
                    text = orderInformationString,
                    style = styleBodyRegularCentered,
                    color = black
                )

                Spacer(modifier = Modifier.height(16.dp))

                Text(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(R.string.order_tooltip_text_editing_order_information_first),
                    style = styleBodySmallRegularClean,
                    color = black,
                    textAlign = TextAlign.Center
                )

                Spacer(modifier = Modifier.height(16.dp))

                Text(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(R.string.order_tooltip_text_editing_order_information_second),
                    style = styleBodySmallRegularClean,
                    color = black,
                    textAlign = TextAlign.Center
                )
            }
        },
        buttons = *arrayOf(
            {
                // This is the only button, passed by spreading a one-element array into the
                // vararg. It calls onUnderstand only, so a separate onDismiss never runs from
                // here.
                HurtButton(
                    modifier = Modifier.fillMaxWidth(),
                    onClick = { onUnderstand?.invoke() }
                ) {
                    Text(text = "Rozumiem")
                }
            }
        ),
        buttonAlignment = HurtAlertDialogButtonAlignment.Column
    )
}
