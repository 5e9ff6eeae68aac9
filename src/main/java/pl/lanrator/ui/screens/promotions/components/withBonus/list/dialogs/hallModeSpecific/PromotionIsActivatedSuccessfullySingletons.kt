/*
 * Supplies ready-made composable lambdas for the dialog confirming a promotion's activation: a
 * green 40 dp icon, an OK button label and a private preview call with sample data. Because they
 * are vals of an object, each lambda is created once and the same instance reaches the dialog on
 * every recomposition.
 */
package pl.lanrator.ui.screens.promotions.components.withBonus.list.dialogs.hallModeSpecific

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import pl.lanrator.R
import pl.lanrator.ui.theme.MainGreen as mainGreen

/**
 * The icon's null content description makes screen readers skip it. The RowScope receiver on the
 * label fits a button's content slot.
 */
internal object PromotionIsActivatedSuccessfullySingletons {
    // Icon shown at the top of the dialog
    internal val successIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.icon_happy),
            contentDescription = null,
            modifier = Modifier.size(40.dp),
            tint = mainGreen
        )
    }

    // Label of the confirming button
    internal val okButtonText: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.ok_with_capital_letter))
    }

    // Sample content used for previewing the dialog
    private val preview: @Composable () -> Unit = {
        PromotionIsActivatedSuccessfully(
            isVisible = true,
            productImageUrl = null,
            leftProductsToActivate = 12.0,
            promotionName = "PIWO \u017bYWIEC 500 ml 4-PAK G\u017b BUTELKA"
        )
    }
}
