/*
 * Click listener for a contact-data dialog. It routes each click, with the clicked view, to one of
 * two static handlers on the dialog class: kind 0 goes to fill-details, and any other kind goes to
 * continuing without details.
 */
package com.fendedex.fenix.v1.presentation.dataCompletionForm.contactData;

import android.view.View;

import com.fendedex.fenix.v1.presentation.dataCompletionForm.contactData.FenixContactDataDialog;

public final class ContactDataDialogClickListener implements View.OnClickListener {
    /**
     * Only 0 is checked; every other value, negatives included, takes the default branch.
     */
    public final int kind;
    public final FenixContactDataDialog dialog;

    public ContactDataDialogClickListener(FenixContactDataDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                FenixContactDataDialog.onFillDetailsClicked(this.dialog, view);
                break;
            default:
                FenixContactDataDialog.onGoNextWithoutDetailsClicked(this.dialog, view);
                break;
        }
    }
}
