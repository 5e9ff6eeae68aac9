/*
 * Maps a contractor offer record from JSON through Gson serialized names, with every field
 * nullable and two flags recomputed on each read.
 */
package pl.lanrator.data.offer

import com.google.gson.annotations.SerializedName

data class OfferOnDemand(
    @SerializedName("Aktualizacja")
    var actualization: ActualizationState?,

    @SerializedName("KontrahentId")
    var contractorId: String?,

    @SerializedName("Nazwa")
    var name: String?,

    @SerializedName("Nip")
    var nip: String?,

    @SerializedName("Skrot")
    var shortcut: String?,

    @SerializedName("SkrotKh")
    var khShortcut: String?,

    @SerializedName("Stan")
    var state: OfferStateEnum?
) {
    /**
     * A null actualization gives false.
     */
    val showInProgress: Boolean
        get() = actualization == ActualizationState.DURING_REFRESH

    /**
     * A null state gives false; only NO_OFFER and OLD give true.
     */
    val showNoCrmOfferBanner: Boolean
        get() = state in listOf(OfferStateEnum.NO_OFFER, OfferStateEnum.OLD)
}
