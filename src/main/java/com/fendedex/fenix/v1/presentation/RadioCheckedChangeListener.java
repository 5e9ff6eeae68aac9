/*
 * Routes a RadioGroup selection change to one of two pages, chosen by the selector fixed at
 * construction. With selector 0 the fragment is treated as a verification-method page, and the
 * checked radio id sets both its next-button label and its chosen verification method. With any
 * other selector the change goes to a remind-password page's own handler. The fragment must be of
 * the type the selector implies, or the cast throws ClassCastException.
 */
package com.fendedex.fenix.v1.presentation;

import android.widget.RadioGroup;

import com.fendedex.fenix.R;
import com.fendedex.fenix.v1.presentation.core.FenixBaseFragment;
import com.fendedex.fenix.v1.presentation.dataCompletionForm.verificationMethod.FenixVerificationMethodPage;
import com.fendedex.fenix.v1.presentation.dataCompletionForm.verificationMethod.VerificationMethod;
import com.fendedex.fenix.v1.presentation.password.remind.FenixRemindPasswordPage;

public final class RadioCheckedChangeListener implements RadioGroup.OnCheckedChangeListener {
    // Chooses which page handles the change.
    public final int selector;
    public final FenixBaseFragment fragment;

    /**
     * The caller must pair the fragment with a matching selector, because nothing here checks that
     * the two agree.
     */
    public RadioCheckedChangeListener(FenixBaseFragment fenixBaseFragment, int i) {
        this.selector = i;
        this.fragment = fenixBaseFragment;
    }

    @Override // android.widget.RadioGroup.OnCheckedChangeListener
    public final void onCheckedChanged(RadioGroup group, int i) {
        switch (this.selector) {
            case 0:
                FenixVerificationMethodPage page = (FenixVerificationMethodPage) this.fragment;
                // An id that matches neither radio button leaves the page unchanged.
                if (i == R.id.fenix_radio_btn_email) {
                    // When the button is absent, the relabelling is skipped, but the method on the
                    // next line is still recorded.
                    if (page.getGoNextBtn() != null) page.getGoNextBtn().setText(R.string.fenix_send_code_email);
                    page.setSelectedVerificationMethod(VerificationMethod.EMAIL);
                } else if (i == R.id.fenix_radio_btn_sms) {
                    if (page.getGoNextBtn() != null) page.getGoNextBtn().setText(R.string.fenix_send_code_sms);
                    page.setSelectedVerificationMethod(VerificationMethod.PHONE);
                }
                return;
            default:
                ((FenixRemindPasswordPage) this.fragment).handleRadioCheckedChange(group, i);
                return;
        }
    }
}
