package pl.lanrator.domain.synchronization.tasks

import pl.lanrator.domain.synchronization.engine.PartyTaskGroup
import pl.lanrator.domain.synchronization.engine.RunMode

/**
 * Task group for promotion tasks, run asynchronously.
 */
data object PromotionTaskGroup : PartyTaskGroup(name = "Promotion", runMode = RunMode.Asynchronous)
