/*
 * Describes a named group of tasks and how they run.
 */
package pl.lanrator.domain.synchronization.engine

interface SyncTaskGroup {
    val name: String
    val runMode: RunMode
}
