package pl.lanrator.ui.screens.basket.components;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Captures one bottom sheet content call's arguments so Compose can re-run it with a fresh composer
 * and flags.
 */
public final class BasketBottomSheetDispatcher implements Function2 {
    // Selects which bottom sheet recomposition this instance forwards to.
    public final int variant;
    public final Modifier modifier;
    /**
     * Kept as the same reference; any changes made to the list elsewhere are seen on the next
     * recomposition.
     */
    public final List items;
    public final Function0 onConfirm;
    public final Function0 onDismiss;
    public final int changed;
    public final int defaults;

    public BasketBottomSheetDispatcher(Modifier modifier, List items, Function0 onConfirm, Function0 onDismiss, int changed, int defaults, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.items = items;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changedFlags) {
        // Variants 0 and 1 recompose the not-completed sheet's content, 2 and 3 the availability
        // sheet's content; no sheet state is captured, so no variant recomposes a sheet itself.
        switch (this.variant) {
            case 0:
                BasketNotCompletedBottomSheetKt.BasketNotCompletedBottomSheetContent(this.modifier, this.items, this.onConfirm, this.onDismiss, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            case 1:
                BasketNotCompletedBottomSheetKt.BasketNotCompletedBottomSheetContent(this.modifier, this.items, this.onConfirm, this.onDismiss, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            case 2:
                BasketProductAvailabilityBottomSheetKt.BasketProductAvailabilityBottomSheetContent(this.modifier, this.items, this.onConfirm, this.onDismiss, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            // Values above 3 and negative values also land here.
            default:
                BasketProductAvailabilityBottomSheetKt.BasketProductAvailabilityBottomSheetContent(this.modifier, this.items, this.onConfirm, this.onDismiss, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
        }
    }
}
