/*
 * Supplies a new list filter content instance typed to Statuses each time the object is invoked as
 * a factory.
 */
package pl.lanrator.ui.screens.promotions.withBonus.list

import pl.lanrator.data.promotions.withBonus.Statuses
import pl.lanrator.ui.components.filters.modules.list.FilterListContent

internal object StatusListContentFactory : () -> FilterListContent<Statuses> {
    override fun invoke(): FilterListContent<Statuses> {
        return FilterListContent()
    }
}
