/*
 * Replays one of two composable calls with a modifier, product list, click callback and two flag
 * words captured at construction. Kind 0 renders OccasionsProductsLayout, and any other kind
 * renders the notification composable imported from the other package, with the same arguments and
 * flag handling.
 */
package pl.lanrator.ui.screens.occasions.products.components;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.fendedex.fenix.v2.presentation.components.FenixLoginNotificationKt;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class OccasionsProductsLambda implements Function2 {
    public final int kind;
    public final Modifier modifier;
    public final List products;
    public final Function1 onProductClick;
    /**
     * Bit 0 is ORed in before updateChangedFlags, so a stored 2 becomes updateChangedFlags(3);
     * changedFlags is passed on unchanged.
     */
    public final int flags;
    public final int changedFlags;

    public OccasionsProductsLambda(Modifier modifier, List products, Function1 onProductClick,
                            int flags, int changedFlags, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.products = products;
        this.onProductClick = onProductClick;
        this.flags = flags;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer) composerObj;
                // A non-Integer argument throws ClassCastException and null throws
                // NullPointerException here, before either composable runs.
                int changed = (Integer) changedObj;
                OccasionsProductsLayoutKt.OccasionsProductsLayout(modifier, products, onProductClick, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1), changedFlags);
                return Unit.INSTANCE;
            }
            // Every kind except 0, negatives included, reaches this call, which gets the same list
            // and click callback as the layout.
            default: {
                Composer composer = (Composer) composerObj;
                int changed = (Integer) changedObj;
                FenixLoginNotificationKt.FenixLoginNotification(modifier, products, onProductClick, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1), changedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
