/*
 * One click listener class serves three actions on the remind-password enter-data page. The index
 * fixed at construction picks whether a click goes to the submit, back or close handler, and each
 * handler receives the page and the clicked view.
 */
package com.fendedex.fenix.v1.presentation.password.remind.enterData;

import android.view.View;

import com.fendedex.fenix.v1.presentation.password.remind.enterData.FenixRemindPasswordEnterDataPage;

public final class RemindPasswordClickListener implements View.OnClickListener {
    public final int switchIndex;

    public final FenixRemindPasswordEnterDataPage page;

    public RemindPasswordClickListener(FenixRemindPasswordEnterDataPage page, int switchIndex) {
        this.switchIndex = switchIndex;
        this.page = page;
    }

    @Override
    public final void onClick(View view) {
        switch (this.switchIndex) {
            case 0:
                FenixRemindPasswordEnterDataPage.onSubmitClick(this.page, view);
                break;
            case 1:
                FenixRemindPasswordEnterDataPage.onBackClick(this.page, view);
                break;
            // Every index other than 0 and 1 reaches the close handler, so an out-of-range index
            // never throws here.
            default:
                FenixRemindPasswordEnterDataPage.onCloseClick(this.page, view);
                break;
        }
    }
}
