/*
 * Each instance captures a receiver and an argument when it is built and checks their types only
 * when invoked, casting them together with the passed value to the types the chosen handler takes,
 * so a mismatch throws ClassCastException at call time.
 */
package pl.lanrator.ui.screens.complaints.details

import android.content.Context
import kotlin.jvm.internal.Ref
import pl.lanrator.data.complaints.ComplaintDetails
import pl.lanrator.ui.screens.complaints.details.components.ComplaintDownloadPhotos

// Shared one-argument callback; kind 0 downloads photos, any other kind applies a fetched complaint.
class ComplaintDetailsCallback(
    val receiver: Any?,
    val argument: Any?,
    val kind: Int,
) : (Any?) -> Any? {

    /**
     * The handler's result is returned unchanged as Any?.
     */
    override fun invoke(value: Any?): Any? = when (kind) {
        // Kind 0 expects a ComplaintDetailsViewModel receiver, a Context argument and a
        // ComplaintDownloadPhotos value.
        0 -> ComplaintDetailsScreenContent3.onDownloadPhotos(
            receiver as ComplaintDetailsViewModel,
            argument as Context,
            value as ComplaintDownloadPhotos,
        )
        else -> ComplaintDetailsViewModelFetchComplaint1.applyFetchedComplaint(
            receiver as ComplaintDetails,
            argument as Ref.ObjectRef<*>,
            value as ComplaintDetailsState,
        )
    }
}
