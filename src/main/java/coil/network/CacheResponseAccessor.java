/*
 * Wraps a CacheResponse as a no-argument Kotlin function whose result comes from one of two static
 * CacheResponse methods. The id fixed at construction picks the method: 0 selects one, and every
 * other value selects the other.
 */
package coil.network;

import kotlin.jvm.functions.Function0;

public final class CacheResponseAccessor implements Function0 {
    public final CacheResponse response;
    // selects which CacheResponse accessor invoke() calls
    public final int id;

    public CacheResponseAccessor(CacheResponse cacheResponse, int i) {
        this.id = i;
        this.response = cacheResponse;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return CacheResponse.b(this.response);
            default:
                return CacheResponse.a(this.response);
        }
    }
}
