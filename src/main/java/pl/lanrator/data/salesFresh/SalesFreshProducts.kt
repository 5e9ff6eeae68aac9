/*
 * Enum of fresh product types, each with a string resource for its label and a display color.
 */
package pl.lanrator.data.salesFresh

import androidx.compose.ui.graphics.Color
import com.google.gson.annotations.SerializedName
import pl.lanrator.R

enum class SalesFreshProducts(
        val productName: Int,
        val color: Color
){
        @SerializedName("M")
        MEAT(
                R.string.sales_fresh_type_meat, Color(0xffb02053)),
        @SerializedName("WiO")
        VEGETABLES_FRUITS(
                R.string.sales_fresh_type_vegetables_fruits, Color(0xffe56b1e)),
        @SerializedName("WL")
        COLD_CUTS(
                R.string.sales_fresh_type_cold_cuts, Color(0xffe39fb7)),
        @SerializedName("WP")
        PACKAGED_COLD_CUTS(
                R.string.sales_fresh_type_packaged_cold_cuts, Color(0xff00813d)),
        @SerializedName("R")
        FISH(
                R.string.sales_fresh_type_fish, Color(0xff0176cb));
}
