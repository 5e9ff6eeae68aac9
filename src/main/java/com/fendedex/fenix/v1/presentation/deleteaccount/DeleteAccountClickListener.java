/*
 * Routes clicks on the delete-account page to one of its actions by kind: verifying the typed
 * credentials, going back, or showing a confirmation dialog whose answer either deletes the
 * account or goes back. The page's inputs and activity are read at click time, not when the
 * listener is built.
 */
package com.fendedex.fenix.v1.presentation.deleteaccount;

import android.view.View;

import com.fendedex.fenix.v1.core.FenixKtxKt;
import com.fendedex.fenix.v1.presentation.views.FenixEditText;
import kotlin.Unit;

public final class DeleteAccountClickListener implements View.OnClickListener {
    // Selects which page click handler the call is forwarded to.
    public final int kind;
    public final FenixDeleteAccountPage page;

    public DeleteAccountClickListener(FenixDeleteAccountPage page, int kind) {
        this.kind = kind;
        this.page = page;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                // The keyboard is hidden before verification is requested.
                FenixKtxKt.hideKeyboard(this.page);
                FenixEditText email = this.page.getEmailInput();
                FenixEditText password = this.page.getPasswordInput();
                // A missing input field or null text is sent as an empty string, so verify always
                // receives two non-null values.
                this.page.getViewModel().verify(email == null || email.getText() == null ? "" : email.getText(), password == null || password.getText() == null ? "" : password.getText());
                return;
            }
            case 1: {
                // Kinds 1 and 2 behave the same; with no attached activity the click does nothing.
                if (this.page.getActivity() != null) this.page.getActivity().onBackPressed();
                return;
            }
            case 2: {
                if (this.page.getActivity() != null) this.page.getActivity().onBackPressed();
                return;
            }
        }
        // Any kind other than 0, 1 or 2 lands here; because the result is compared with
        // Boolean.TRUE, a false or null answer takes the back path instead of deleting.
        if (this.page.getActivity() != null) FenixDeleteAccountPromptDialog.Companion.show(this.page.getActivity().getSupportFragmentManager(), result -> {
            if (Boolean.TRUE.equals(result)) this.page.getViewModel().deleteAccount();
            if (!Boolean.TRUE.equals(result) && this.page.getActivity() != null) this.page.getActivity().onBackPressed();
            return Unit.INSTANCE;
        });
    }
}
