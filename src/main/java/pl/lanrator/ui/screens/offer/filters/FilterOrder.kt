/*
 * Defines four ordering options, each tied to a string resource, and maps shown text back to an
 * option by resolving every entry's resource through the given Context.
 */
package pl.lanrator.ui.screens.offer.filters

import android.content.Context
import org.koin.core.component.KoinComponent
import pl.lanrator.R

enum class FilterOrder(val displayName: Int) : KoinComponent {
    NEW(R.string.side_menu_new_addition),
    SALE(R.string.offer_tooltip_status_sale),
    WITH_GRATIS(R.string.all_promotions_type_package_with_gratis),
    WITH_BENEFIT(R.string.all_promotions_type_package_with_benefit_single);

    companion object {
        // Looks up the entry whose localized display name equals the given text
        fun fromName(name: String, context: Context): FilterOrder? {
            // The match is exact and case-sensitive; the first matching entry wins, and null means
            // none matched.
            return entries.firstOrNull { context.getString(it.displayName) == name }
        }
    }
}
