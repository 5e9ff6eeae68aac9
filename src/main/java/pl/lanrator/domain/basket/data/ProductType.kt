/*
 * Product categories, each carrying an id string and a Gson serialized name that differ from each
 * other and from the constant name.
 */
package pl.lanrator.domain.basket.data

import com.google.gson.annotations.SerializedName

enum class ProductType(val id: String) {
    @SerializedName("SalesRepSamplingBonus")
    SALES_REP_GRATIS("SalesRepGratis"),

    @SerializedName("Product")
    NORMAL_PRODUCT("NormalProduct"),

    @SerializedName("Star")
    STAR("InvalidId");

    companion object {
        /**
         * Only an explicit true selects SALES_REP_GRATIS; both false and null give NORMAL_PRODUCT.
         */
        fun from(
            isSalesRepSamplingBonus: Boolean?
        ) =
            if (isSalesRepSamplingBonus == true) SALES_REP_GRATIS else NORMAL_PRODUCT
    }
}
