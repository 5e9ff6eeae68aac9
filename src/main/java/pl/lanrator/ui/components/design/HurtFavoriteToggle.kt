package pl.lanrator.ui.components.design

import androidx.compose.material3.Icon
import androidx.compose.material3.IconToggleButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import pl.lanrator.R
import pl.lanrator.domain.basket.BasketType
import pl.lanrator.ui.theme.GrayBE as grayBE

/**
 * The favourite heart: filled with the colour of the basket type while on, grey while off; a tap
 * asks for the other value.
 */
@Composable
fun HurtFavoriteToggle(
    modifier: Modifier = Modifier,
    title: BasketType,
    toggleState: Boolean,
    onToggle: (Boolean) -> Unit,
) {
    IconToggleButton(
        modifier = modifier,
        checked = toggleState,
        onCheckedChange = onToggle,
    ) {
        Icon(
            painter = painterResource(R.drawable.icon_favorite_off),
            contentDescription = null,
            tint = if (toggleState) title.color else grayBE,
        )
    }
}
