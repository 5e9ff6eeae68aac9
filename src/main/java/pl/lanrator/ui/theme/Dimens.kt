package pl.lanrator.ui.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

val TopBarHeight = 48.dp
val BottomBarHeight = 56.dp
/**
 * This is exactly twice BottomBarHeight (2 × 56 = 112).
 */
val BottomBarWithAlertHeight = 112.dp
val CounterHeight = 40.dp
/**
 * This is in sp, not dp, so it scales with the user's font size, unlike the other dimensions here.
 */
val PlaceHolderHeight = 24.sp
val SnackBarsBottomPadding = 126.dp

/** Spacing shared by the screens: the side margins and the small gap between items. */
data class HurtDimens(
    val screenMargins: Dp = 16.dp,
    val smallSpace: Dp = 8.dp,
)
