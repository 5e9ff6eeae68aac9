/*
 * Holds credit limit data read by Gson from keys set with @SerializedName. Every field has a
 * default, so a key missing from the JSON leaves null, or 0 for autoIncrement. Serializable lets
 * an instance be passed as one whole value.
 */
package pl.lanrator.data.finance

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * On read, Gson accepts either the blockade key or its alternate. On write it uses only the value
 * key.
 */
data class CreditLimits(
    val autoIncrement: Int = 0,
    @SerializedName("TotalLimit") val totalLimit: Double? = null,
    @SerializedName("AvailableLimit") val availableLimit: Double? = null,
    @SerializedName("BlockingAmount") val blockingAmount: Double? = null,
    @SerializedName("LimitDetails") val limitDetails: LimitDetails? = null,
    @SerializedName("NextPayment") val nextPayment: NextPayment? = null,
    @SerializedName("IncreasedLimitAppliesUntil") val increasedLimitAppliesUntil: Long? = null,
    @SerializedName(value = "Blocade", alternate = ["Blockade"]) val blockade: Blockade? = null,
    @SerializedName("OverduePaymentsSummary") val overduePaymentsSummary: OverduePaymentsSummary? = null,
    @SerializedName("HasAnyDocumentInHistory") val hasAnyDocumentInHistory: Boolean? = null,
) : Serializable
