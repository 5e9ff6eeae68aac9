package app.password.reset;

import android.view.View;

import com.fendedex.fenix.v1.presentation.password.resetPasswordCode.FenixEnterResetPasswordCodePage;

/**
 * Click listener for the reset code page: kind 0 goes back, any other value submits the reset.
 */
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
				FenixEnterResetPasswordCodePage.onGoBackClick(this.page, view);
				return;
			default:
				FenixEnterResetPasswordCodePage.onResetPasswordClick(this.page, view);
				return;
		}
	}
}
