/*
 * Adapts two FenixRestClient static providers to Kotlin's no-argument function type, so a caller
 * can defer building the service or the client until invoke runs.
 */
package com.fendedex.fenix.v2.domain.rest;

import kotlin.jvm.functions.Function0;

public final class FenixRestClientDispatcher implements Function0 {
    // Selects which FenixRestClient initializer this instance forwards to.
    public final int variant;
    public final FenixRestClient client;

    public FenixRestClientDispatcher(FenixRestClient client, int variant) {
        this.variant = variant;
        this.client = client;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return FenixRestClient.provideService(this.client);
            // Any variant other than 0, negatives included, builds through provideClient.
            default:
                return FenixRestClient.provideClient(this.client);
        }
    }
}
