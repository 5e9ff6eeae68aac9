/*
 * Adapts one of two static filename checks on CrashlyticsReportPersistence to FilenameFilter; the
 * type given at construction fixes which one accept delegates to, with 0 choosing a and any other
 * value choosing b.
 */
package com.google.firebase.crashlytics.internal.persistence;

import java.io.File;
import java.io.FilenameFilter;

public final class CrashlyticsReportFileFilter implements FilenameFilter {
    // Selects which persistence filter this instance delegates to.
    public final int type;

    @Override
    public final boolean accept(File file, String name) {
        switch (type) {
            case 0:
                return CrashlyticsReportPersistence.a(file, name);
            default:
                return CrashlyticsReportPersistence.b(file, name);
        }
    }

    public CrashlyticsReportFileFilter(int type) {
        this.type = type;
    }
}
