package pl.lanrator.data.navigation

import androidx.compose.ui.graphics.Color
import pl.lanrator.R
import pl.lanrator.ui.navigation.HurtNavigator
import pl.lanrator.ui.theme.GrayBE as grayBE

/**
 * Nested list holds child items; a null amount or trailingIcon means that element is absent.
 */
data class SideMenuItem(
    val title: Int, val leadingIcon: Int? = null, val trailingIcon: Int? = R.drawable.icon_arrow_right,
    val trailingIconColor: Color = grayBE, val action: () -> Unit = {}, val actionNavigate: HurtNavigator.() -> Unit = {},
    val isNew: Boolean = false, val amount: Int? = null, val list: List<SideMenuItem> = emptyList()
)
