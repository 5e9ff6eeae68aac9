/*
 * Maps each photo download choice to its apiEplAttachmentType number, with All sent as 0.
 */
package pl.lanrator.ui.screens.complaints.details.components

enum class ComplaintDownloadPhotos(val apiEplAttachmentType: Int) {
    Original(1),
    FirstAppeal(2),
    SecondAppeal(3),
    All(0)
}
