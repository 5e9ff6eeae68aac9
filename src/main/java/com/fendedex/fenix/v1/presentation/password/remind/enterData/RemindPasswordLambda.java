/*
 * Wraps two page callbacks as a single Kotlin one-argument function. The index chosen at
 * construction decides whether the argument is handled as a remind-password event or as changed
 * input text.
 */
package com.fendedex.fenix.v1.presentation.password.remind.enterData;

import com.fendedex.fenix.v1.presentation.password.remind.RemindPasswordEvent;
import com.fendedex.fenix.v1.presentation.password.remind.enterData.FenixRemindPasswordEnterDataPage;

import kotlin.jvm.functions.Function1;

public final class RemindPasswordLambda implements Function1 {
    public final int switchIndex;

    public final FenixRemindPasswordEnterDataPage page;

    public RemindPasswordLambda(FenixRemindPasswordEnterDataPage page, int switchIndex) {
        this.switchIndex = switchIndex;
        this.page = page;
    }

    /**
     * The argument is cast unchecked to the type the chosen handler expects. Passing a String when
     * the index is 0, or an event for any other index, throws ClassCastException.
     */
    @Override
    public final Object invoke(Object value) {
        switch (this.switchIndex) {
            case 0:
                return FenixRemindPasswordEnterDataPage.handleRemindPasswordEvent(this.page, (RemindPasswordEvent) value);
            default:
                return FenixRemindPasswordEnterDataPage.onInputTextChanged(this.page, (String) value);
        }
    }
}
