/*
 * Holds a composable lambda that draws the multi-price promotion drawable as a 32dp image. It has
 * no content description, so accessibility services treat it as decorative.
 */
package pl.lanrator.ui.components.promotionLadder.priceSection

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import pl.lanrator.R

internal object PromotionLadderMultiPriceIcon {
    val lambda: @Composable () -> Unit = {
        Image(
            painter = painterResource(id = R.drawable.promotions_multi_price),
            contentDescription = null,
            modifier = Modifier.size(32.dp)
        )
    }
}
