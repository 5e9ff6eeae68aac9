package pl.lanrator.data.basket

import com.google.gson.annotations.SerializedName
import pl.lanrator.data.offer.Offer

/**
 * Gson fills only the annotated fields; offer and both prices carry no names, so they keep
 * constructor defaults only when built in code, not from JSON.
 */
data class CheckCartProductConflicts(
    @SerializedName("ProductId") val productId: String? = null,
    @SerializedName("Conflict") val errorMsg: String? = null,
    @SerializedName("Description") val errorDesc: String? = null,
    @SerializedName("ProductConflictType") val productConflictType: CheckCartRestrictionReason? = null,

    /** Prices default to the ones of the given offer, or 0.0 when it has none. **/
    val offer: Offer? = null,
    val netPrice: Double = offer?.netPrice ?: 0.0,
    val grossPrice: Double = offer?.grossPrice ?: 0.0
)
