package app.flags;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

import pl.lanrator.domain.configuration.FlagContainer;
import pl.lanrator.domain.configuration.FlagPreferenceKt;

/**
 * Defers creating a typed preference flag for one key until invoked. fallback supplies the value
 * when none is stored.
 */
public final class FlagPreferenceAction implements Function0 {
    // Selects which preference flag type is created
    public final int variant;
    public final CoroutineScope scope;
    public final FlagContainer container;
    public final String key;
    public final Function0 fallback;

    public FlagPreferenceAction(CoroutineScope coroutineScope, FlagContainer flagContainer, String key, Function0 fallback, int variant) {
        this.variant = variant;
        this.scope = coroutineScope;
        this.container = flagContainer;
        this.key = key;
        this.fallback = fallback;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // 0 is long, 1 string, 2 boolean and 3 string set. Every other value creates an int flag.
        switch (this.variant) {
            case 0:
                return FlagPreferenceKt.newLongPreferenceFlag(this.scope, this.container, this.key, this.fallback);
            case 1:
                return FlagPreferenceKt.newStringPreferenceFlag(this.scope, this.container, this.key, this.fallback);
            case 2:
                return FlagPreferenceKt.newBooleanPreferenceFlag(this.scope, this.container, this.key, this.fallback);
            case 3:
                return FlagPreferenceKt.newStringSetPreferenceFlag(this.scope, this.container, this.key, this.fallback);
            default:
                return FlagPreferenceKt.newIntPreferenceFlag(this.scope, this.container, this.key, this.fallback);
        }
    }
}
