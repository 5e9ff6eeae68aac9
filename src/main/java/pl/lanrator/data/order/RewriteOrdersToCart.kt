/*
 * Lists the four ways an order's positions can be rewritten into the basket, each with a numeric
 * id and an option label resource.
 */
package pl.lanrator.data.order

import androidx.annotation.StringRes
import com.google.gson.annotations.SerializedName
import pl.lanrator.R
import pl.lanrator.ui.base.toStringAsSerializedName

enum class RewriteOrdersToCart(val id : Long?=null, @StringRes val optionName : Int) {
    /**
     * Gson writes the numeric string and accepts either it or the alternate word when reading.
     */
    @SerializedName(value = "1", alternate = ["Add"])
    ADD(1L, R.string.add_all_positions_to_basket),

    @SerializedName(value = "2", alternate = ["Replace"])
    REPLACE(2L,R.string.replace_all_positions_in_basket),

    @SerializedName("3", alternate = ["AddShortages"])
    ADD_SHORTAGES(3L, R.string.add_shortages_positions_to_basket),

    @SerializedName("4", alternate = ["ReplaceShortages"])
    REPLACE_SHORTAGES(4L, R.string.replace_shortages_positions_in_basket);

    override fun toString(): String {
        return this.toStringAsSerializedName
    }
}
