/*
 * Keeps one Koin scope for the current owner and contractor and swaps it when the session changes.
 * The login, logout and contractor callbacks replace userScope. withPrevious pairs each value with
 * its predecessor, and the transform publishes the matching Koin scope before deleting stale ones.
 * At start a coroutine loads the stored session unless an owner is already set.
 */
package pl.lanrator.domain.user

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.scope.Scope
import pl.lanrator.data.db.UserSession
import pl.lanrator.di.OnUserChangeTask
import pl.lanrator.domain.database.dao.UserSessionDao
import pl.lanrator.domain.user.UserScope.Companion.USER_NOT_LOGGED_IN
import pl.lanrator.domain.withPrevious
import timber.log.Timber
import kotlin.collections.listOfNotNull

class UserScopeService(val sessionDao: UserSessionDao) : OnUserChangeTask,
    KoinComponent {
    private val Log = Timber.tag("UserScopeService")

    /**
     * Starts as the empty UserScope with id UserScope//, and because each instance carries a
     * random uuid, a new UserScope with equal ids still counts as a new value.
     */
    val userScope = MutableStateFlow(UserScope())
    val scope: StateFlow<Scope>

    init {
        GlobalScope.launch {
            // The takeIf skips the stored session once a callback has set an owner, so a newer
            // login is not overwritten.
            sessionDao.current()
                ?.takeIf { userScope.value.ownerId == "" }
                ?.run { userScope.value = (UserScope(this)) }
        }

        @OptIn(ExperimentalCoroutinesApi::class)
        val flow = userScope.withPrevious()
        // The new scope is published before the old one is closed, so no one is handed a closing scope.
        scope = flow.transform {
            emit(updateScope(it.value, it.previous))
            closePreviousScopes(it.value, it.previous)
        }.stateIn(
            GlobalScope,
            initialValue = updateScope(userScope.value, null),
            started = SharingStarted.Eagerly
        )
    }

    internal fun updateScope(session: UserScope, previous: UserScope?): Scope {
        with(getKoin()) {
            // Equal ids mean the scope already exists, so it is fetched rather than created.
            if (previous?.scopeId == session.scopeId) {
                return getScope(session.scopeId)
            }

            Log.w("User scope is changing $previous -> $session")

            return getOrCreateScope<UserScope>(session.scopeId)
        }
    }

    private fun closePreviousScopes(session: UserScope, previous: UserScope?) {
        with(getKoin()) {
            if (previous?.scopeId == session.scopeId) {
                return
            }

            // The empty-user scope and the previous scope are both candidates for removal, except
            // one whose id matches the new scope.
            listOfNotNull(
                getScopeOrNull(UserScope().scopeId),
                previous?.scopeId?.let { getScopeOrNull(it) }
            )
                .filter { it.id != session.scopeId }
                .forEach { scope ->
                    val coroutineScope = scope.get<CoroutineScope>()
                    // The scope's CoroutineScope is resolved before deletion and cancelled after
                    // it, stopping work tied to the old user.
                    deleteScope(scope.id)
                    coroutineScope.cancel("Koin scope has been deleted")
                }
        }
    }

    override suspend fun onBeforeUpdated(previous: UserSession?, updated: UserSession) {
    }

    override suspend fun onContractorChanged(session: UserSession) {
        userScope.update {
            UserScope(session)
        }
    }

    override suspend fun onLogin(session: UserSession) {
        userScope.update {
            UserScope(session)
        }
    }

    override suspend fun onLogout(session: UserSession) {
        // Logout switches to the scope UserScope/user-not-logged-marker/user-not-logged-marker.
        userScope.update {
            UserScope(USER_NOT_LOGGED_IN, USER_NOT_LOGGED_IN)
        }
    }
}
