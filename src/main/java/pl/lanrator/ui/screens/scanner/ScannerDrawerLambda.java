/*
 * Wraps one captured object as a one-argument function for the scanner screen. Tag 0 forwards a
 * DrawerState and a ScannerState to the scanner-state handler. Any other tag forwards a
 * MutableState and a Map to showMessageDuplication.
 */
package pl.lanrator.ui.screens.scanner;

import androidx.compose.material3.DrawerState;
import androidx.compose.runtime.MutableState;

import java.util.Map;

import kotlin.jvm.functions.Function1;

/* Dispatches by classId; the captured object is cast to the type the chosen target expects. */
public final class ScannerDrawerLambda implements Function1 {
    public final int classId;
    public final Object captured;

    public ScannerDrawerLambda(Object obj, int i) {
        this.classId = i;
        this.captured = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The casts are checked only when invoke runs, so a captured object or argument of the
        // wrong type for the tag throws ClassCastException there.
        switch (this.classId) {
            case 0:
                return ScannerScreen$CameraScannerWithDrawer$2$1.onScannerStateChanged((DrawerState) this.captured, (ScannerState) obj);
            default:
                return ScannerScreen$Content$3.showMessageDuplication((MutableState) this.captured, (Map) obj);
        }
    }
}
