/*
 * Lists the reasons a discount may be locked. Gson reads each constant from the JSON string that
 * matches its name.
 */
package pl.lanrator.data.basket.api

import com.google.gson.annotations.SerializedName

enum class DiscountLockReason {
    @SerializedName("NoLock")
    NoLock,

    @SerializedName("CreditLocked")
    CreditLocked,

    @SerializedName("OverdueMarketingFee")
    OverdueMarketingFee
}
