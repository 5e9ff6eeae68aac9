package pl.lanrator.domain.configuration;

import kotlin.jvm.functions.Function0;

import pl.lanrator.domain.configuration.FlagContainer;

/**
 * Defers fetching the flag context of one value type from the container.
 */
public final class FlagGetterAction implements Function0 {
    // Tells which flag type's lambda this is
    public final int variant;
    public final FlagContainer container;

    public FlagGetterAction(FlagContainer flagContainer, int variant) {
        this.variant = variant;
        this.container = flagContainer;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Each typed flag's { context } lambda in FlagPreference.kt (0 string set, 1 int, 2 long,
        // 3 boolean, any other string); all read the container's context.
        return this.container.getContext();
    }
}
