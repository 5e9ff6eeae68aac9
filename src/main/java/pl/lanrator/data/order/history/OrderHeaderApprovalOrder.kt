package pl.lanrator.data.order.history

import com.google.gson.annotations.SerializedName

/**
 * The flags are nullable, so null means absent rather than false.
 */
data class OrderHeaderApprovalOrder(
    @SerializedName("CanEdit")
    var canEdit: Boolean? = null,

    @SerializedName("LockEdit")
    var lockEdit: Boolean? = null,

    @SerializedName("IsZeroOrder")
    var isZeroOrder: Boolean? = null
)
