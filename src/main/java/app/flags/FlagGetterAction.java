package app.flags;

import kotlin.jvm.functions.Function0;

import pl.lanrator.domain.configuration.FlagContainer;
import pl.lanrator.domain.configuration.FlagPreferenceKt;

/**
 * Defers fetching the flag context of one value type from the container.
 */
public final class FlagGetterAction implements Function0 {
    // Selects which flag context is returned
    public final int variant;
    public final FlagContainer container;

    public FlagGetterAction(FlagContainer flagContainer, int variant) {
        this.variant = variant;
        this.container = flagContainer;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // 0 is string set, 1 int, 2 long and 3 boolean. Every other value returns the string
        // context, so this numbering differs from FlagPreferenceAction.
        switch (this.variant) {
            case 0:
                return FlagPreferenceKt.stringSetFlagContext(this.container);
            case 1:
                return FlagPreferenceKt.intFlagContext(this.container);
            case 2:
                return FlagPreferenceKt.longFlagContext(this.container);
            case 3:
                return FlagPreferenceKt.booleanFlagContext(this.container);
            default:
                return FlagPreferenceKt.stringFlagContext(this.container);
        }
    }
}
