/*
 * Provides sort keys over FilterListItem for the order filters. Kind 0 yields a Boolean that is
 * false only when the item equals "Podstawowy". Any other kind yields the name lowercased by
 * lowercasePl.
 */
package pl.lanrator.ui.screens.orderHistory.filters;
import pl.lanrator.ui.base.ExtensionsKt;

import kotlin.jvm.functions.Function1;

import pl.lanrator.ui.components.filters.modules.list.FilterListItem;

public final class OrderFilterItemLambda implements Function1 {
    // Selects which lambda body this instance runs.
    public final int kind;

    public OrderFilterItemLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        int kind = this.kind;
        FilterListItem filterItem = (FilterListItem) arg;
        switch (kind) {
            case 0:
                // AssortmentFilterStateUpdate's sort: the basic assortment first, then by name.
                return Boolean.valueOf(!"Podstawowy".equals(filterItem.getItem()));
            default:
                return ExtensionsKt.lowercasePl(filterItem.getName());
        }
    }
}
