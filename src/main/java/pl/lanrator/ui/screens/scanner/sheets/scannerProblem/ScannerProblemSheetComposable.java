/*
 * Reruns either the send-problem failure sheet or the success sheet as a Function2 called with a
 * Composer and an Integer. Both use the stored sheet state, scanner view model and dismiss action.
 * The kind given to the constructor picks the sheet: 0 for failure, any other value for success.
 * Both branches set bit 0 of changedFirst before updateChangedFlags, pass changedSecond last and
 * return Unit.
 */
package pl.lanrator.ui.screens.scanner.sheets.scannerProblem;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import pl.lanrator.ui.components.bottomSheet.BottomSheetState;
import pl.lanrator.ui.screens.scanner.ScannerViewModel;
import pl.lanrator.ui.screens.scanner.sheets.scannerProblem.ShowBottomSheetSendProblemFailKt;
import pl.lanrator.ui.screens.scanner.sheets.scannerProblem.ShowBottomSheetSendProblemSuccess_2Kt;

public final class ScannerProblemSheetComposable implements Function2 {
	public final int kind;
	public final BottomSheetState sheetState;
	public final ScannerViewModel viewModel;
	public final Function0 onDismiss;
	public final int changedFirst;
	public final int changedSecond;

	public ScannerProblemSheetComposable(BottomSheetState sheetState, ScannerViewModel viewModel, Function0 onDismiss, int changedFirst, int changedSecond, int kind) {
		this.kind = kind;
		this.sheetState = sheetState;
		this.viewModel = viewModel;
		this.onDismiss = onDismiss;
		this.changedFirst = changedFirst;
		this.changedSecond = changedSecond;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		switch (this.kind) {
			case 0: {
				Composer composer = (Composer) obj;
				int changed = (Integer) obj2;
				// For changedFirst 2 the sheet gets updateChangedFlags(3). The same three stored
				// values go to both sheets, so only kind changes which one is shown.
				ShowBottomSheetSendProblemFailKt.ShowBottomSheetSendProblemFail(this.sheetState, this.viewModel, this.onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFirst | 1), this.changedSecond); return Unit.INSTANCE;
			}
			default: {
				Composer composer = (Composer) obj;
				int changed = (Integer) obj2;
				ShowBottomSheetSendProblemSuccess_2Kt.ShowBottomSheetSendProblemSuccess(this.sheetState, this.viewModel, this.onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFirst | 1), this.changedSecond); return Unit.INSTANCE;
			}
		}
	}
}
