/*
 * Handles two click actions on the reset-code page, selected by the kind given to the constructor.
 * Kind 0 clears the back stack and navigates to a new remind-password page. Any other kind submits
 * the entered code to the page's view model for verification, together with the reset token and
 * the configured client id.
 */
package com.fendedex.fenix.v1.presentation.password.resetPasswordCode;

import android.view.View;

import com.fendedex.fenix.v1.presentation.password.remind.FenixRemindPasswordPage;
import com.fendedex.fenix.v1.presentation.password.resetPasswordCode.FenixEnterResetPasswordCodePage;
import com.fendedex.fenix.v2.Fenix;
import kotlin.Unit;

public final class ResetPasswordClickListener implements View.OnClickListener {
	public final int kind;
	public final FenixEnterResetPasswordCodePage page;

	public ResetPasswordClickListener(FenixEnterResetPasswordCodePage fenixEnterResetPasswordCodePage, int kind) {
		this.kind = kind;
		this.page = fenixEnterResetPasswordCodePage;
	}

	@Override
	public final void onClick(View view) {
		switch (this.kind) {
			case 0:
				this.page.navigator$lanrator(navigator -> {
					navigator.clearBackStackAndNavigate(FenixRemindPasswordPage.Companion.newInstance(), false);
					return Unit.INSTANCE;
				});
				return;
			default:
				// Verification is skipped without feedback when the code field or its text is
				// null, so the getText() call below cannot run on a null field.
				if (this.page.getCodeInput() == null || this.page.getCodeInput().getText() == null) return;
				// A null reset token is passed as an empty string, so verifyCode always receives a
				// non-null token.
				this.page.getViewModel().verifyCode(this.page.getResetToken() == null ? "" : this.page.getResetToken(), this.page.getCodeInput().getText(), Fenix.INSTANCE.getConfig().getClientId());
				return;
		}
	}
}
