/*
 * Binds a ScannerViewModel to one of two ScannerScreen$Content$3 helpers chosen by tag. Tag 0
 * builds a disposable effect from a DisposableEffectScope, and any other tag builds a message from
 * a ScanResult.
 */
package pl.lanrator.ui.screens.scanner;

import androidx.compose.runtime.DisposableEffectScope;

import com.fendedex.scanner.core.ScanResult;

import kotlin.jvm.functions.Function1;

public final class ScannerEffectLambda implements Function1 {
    public final int classId;
    public final ScannerViewModel viewModel;

    public ScannerEffectLambda(ScannerViewModel scannerViewModel, int i) {
        this.classId = i;
        this.viewModel = scannerViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument is cast per branch, so passing a ScanResult with tag 0 throws
        // ClassCastException.
        switch (this.classId) {
            case 0:
                return ScannerScreen$Content$3.createDisposableEffect(this.viewModel, (DisposableEffectScope) obj);
            default:
                return ScannerScreen$Content$3.buildMessage(this.viewModel, (ScanResult) obj);
        }
    }
}
