/*
 * Maps the unit codes in JSON to enum constants through Gson.
 */
package pl.lanrator.data.deals

import com.google.gson.annotations.SerializedName

import pl.lanrator.R

/**
 * textValue holds a string resource id for the unit's label, not the text itself.
 */
enum class MeasureUnit(val textValue: Int) {
    @SerializedName(value = "OPA")
    Package(R.string.estimator_fresh_test_unit_of_measure),
    @SerializedName(value = "SZT")
    Piece(R.string.measure_unit_szt),
    @SerializedName(value = "KG")
    Kilogram(R.string.measure_unit_kg)
}
