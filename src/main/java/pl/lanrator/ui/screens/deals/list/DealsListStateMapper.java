/*
 * A Function1 with no stored data and three mappings chosen by kind. Kind 0 extracts a tree node's
 * item only when that item is a DealsFiltersCategoryFilter. Kind 1 copies a filter with its last
 * constructor argument set to false. Any other kind copies a DealsListState with the
 * no-internet-connection alert flag set to true.
 */
package pl.lanrator.ui.screens.deals.list;

import kotlin.jvm.functions.Function1;

import pl.lanrator.data.deals.DealsFiltersCategoryFilter;
import pl.lanrator.domain.utility.TreeNode;

public final /* synthetic */ class DealsListStateMapper implements Function1 {
    public final /* synthetic */ int kind;

    public /* synthetic */ DealsListStateMapper(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Object item = ((TreeNode) obj).getItem();
                // Any other item type, including a null item, yields null, because instanceof is
                // false for null.
                return item instanceof DealsFiltersCategoryFilter ? item : null;
            case 1:
                DealsFiltersCategoryFilter filter = (DealsFiltersCategoryFilter) obj;
                return filter.copy(filter.getCategoryLevel(), filter.getCategoryName(), filter.getCategoryId(), filter.getEnabled(), Boolean.FALSE);
            default:
                DealsListState state = (DealsListState) obj;
                return state.copy(state.getShowHelp(), state.getLastOpenedDealId(), state.getShowLoader(), true, state.getDealsLoaded());
        }
    }
}
