/*
 * Rebuilds a flag whenever a trigger flow emits, so flags with user-specific keys follow the
 * current session. ChangesAwareFlag keeps the latest flag built by body and forwards reads, writes
 * and state to it. wrapChangesAsNeeded applies this wrapping only when the key holds a
 * placeholder.
 */
package pl.lanrator.domain.configuration

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import pl.lanrator.domain.user.UserService
import pl.lanrator.domain.globalKoin

class ChangesAwareFlag<T>(
    override val clazz: Class<T>,
    override val key: String,
    flow: Flow<Any?>,
    val body: () -> ReadWriteFlag<T>,
) : ReadWriteFlag<T>() {

    /**
     * Each emission of flow replaces the current flag with a fresh body() result. Eager start
     * means the flow is collected from construction on.
     */
    private val inner: StateFlow<ReadWriteFlag<T>> = flow.map { body() }
        .stateIn(
            scope = GlobalScope,
            initialValue = body(),
            started = SharingStarted.Eagerly
        )

    override var value: T
        get() = inner.value.value
        set(value) {
            inner.value.value = value
        }

    /**
     * transformLatest cancels collection of the previous flag's state when a new flag arrives, so
     * only the newest flag's values are emitted.
     */
    override val state: StateFlow<T> = inner.transformLatest { emitAll(it.state) }
        .stateIn(
            scope = GlobalScope,
            initialValue = value,
            started = SharingStarted.Lazily,
        )
}

fun <T> wrapChangesAsNeeded(
    clazz: Class<T>,
    key: String,
    flow: Flow<Any?> = globalKoin.get<UserService>().session,
    body: () -> ReadWriteFlag<T>,
): ReadWriteFlag<T> {
    // Keys without placeholders map to the same key for every user, so there is nothing to rebuild
    // and the plain flag is returned.
    return if (FlagContainer.hasChanges(key)) {
        ChangesAwareFlag(
            clazz = clazz,
            key = key,
            flow = flow,
            body = body,
        )
    } else {
        body()
    }
}
