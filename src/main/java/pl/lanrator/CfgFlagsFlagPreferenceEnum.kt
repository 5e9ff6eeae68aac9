package pl.lanrator

import androidx.datastore.preferences.core.stringPreferencesKey

import kotlinx.coroutines.CoroutineScope

import pl.lanrator.domain.basket.SwitchUnit
import pl.lanrator.domain.configuration.FlagContainer
import pl.lanrator.domain.configuration.MapValueFlag
import pl.lanrator.domain.configuration.PreferenceFlag
import pl.lanrator.domain.configuration.ReadWriteFlag

/**
 * Builds a ReadWriteFlag<SwitchUnit> lazily on each invoke, storing the enum by its name as a
 * string preference under the container-mapped key.
 */
internal class CfgFlagsFlagPreferenceEnum(
    private val scope: CoroutineScope,
    private val container: FlagContainer,
    private val key: String,
    private val defaultValue: () -> SwitchUnit
) : () -> ReadWriteFlag<SwitchUnit> {
    override fun invoke(): ReadWriteFlag<SwitchUnit> {
        // Context and default are passed as lambdas, so neither is read until the flag needs them.
        val flag = PreferenceFlag(
            { container.context },
            scope,
            String::class.java, stringPreferencesKey(container.mapKey(key)),
            { defaultValue().name })
        // Maps the stored name back to a SwitchUnit, falling back to the default value.
        val fromName = { saved: String ->
            SwitchUnit::class.java.enumConstants!!.find { it.name == saved } ?: defaultValue()
        }
        // Writes store it.name, the inverse of fromName, so a value round-trips only while its enum
        // constant keeps the same name.
        return MapValueFlag(SwitchUnit::class.java, key, flag, fromName) { it.name }
    }
}
