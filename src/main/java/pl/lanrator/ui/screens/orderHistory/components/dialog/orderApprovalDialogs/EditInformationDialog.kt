/*
 * Shows an informational dialog about editing orders. It builds one paragraph from four string
 * resources, alternating regular and bold Figtree spans, and places it above two smaller tip texts
 * inside HurtAlertDialog. The outside dismiss request and the single OK button both call the same
 * onDismiss callback.
 */
package pl.lanrator.ui.screens.orderHistory.components.dialog.orderApprovalDialogs

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import pl.lanrator.R
import pl.lanrator.ui.components.design.HurtAlertDialog
import pl.lanrator.ui.components.design.HurtButton
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.MainGreen as mainGreen
import pl.lanrator.ui.theme.StyleBodySmallRegularCentered as styleBodySmallRegularCentered

/**
 * onDismiss defaults to a no-op, so a caller that omits it gets a dialog where neither dismissal
 * nor OK does anything. Closing the dialog depends on the caller passing a callback that stops
 * composing it.
 */
@Composable
fun EditInformationDialog(
    onDismiss: () -> Unit = {}
) {
    // stringResource is composable, and it can be called here because buildAnnotatedString and
    // withStyle are inline. The paragraph is rebuilt on every recomposition.
    val annotatedText = buildAnnotatedString {
        withStyle(
            style = SpanStyle(
                color = black,
                fontSize = 16.sp,
                fontWeight = FontWeight(400),
                fontFamily = FontFamily(Font(R.font.figtree_regular))
            )
        ) {
            // Each segment except the last gets a trailing space so the spans don't run together.
            // The result reads as "<intro> <bold removal> <or> <bold cancel>", with no space after
            // the final segment.
            append(stringResource(id = R.string.order_dialog_during_the_edition_of_orders_you_can) + " ")
        }
        // Emphasis uses both weight 600 and the separate bold font file, so the bold look does not
        // rely on synthesising weight from the regular font.
        withStyle(
            style = SpanStyle(
                color = black,
                fontSize = 16.sp,
                fontWeight = FontWeight(600),
                fontFamily = FontFamily(Font(R.font.figtree_bold))
            )
        ) {
            append(stringResource(id = R.string.order_dialog_remove_individual_products) + " ")
        }
        withStyle(
            style = SpanStyle(
                color = black,
                fontSize = 16.sp,
                fontWeight = FontWeight(400),
                fontFamily = FontFamily(Font(R.font.figtree_regular))
            )
        ) {
            append(stringResource(id = R.string.order_dialog_or) + " ")
        }
        withStyle(
            style = SpanStyle(
                color = black,
                fontSize = 16.sp,
                fontWeight = FontWeight(600),
                fontFamily = FontFamily(Font(R.font.figtree_bold))
            )
        ) {
            append(stringResource(id = R.string.order_dialog_cancel_whole_order))
        }
    }

    HurtAlertDialog(
        true,
        onDismissRequest = onDismiss,
        icon = {
            Icon(
                painter = painterResource(R.drawable.ic_info),
                contentDescription = null
            )
        },
        title = stringResource(R.string.dialog_order_edition_title),
        content = {
            Column(
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // The annotated spans set their own colour, size and font, so this Text needs no
                // style argument.
                Text(annotatedText)
                // Both tips share the small centred body style and black colour, which sets them
                // apart from the larger paragraph above.
                Text(
                    stringResource(R.string.dialog_order_edition_product_pricing_tip),
                    color = black,
                    style = styleBodySmallRegularCentered
                )
                Text(
                    stringResource(R.string.dialog_order_edition_tip_product_price_can_change),
                    color = black,
                    style = styleBodySmallRegularCentered
                )
            }
        },
        buttons = *arrayOf(
            {
                // The button fills the dialog width and reuses onDismiss, so pressing OK behaves
                // exactly like dismissing the dialog from outside.
                HurtButton(
                    modifier = Modifier
                        .fillMaxWidth(),
                    onClick = onDismiss,
                    backgroundColor = mainGreen
                ) {
                    // The label comes from the shared "ok" resource.
                    Text(stringResource(R.string.ok))
                }
            }
        )
    )
}
