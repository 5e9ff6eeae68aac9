/*
 * Loads a bundled JSON array of countries from a raw resource into a CountryList of Country
 * objects (name, ISO code, dial code) and caches it in this singleton, so later calls skip the
 * resource read. getCountries reads the text through getJsonFromRaw, parses each element
 * separately and returns the shared list. CountryList adds a case-insensitive lookup of a
 * country's position by ISO code.
 */
package com.fendedex.fenix.v2.presentation.components.phoneInput

import android.content.Context

import com.fendedex.fenix.R

import java.io.IOException
import java.io.InputStream
import java.nio.charset.Charset
import java.util.ArrayList
import java.util.Locale

import net.rimoto.intlphoneinput.Country

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

object FenixCountriesFetcher {
    private var mCountries: CountryList? = null

    /**
     * Reads the whole raw resource into a UTF-8 string, sizing the buffer from available(), and
     * returns null if an IOException occurs.
     */
    private fun getJsonFromRaw(context: Context, id: Int): String? {
        return try {
            val resources = context.resources
            val inputStream: InputStream = resources.openRawResource(id)
            val size = inputStream.available()
            val buffer = ByteArray(size)
            inputStream.read(buffer)
            inputStream.close()
            val charset = Charset.forName("UTF-8")
            return String(buffer, charset)
        } catch (ex: IOException) {
            ex.printStackTrace()
            null
        }
    }

    fun getCountries(context: Context): CountryList? {
        if (mCountries != null) {
            return mCountries
        }
        // The list is cached before parsing starts, so if the JSON fails to parse, the empty or
        // partial list is kept and returned on every later call.
        mCountries = CountryList()
        try {
            val jsonArray = JSONArray(getJsonFromRaw(context, R.raw.countries)!!)
            for (i in 0 until jsonArray.length()) {
                // A per-entry try means an element missing "name", "iso2" or "dialCode" (or
                // holding the wrong type) is skipped, and the remaining countries still load.
                try {
                    val objCountry: JSONObject = jsonArray.get(i) as JSONObject
                    mCountries?.add(
                        Country(
                            objCountry.getString("name"),
                            objCountry.getString("iso2"),
                            objCountry.getInt("dialCode")
                        )
                    )
                } catch (ex: JSONException) {
                    ex.printStackTrace()
                }
            }
        } catch (ex: JSONException) {
            ex.printStackTrace()
        }
        return mCountries
    }

    class CountryList : ArrayList<Country>() {
        /**
         * Upper-cases both codes in the default locale, so "us" matches "US". Returns the first
         * matching index, or -1 when nothing matches or the list is empty.
         */
        fun indexOfIso(iso: String): Int {
            for (i in 0 until size) {
                try {
                    val entryIso = get(i)?.iso?.uppercase(Locale.getDefault())
                    val wantedIso = iso.uppercase(Locale.getDefault())
                    if (entryIso == wantedIso) {
                        return i
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            return -1
        }
    }
}
