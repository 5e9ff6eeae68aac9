/*
 * Computes the tallerio ids filter's next extra state from a selection, and always clears its
 * tags.
 */
package pl.lanrator.ui.screens.offer.filters

import pl.lanrator.data.tallerio.Data
import pl.lanrator.domain.filters.Filters
import pl.lanrator.ui.components.filters.modules.extra.FilterExtraState

internal class TallerioIdsExtraUpdate(private val selection: List<Data>) {

    /**
     * A null extra state stays null. Otherwise only the selection and the tags are replaced.
     */
    operator fun invoke(state: Filters.States, extra: FilterExtraState<Data>?) =
        extra?.copy(
            selection = selection, tags = emptyList()
        )

}
