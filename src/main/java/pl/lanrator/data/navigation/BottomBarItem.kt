/*
 * One bottom bar entry holding resource ids, theme-default tints, an optional token, and a
 * navigator callback that defaults to no-op.
 */
package pl.lanrator.data.navigation

import androidx.compose.ui.graphics.Color
import pl.lanrator.ui.navigation.HurtNavigator
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.MainGreen as mainGreen

data class BottomBarItem(
    val labelRes: Int, val iconRes: Int, val iconTint: Color = black, val iconTintSelected: Color = mainGreen,
    val token: BottomBarToken? = null, val action: (HurtNavigator) -> Unit = {}
)
