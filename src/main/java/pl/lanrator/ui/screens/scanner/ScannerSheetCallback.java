/*
 * Adapts five one-value scanner callbacks into calls on static helpers, each receiving the
 * captured ScannerViewModel first. Selector 0 takes a List, and every other selector takes a
 * Boolean, which is unboxed before the call. Each branch returns the helper's result.
 */
package pl.lanrator.ui.screens.scanner;

import java.util.List;

import kotlin.jvm.functions.Function1;

import pl.lanrator.ui.screens.scanner.ScannerViewModel;
import pl.lanrator.ui.screens.scanner.sheets.ShowBottomSheetHelpKt;
import pl.lanrator.ui.screens.scanner.sheets.scannerProblem.ShowBottomSheetScannerProblemKt;
import pl.lanrator.ui.screens.scanner.sheets.scannerProblem.ShowBottomSheetSendProblemFailKt;
import pl.lanrator.ui.screens.scanner.sheets.scannerProblem.ShowBottomSheetSendProblemSuccessKt;

public final class ScannerSheetCallback implements Function1 {
    // Chooses which scanner callback this instance runs.
    public final int selector;
    public final ScannerViewModel viewModel;

    public ScannerSheetCallback(ScannerViewModel scannerViewModel, int selector) {
        this.selector = selector;
        this.viewModel = scannerViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.selector) {
            case 0:
                return ScannerViewModel.logDetectionCounts(this.viewModel, (List) obj);
            case 1:
                // Unboxing means a null argument throws NullPointerException here, in the two
                // branches below and in the default, before any helper runs.
                boolean isShown = ((Boolean) obj).booleanValue();
                return ShowBottomSheetHelpKt.updateModelFlag(this.viewModel, isShown);
            case 2:
                boolean it = ((Boolean) obj).booleanValue();
                return ShowBottomSheetScannerProblemKt.updateCanSendProblem(this.viewModel, it);
            case 3:
                boolean success = ((Boolean) obj).booleanValue();
                return ShowBottomSheetSendProblemFailKt.setFlagOnModel(this.viewModel, success);
            // Reached by selector 4 and by any value other than 0 to 3.
            default:
                boolean success2 = ((Boolean) obj).booleanValue();
                return ShowBottomSheetSendProblemSuccessKt.applyFlagToModel(this.viewModel, success2);
        }
    }
}
