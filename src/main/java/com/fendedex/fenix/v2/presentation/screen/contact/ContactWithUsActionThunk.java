package com.fendedex.fenix.v2.presentation.screen.contact;

import kotlin.jvm.functions.Function0;

/**
 * Adapter wrapping an action so Compose components that expect a Function0 can invoke it.
 */
public final class ContactWithUsActionThunk implements Function0<Object> {
    public final int kind;
    public final Function0 callback;

    public ContactWithUsActionThunk(Function0 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public Object invoke() {
        // Kind 0 and every other kind both run the same callback, each through a different screen
        // lambda.
        switch (kind) {
            case 0:
                return callback.invoke();
            default:
                return callback.invoke();
        }
    }
}
