/*
 * Data holder for a list of BottomBarItem values, compared by value.
 */
package pl.lanrator.di

import pl.lanrator.data.navigation.BottomBarItem

data class BottomBarConfig(
    val items: List<BottomBarItem>
)
