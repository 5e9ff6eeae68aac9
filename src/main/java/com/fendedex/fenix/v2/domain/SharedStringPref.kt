/*
 * Property delegate that keeps a FenixIdentifiers string property in a private SharedPreferences
 * file under a fixed key, going to the preferences on every read and write with no local cache.
 */
package com.fendedex.fenix.v2.domain

import android.content.Context
import com.fendedex.fenix.v2.Fenix
import com.fendedex.fenix.v2.domain.ids.FenixIdentifiers
import kotlin.reflect.KProperty

internal class SharedStringPref(
    private val file: String,
    private val name: String,
    private val defaultValue: String?
) {

    private val context: Context
        get() = Fenix.applicationContext

    operator fun getValue(
        fenixIdentifiers: FenixIdentifiers,
        property: KProperty<*>
    ): String? = context.getSharedPreferences(file, Context.MODE_PRIVATE).getString(name, defaultValue)

    /**
     * apply() updates memory at once and writes to disk later; assigning null removes the key, so
     * later reads return defaultValue.
     */
    operator fun setValue(
        fenixIdentifiers: FenixIdentifiers,
        property: KProperty<*>,
        value: String?
    ) = context.getSharedPreferences(file, Context.MODE_PRIVATE).edit().putString(name, value).apply()
}
