/*
 * Adapts one AnalyticsDeferredProxy to three interfaces at once: breadcrumb source, analytics
 * event logger and deferred handler. Each interface call is forwarded unchanged to its own static
 * method on the proxy class, with the held proxy as the first argument. The bridge holds no state
 * besides that proxy, so every effect depends on those proxy methods.
 */
package com.google.firebase.crashlytics;

import android.os.Bundle;

import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventLogger;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbSource;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

public final class AnalyticsDeferredBridge implements BreadcrumbSource, AnalyticsEventLogger, Deferred.DeferredHandler {
    /**
     * Fixed at construction, so every forwarded call goes to this same instance.
     */
    public final AnalyticsDeferredProxy proxy;

    public AnalyticsDeferredBridge(AnalyticsDeferredProxy proxy) {
        this.proxy = proxy;
    }

    @Override // com.google.firebase.crashlytics.internal.analytics.AnalyticsEventLogger
    public void logEvent(String name, Bundle params) {
        AnalyticsDeferredProxy.b(this.proxy, name, params);
    }

    @Override // com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbSource
    public void registerBreadcrumbHandler(BreadcrumbHandler handler) {
        AnalyticsDeferredProxy.c(this.proxy, handler);
    }

    @Override // com.google.firebase.inject.Deferred.DeferredHandler
    public void handle(Provider eventLoggerProvider) {
        AnalyticsDeferredProxy.a(this.proxy, eventLoggerProvider);
    }
}
