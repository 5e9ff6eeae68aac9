/*
 * Draws a 40 dp error icon from R.drawable.icon_error, tinted with the theme's Red.
 */
package pl.lanrator.ui.screens.promotions.components.withBonus.list.dialogs.negative

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import pl.lanrator.R
import pl.lanrator.ui.theme.Red as red

/**
 * Uses the same size, drawable and tint as ConditionsAreNotMatchedErrorIcon, so a change to one
 * needs the same edit in the other to keep the dialogs consistent.
 */
val PromotionIsNotActivatedErrorIcon: @Composable () -> Unit = {
    Icon(
        modifier = Modifier.size(40.dp),
        painter = painterResource(id = R.drawable.icon_error),
        contentDescription = null,
        tint = red,
    )
}
