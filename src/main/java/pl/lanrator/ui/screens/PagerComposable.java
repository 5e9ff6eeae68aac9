/*
 * Restarts either the contact pager or the delivery address composable with a stored list and
 * enabled flag. invoke casts its first argument to a Composer, sets bit 0 of first and passes it
 * through updateChangedFlags, forwards second unchanged, and returns Unit.
 */
package pl.lanrator.ui.screens;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.jvm.functions.Function2;

import pl.lanrator.ui.screens.contact.components.pager.ContactPagerKt;
import pl.lanrator.ui.screens.delivery.eta.details.components.DeliveryEtaHeaderDetailsKt;

// Recomposition entry point; variant selects the composable being restarted.
public final class PagerComposable implements Function2 {
    /**
     * Only 0 selects the contact pager; every other value selects the delivery address.
     */
    public final int variant;
    public final List items;
    public final boolean enabled;
    /**
     * first goes through updateChangedFlags after bit 0 is set, so 6 becomes 7; second is passed
     * through untouched.
     */
    public final int first;
    public final int second;

    public PagerComposable(List items, boolean enabled, int first, int second, int variant) {
        this.variant = variant;
        this.items = items;
        this.enabled = enabled;
        this.first = first;
        this.second = second;
    }

    /**
     * changedArg must be a non-null Integer because it is unboxed before either call.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (variant) {
            case 0:
                {
                    Composer composer = (Composer)composerArg;
                    int intValue = ((Integer) changedArg).intValue();
                    ContactPagerKt.ContactPager(items, enabled, composer, RecomposeScopeImplKt.updateChangedFlags(first | 1), second);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer)composerArg;
                    int intValue = ((Integer) changedArg).intValue();
                    DeliveryEtaHeaderDetailsKt.DeliveryAddress(items, enabled, composer, RecomposeScopeImplKt.updateChangedFlags(first | 1), second);
                    return Unit.INSTANCE;
                }
        }
    }
}
