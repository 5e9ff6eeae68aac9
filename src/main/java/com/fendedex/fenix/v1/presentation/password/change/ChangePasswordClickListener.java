/*
 * Turns clicks into calls to one of three static handlers on the change-password page, so several
 * views can share this one listener class. The handler is fixed when the listener is built.
 */
package com.fendedex.fenix.v1.presentation.password.change;

import android.view.View;

import com.fendedex.fenix.v1.presentation.password.change.FenixChangePasswordPage;

// Forwards clicks to the page handler selected by variant.
public final class ChangePasswordClickListener implements View.OnClickListener {
    public final int variant;
    public final FenixChangePasswordPage page;

    public ChangePasswordClickListener(FenixChangePasswordPage page, int variant) {
        this.variant = variant;
        this.page = page;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Variants 0 and 1 are matched exactly; every other value, including negatives, is sent to
        // onCloseClick, so a wrong variant does not throw here.
        switch (variant) {
            case 0:
                FenixChangePasswordPage.onSaveClick(page, view);
                return;
            case 1:
                FenixChangePasswordPage.onBackClick(page, view);
                return;
            default:
                FenixChangePasswordPage.onCloseClick(page, view);
                return;
        }
    }
}
