/*
 * Declares no members of its own and only extends ISharableState.
 */
package pl.lanrator.domain.synchronization.engine.extensions

import pl.lanrator.domain.synchronization.engine.ISharableState

interface SyncTaskPerContractor: ISharableState {

}
