/*
 * Carries an offer's optional packaging, weight and shelf-size values, all defaulting to null;
 * isEmpty reports whether any is set.
 */
package pl.lanrator.data.offer

import com.google.gson.Gson

class OfferDetailsLogisticalData(
        val containerSize : String? = null,
        val measureUnit : String? = null,
        val collectivePackaging : String? = null,
        val typeOfCollectivePackaging : String? = null,
        val palletUnit : Int? = null,
        val layerUnits : Int? = null,
        val palletPackage : Int? = null,
        val layerPackages : Int? = null,
        val netWeight : String? = null,
        val grossWeight : String? = null,
        val palletWeight : String? = null,
        val netContent : String? = null,
        val grossContent : String? = null,
        val unitContent : String? = null,
        val dimension : String? = null,
        val requiredShelfHeight : String? = null,
        val requiredShelfWidth : String? = null,
        val requiredShelfDepth : String? = null,
        val recyclingInformation : String? = null
) {

        /**
         * Round-trips through Gson, whose default settings drop null fields, so the map is empty
         * only when every field is null; a zero or an empty string still counts as set.
         */
        fun isEmpty(): Boolean {
                val s = Gson().toJson(this)
                return Gson().fromJson(s, Map::class.java).isEmpty()
        }

}
