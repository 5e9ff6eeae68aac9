/*
 * Provides the dialog's description text, taken from string resources so it follows the device
 * locale.
 */
package pl.lanrator.ui.screens.promotions.components.withBonus.list.dialogs.negative

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import pl.lanrator.R

/**
 * The ColumnScope receiver means it can only be invoked from within a Column or another
 * ColumnScope slot.
 */
val PromotionIsNotActivatedDescription: @Composable ColumnScope.() -> Unit = {
    Text(
        text = stringResource(
            R.string.promotion_is_not_activated_dialog_description
        )
    )
}
