/*
 * Defines the row-scoped label for going back to the current mode in the mode-not-configured
 * dialog. It also has two private composables that show that dialog for each basket type. Both
 * pass isVisible = true and the same fixed sample ContactItemDetails, so only the mode changes
 * between them.
 */
package pl.lanrator.ui.screens.salesChannel.components.dialogs

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import pl.lanrator.R
import pl.lanrator.domain.basket.BasketType
import pl.lanrator.ui.screens.contact.components.ContactItemDetails
import pl.lanrator.ui.theme.StyleBodySmallSemiBoldCentered as styleBodySmallSemiBoldCentered

/**
 * No colour is passed here, unlike the mode-change labels, so the text colour comes from
 * styleBodySmallSemiBoldCentered or, if that leaves it unspecified, from the surrounding content
 * colour.
 */
internal val backToActualModeText: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.back_to_the_actual_mode),
        style = styleBodySmallSemiBoldCentered,
    )
}

/**
 * isVisible is hard-set to true, so the dialog always draws, and the contact is built from literal
 * sample values rather than loaded data.
 */
@Composable
private fun ModeNotConfiguredDialogBase() = ModeNotConfiguredDialog(
    isVisible = true,
    mode = BasketType.Base,
    defaultContact = ContactItemDetails(
        name = "Jan Nowak",
        profession = "Przedstawiciel Handlowy",
        phoneNumber = "+48 500 000 000",
        email = "jan.nowak@mail.example",
    ),
)

/**
 * Uses the same literal contact as the Base variant, so any visible difference comes only from the
 * SelfService mode.
 */
@Composable
private fun ModeNotConfiguredDialogSelfService() = ModeNotConfiguredDialog(
    isVisible = true,
    mode = BasketType.SelfService,
    defaultContact = ContactItemDetails(
        name = "Jan Nowak",
        profession = "Przedstawiciel Handlowy",
        phoneNumber = "+48 500 000 000",
        email = "jan.nowak@mail.example",
    ),
)
