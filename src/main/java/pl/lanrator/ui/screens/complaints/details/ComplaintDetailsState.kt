/*
 * Holds everything the complaint details screen renders as one immutable value: flags, header, the
 * complaint with its documents, corrections, items, appeals and images. Being a data class, it is
 * changed through copy, which yields a new instance.
 */
package pl.lanrator.ui.screens.complaints.details

import androidx.compose.ui.graphics.Color
import pl.lanrator.data.complaints.ComplaintDetails
import pl.lanrator.data.complaints.ComplaintDetailsProduct
import pl.lanrator.data.complaints.ComplaintImages
import pl.lanrator.ui.screens.complaints.details.components.ComplaintAppeal
import pl.lanrator.ui.theme.MainGreen

/**
 * Every field has a default, so ComplaintDetailsState() describes a blank screen with no
 * complaint, empty lists and all flags false.
 */
data class ComplaintDetailsState(
    val showOnlyPartlyOrNotIncluded: Boolean = false,
    val isDownloading: Boolean = false,
    val isLoading: Boolean = false,
    val headerData: HeaderData = HeaderData(),
    val complaint: ComplaintDetails? = null,
    val documents: List<Pair<String, String>> = emptyList(),
    val corrections: List<Pair<String, String>> = emptyList(),
    val allItems: List<ComplaintDetailsProduct> = emptyList(),
    val shownItems: List<ComplaintDetailsProduct> = emptyList(),
    val itemToShowDetails: ComplaintDetailsProduct? = null,
    val appealDetails: ComplaintAppeal? = null,
    val firstAppeal: ComplaintAppeal? = null,
    val secondAppeal: ComplaintAppeal? = null,
    val complaintImages: ComplaintImages? = null,
) {
    /**
     * Defaults to an empty id and MainGreen icon colour.
     */
    data class HeaderData(
        val id: String = "",
        val iconColor: Color = MainGreen,
    )
}
