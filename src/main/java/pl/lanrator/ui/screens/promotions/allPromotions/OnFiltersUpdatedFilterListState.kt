/*
 * After filters change, turns the list filter's current selection into tags and gives each
 * selected id a localized display name.
 */
package pl.lanrator.ui.screens.promotions.allPromotions

import pl.lanrator.R
import pl.lanrator.domain.filters.FilterTag
import pl.lanrator.domain.filters.Filters
import pl.lanrator.domain.context
import pl.lanrator.ui.components.filters.modules.list.FilterListState

/**
 * A null state yields null, and states is not read.
 */
internal fun AllPromotionsOfflineFilters.onFiltersUpdatedFilterListState(
    states: Filters.States,
    state: FilterListState<String>?
) = state?.let { s ->
    s.selection.let {
        val tags = it.map {
            // Only the three known ids get a resource string. Any other id still gets a tag, with
            // an empty name: selection ["DayHit", "X"] gives two tags, the second named "".
            FilterTag(
                it,
                name = when (it) {
                    "DayHit" -> context
                        .getString(R.string.hit_of_the_day)

                    "PackageWithGratis" -> context
                        .getString(R.string.all_promotions_type_package_with_gratis)

                    "PackageWithoutGratis" -> context
                        .getString(R.string.all_promotions_type_package_with_benefit)

                    else -> ""
                }
            )
        }
        // The selection is written back unchanged. Only the tags are replaced, one per selected
        // entry, in the same order.
        s.copy(selection = it, tags = tags)
    }
}
