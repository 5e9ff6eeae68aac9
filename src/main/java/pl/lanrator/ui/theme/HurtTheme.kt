package pl.lanrator.ui.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

/**
 * The app's Material theme: default colours and shapes with the app [Typography].
 */
@Composable
fun HurtTheme(content: @Composable () -> Unit) {
    MaterialTheme(typography = Typography, content = content)
}

/**
 * The app's theme values, read as HurtTheme.dimens, next to the [HurtTheme] composable (as
 * MaterialTheme is).
 */
object HurtTheme {
    val dimens: HurtDimens = HurtDimens()
}
