package com.fendedex.fenix.v2.presentation.screen.account.delete;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * All three screens' lambdas finish the same activity; the selector only tells which screen made
 * it, 0 for login required, 1 for delete, anything else for after delete.
 */
public final class AccountDeleteScreenSupplier implements Function0 {
    // Tells which screen's handler this is.
    public final int selector;
    public final Activity activity;

    public AccountDeleteScreenSupplier(Activity activity, int i) {
        this.selector = i;
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Each screen's back and close lambdas are { activity?.finish() }.
        if (this.activity != null) {
            this.activity.finish();
        }
        return Unit.INSTANCE;
    }
}
