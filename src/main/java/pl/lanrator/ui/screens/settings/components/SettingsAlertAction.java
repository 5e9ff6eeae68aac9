package pl.lanrator.ui.screens.settings.components;

import androidx.compose.runtime.MutableIntState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import pl.lanrator.Cfg;
import pl.lanrator.ui.screens.settings.model.SettingsItem;

/**
 * Wraps the decrement and increment buttons of an alert counter; both directions share the same
 * state, selector and change callback.
 */
public final class SettingsAlertAction implements Function0 {
    // 0 for the decrement lambda, any other value for the increment one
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
        // SettingsAlertCounter's decrement (index 0) and increment (any other): step the number,
        // hand it to the item, call onChange and mark that an action was taken on the screen.
        this.counterState.setIntValue(this.counterState.getIntValue() + (this.index == 0 ? -1 : 1));
        this.alertSelector.getOnChangeAmount().invoke(this.counterState.getIntValue());
        this.onChange.invoke();
        Cfg.Flags.INSTANCE.setActionTakenOnScreen(true);
        return Unit.INSTANCE;
    }
}
