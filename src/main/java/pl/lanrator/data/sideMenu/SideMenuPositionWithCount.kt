/*
 * Pairs one side menu entry with its list of element counts.
 */
package pl.lanrator.data.sideMenu

data class SideMenuPositionWithCount(
    val item: SideMenu,
    val count: List<MenuElementCount>
)
