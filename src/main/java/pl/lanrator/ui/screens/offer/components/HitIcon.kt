package pl.lanrator.ui.screens.offer.components

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import pl.lanrator.R
import pl.lanrator.ui.theme.Gray59 as gray59

/**
 * The hit-of-the-day mark; drawn in its own colours while active, greyed out otherwise.
 */
@Composable
fun HitIcon(
    modifier: Modifier = Modifier,
    active: Boolean = true,
) {
    Icon(
        painter = painterResource(R.drawable.icon_hit_of_the_day),
        contentDescription = null,
        modifier = modifier.size(20.dp),
        tint = if (active) Color.Unspecified else gray59
    )
}
