/*
 * A Function1 with two uses on the deals list. Kind 0 tests whether a category filter's id is in
 * the stored ArrayList and returns a boxed Boolean. Other kinds copy a DealsListState with the
 * last opened deal id taken from the stored DealLastOpened.
 */
package pl.lanrator.ui.screens.deals.list;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

import pl.lanrator.data.deals.DealLastOpened;
import pl.lanrator.data.deals.DealsFiltersCategoryFilter;

public final /* synthetic */ class DealsListLastOpenedMapper implements Function1 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ Object lastOpened;

    public /* synthetic */ DealsListLastOpenedMapper(Object obj, int i) {
        this.kind = i;
        this.lastOpened = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return ((ArrayList) this.lastOpened).contains(((DealsFiltersCategoryFilter) obj).getCategoryId());
            default:
                DealsListState state = (DealsListState) obj;
                // A null lastOpened sets the id to null, and every other field is copied
                // unchanged.
                return state.copy(state.getShowHelp(), this.lastOpened == null ? null : ((DealLastOpened) this.lastOpened).getDealId(), state.getShowLoader(), state.getShowNoInternetConnectionAlert(), state.getDealsLoaded());
        }
    }
}
