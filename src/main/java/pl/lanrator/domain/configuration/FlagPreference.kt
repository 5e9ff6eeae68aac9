/*
 * Builds typed read-write flags backed by DataStore preferences and registers them on a
 * FlagContainer. Each builder passes wrapChangesAsNeeded the value class, the raw key and a body
 * that yields a PreferenceFlag, then returns what register gives back. The preference key itself
 * is made from mapKey(key), and scope defaults to GlobalScope.
 */
package pl.lanrator.domain.configuration

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import pl.lanrator.CfgFlagsFlagPreferenceEnum
import pl.lanrator.domain.basket.SwitchUnit

//region simple delegates
fun FlagContainer.flagPreferenceString(
    key: String,
    scope: CoroutineScope = GlobalScope,
    defaultValue: () -> String
): ReadWriteFlag<String> {
    // The PreferenceFlag is created inside a lambda, so it is only built when wrapChangesAsNeeded
    // invokes that body. The Boolean, Int and Long builders follow this same path.
    return register(
        wrapChangesAsNeeded(
            String::class.java,
            key
        ) {
            // The context is passed as a lambda, so it is read each time the flag asks for it
            // rather than captured here.
            PreferenceFlag(
                { context },
                scope,
                String::class.java,
                stringPreferencesKey(mapKey(key)),
                defaultValue
            )
        }
    )
}

fun FlagContainer.flagPreferenceBoolean(
    key: String,
    scope: CoroutineScope = GlobalScope,
    defaultValue: () -> Boolean
): ReadWriteFlag<Boolean> {
    return register(
        wrapChangesAsNeeded(
            Boolean::class.java,
            key
        ) {
            PreferenceFlag(
                { context },
                scope,
                Boolean::class.java,
                booleanPreferencesKey(mapKey(key)),
                defaultValue
            )
        }
    )
}

fun FlagContainer.flagPreferenceInt(
    key: String,
    scope: CoroutineScope = GlobalScope,
    defaultValue: () -> Int
): ReadWriteFlag<Int> {
    return register(
        wrapChangesAsNeeded(
            Int::class.java,
            key
        ) {
            PreferenceFlag(
                { context },
                scope,
                Int::class.java,
                intPreferencesKey(mapKey(key)),
                defaultValue
            )
        }
    )
}

fun FlagContainer.flagPreferenceLong(
    key: String,
    scope: CoroutineScope = GlobalScope,
    defaultValue: () -> Long
): ReadWriteFlag<Long> {
    return register(
        wrapChangesAsNeeded(
            Long::class.java,
            key
        ) {
            PreferenceFlag(
                { context },
                scope,
                Long::class.java,
                longPreferencesKey(mapKey(key)),
                defaultValue
            )
        }
    )
}

fun FlagContainer.flagPreferenceStringSet(
    key: String,
    scope: CoroutineScope = GlobalScope,
    defaultValue: () -> Set<String>
): ReadWriteFlag<Set<String>> {
    // Set::class.java is a raw Class<Set<*>>, so the string-set key is cast to
    // Preferences.Key<Set<*>> to match that class.
    val flagFactory = {
        PreferenceFlag(
            { context },
            scope,
            Set::class.java,
            stringSetPreferencesKey(mapKey(key)) as Preferences.Key<Set<*>>,
            defaultValue
        )
    }
    // The wrapped flag comes back typed by the raw Set class, so it is cast unchecked to
    // ReadWriteFlag<Set<String>>. Element types are never checked at runtime.
    val flag: ReadWriteFlag<Set<String>> =
        wrapChangesAsNeeded(Set::class.java, key, body = flagFactory) as ReadWriteFlag<Set<String>>
    return register(flag)
}
/**
 * The enum is stored by its name as a string preference; a stored name that no longer matches a
 * constant reads as the default.
 */
fun FlagContainer.flagPreferenceEnum(
    key: String,
    scope: CoroutineScope = GlobalScope,
    defaultValue: () -> SwitchUnit
): ReadWriteFlag<SwitchUnit> {
    // Here the body is a CfgFlagsFlagPreferenceEnum instance, constructed now from the scope, this
    // container, the key and the default, rather than an inline lambda.
    return register(
        wrapChangesAsNeeded(
            SwitchUnit::class.java,
            key,
            body = CfgFlagsFlagPreferenceEnum(scope, this, key, defaultValue)
        )
    )
}
//endregion
