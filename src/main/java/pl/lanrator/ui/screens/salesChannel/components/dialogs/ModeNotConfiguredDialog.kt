/*
 * Shows an alert dialog saying a basket mode is not configured, with a two-part styled title, the
 * mode's icon, a prompt to contact the user's guardian and a close button. The title colour, title
 * text and icon all come from the BasketType passed in. The contact shown is the caller's
 * defaultContact, or else the one exposed by a view model obtained with koinHurtModel inside the
 * dialog content. Dismiss requests call onDismiss, which defaults to onBackClick, while the close
 * button always calls onBackClick. Both are nullable, so either action may do nothing.
 */
package pl.lanrator.ui.screens.salesChannel.components.dialogs

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp

import pl.lanrator.R
import pl.lanrator.domain.basket.BasketType
import pl.lanrator.ui.base.koinHurtModel
import pl.lanrator.ui.components.design.HurtAlertDialog
import pl.lanrator.ui.components.design.HurtOutlinedButton
import pl.lanrator.ui.screens.contact.components.ContactItemDetails
import pl.lanrator.ui.screens.contact.components.ContactItemType
import pl.lanrator.ui.screens.contact.components.YourSaleAssistant
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.StyleBodyRegularCentered as styleBodyRegularCentered
import pl.lanrator.ui.theme.StyleH3Clean as styleH3Clean

/**
 * Shows the mode-not-configured alert dialog.
 */
@Composable
fun ModeNotConfiguredDialog(
    isVisible: Boolean,
    mode: BasketType = BasketType.Base,
    onBackClick: (() -> Unit)? = null,
    onDismiss: (() -> Unit)? = onBackClick,
    defaultContact: ContactItemDetails? = null
) {
    // The title is rebuilt on each recomposition as one annotated string. The first span is black
    // and the second is the mode's title in the mode's own colour, both using the H3 style; for
    // the default BasketType.Base, the second span takes Base's colour and title.
    val dialogTitle = buildAnnotatedString {
        withStyle(
            styleH3Clean
                .copy(color = black)
                .toSpanStyle()
        ) {
            // The trailing newline puts the mode title on its own line within the single title
            // text.
            append(stringResource(R.string.mode_not_configured) + "\n")
        }
        withStyle(
            styleH3Clean
                .copy(color = mode.color)
                .toSpanStyle()
        ) {
            append(stringResource(mode.title))
        }
    }
    // Wrapping the nullable callback hands HurtAlertDialog a non-null lambda, and keying remember
    // on onDismiss keeps the same instance until the callback changes. If onDismiss is null,
    // dismiss requests do nothing here and visibility still follows isVisible from the caller.
    val invokeIfPresent: () -> Unit = remember(onDismiss) { {
        onDismiss?.invoke()
    } }

    // Buttons are passed as a spread array of composables that each take a Modifier; this dialog
    // supplies exactly one.
    HurtAlertDialog(
        visible = isVisible,
        salesChannelDialogTitle = dialogTitle,
        icon = {
            Image(
                painter = painterResource(mode.icon),
                contentDescription = null,
                modifier = Modifier.size(48.dp),
            )
        },
        onDismissRequest = invokeIfPresent,
        content = {
            val viewModel = koinHurtModel<ModeNotConfiguredDialogViewModel>()
            val userContact by viewModel.contact.collectAsState()
            // The contact passed in wins over the one loaded by the view model
            val contactItemDetailsToUse = remember(userContact, defaultContact) { defaultContact ?: userContact }
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(32.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = stringResource(R.string.contact_your_guardian),
                    color = black,
                    style = styleBodyRegularCentered
                )
                // When there is neither a passed contact nor a loaded one, only the prompt text is
                // shown.
                if (contactItemDetailsToUse != null) {
                    YourSaleAssistant(
                        saleAssistantDetails = contactItemDetailsToUse,
                        showSubheader = false,
                        contactItemType = ContactItemType.WHITE_BACKGROUND
                    )
                }
            }
        },
        buttons = *arrayOf<@Composable (Modifier) -> Unit>({
            // This button invokes onBackClick rather than onDismiss, so a caller that supplies a
            // separate onDismiss gets different handling for dismiss requests and for the close
            // button.
            HurtOutlinedButton(
                modifier = Modifier.fillMaxWidth(),
                onClick = remember(onBackClick) { { onBackClick?.invoke() } },
                content = {
                    Text(text = stringResource(R.string.close))
                }
            )
        })
    )
}
