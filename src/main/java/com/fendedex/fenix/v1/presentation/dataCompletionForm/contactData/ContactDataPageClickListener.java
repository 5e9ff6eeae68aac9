/*
 * Click listener holding a contact-data page. It forwards each click and its view to the page's
 * submit, close or skip handler, for kind 0, kind 1 and any other kind respectively.
 */
package com.fendedex.fenix.v1.presentation.dataCompletionForm.contactData;

import android.view.View;

import com.fendedex.fenix.v1.presentation.dataCompletionForm.contactData.FenixContactDataPage;

public final class ContactDataPageClickListener implements View.OnClickListener {

    /**
     * Fixed when the listener is created, so one instance always reaches the same handler; values
     * outside 0 and 1 all mean skip.
     */
    public final int kind;
    public final FenixContactDataPage page;

    public ContactDataPageClickListener(FenixContactDataPage page, int kind) {
        this.kind = kind;
        this.page = page;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                FenixContactDataPage.onSubmitClick(page, view);
                break;
            case 1:
                FenixContactDataPage.onCloseClick(page, view);
                break;
            default:
                FenixContactDataPage.onSkipClick(page, view);
                break;
        }
    }
}
