/*
 * Backs a typed flag with a preferences data store: construction reads the stored value once,
 * writes go to the store asynchronously on the given scope, and readers observe a state flow. All
 * instances share one companion snapshot, so flags built within a short window reuse a single
 * blocking read of the store.
 */
package pl.lanrator.domain.configuration

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import pl.lanrator.Cfg
import pl.lanrator.ui.base.now
import timber.log.Timber

class PreferenceFlag<T : Any>
(val context: () -> Context, private val scope: CoroutineScope,
 override val clazz: Class<T>,
 val prefKey: Preferences.Key<T>, defaultValue: () -> T) :
        ReadWriteFlag<T>() {
    internal val _state: MutableStateFlow<T>
    override val state: StateFlow<T>
    override val key: String
    override var value: T
        get() = state.value
        set(value) {
            // The getter returns state, which changes only once this launched edit runs, so
            // reading right after assignment can still yield the old value.
            scope.launch {
                with(Cfg.Flags) { context().flagsStore }.edit {
                    it[prefKey] = value
                    _state.value = value
                }
            }
        }


    init {
        // A key missing from the snapshot falls back to defaultValue, which is called only in that
        // case.
        _state = MutableStateFlow(PreferenceSnapshot.preferences(context).get(prefKey) ?: defaultValue())
        key = prefKey.name
        state = _state.asStateFlow()
    }

    companion object PreferenceSnapshot {

        private var freshUntil: Long = 0
        private val log = Timber.tag("PreferenceSnapshoot")

        /**
         * The weak reference lets the snapshot be collected; once it is cleared, the next call
         * reads the store again even inside the freshness window.
         */
        private var snapshot: WeakReference<Preferences?> = WeakReference(null)

        // A snapshot younger than 100 ms is reused instead of reading the store again.
        private fun preferences(context: () -> Context): Preferences {
            val preferences = snapshot.get()
            if(preferences!=null && freshUntil>now()) return preferences
            return runBlocking {
                val flowBuilder = with(Cfg.Flags) { context().flagsStore }.data
                val loaded = flowBuilder.first()
                freshUntil = now() + 100;
                snapshot = WeakReference(loaded)
                log.w("snapshoot taken")
                loaded
            }
        }
    }

}
