/*
 * Runs a suspending body inside a Koin scope that lives only as long as that body. withScope
 * creates the scope under the SyncScope's scopeId, publishes it on the public scope flow and runs
 * the body, then resets the flows and deletes the scope.
 */
package pl.lanrator.domain.synchronization

import kotlinx.coroutines.flow.MutableStateFlow
import org.koin.core.component.KoinComponent
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope
import timber.log.Timber

class SyncScopeService : KoinComponent {

    private val Log = Timber.tag("UserScopeService")

    private val syncScope = MutableStateFlow<SyncScope?>(null)

    /**
     * Null outside withScope; observers see the active scope only while a body runs.
     */
    val scope = MutableStateFlow<Scope?>(null)

    suspend fun withScope(
        create: SyncScope,
        body: suspend (SyncScope, Scope) -> Unit
    ) {
        val scope = getKoin().createScope(create.scopeId, TypeQualifier(SyncScope::class), null)
        this.scope.value = scope
        syncScope.value = create
        // Cleanup runs whether body returns normally or throws; both state flows are cleared and
        // the scope is deleted.
        try {
            body(create, scope)
        } finally {
            this.scope.value = null
            syncScope.value = null
            getKoin().deleteScope(create.scopeId)
        }
    }

}
