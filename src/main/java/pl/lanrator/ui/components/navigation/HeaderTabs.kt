/*
 * Holds the settings of a header tab row: an optional tab list, selected index, selection callback
 * and TabsOptions, plus a private modifier and extra horizontal padding that defaults to 16 dp.
 * equals, hashCode and toString cover all six constructor properties, the two private ones
 * included.
 */
package pl.lanrator.ui.components.navigation

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import pl.lanrator.ui.components.tabs.Tab
import pl.lanrator.ui.components.tabs.TabsOptions

class HeaderTabs(
    private val modifier: Modifier = Modifier,
    private val hintExtraHorizontalPaddingApplied: Dp = 16.dp,
    val tabs: List<Tab>? = null,
    val selected: Int? = null,
    val onTabSelected: ((tab: Tab, position: Int) -> Unit)? = null,
    val options: TabsOptions? = null,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HeaderTabs) return false
        if (modifier != other.modifier) return false
        if (hintExtraHorizontalPaddingApplied != other.hintExtraHorizontalPaddingApplied) return false
        if (tabs != other.tabs) return false
        // selected compares by value, so null matches only null and 0 does not match null.
        if (selected != other.selected) return false
        if (onTabSelected != other.onTabSelected) return false
        if (options != other.options) return false
        return true
    }

    override fun hashCode(): Int {
        var result = modifier.hashCode()
        result = 31 * result + hintExtraHorizontalPaddingApplied.hashCode()
        // Each of the four nullable properties adds 0 when null, so that step only multiplies the
        // running value by 31.
        result = 31 * result + (tabs?.hashCode() ?: 0)
        result = 31 * result + (selected?.hashCode() ?: 0)
        result = 31 * result + (onTabSelected?.hashCode() ?: 0)
        result = 31 * result + (options?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "HeaderTabs(modifier=$modifier, hintExtraHorizontalPaddingApplied=$hintExtraHorizontalPaddingApplied, tabs=$tabs, selected=$selected, onTabSelected=$onTabSelected, options=$options)"
    }
}
