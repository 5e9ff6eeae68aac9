package pl.lanrator.di

import pl.lanrator.data.navigation.SideMenuItem

/**
 * Holds the ordered list of shopping side menu entries.
 */
data class SideMenuShoppingConfig(
    val items: List<SideMenuItem>
)
