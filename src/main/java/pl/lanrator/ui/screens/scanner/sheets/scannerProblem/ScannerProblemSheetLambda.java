package pl.lanrator.ui.screens.scanner.sheets.scannerProblem;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

import pl.lanrator.ui.components.bottomSheet.BottomSheetState;

public final class ScannerProblemSheetLambda implements Function0 {
    public final int classId;
    public final Function0 callback;
    public final BottomSheetState sheetState;
    public final CoroutineScope scope;

    /**
     * The constructor order (scope, callback, state) differs from the target order (callback,
     * scope, state). Keep them straight when editing.
     */
    public ScannerProblemSheetLambda(CoroutineScope coroutineScope, Function0 function0, BottomSheetState bottomSheetState, int i) {
        this.classId = i;
        this.scope = coroutineScope;
        this.callback = function0;
        this.sheetState = bottomSheetState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Id 0 is the failure sheet, and any other id is the success sheet. Both receive the same
        // callback, scope, and sheet state.
        switch (this.classId) {
            case 0:
                return ShowBottomSheetSendProblemFailKt$ShowBottomSheetSendProblemFail$3.collapseSheetAndInvoke(this.callback, this.scope, this.sheetState);
            default:
                return ShowBottomSheetSendProblemSuccessKt$ShowBottomSheetSendProblemSuccess$3.collapseAndInvoke(this.callback, this.scope, this.sheetState);
        }
    }
}
