/*
 * Gson model of a discount lock answer: a lock flag plus its reason, read from the DiscountLock
 * and DiscountLockReason keys.
 */
package pl.lanrator.data.basket.api

import com.google.gson.annotations.SerializedName

data class DiscountLockResponse(@SerializedName("DiscountLock")
                                val discountLock: Boolean,

                                @SerializedName("DiscountLockReason")
                                val discountLockReason: DiscountLockReason)
