package pl.lanrator.di

import pl.lanrator.data.navigation.SideMenuItem

/**
 * Holds the ordered list of office side menu entries.
 */
data class SideMenuOfficeConfig(
    val items: List<SideMenuItem>
)
