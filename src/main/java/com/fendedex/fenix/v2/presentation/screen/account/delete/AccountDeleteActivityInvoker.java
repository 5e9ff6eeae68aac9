/*
 * Closes the held Activity when invoked. All five branches call finish on it if it is non-null and
 * return Unit.INSTANCE, so the index never changes the outcome.
 */
package com.fendedex.fenix.v2.presentation.screen.account.delete;

import kotlin.Unit;
import android.app.Activity;

import kotlin.jvm.functions.Function0;

public final class AccountDeleteActivityInvoker implements Function0 {
    public final int index;
    /**
     * May be null, in which case invoke does nothing but return Unit. Holding this reference keeps
     * the Activity reachable for as long as this object lives.
     */
    public final Activity activity;

    public AccountDeleteActivityInvoker(Activity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.index) {
            case 0:
                if (this.activity != null) this.activity.finish();
                return Unit.INSTANCE;
            case 1:
                if (this.activity != null) this.activity.finish();
                return Unit.INSTANCE;
            case 2:
                if (this.activity != null) this.activity.finish();
                return Unit.INSTANCE;
            case 3:
                if (this.activity != null) this.activity.finish();
                return Unit.INSTANCE;
            // Covers every index other than 0 to 3 with the same null-guarded finish.
            default:
                if (this.activity != null) this.activity.finish();
                return Unit.INSTANCE;
        }
    }
}
