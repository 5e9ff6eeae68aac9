package pl.lanrator.ui.screens.payments.box.components

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import pl.lanrator.R

/**
 * Wallet icon at the head of the payments box.
 */
@Composable
fun PaymentsBoxIcon() {
    Icon(
        painter = painterResource(R.drawable.icon_wallet),
        contentDescription = null,
        tint = Color.Unspecified,
    )
}
