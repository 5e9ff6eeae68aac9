/*
 * Stateless RetryPolicy whose decision for each execution state is whatever RetryPolicy.a returns.
 */
package androidx.camera.core;

public final class RetryPolicyDelegate implements RetryPolicy {
    @Override // androidx.camera.core.RetryPolicy
    public final RetryPolicy.RetryConfig onRetryDecisionRequested(RetryPolicy.ExecutionState executionState) {
        return RetryPolicy.a(executionState);
    }
}
