/*
 * Maps a DealsDetailsState to an updated one through copy, changing one flag by kind and passing
 * every other field through from its getter.
 */
package pl.lanrator.ui.screens.deals.details;

import kotlin.jvm.functions.Function1;

public final class DealsDetailsStateMapper implements Function1 {
    public final int kind;

    public DealsDetailsStateMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object argument) {
        DealsDetailsState state = (DealsDetailsState) argument;
        switch (this.kind) {
            // The second copy argument is the filtering flag and the third is the data-loader
            // flag. Kind 0 sets filtering to false, kind 1 sets the loader to true, and any other
            // kind sets the loader to false.
            case 0:
                return state.copy(state.getSearchQuery(), false, state.getShowDataLoader(), state.getShowNoInternetConnectionAlert(), state.getDealDetailProducts(), state.getOffers());
            case 1:
                return state.copy(state.getSearchQuery(), state.isFiltering(), true, state.getShowNoInternetConnectionAlert(), state.getDealDetailProducts(), state.getOffers());
            default:
                return state.copy(state.getSearchQuery(), state.isFiltering(), false, state.getShowNoInternetConnectionAlert(), state.getDealDetailProducts(), state.getOffers());
        }
    }
}
