/*
 * Base for groups of flags that share one Preferences DataStore. The store is named by
 * flagStoreName or the runtime subclass's simple name. mapKey fills user-specific placeholders
 * from the injected UserService. The companion's hasChanges tells whether a key holds any such
 * placeholder. register records each flag in the registered list.
 */
package pl.lanrator.domain.configuration

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import pl.lanrator.domain.user.UserService

abstract class FlagContainer(flagStoreName: String? = null) : HashMap<String, Any>(), KoinComponent {
    /**
     * When flagStoreName is null, each subclass gets its own store, named after its simple class
     * name.
     */
    val Context.flagsStore: DataStore<Preferences> by preferencesDataStore(name = flagStoreName ?: this::class.java.simpleName)
    val context: Context by inject()

    var registered: List<ReadWriteFlag<Any>> = emptyList()

    // Replaces the user-specific placeholders in the key with the current user's values
    fun mapKey(key: String): String {
        var mapped = key
        if (mapped.contains("[loginHash]")) {
            // For example, "x.[loginHash]" becomes "x.lh" followed by the hashed login.
            mapped = mapped.replace("[loginHash]", "lh${userService.loginHashed}")
        }
        if (mapped.contains("[contractorId]")) {
            mapped = mapped.replace("[contractorId]", "ci${userService.contractorId}")
        }
        if (mapped.contains("[bu]")) {
            // With no active session, this placeholder becomes just "b".
            mapped = mapped.replace("[bu]", "b${userService.session.value?.businessUnit ?: ""}")
        }
        return if (mapped.contains("[ownerId]")) mapped.replace("[ownerId]", "oi${userService.ownerId}") else mapped
    }

    private val userService: UserService by inject()

    companion object {
        // This checks the same four placeholders that mapKey replaces.
        fun hasChanges(key: String): Boolean {
            return listOf(
                "[loginHash]",
                "[contractorId]",
                "[bu]",
                "[ownerId]",
            ).any { key.contains(it) }
        }
    }

}

fun <T, Y : ReadWriteFlag<T>> FlagContainer.register(flag: Y): Y {
    // += builds a new list each time. Returning the flag unchanged lets a registration be used
    // inline in a property declaration.
    registered += flag as ReadWriteFlag<Any>
    return flag
}
