/*
 * Replays a delivery ETA item composable with a captured modifier and DeliveryEtaBoxItem when
 * Compose invokes it. Kind 0 draws the pager item for the box view, and any other value draws the
 * list item. Both receive the same modifier, item, composer, a changed mask built from count, and
 * offset.
 */
package pl.lanrator.ui.screens.delivery.eta;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class DeliveryEtaBoxComposable implements kotlin.jvm.functions.Function2 {
    // selects which composable is invoked
    public final int kind;
    public final androidx.compose.ui.Modifier modifier;
    public final pl.lanrator.ui.screens.delivery.eta.box.DeliveryEtaBoxItem item;
    public final int count;
    public final int offset;

    /**
     * count feeds the changed-flags argument, and offset is passed unchanged as the last argument
     * of either composable.
     */
    public DeliveryEtaBoxComposable(androidx.compose.ui.Modifier modifier, pl.lanrator.ui.screens.delivery.eta.box.DeliveryEtaBoxItem item, int count, int offset, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.item = item;
        this.count = count;
        this.offset = offset;
    }

    @Override
    public final Object invoke(Object composer, Object mask) {
        switch (kind) {
            case 0: {
                androidx.compose.ui.Modifier mod = this.modifier;
                pl.lanrator.ui.screens.delivery.eta.box.DeliveryEtaBoxItem it = this.item;
                int c = this.count;
                int m = (Integer) mask;
                int o = this.offset;
                androidx.compose.runtime.Composer comp = (androidx.compose.runtime.Composer) composer;
                // count | 1 sets the lowest changed bit, which Compose reads as a forced
                // recomposition, and updateChangedFlags adjusts the result; a count of 0 gives 1.
                // The composable returns nothing, so invoke answers with Unit.
                pl.lanrator.ui.screens.delivery.eta.box.components.DeliveryEtaBoxPagerItemKt.DeliveryEtaBoxPagerItem(mod, it, comp, RecomposeScopeImplKt.updateChangedFlags(c | 1), o); return Unit.INSTANCE;
            }
            default: {
                androidx.compose.ui.Modifier mod = this.modifier;
                pl.lanrator.ui.screens.delivery.eta.box.DeliveryEtaBoxItem it = this.item;
                int c = this.count;
                int m = (Integer) mask;
                int o = this.offset;
                androidx.compose.runtime.Composer comp = (androidx.compose.runtime.Composer) composer;
                // Receives the same arguments as the pager item, passed to the list row composable
                // instead.
                pl.lanrator.ui.screens.delivery.eta.list.components.DeliveryEtaItemKt.DeliveryEtaItem(mod, it, comp, RecomposeScopeImplKt.updateChangedFlags(c | 1), o); return Unit.INSTANCE;
            }
        }
    }
}
