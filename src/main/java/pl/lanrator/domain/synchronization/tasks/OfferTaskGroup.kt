/*
 * Defines the Offer task group, which runs in asynchronous mode and which OfferSyncTask joins.
 */
package pl.lanrator.domain.synchronization.tasks

import pl.lanrator.domain.synchronization.engine.PartyTaskGroup
import pl.lanrator.domain.synchronization.engine.RunMode

data object OfferTaskGroup : PartyTaskGroup(name = "Offer", runMode = RunMode.Asynchronous)
