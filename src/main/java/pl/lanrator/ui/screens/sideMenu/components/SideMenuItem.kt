/*
 * Holds one side-menu entry together with an optional count shown beside it.
 */
package pl.lanrator.ui.screens.sideMenu.components

import pl.lanrator.data.sideMenu.SideMenu

data class SideMenuItem(
    val item: SideMenu,
    val count: Int?,
)
