package app.settings.lambdas;

import androidx.compose.runtime.MutableIntState;

import kotlin.jvm.functions.Function0;

import pl.lanrator.ui.screens.settings.components.SettingsAlertCounterKt;
import pl.lanrator.ui.screens.settings.model.SettingsItem;

/**
 * Wraps the decrement and increment buttons of an alert counter; both directions share the same
 * state, selector and change callback.
 */
public final class SettingsAlertAction implements Function0 {
    // Selects which lambda body invoke runs
    public final int index;
    public final MutableIntState counterState;
    public final SettingsItem.AlertSelector alertSelector;
    public final Function0 onChange;

    public SettingsAlertAction(MutableIntState mutableIntState, SettingsItem.AlertSelector alertSelector, Function0 function0, int i) {
        this.index = i;
        this.counterState = mutableIntState;
        this.alertSelector = alertSelector;
        this.onChange = function0;
    }

    @Override
    public final Object invoke() {
        int i = this.index;
        switch (i) {
            case 0:
                return SettingsAlertCounterKt.onDecrementClick(this.counterState, this.alertSelector, this.onChange);
            // Any non-zero index increments, so only 0 decrements.
            default:
                return SettingsAlertCounterKt.onIncrementClick(this.counterState, this.alertSelector, this.onChange);
        }
    }
}
