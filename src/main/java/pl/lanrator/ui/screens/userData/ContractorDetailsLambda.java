/*
 * Replays one of three contractor composables with the stored contractor and flags when invoked
 * with a Composer: kind 0 shows the current-contractor details, kind 1 the payer details item, and
 * any other kind the responsible-department item.
 */
package pl.lanrator.ui.screens.userData;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import pl.lanrator.data.contractor.Contractor;
import pl.lanrator.ui.screens.userData.currentContractor.components.CurrentContractorDetailsKt;
import pl.lanrator.ui.screens.userData.payerDetails.components.UserPayerDetailsItemKtKt;
import pl.lanrator.ui.screens.userData.responsibleDepartmentDetails.components.ResponsibleDepartmentDetailsItemKt;

/**
 * Lambda that invokes a recompose function for contractor details data.
 */
public final class ContractorDetailsLambda implements Function2 {
    public final int kind;
    public final Contractor contractor;
    /**
     * Bit 0 is ORed in before updateChangedFlags, so a stored 4 is passed as
     * updateChangedFlags(5); these composables take only this one flag word.
     */
    public final int flags;

    public ContractorDetailsLambda(Contractor contractor, int flags, int kind) {
        this.kind = kind;
        this.contractor = contractor;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        final int type = this.kind;
        final Composer composer = (Composer) composerObj;
        // Both casts run before the switch, so a wrong argument type fails for every kind, and the
        // unboxed value is not used afterwards.
        final int changed = (Integer) changedObj;
        switch (type) {
            case 0:
                CurrentContractorDetailsKt.CurrentContractorDetails(this.contractor, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 1:
                UserPayerDetailsItemKtKt.UserPayerDetailsItem(this.contractor, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
            default:
                ResponsibleDepartmentDetailsItemKt.ResponsibleDepartmentDetailsItem(this.contractor, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
        }
    }
}
