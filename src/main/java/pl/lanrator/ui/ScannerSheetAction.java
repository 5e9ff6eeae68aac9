/*
 * Exposes two no-argument actions over one captured bottom sheet state. Selector 0 hands the state
 * to ScannerScreen.closeBottomSheet, and any other selector builds an inactive highlighter state
 * from it; either way the target's result is returned.
 */
package pl.lanrator.ui;

import kotlin.jvm.functions.Function0;

import pl.lanrator.ui.components.bottomSheet.BottomSheetState;
import pl.lanrator.ui.components.highlighting.engine.HighlightorStateKt;
import pl.lanrator.ui.screens.scanner.ScannerScreen;

public final class ScannerSheetAction implements Function0 {
    // Chooses which lambda body this instance runs.
    public final int selector;
    /**
     * Both actions receive this same object on every invoke.
     */
    public final BottomSheetState sheetState;

    public ScannerSheetAction(BottomSheetState bottomSheetState, int selector) {
        this.selector = selector;
        this.sheetState = bottomSheetState;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return ScannerScreen.closeBottomSheet(this.sheetState);
            default:
                return HighlightorStateKt.createInactiveHighlightorState(this.sheetState);
        }
    }
}
