/*
 * Maps a StoreDetailsState to a copy whose first flag is true for id 0 and false for any other id.
 * isSalesRepresentative is carried over unchanged.
 */
package pl.lanrator.ui.screens.velviLio.details.storeDetails;

import kotlin.jvm.functions.Function1;

// Shared lambda class; id selects which body runs.
public final class StoreDetailsStateMapper implements Function1 {
    public final int id;

    public StoreDetailsStateMapper(int i) {
        this.id = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.id) {
            case 0:
                // An argument that is not a StoreDetailsState throws ClassCastException before
                // copy runs.
                StoreDetailsState state = (StoreDetailsState) obj;
                return state.copy(true, state.isSalesRepresentative());
            default:
                StoreDetailsState state2 = (StoreDetailsState) obj;
                return state2.copy(false, state2.isSalesRepresentative());
        }
    }
}
