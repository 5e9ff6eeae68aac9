/*
 * Reads and writes boolean flags in the app's default shared preferences, fetching that store
 * again from the given context on every call.
 */
package com.fendedex.fenix.v1.domain

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager

internal class SharedPrefs {
    private fun getSharedPrefs(context: Context): SharedPreferences {
        return PreferenceManager.getDefaultSharedPreferences(context)
    }
    fun getSharedBoolean(context: Context, const: String, defaultValue: Boolean): Boolean {
        return getSharedPrefs(context).getBoolean(const, defaultValue)
    }
    fun putSharedBoolean(context: Context, const: String, newValue: Boolean) {
        // commit() writes synchronously, so a read made right after sees the new value; its
        // success result is discarded.
        getSharedPrefs(context).edit().putBoolean(const, newValue).commit()
    }
}
