/*
 * Loads the country list from a raw JSON resource on the first call and keeps it in a static
 * field, so later calls return that same list without reading the resource again. Each array
 * element becomes a Country built from its "name", "iso2" and "dialCode" keys. An element that
 * throws JSONException is logged and skipped, and the others are still added. CountryList adds a
 * case-insensitive lookup by ISO code.
 */
package com.fendedex.fenix.v1.presentation.dataCompletionForm;

import android.content.Context;

import com.fendedex.fenix.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import net.rimoto.intlphoneinput.Country;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class FenixCountriesFetcher {
    private static CountryList mCountries;

    public static CountryList getCountries(Context context) {
        JSONArray jsonArray;
        CountryList countryList = mCountries;
        if (countryList != null) {
            return countryList;
        }
        // The cache is assigned before parsing. If the resource fails to parse, the empty list
        // stays cached and every later call returns it without retrying.
        mCountries = new CountryList();
        try {
            jsonArray = new JSONArray(getJsonFromRaw(context, R.raw.countries));
        } catch (JSONException e) {
            e.printStackTrace();
            jsonArray = null;
        }
        if (jsonArray != null) {
            int i = 0;
            while (i < jsonArray.length()) {
                try {
                    JSONObject jsonObject = (JSONObject) jsonArray.get(i);
                    // A missing key or a non-integer "dialCode" throws JSONException. Only that
                    // element is then dropped.
                    mCountries.add(new Country(jsonObject.getString("name"), jsonObject.getString("iso2"), jsonObject.getInt("dialCode")));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                i++;
            }
        }
        return mCountries;
    }

    private static String getJsonFromRaw(Context context, int id) {
        try {
            InputStream stream = context.getResources().openRawResource(id);
            // The buffer is sized from available() and filled by a single read(). The whole
            // resource is expected to arrive in that one call.
            byte[] bytes = new byte[stream.available()];
            stream.read(bytes);
            stream.close();
            return new String(bytes, "UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static class CountryList extends ArrayList<Country> {
        /**
         * Returns the position of the first country whose ISO code matches, or -1. Both sides are
         * upper-cased, so "pl" matches "PL". A null argument makes every comparison throw; each of
         * those is caught and logged, and the method returns -1.
         */
        public int indexOfIso(String iso) {
            for (int i = 0; i < size(); i++) {
                try {
                    if (get(i).getIso().toUpperCase().equals(iso.toUpperCase())) {
                        return i;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return -1;
        }
    }
}
