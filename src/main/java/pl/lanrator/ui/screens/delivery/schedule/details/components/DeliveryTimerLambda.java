/*
 * Captures the modifier, delivery, logistical minimum, text, enabled state, click callback and two
 * flag words at construction, then replays one DeliveryTimer call with them on each invoke. The
 * caller supplies only the Composer, and Unit is returned to satisfy the Object result of
 * Function2.
 */
package pl.lanrator.ui.screens.delivery.schedule.details.components;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import pl.lanrator.data.delivery.Delivery;
import pl.lanrator.data.offer.LogisticalMinimum;
import pl.lanrator.ui.screens.delivery.schedule.details.components.DeliveryTimerKt;

public final class DeliveryTimerLambda implements Function2 {
    public final int kind;
    public final Modifier modifier;
    public final Delivery delivery;
    public final LogisticalMinimum minimum;
    public final String text;
    public final boolean enabled;
    public final Function0 onClick;
    /**
     * invoke passes updateChangedFlags(flags | 1), so a stored 0 is sent as updateChangedFlags(1),
     * and a stored 5 already has bit 0 set and stays 5 before the update.
     */
    public final int flags;
    /**
     * Forwarded untouched as the final argument, unlike flags, which is rewritten first.
     */
    public final int changedFlags;

    public DeliveryTimerLambda(Modifier modifier, Delivery delivery, LogisticalMinimum minimum,
                        String text, boolean enabled, Function0 onClick,
                        int flags, int changedFlags, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.delivery = delivery;
        this.minimum = minimum;
        this.text = text;
        this.enabled = enabled;
        this.onClick = onClick;
        this.flags = flags;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer) composerObj;
                // A non-Integer argument throws ClassCastException and null throws
                // NullPointerException during unboxing, before DeliveryTimer is called; the
                // unboxed value itself is not used.
                int changed = (Integer) changedObj;
                DeliveryTimerKt.DeliveryTimer(modifier, delivery, minimum, text, enabled, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1), changedFlags);
                // Unit.INSTANCE stands in for a Kotlin Unit result, since Function2.invoke must
                // return an Object.
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerObj;
                int changed = (Integer) changedObj;
                DeliveryTimerKt.DeliveryTimer(modifier, delivery, minimum, text, enabled, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1), changedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
