package pl.lanrator.ui.components.alerts

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import pl.lanrator.R

/**
 * The inbox icon of the top bar.
 */
@Composable
fun MailNotification(
    modifier: Modifier = Modifier,
    colorFilter: ColorFilter? = null,
) {
    Image(
        painter = painterResource(R.drawable.icon_mail),
        contentDescription = null,
        modifier = modifier,
        colorFilter = colorFilter,
    )
}
