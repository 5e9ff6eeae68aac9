/*
 * Lists delivery statuses; Gson reads each from the same name string that statusName keeps for
 * display.
 */
package pl.lanrator.data.delivery

import com.google.gson.annotations.SerializedName

enum class DeliveryEtaStatusType(val statusName: String) {
    @SerializedName("Planowany")        PLANNING("Planowany"),
    @SerializedName("W przygotowaniu")  IN_PREPARATION("W przygotowaniu"),
    @SerializedName("W drodze")         ON_THE_WAY("W drodze"),
    @SerializedName("Do odbioru")       READY_FOR_COLLECTION("Do odbioru");

    /**
     * True only for PLANNING and IN_PREPARATION; ON_THE_WAY and READY_FOR_COLLECTION give false.
     */
    fun isPlanning(): Boolean = listOf(PLANNING, IN_PREPARATION).contains(this)
}
