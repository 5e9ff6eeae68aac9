/*
 * Adapts a dim-background draw to a Function1 taking a DrawScope. It captures dim options and a
 * fraction, and forwards them to the standard drawDimBackground for kind 0 or to the Fenix one
 * otherwise.
 */
package pl.lanrator.ui.components.bottomSheet;

import androidx.compose.ui.graphics.drawscope.DrawScope;

import com.fendedex.fenix.v2.presentation.components.bottomSheet.FenixBottomSheetDimOptions;
import com.fendedex.fenix.v2.presentation.components.bottomSheet.FenixBottomSheetLayoutKt;

import kotlin.jvm.functions.Function1;

public final class BottomSheetDimDrawFunction implements Function1 {
    /**
     * Typed Object because it holds either standard or Fenix dim options. The cast in invoke must
     * match kind, so pairing Fenix options with kind 0 fails with ClassCastException on the first
     * draw.
     */
    public final Object dimOptions;

    public final float fraction;
    // 0 targets the standard bottom sheet, anything else the Fenix one
    public final int kind;

    public BottomSheetDimDrawFunction(Object obj, float f, int i) {
        this.kind = i;
        this.dimOptions = obj;
        this.fraction = f;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return BottomSheetLayoutKt.drawDimBackground((BottomSheetDimOptions) this.dimOptions, this.fraction, (DrawScope) obj);
            default:
                return FenixBottomSheetLayoutKt.drawDimBackground((FenixBottomSheetDimOptions) this.dimOptions, this.fraction, (DrawScope) obj);
        }
    }
}
