/*
 * Shows an information dialog before an order is sent: a description followed by the given
 * assortment names in semi-bold, with confirm and cancel buttons. The caller owns the show flag
 * and must clear it from the callbacks, because tapping outside and pressing back are both
 * disabled.
 */
package pl.lanrator.ui.screens.basket.summary.dialogs

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.window.DialogProperties

import pl.lanrator.R
import pl.lanrator.ui.components.design.HurtAlertDialog
import pl.lanrator.ui.components.design.HurtButton
import pl.lanrator.ui.components.design.HurtOutlinedButton
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.StyleBodyRegularCentered as styleBodyRegularCentered
import pl.lanrator.ui.theme.StyleBodySemiBoldCentered as styleBodySemiBoldCentered

@Composable
fun SendOrderInformationDiaog(show: Boolean,
    onApprove: ()->Unit = {},
    onDismiss: ()->Unit = {},
    assortmentsName: List<String>) {
    val context = LocalContext.current
    // Description text followed by the assortment names in semi-bold
    val description = remember(assortmentsName) {
        mutableStateOf(buildAnnotatedString {
            withStyle(styleBodyRegularCentered.toSpanStyle()) {
                append(context.getString(R.string.order_summary_dialog_information_description))
                append(" ")
            }
            withStyle(styleBodySemiBoldCentered.toSpanStyle()) {
                // For example, ["Apples", "Pears"] gives "Apples, Pears". An empty list leaves
                // only the description and its trailing space.
                append(assortmentsName.joinToString(separator = ", "))
            }
        })
    }

    // onDismissRequest receives the same onDismiss callback that the cancel button calls.
    HurtAlertDialog(
        visible = show,
        properties = DialogProperties(
            dismissOnClickOutside = false,
            dismissOnBackPress = false,
        ),
        onDismissRequest = onDismiss,
        icon = {
            Icon(Icons.Outlined.Info, contentDescription = null)
        },
        title = stringResource(id = R.string.order_summary_dialog_information_title),
        content = {
            Text(description.value, color = black)
        },
        buttons = *arrayOf<@Composable (Modifier) -> Unit>(
            { modifier ->
                HurtButton(modifier, { onApprove() }) { Text(stringResource(R.string.order_summary_dialog_information_confirm)) }
                // Both buttons sit in one button slot and get the same modifier.
                HurtOutlinedButton(modifier, { onDismiss() }) { Text(stringResource(R.string.order_summary_dialog_information_cancel)) }
            },
        ),
    )
}
