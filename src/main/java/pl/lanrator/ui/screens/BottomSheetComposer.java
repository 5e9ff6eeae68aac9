/*
 * Wraps one of two composables as a Kotlin Function2 over a Composer and an Integer. It passes the
 * stored state, both Function0 values and the stored int unchanged, followed by the call's own two
 * arguments.
 */
package pl.lanrator.ui.screens;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import pl.lanrator.ui.components.bottomSheet.BottomSheetState;
import pl.lanrator.ui.screens.basket.components.bottomSheet.BasketHallBottomSheetKt;
import pl.lanrator.ui.screens.favorite.bottomSheets.FavoriteBottomSheetKt;

// Shared composable lambda: the id selects which bottom sheet is composed.
public final class BottomSheetComposer implements Function2 {
    public final int id;
    public final BottomSheetState state;
    public final Function0 onDismiss;
    public final Function0 onAction;
    public final int changed;

    public BottomSheetComposer(BottomSheetState state, Function0 onDismiss, Function0 onAction, int changed, int id) {
        this.id = id;
        this.state = state;
        this.onDismiss = onDismiss;
        this.onAction = onAction;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Only id 0 selects FavoriteBottomSheetKt.a. Every other id, such as 1 or -1, calls
        // BasketHallBottomSheetKt.a with the same arguments, so both targets must accept an
        // identical parameter list.
        switch (this.id) {
            case 0:
                Composer composer = (Composer) p1;
                // p1 must be a Composer, and a null p2 throws NullPointerException when it is
                // unboxed.
                int intValue = (Integer) p2;
                return FavoriteBottomSheetKt.a(state, onDismiss, onAction, changed, composer, intValue);
            default:
                Composer composer2 = (Composer) p1;
                int intValue2 = (Integer) p2;
                return BasketHallBottomSheetKt.a(state, onDismiss, onAction, changed, composer2, intValue2);
        }
    }
}
