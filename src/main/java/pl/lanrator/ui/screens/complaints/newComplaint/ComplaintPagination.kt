/*
 * Holds a page size and count of items to skip, defaulting to 30 and 0.
 */
package pl.lanrator.ui.screens.complaints.newComplaint

data class ComplaintPagination(
    val size: Int = 30,
    val skip: Int = 0,
) {
    override fun toString(): String = "ComplaintPagination(size=" + size + ", " + "skip=" + skip + ")"
}
