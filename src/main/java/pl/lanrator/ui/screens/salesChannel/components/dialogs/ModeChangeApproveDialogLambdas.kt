/*
 * Defines the texts for the two choices in the mode-change approval dialog as composable lambdas
 * with a RowScope receiver, so they can be passed into row-scoped content slots. It also has two
 * private composables that render that dialog once for each basket type.
 */
package pl.lanrator.ui.screens.salesChannel.components.dialogs

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import pl.lanrator.R
import pl.lanrator.domain.basket.BasketType
import pl.lanrator.ui.theme.Gray75 as gray75
import pl.lanrator.ui.theme.White as white

/**
 * The gray75 colour sets this label apart from the white change-mode label; stringResource
 * resolves at composition, so the text follows the current locale.
 */
internal val stayInCurrentModeText: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.stay_in_current_mode),
        color = gray75,
    )
}

internal val changeModeButtonText: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.change_mode),
        color = white,
    )
}

/**
 * Only mode is passed, so any other dialog parameters keep their defaults; the two variants differ
 * only in BasketType.
 */
@Composable
private fun ModeChangeApproveDialogSelfService() = ModeChangeApproveDialog(mode = BasketType.SelfService)

@Composable
private fun ModeChangeApproveDialogBase() = ModeChangeApproveDialog(mode = BasketType.Base)
