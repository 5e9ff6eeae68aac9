/*
 * Holds one immutable set of settings for a screen header. By default the header is hidden and has
 * no text, icons, search, tabs, switch or tag. The text styles default to entries of
 * TitleHeaderTextStyle.
 */
package pl.lanrator.ui.components.navigation

import androidx.compose.runtime.Composable

/**
 * Because it is a data class, copy() can change one field and keep the rest. Equality compares the
 * lambda fields by reference, so new lambda instances make otherwise identical options unequal.
 */
data class HeaderOptions(
    val visible: Boolean = false,
    val title: String? = null,
    val subTitle: String? = null,
    val aboveTitleText: String? = null,
    val titleStyle: TitleHeaderTextStyle = TitleHeaderTextStyle.title,
    val subTitleStyle: TitleHeaderTextStyle = TitleHeaderTextStyle.subTittle,
    val aboveTitleStyle: TitleHeaderTextStyle = TitleHeaderTextStyle.aboveTittle,
    val leftIcon: TitleHeaderIcon? = null,
    val rightIcon: TitleHeaderIcon? = null,
    val search: HeaderSearch? = null,
    val tabs: HeaderTabs? = null,
    val switch: HeaderSwitch? = null,
    val tag: HeaderTag? = null,
    val contentRightTextExpanded: @Composable () -> Unit = {},
    public val mainContent: @Composable ((Boolean) -> Unit)? = null,
)
