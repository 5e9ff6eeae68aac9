/*
 * Acts as the recomposition callback for an overlay composable. When Compose calls it with a
 * Composer and an Integer, it calls OverlayService again for variant 0, or FenixOverlayService for
 * any other variant. The call reuses the captured padding, content and flag masks.
 */
package pl.lanrator.ui.base;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.fendedex.fenix.v2.presentation.components.FenixOverlayServiceKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OverlayContentFunction implements Function2 {
    public final int variant;
    public final PaddingValues padding;
    public final Function2 content;
    /**
     * changedFlags and defaultFlags are passed back as the composable's changed and default
     * arguments; only changedFlags is altered before the call.
     */
    public final int changedFlags;
    public final int defaultFlags;

    public OverlayContentFunction(PaddingValues padding, Function2 content, int changedFlags, int defaultFlags, int variant) {
        this.variant = variant;
        this.padding = padding;
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                // The Integer that Compose passes is unboxed but not used; the changed value for
                // the call comes from the stored flags instead.
                int iIntValue = ((Integer) obj2).intValue();
                // OR-ing in 1 sets the lowest bit before updateChangedFlags runs, so for example a
                // stored 4 becomes 5; defaultFlags goes through unchanged.
                OverlayServiceKt.OverlayService(this.padding, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int iIntValue2 = ((Integer) obj2).intValue();
                FenixOverlayServiceKt.FenixOverlayService(this.padding, this.content, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return Unit.INSTANCE;
        }
    }
}
