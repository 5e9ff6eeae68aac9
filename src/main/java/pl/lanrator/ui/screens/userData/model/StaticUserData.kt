/*
 * Holds an immutable description of one row, with its title, icon resources, colours and click
 * callback; only the title has no default.
 */
package pl.lanrator.ui.screens.userData.model

import androidx.compose.ui.graphics.Color
import pl.lanrator.R
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.Gray75 as gray75

/**
 * The leading icon may be null, while the trailing icon defaults to a right arrow; the action does
 * nothing unless one is supplied.
 */
data class StaticUserData(
    val title: Int,
    val titleColor: Color = black,
    val leadingIcon: Int? = null,
    val trailingIcon: Int = R.drawable.icon_arrow_right,
    val leadingIconColor: Color = black,
    val trailingIconColor: Color = gray75,
    val action: () -> Unit = {}
)
