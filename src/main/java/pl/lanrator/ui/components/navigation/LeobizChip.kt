package pl.lanrator.ui.components.navigation

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import pl.lanrator.R

/** Content of the redirect-to-Leobiz button: the Leobiz chip image. */
@Composable
internal fun leobizChip() {
    Image(painter = painterResource(R.drawable.redirect_to_leobiz_button), contentDescription = null)
}
