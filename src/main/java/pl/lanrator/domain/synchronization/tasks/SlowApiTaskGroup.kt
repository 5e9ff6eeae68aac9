package pl.lanrator.domain.synchronization.tasks

import pl.lanrator.domain.synchronization.engine.PartyTaskGroup
import pl.lanrator.domain.synchronization.engine.RunMode

/**
 * Grupa zadań synchronizacji uruchamianych asynchronicznie.
 */
data object SlowApiTaskGroup : PartyTaskGroup(name = "Slow", runMode = RunMode.Asynchronous)
