/*
 * A Function1 that maps one DealsFreshDetailsState to another through a view model handler picked
 * by kind. Kinds 0 to 2 call the resetState handlers of the initial setup, cancelDeal and
 * cancelEditDeal paths. Kinds 3 and 4 show and hide loading for fetchData. Any other kind hides
 * loading for sendDeclaration.
 */
package pl.lanrator.ui.screens.deals.details.freshMeat;

import kotlin.jvm.functions.Function1;

public final /* synthetic */ class FreshMeatStateMapper implements Function1 {
    public final /* synthetic */ int kind;

    public /* synthetic */ FreshMeatStateMapper(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        // The cast runs before the switch, so an argument that is not a state fails for every
        // kind, even before the branch is chosen.
        DealsFreshDetailsState dealsFreshDetailsState = (DealsFreshDetailsState) obj;
        switch (i) {
            case 0:
                return DealsFreshMeatDetailsViewModel$1$2.resetState(dealsFreshDetailsState);
            case 1:
                return DealsFreshMeatDetailsViewModel$cancelDeal$3.resetState(dealsFreshDetailsState);
            case 2:
                return DealsFreshMeatDetailsViewModel$cancelEditDeal$3.resetState(dealsFreshDetailsState);
            case 3:
                return DealsFreshMeatDetailsViewModel$fetchData$1.showLoading(dealsFreshDetailsState);
            case 4:
                return DealsFreshMeatDetailsViewModel$fetchData$1.hideLoading(dealsFreshDetailsState);
            default:
                return DealsFreshMeatDetailsViewModel$sendDeclaration$3.hideLoading(dealsFreshDetailsState);
        }
    }
}
