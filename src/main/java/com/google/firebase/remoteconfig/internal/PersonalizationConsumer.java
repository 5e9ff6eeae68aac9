/*
 * Holds a Personalization and exposes it as a two-argument consumer for key and value callbacks.
 */
package com.google.firebase.remoteconfig.internal;

public final class PersonalizationConsumer implements com.google.android.gms.common.util.BiConsumer {
    public final Personalization personalization;

    public PersonalizationConsumer(Personalization p) {
        this.personalization = p;
    }

    @Override
    public void accept(Object key, Object value) {
    }
}
