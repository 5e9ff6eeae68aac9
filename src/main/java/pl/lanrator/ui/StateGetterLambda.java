/*
 * Captures two Compose State holders and exposes them as a no-argument function. Each invoke
 * passes both holders, in stored order, to one of three static calculators picked by kind and
 * returns that calculator's result.
 */
package pl.lanrator.ui;

import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;

import pl.lanrator.ui.components.sync.SyncInformationViewKt;
import pl.lanrator.ui.screens.complaints.newComplaint.components.stepTwo.NewComplaintStepTwoAddProductKt;
import pl.lanrator.ui.screens.scanner.ScannerScreen;

public final class StateGetterLambda implements Function0 {

    public final int kind;
    public final State first;
    public final State second;

    // Kind 0: NewComplaintStepTwoAddProductKt.calculateServicesChecked
    // Kind 1: ScannerScreen.calculateGalleryButtonEnabled
    // Other kinds: SyncInformationViewKt.calculateIsCallbackEnabled

    public StateGetterLambda(State first, State second, int kind) {
        // The holders themselves are stored and passed on every invoke, so the calculator receives
        // the same two State objects each time.
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 and 1 select their own calculator; every other value, including negatives, uses
        // the last one.
        switch (kind) {
            case 0:
                return NewComplaintStepTwoAddProductKt.calculateServicesChecked(first, second);
            case 1:
                return ScannerScreen.calculateGalleryButtonEnabled(first, second);
            default:
                return SyncInformationViewKt.calculateIsCallbackEnabled(first, second);
        }
    }
}
