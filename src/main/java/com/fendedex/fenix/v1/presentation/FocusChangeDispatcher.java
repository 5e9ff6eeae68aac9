/*
 * Sends a view's focus-change events to one of three static page handlers, picked by the caseId
 * fixed at construction, and passes along the stored fragment, the view and the focus flag.
 */
package com.fendedex.fenix.v1.presentation;

import android.view.View;

import com.fendedex.fenix.v1.presentation.core.FenixBaseFragment;
import com.fendedex.fenix.v1.presentation.dataCompletionForm.contactData.FenixContactDataPage;
import com.fendedex.fenix.v1.presentation.password.remind.enterData.FenixRemindPasswordEnterDataPage;

public final class FocusChangeDispatcher implements View.OnFocusChangeListener {
    public final int caseId;
    public final FenixBaseFragment fragment;

    public FocusChangeDispatcher(FenixBaseFragment fragment, int caseId) {
        this.caseId = caseId;
        this.fragment = fragment;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // Cases 0 and 1 need a FenixContactDataPage and any other caseId needs a
        // FenixRemindPasswordEnterDataPage. A fragment of the wrong type fails with
        // ClassCastException the first time focus changes, not when the listener is built.
        switch (this.caseId) {
            case 0:
                FenixContactDataPage.onEmailFocusChange((FenixContactDataPage) this.fragment, view, hasFocus);
                return;
            case 1:
                FenixContactDataPage.onPhoneFocusChange((FenixContactDataPage) this.fragment, view, hasFocus);
                return;
            default:
                FenixRemindPasswordEnterDataPage.onInputFocusChange((FenixRemindPasswordEnterDataPage) this.fragment, view, hasFocus);
                return;
        }
    }
}
