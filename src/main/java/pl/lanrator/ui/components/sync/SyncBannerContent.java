/*
 * Replays a SyncBanner call when Compose invokes it with a composer, supplying the captured
 * modifier, item list, two callbacks and two ints. Whatever value kind holds, invoke calls
 * SyncBanner the same way and returns Unit.
 */
package pl.lanrator.ui.components.sync;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class SyncBannerContent implements kotlin.jvm.functions.Function2 {
    // selects which composable is invoked
    public final int kind;
    public final androidx.compose.ui.Modifier modifier;
    public final java.util.List items;
    public final kotlin.jvm.functions.Function1 onSelected;
    public final kotlin.jvm.functions.Function1 onChanged;
    public final int countA;
    public final int countB;

    /**
     * countA becomes the changed-flags argument, and countB is passed through unchanged as the
     * last argument.
     */
    public SyncBannerContent(androidx.compose.ui.Modifier modifier, java.util.List items, kotlin.jvm.functions.Function1 onSelected, kotlin.jvm.functions.Function1 onChanged, int countA, int countB, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.items = items;
        this.onSelected = onSelected;
        this.onChanged = onChanged;
        this.countA = countA;
        this.countB = countB;
    }

    @Override
    public final Object invoke(Object composer, Object i) {
        switch (kind) {
            case 0: {
                androidx.compose.ui.Modifier m = this.modifier;
                java.util.List l = this.items;
                kotlin.jvm.functions.Function1 f1 = this.onSelected;
                kotlin.jvm.functions.Function1 f2 = this.onChanged;
                androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) composer;
                // The second argument must be a non-null Integer, or the cast or unboxing throws
                // before SyncBanner is reached.
                int count = (Integer) i;
                int a = this.countA;
                int b = this.countB;
                // ORing 1 into countA sets the lowest bit of the changed mask, which Compose
                // treats as a forced recomposition; updateChangedFlags then adjusts the mask for
                // this restart. For example, a countA of 6 becomes 7 before that adjustment.
                pl.lanrator.ui.components.sync.SyncBannerKt.SyncBanner(m, l, f1, f2, c, RecomposeScopeImplKt.updateChangedFlags(a | 1), b); return Unit.INSTANCE;
            }
            default: {
                androidx.compose.ui.Modifier m = this.modifier;
                java.util.List l = this.items;
                kotlin.jvm.functions.Function1 f1 = this.onSelected;
                kotlin.jvm.functions.Function1 f2 = this.onChanged;
                androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) composer;
                int count = (Integer) i;
                int a = this.countA;
                int b = this.countB;
                pl.lanrator.ui.components.sync.SyncBannerKt.SyncBanner(m, l, f1, f2, c, RecomposeScopeImplKt.updateChangedFlags(a | 1), b); return Unit.INSTANCE;
            }
        }
    }
}
