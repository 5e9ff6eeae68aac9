/*
 * Composable lambda that draws the happy drawable as a 40 dp icon, tinted with the theme's
 * MainGreen under a lowercase import alias.
 */
package pl.lanrator.ui.screens.promotions.components.withBonus.list.dialogs

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import pl.lanrator.R
import pl.lanrator.ui.theme.MainGreen as mainGreen

val PromotionIsActivatedDialogIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(id = R.drawable.icon_happy),
        contentDescription = null,
        modifier = Modifier.size(40.dp),
        tint = mainGreen
    )
}
