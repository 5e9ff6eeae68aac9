/*
 * Turns one delete-account ViewState into another for a Kotlin Function1. The classId given at
 * construction picks one of eight static state functions. Ids 0 to 2 cover the delete flow, ids 3
 * to 6 cover the verify flow, and every other id maps to the verify-finished state.
 */
package com.fendedex.fenix.v1.presentation.deleteaccount;

import kotlin.jvm.functions.Function1;

public final class ViewStateUpdate implements Function1 {
    public final int classId;

    public ViewStateUpdate(int classId) {
        this.classId = classId;
    }

    @Override
    public final Object invoke(Object value) {
        // The cast happens before the switch. An argument that is not a ViewState therefore fails
        // with ClassCastException whatever the classId.
        FenixDeleteAccountViewModel.ViewState viewState = (FenixDeleteAccountViewModel.ViewState) value;
        switch (this.classId) {
            case 0:
                return FenixDeleteAccountViewModel$deleteAccount$1.deleteStartedState(viewState);
            case 1:
                return FenixDeleteAccountViewModel$deleteAccount$1.deleteSucceededState(viewState);
            case 2:
                return FenixDeleteAccountViewModel$deleteAccount$1.deleteFailedState(viewState);
            case 3:
                return FenixDeleteAccountViewModel$verify$1.verifyStartedState(viewState);
            case 4:
                return FenixDeleteAccountViewModel$verify$1.verifySucceededState(viewState);
            case 5:
                return FenixDeleteAccountViewModel$verify$1.verifyFailedState(viewState);
            case 6:
                return FenixDeleteAccountViewModel$verify$1.verifyResultState(viewState);
            default:
                return FenixDeleteAccountViewModel$verify$1.verifyFinishedState(viewState);
        }
    }
}
