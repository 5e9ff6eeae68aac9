/*
 * Enumerates promotion detail states, each bound to its JSON string.
 */
package pl.lanrator.data.promotions.details

import com.google.gson.annotations.SerializedName

/**
 * A string matching none of these is read as null.
 */
enum class PromotionDetailsState {
    @SerializedName("Applied")
    APPLIED,
    @SerializedName("NotApplied")
    NOT_APPLIED,
    @SerializedName("FulfilledNotApplied")
    FULFILLED_NOT_APPLIED,
    @SerializedName("ConditionsFulfilledBenefitsNotAdded")
    CONDITIONS_FULFILLED_BENEFITS_NOT_ADDED;
}
