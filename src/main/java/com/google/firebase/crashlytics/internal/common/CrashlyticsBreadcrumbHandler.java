package com.google.firebase.crashlytics.internal.common;

import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler;

/**
 * Breadcrumb handler that passes each breadcrumb to the given core's log (CrashlyticsCore's this::log).
 */
public final class CrashlyticsBreadcrumbHandler implements BreadcrumbHandler {
    public final CrashlyticsCore core;

    public CrashlyticsBreadcrumbHandler(CrashlyticsCore core) {
        this.core = core;
    }

    @Override
    public final void handleBreadcrumb(String breadcrumb) {
        this.core.log(breadcrumb);
    }
}
