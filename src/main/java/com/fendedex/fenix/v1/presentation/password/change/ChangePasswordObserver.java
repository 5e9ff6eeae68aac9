/*
 * Turns lifecycle Observer callbacks into static calls on the change-password page. A separate
 * instance is attached to each observed stream, and the variant chosen at construction decides
 * which page handler receives that stream's values.
 */
package com.fendedex.fenix.v1.presentation.password.change;

import androidx.lifecycle.Observer;

import com.fendedex.fenix.v1.presentation.password.change.ChangePasswordEvent;
import com.fendedex.fenix.v1.presentation.password.change.ChangePasswordViewState;
import com.fendedex.fenix.v1.presentation.password.change.FenixChangePasswordPage;

// Forwards observed values to the page handler selected by variant.
public final class ChangePasswordObserver implements Observer {
    public final int variant;
    public final FenixChangePasswordPage page;

    public ChangePasswordObserver(FenixChangePasswordPage page, int variant) {
        this.variant = variant;
        this.page = page;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (variant) {
            case 0:
                // Variant 0 passes the value on without a cast, so it accepts any type.
                FenixChangePasswordPage.onDataChanged(page, obj);
                return;
            case 1:
                // The casts are checked only at runtime: an instance with variant 1 attached to a
                // stream that emits something other than ChangePasswordViewState throws
                // ClassCastException on the first value.
                FenixChangePasswordPage.renderViewState(page, (ChangePasswordViewState) obj);
                return;
            case 2:
                FenixChangePasswordPage.handleEvent(page, (ChangePasswordEvent) obj);
                return;
            // Variant 2 and this default both expect a ChangePasswordEvent but feed different
            // handlers; any value other than 0 to 2 lands here.
            default:
                FenixChangePasswordPage.handleSingleEvent(page, (ChangePasswordEvent) obj);
                return;
        }
    }
}
