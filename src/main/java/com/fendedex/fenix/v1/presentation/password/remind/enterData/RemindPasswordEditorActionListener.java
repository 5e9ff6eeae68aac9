/*
 * Routes editor actions from text fields of the remind-password page to one of two page handlers,
 * chosen by an index set at construction. The field, action id and key event are passed through
 * unchanged.
 */
package com.fendedex.fenix.v1.presentation.password.remind.enterData;

import android.view.KeyEvent;
import android.widget.TextView;

import com.fendedex.fenix.v1.presentation.password.remind.enterData.FenixRemindPasswordEnterDataPage;

public final class RemindPasswordEditorActionListener implements TextView.OnEditorActionListener {
    public final int switchIndex;

    public final FenixRemindPasswordEnterDataPage page;

    public RemindPasswordEditorActionListener(FenixRemindPasswordEnterDataPage page, int switchIndex) {
        this.switchIndex = switchIndex;
        this.page = page;
    }

    /**
     * The handler's boolean is returned as is, so the handler decides whether the action counts as
     * consumed. Index 0 selects the input handler and every other index the confirm handler.
     */
    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        switch (this.switchIndex) {
            case 0:
                return FenixRemindPasswordEnterDataPage.onInputEditorAction(this.page, textView, actionId, keyEvent);
            default:
                return FenixRemindPasswordEnterDataPage.onConfirmEditorAction(this.page, textView, actionId, keyEvent);
        }
    }
}
