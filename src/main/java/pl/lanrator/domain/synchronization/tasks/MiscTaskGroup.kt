/*
 * Declares the singleton Misc task group with RunMode.Asynchronous, shared by the logistical
 * minimum and news tasks.
 */
package pl.lanrator.domain.synchronization.tasks

import pl.lanrator.domain.synchronization.engine.PartyTaskGroup
import pl.lanrator.domain.synchronization.engine.RunMode

data object MiscTaskGroup : PartyTaskGroup(
    name = "Misc",
    runMode = RunMode.Asynchronous
)
