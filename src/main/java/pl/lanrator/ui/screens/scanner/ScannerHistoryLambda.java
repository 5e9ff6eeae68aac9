/*
 * Pairs a captured object with one of three history update helpers on
 * ScannerViewModel$onNewDetected$1. The helper is applied to a ScannerHistory argument, and its
 * result is returned.
 */
package pl.lanrator.ui.screens.scanner;

import kotlin.jvm.functions.Function1;

import pl.lanrator.data.scanner.ScannerHistory;

public final class ScannerHistoryLambda implements Function1 {
    public final int classId;
    public final Object captured;

    public ScannerHistoryLambda(Object obj, int i) {
        this.classId = i;
        this.captured = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Tag 0 selects the secondary update, tag 1 the primary, and any other value the tertiary.
        // The captured object is passed on without a cast.
        switch (this.classId) {
            case 0:
                return ScannerViewModel$onNewDetected$1.updateHistorySecondary(this.captured, (ScannerHistory) obj);
            case 1:
                return ScannerViewModel$onNewDetected$1.updateHistoryPrimary(this.captured, (ScannerHistory) obj);
            default:
                return ScannerViewModel$onNewDetected$1.updateHistoryTertiary(this.captured, (ScannerHistory) obj);
        }
    }
}
