/*
 * Holds task timing values, and each field is -1 until it is set.
 */
package pl.lanrator.domain.synchronization.engine.metrics

data class TaskMetrics(
    val attachedAt: Long = -1,
    val detachedAt: Long = -1,
    val handleAt: Long = -1,
    val duration: Long = -1,
)
