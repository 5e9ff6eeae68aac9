/*
 * Adapts one of four static text filters to Android's InputFilter, picking it by the kind fixed at
 * construction and forwarding all six filter arguments unchanged. Whatever the chosen routine
 * returns is returned as is.
 */
package com.fendedex.fenix.v1.presentation;

import android.text.InputFilter;
import android.text.Spanned;

import com.fendedex.fenix.v1.presentation.password.resetPasswordCode.FenixEnterResetPasswordCodePage;
import com.fendedex.fenix.v1.presentation.views.FenixEditText;

public final class PasswordCodeInputFilter implements InputFilter {
	public final int kind;

	public PasswordCodeInputFilter(int kind) {
		this.kind = kind;
	}

	@Override
	public final CharSequence filter(CharSequence charSequence, int start, int end, Spanned spanned, int dstart, int dend) {
		// Values 0 to 2 pick their own case, and any other value, such as 3 or -1, reaches the
		// whitespace routine.
		switch (this.kind) {
			case 0:
				return FenixEnterResetPasswordCodePage.filterAlphanumeric(charSequence, start, end, spanned, dstart, dend);
			case 1:
				return FenixEditText.lowercaseFilter(charSequence, start, end, spanned, dstart, dend);
			case 2:
				return FenixEditText.replacePolishCharsFilter(charSequence, start, end, spanned, dstart, dend);
			default:
				return FenixEditText.removeWhitespaceFilter(charSequence, start, end, spanned, dstart, dend);
		}
	}
}
