package pl.lanrator.ui.screens.promotions.components.withBonus.list

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import pl.lanrator.ui.theme.Black
import pl.lanrator.ui.theme.MainGreen
import pl.lanrator.ui.theme.White

/**
 * Where a promotion-with-bonus card is shown, with its colours: a white card with a green button in
 * the promotions list, a green card whose button inverts those colours in the promotions modal.
 */
enum class PromotionWithBonusType(
    val containerColor: Color,
    val contentColor: Color,
    val buttonContainerColor: Color,
    val buttonContentColor: Color,
    val paddingValues: PaddingValues,
) {
    MAIN(White, Black, MainGreen, White, PaddingValues(start = 16.dp, top = 16.dp, end = 16.dp)),
    MODAL(MainGreen, White, MainGreen, White, PaddingValues(start = 16.dp, top = 16.dp, end = 16.dp))
}
