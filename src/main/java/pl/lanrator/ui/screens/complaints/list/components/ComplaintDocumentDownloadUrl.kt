/*
 * Holds a nullable document URL together with a priority flag.
 */
package pl.lanrator.ui.screens.complaints.list.components

data class ComplaintDocumentDownloadUrl(
    val url: String?,
    val hasPriority: Boolean
)
