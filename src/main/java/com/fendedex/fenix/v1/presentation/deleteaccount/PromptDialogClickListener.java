/*
 * Forwards a click in the delete-account confirmation dialog to one of two dialog handlers,
 * passing the clicked view along; kind 0 selects the delete handler and any other value the
 * go-back handler.
 */
package com.fendedex.fenix.v1.presentation.deleteaccount;

import android.view.View;

public final class PromptDialogClickListener implements View.OnClickListener {
    // Selects which dialog click handler the call is forwarded to.
    public final int kind;
    public final FenixDeleteAccountPromptDialog dialog;

    public PromptDialogClickListener(FenixDeleteAccountPromptDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                FenixDeleteAccountPromptDialog.Companion.onDeleteClicked(this.dialog, view);
                return;
            }
        }
        // Reached for every kind other than 0.
        FenixDeleteAccountPromptDialog.Companion.onGoBackClicked(this.dialog, view);
    }
}
