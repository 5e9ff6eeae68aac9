/*
 * A no-op Function0 that returns Unit.INSTANCE on every call.
 */
package com.fendedex.fenix.v2.presentation.screen.contact.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Empty-arg callback of the location selector. */
public final class SelectLocationAction implements Function0<Object> {
    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
