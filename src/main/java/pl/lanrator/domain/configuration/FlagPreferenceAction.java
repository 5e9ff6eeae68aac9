package pl.lanrator.domain.configuration;

import androidx.datastore.preferences.core.PreferencesKeys;

import java.util.Set;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

import pl.lanrator.domain.configuration.FlagContainer;
import pl.lanrator.domain.configuration.PreferenceFlag;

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
        // Each is a flagPreferenceX factory lambda (FlagPreference.kt): a PreferenceFlag whose
        // context comes from FlagGetterAction, the { context } lambda, and whose class is Kotlin's
        // X::class.java (a primitive class but for String and Set).
        switch (this.variant) {
            case 0:
                return new PreferenceFlag(new FlagGetterAction(this.container, 2), this.scope, long.class, PreferencesKeys.longKey(this.container.mapKey(this.key)), this.fallback);
            case 1:
                return new PreferenceFlag(new FlagGetterAction(this.container, 4), this.scope, String.class, PreferencesKeys.stringKey(this.container.mapKey(this.key)), this.fallback);
            case 2:
                return new PreferenceFlag(new FlagGetterAction(this.container, 3), this.scope, boolean.class, PreferencesKeys.booleanKey(this.container.mapKey(this.key)), this.fallback);
            case 3:
                return new PreferenceFlag(new FlagGetterAction(this.container, 0), this.scope, Set.class, PreferencesKeys.stringSetKey(this.container.mapKey(this.key)), this.fallback);
            default:
                return new PreferenceFlag(new FlagGetterAction(this.container, 1), this.scope, int.class, PreferencesKeys.intKey(this.container.mapKey(this.key)), this.fallback);
        }
    }
}
