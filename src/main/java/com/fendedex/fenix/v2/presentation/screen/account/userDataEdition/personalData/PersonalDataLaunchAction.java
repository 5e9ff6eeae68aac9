/*
 * Packs two activity-ending actions of the personal-data flow into one Function0, where kind
 * decides how payload and secondaryArgument are read.
 */
package com.fendedex.fenix.v2.presentation.screen.account.userDataEdition.personalData;

import kotlin.Unit;
import android.app.Activity;

import androidx.compose.runtime.MutableState;

import com.fendedex.fenix.v2.presentation.screen.account.userDataEdition.FenixUserDataEditionViewModel;
import com.fendedex.fenix.v2.presentation.screen.account.userDataEdition.contactData.FenixEditDataFlowMode;

import kotlin.jvm.functions.Function0;

/** Activity-bound callback thunk for the personal-data screen. */
public final class PersonalDataLaunchAction implements Function0<Object> {
    public final int kind;
    /**
     * Holds a FenixEditDataFlowMode for kind 0 and a FenixUserDataEditionViewModel for any other
     * kind, and secondaryArgument is then a Function0 or a MutableState of Boolean respectively.
     */
    public final Object payload;
    public final Activity activity;
    public final Object secondaryArgument;

    public PersonalDataLaunchAction(Object payload, Activity activity, Object secondaryArgument, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.activity = activity;
        this.secondaryArgument = secondaryArgument;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                // When the flow mode is FROM_APPLICATION the host activity is finished, and
                // otherwise the supplied callback runs. A null activity turns the first branch
                // into a no-op.
                if ((FenixEditDataFlowMode) payload == FenixEditDataFlowMode.FROM_APPLICATION) {
                    if (activity != null) activity.finish();
                } else {
                    ((Function0) secondaryArgument).invoke();
                }
                return Unit.INSTANCE;
            default:
                ((FenixUserDataEditionViewModel) payload).updateContactDataPageWasLaunchBefore(true);
                if (activity != null) activity.finish();
                ((MutableState) secondaryArgument).setValue(!((Boolean) ((MutableState) secondaryArgument).getValue()));
                return Unit.INSTANCE;
        }
    }
}
