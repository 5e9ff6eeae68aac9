/*
 * Sync modes: Client and SalesRep are marked FullSync, Refresh is not.
 */
package pl.lanrator.domain.synchronization

sealed interface SyncMode {
    data object Client : SyncMode, FullSync

    data object SalesRep : SyncMode, FullSync

    data object Refresh : SyncMode

    sealed interface FullSync
}
