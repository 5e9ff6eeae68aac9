/*
 * A no-argument callback that sets the captured view model's search query to the empty string and
 * returns Unit. Both branches run the same body, so kind does not change the effect.
 */
package pl.lanrator.ui.screens.userData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import pl.lanrator.ui.screens.userData.currentContractor.CurrentContractorViewModel;
import pl.lanrator.ui.screens.userData.currentContractor.sheets.CurrentContractorBottomSheetKt;
import pl.lanrator.ui.screens.userData.yourClients.YourClientsBottomSheetKt;

public final class ContractorSheetLambda implements Function0 {
    // Selects which callback body this instance runs.
    public final int kind;
    public final CurrentContractorViewModel model;
    public ContractorSheetLambda(CurrentContractorViewModel model, int kind) {
        this.kind = kind;
        this.model = model;
    }
    @Override
    public final Object invoke() {
        // Calling invoke again repeats the same reset, so two calls leave the query empty just as
        // one call does.
        switch (this.kind) {
            case 0:
                model.updateSearchQuery("");
                return Unit.INSTANCE;
            default:
                model.updateSearchQuery("");
                return Unit.INSTANCE;
        }
    }

}
