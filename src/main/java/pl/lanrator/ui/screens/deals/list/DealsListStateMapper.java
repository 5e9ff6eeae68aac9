package pl.lanrator.ui.screens.deals.list;

import kotlin.jvm.functions.Function1;

import pl.lanrator.data.deals.DealsFiltersCategoryFilter;
import pl.lanrator.domain.utility.TreeNode;

/**
 * The input type depends on kind. It is a TreeNode for kind 0, a DealsFiltersCategoryFilter for
 * kind 1, and a DealsListState otherwise.
 */
public final /* synthetic */ class DealsListStateMapper implements Function1 {
    public final /* synthetic */ int kind;

    public /* synthetic */ DealsListStateMapper(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return DealsFilters$onFiltersUpdated$3.toCategoryFilter((TreeNode) obj);
            case 1:
                return DealsFilters$onFiltersUpdated$3.clearSelected((DealsFiltersCategoryFilter) obj);
            default:
                return DealsListViewModel$onDealClicked$1.markDealLoading((DealsListState) obj);
        }
    }
}
