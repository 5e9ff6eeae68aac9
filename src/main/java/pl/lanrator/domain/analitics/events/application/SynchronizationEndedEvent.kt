/*
 * Formats the outcome of a synchronization as a multi-line analytics message. It lists the
 * full-sync flag, the result, the completed task count and the versions before and after.
 */
package pl.lanrator.domain.analitics.events.application

import pl.lanrator.domain.analitics.AnaliticsEvent

class SynchronizationEndedEvent(
    private val fullSynchronization: Boolean,
    private val result: kotlin.Result<Boolean>?,
    private val tasksCompleted: Int,
    private val versionBefore: String,
    private val versionAfter: String
) : AnaliticsEvent() {
    override val message: String
        get() {
            // A success gives "Success". A failure gives the exception's message, or "N/A" when
            // that message is null. A null result also gives "N/A".
            val resultAnalitics =
                if (result?.isSuccess == true) "Success" else result?.exceptionOrNull()?.message ?: "N/A"
            // trimMargin removes everything up to and including each leading '|', so every field
            // starts its own line.
            return """Synchronization ended
            |FullSync = $fullSynchronization
            |Result: $resultAnalitics
            |TaskCompleted: $tasksCompleted
            |VersionBefore: $versionBefore
            |VersionAfter: $versionAfter""".trimMargin()
        }
}
