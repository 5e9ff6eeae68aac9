/*
 * Holds three captured values and, when called with three more, passes all six to one of two
 * static functions picked by type.
 */
package pl.lanrator.ui.components.offer.counter;

import androidx.compose.runtime.State;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.channels.BufferedChannel;
import kotlinx.coroutines.selects.SelectInstance;

import pl.lanrator.domain.basket.ChangeMode;
import pl.lanrator.domain.basket.ICountConfig;
import pl.lanrator.domain.basket.SwitchUnit;

public final class CounterFunction3 implements Function3 {
    public final Object first;
    public final Object second;
    public final Object third;
    // Selects which target this instance delegates to.
    public final int type;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (type) {
            case 0:
                // The first call argument is unboxed with doubleValue, so a null throws
                // NullPointerException; the captured config and two State values are passed ahead
                // of the call's own arguments.
                return CounterKt.onMovePos((ICountConfig) first, (State) second, (State) third, ((Double) obj).doubleValue(), (ChangeMode) obj2, (SwitchUnit) obj3);
            default:
                // Any type other than 0 reaches this branch, which casts the captured second and
                // third values to BufferedChannel and SelectInstance.
                return BufferedChannel.a(first, (BufferedChannel) second, (SelectInstance) third, (Throwable) obj, obj2, (CoroutineContext) obj3);
        }
    }

    public CounterFunction3(Object first, Object second, Object third, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
