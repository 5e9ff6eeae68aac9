package pl.lanrator.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import pl.lanrator.ui.components.alerts.NotificationBellKt;
import pl.lanrator.ui.components.filters.FilterButtonTagKt;
import pl.lanrator.ui.screens.clientBudget.components.TradingPostComponentKt;

/**
 * A Function2 of (Composer, Integer) that recomposes one of three composables with captured
 * arguments; changed and defaults are passed through unchanged next to the Composer and the int
 * from invoke.
 */
public final class ColoredComposableDispatcher implements Function2 {
    // selects which of the merged lambda bodies invoke runs
    public final int kind;
    public final Object firstArg;
    public final Object secondArg;
    public final int changed;
    public final int defaults;
    public final long color;

    /**
     * Kind 2: the Modifier goes in firstArg and the Function0 in secondArg; color is carried as a
     * long.
     */
    public ColoredComposableDispatcher(Modifier modifier, long color, Function0 onClick, int changed, int defaults) {
        this.kind = 2;
        this.firstArg = modifier;
        this.color = color;
        this.secondArg = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    public ColoredComposableDispatcher(String data, TextStyle textStyle, long color, int changed, int defaults) {
        this.kind = 0;
        this.firstArg = data;
        this.secondArg = textStyle;
        this.color = color;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Kind 1 stores its arguments reversed compared with kind 0: the String goes in firstArg and
     * the Modifier in secondArg, and the case 1 branch reads them that way.
     */
    public ColoredComposableDispatcher(Modifier modifier, String tag, long color, int changed, int defaults) {
        this.kind = 1;
        this.secondArg = modifier;
        this.firstArg = tag;
        this.color = color;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // obj must be the Composer and obj2 a boxed Integer; unboxing throws if obj2 is null.
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                return TradingPostComponentKt.recomposeTradingPost((String) this.firstArg, (TextStyle) this.secondArg, this.color, this.changed, this.defaults, composer, intValue);
            }
            case 1: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // The Modifier comes from secondArg because kind 1 stored it there.
                return FilterButtonTagKt.recomposeFilterButtonTag((Modifier) this.secondArg, (String) this.firstArg, this.color, this.changed, this.defaults, composer, intValue);
            }
            default: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                return NotificationBellKt.recomposeNotificationBell((Modifier) this.firstArg, this.color, (Function0) this.secondArg, this.changed, this.defaults, composer, intValue);
            }
        }
    }
}
