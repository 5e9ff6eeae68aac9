/*
 * Names the single shipping condition the JSON can carry.
 */
package pl.lanrator.data.complaints

import com.google.gson.annotations.SerializedName

enum class ComplaintShippingCondition {
    @SerializedName("CentralWarehouse")
    CENTRAL_WAREHOUSE
}
