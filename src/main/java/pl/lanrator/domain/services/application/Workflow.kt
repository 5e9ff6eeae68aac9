/*
 * Defines the application's workflow stages as singleton cases of a sealed type.
 */
package pl.lanrator.domain.services.application

sealed interface Workflow {
    data object Initializing: Workflow
    data object Login: Workflow
    data object Synchronization: Workflow
    data object Main: Workflow
}
