/*
 * Carries the outcome of checking a basket against a promotion, as Gson fills it from capitalised
 * JSON keys; every field is nullable, so a key the response lacks stays null.
 */
package pl.lanrator.data.promotions.withBonus.details

import com.google.gson.annotations.SerializedName

/**
 * Values are kept exactly as received; nothing here derives missingValue or missingIndexes from
 * the target and basket fields.
 */
data class PromotionCheck(
    @SerializedName("Active") val active: Boolean?,
    @SerializedName("BasketValue") val basketValue: Double?,
    @SerializedName("Benefit") val benefit: Double?,
    @SerializedName("FulfilledPackage") val fulfilledPackage: Boolean?,
    @SerializedName("MissingIndexes") val missingIndexes: Int?,
    @SerializedName("MissingValue") val missingValue: Double?,
    @SerializedName("OtherPackages") val otherPackages: Int?,
    @SerializedName("OwnedFreebies") val ownedFreebies: Int?,
    @SerializedName("Packages") val packages: Int?,
    @SerializedName("RequiredIndexes") val requiredIndexes: Int?,
    @SerializedName("TargetIndexes") val targetIndexes: Int?,
    @SerializedName("TargetValue") val targetValue: Double?
) {
    /**
     * Writes out all twelve fields in declaration order and prints null for absent ones, giving
     * the same layout a data class produces by default.
     */
    override fun toString(): String {
        return "PromotionCheck(active=$active, basketValue=$basketValue, benefit=$benefit, " +
                "fulfilledPackage=$fulfilledPackage, missingIndexes=$missingIndexes, " +
                "missingValue=$missingValue, otherPackages=$otherPackages, " +
                "ownedFreebies=$ownedFreebies, packages=$packages, requiredIndexes=$requiredIndexes, " +
                "targetIndexes=$targetIndexes, targetValue=$targetValue)"
    }
}
