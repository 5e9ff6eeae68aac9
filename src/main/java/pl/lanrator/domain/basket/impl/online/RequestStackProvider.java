/*
 * Returns RequestStack.Companion.isEnabledByDefault() on each invoke, so the value is read at call
 * time rather than fixed when the provider is built.
 */
package pl.lanrator.domain.basket.impl.online;

import kotlin.jvm.functions.Function0;

public final class RequestStackProvider implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return RequestStack.Companion.isEnabledByDefault();
    }
}
