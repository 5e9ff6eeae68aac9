// Stand-in for firebase-config-interop's RolloutAssignment (not on Maven Central), which firebase-crashlytics reads.
package com.google.firebase.remoteconfig.interop.rollouts;

public abstract class RolloutAssignment {
    public abstract String getRolloutId();

    public abstract String getVariantId();

    public abstract String getParameterKey();

    public abstract String getParameterValue();

    public abstract long getTemplateVersion();
}
