/*
 * Provides the button label for leaving the promotion, read from string resources so it follows
 * the device locale.
 */
package pl.lanrator.ui.screens.promotions.components.withBonus.list.dialogs.negative

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import pl.lanrator.R

/**
 * The RowScope receiver matches Material3 button content slots, so this lambda can be passed
 * straight in as button content.
 */
val PromotionIsNotActivatedLeaveButton: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(
            R.string.promotion_is_not_activated_dialog_button_leave_the_promotion
        )
    )
}
