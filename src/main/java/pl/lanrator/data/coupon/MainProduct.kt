/*
 * Gson-mapped product record with nullable price, tax and unit fields. equals, hashCode and
 * toString are written out by hand over all seven fields. The hash folds the fields in declaration
 * order, so reordering the steps changes hash values but not equality.
 */
package pl.lanrator.data.coupon

import com.google.gson.annotations.SerializedName

data class MainProduct(
        @SerializedName("GrossPrice")
        val grossPrice: Double? = null,
        @SerializedName("Id")
        val id: String?,
        @SerializedName("Name")
        val name: String?,
        @SerializedName("NetPrice")
        val netPrice: Double?,
        @SerializedName("PimUrl")
        val pimUrl: String?,
        @SerializedName("Tax")
        val tax: Int?,
        @SerializedName("Unit")
        val unit: String?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is MainProduct) {
            return false
        }

        if (grossPrice != other.grossPrice) {
            return false
        }
        if (id != other.id) {
            return false
        }
        if (name != other.name) {
            return false
        }
        if (netPrice != other.netPrice) {
            return false
        }
        if (pimUrl != other.pimUrl) {
            return false
        }
        if (tax != other.tax) {
            return false
        }
        if (unit != other.unit) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        // Worked case: if only tax is set, to 23, result stays 0 until the tax step, where it
        // becomes 31*0 + 23 = 23. The unit step then gives 31*23 + 0 = 713.
        var result = grossPrice?.hashCode() ?: 0
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (netPrice?.hashCode() ?: 0)
        result = 31 * result + (pimUrl?.hashCode() ?: 0)
        result = 31 * result + (tax?.hashCode() ?: 0)
        result = 31 * result + (unit?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "MainProduct(grossPrice=$grossPrice, id=$id, name=$name, netPrice=$netPrice, " +
                "pimUrl=$pimUrl, tax=$tax, unit=$unit)"
    }

}
