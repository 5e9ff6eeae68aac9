package pl.lanrator.data.navigation

import androidx.compose.ui.graphics.Color
import pl.lanrator.R
import pl.lanrator.ui.navigation.HurtNavigator
import pl.lanrator.ui.theme.GrayBE as grayBE

/**
 * Nested list holds child items; a null badgeCount or trailingIcon means that element is absent.
 */
data class SideMenuItem(
    val labelRes: Int, val iconRes: Int? = null, val trailingIcon: Int? = R.drawable.icon_arrow_right,
    val trailingIconColor: Color = grayBE, val action: () -> Unit = {}, val navigation: (HurtNavigator) -> Unit = {},
    val highlighted: Boolean = false, val badgeCount: Int? = null, val list: List<SideMenuItem> = emptyList()
)
