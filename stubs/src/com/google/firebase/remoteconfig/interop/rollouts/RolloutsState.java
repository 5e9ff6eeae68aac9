// Stand-in for firebase-config-interop's RolloutsState (not on Maven Central), which firebase-crashlytics reads.
package com.google.firebase.remoteconfig.interop.rollouts;

import java.util.Set;

public abstract class RolloutsState {
    public abstract Set<RolloutAssignment> getRolloutAssignments();
}
