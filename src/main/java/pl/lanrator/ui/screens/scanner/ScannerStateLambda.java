/*
 * Maps a ScannerState through a helper with no captured state. Tag 0 uses
 * ScannerViewModel$1$1.updateState, and any other tag uses
 * ScannerViewModel$cancelAndRerunScreensaverJob$1.updateState.
 */
package pl.lanrator.ui.screens.scanner;

import kotlin.jvm.functions.Function1;

public final class ScannerStateLambda implements Function1 {
    public final int classId;

    public ScannerStateLambda(int i) {
        this.classId = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                return ScannerViewModel$1$1.updateState((ScannerState) obj);
            default:
                return ScannerViewModel$cancelAndRerunScreensaverJob$1.updateState((ScannerState) obj);
        }
    }
}
