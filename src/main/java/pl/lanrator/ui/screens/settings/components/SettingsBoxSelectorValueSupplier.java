/*
 * A no-argument callback that does nothing and always returns Unit.INSTANCE.
 */
package pl.lanrator.ui.screens.settings.components;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class SettingsBoxSelectorValueSupplier implements Function0 {
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
