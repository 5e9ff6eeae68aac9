/*
 * Lists the complaint statuses read from JSON, each with the string resource shown as its name.
 */
package pl.lanrator.data.complaints

import androidx.annotation.StringRes
import com.google.gson.annotations.SerializedName
import pl.lanrator.R

enum class ComplaintStatus(@param:StringRes val statusName: Int) {
    /**
     * The JSON spelling "Submited" must stay as written, or that status will no longer match.
     */
    @SerializedName("Submited")
    SUBMITED(R.string.complaints_status_submited),
    @SerializedName("InProgress")
    IN_PROGRESS(R.string.complaints_status_in_progress),
    @SerializedName("Completed")
    COMPLETED(R.string.complaints_status_completed),
    @SerializedName("Undefined")
    UNDEFINED(R.string.complaints_status_undefined)
}
