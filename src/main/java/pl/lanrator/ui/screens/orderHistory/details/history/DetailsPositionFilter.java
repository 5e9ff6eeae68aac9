/*
 * A function over OrderPosition whose result kind depends on the variant. Variants 0, 2 and 5
 * return a Boolean that is true for positions that are not shortages. Variants 1 and 3, and the
 * default for all other values, return keys from FilteredProductsAction.Companion. Variant 4
 * builds a search string.
 */
package pl.lanrator.ui.screens.orderHistory.details.history;

import kotlin.jvm.functions.Function1;

import pl.lanrator.data.order.history.OrderPosition;

public final class DetailsPositionFilter implements Function1 {
    public final int variant;

    public DetailsPositionFilter(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                // For example, a shortage position yields false here and a regular one yields
                // true.
                return Boolean.valueOf(!((OrderPosition) obj).isShortages());
            case 1:
                return FilteredProductsAction.Companion.itemNameKey((OrderPosition) obj);
            case 2:
                return Boolean.valueOf(!((OrderPosition) obj).isShortages());
            case 3:
                return FilteredProductsAction.Companion.itemNameGroup((OrderPosition) obj);
            case 4:
            {
                // FilteredProductsAction's private searchKey: item name and commodity id.
                OrderPosition position = (OrderPosition) obj;
                // Null parts become empty strings, but the space always stays: the name Bolt with
                // a null id gives "Bolt ", and a null name gives a string that starts with a
                // space.
                return (position.getItemName() != null ? position.getItemName() : "") + " " + (position.getCommodityId() != null ? position.getCommodityId() : "");
            }
            case 5:
                return Boolean.valueOf(!((OrderPosition) obj).isShortages());
            default:
                // The default also covers negative variants and any value above 5.
                return FilteredProductsAction.Companion.itemNameOrder((OrderPosition) obj);
        }
    }
}
