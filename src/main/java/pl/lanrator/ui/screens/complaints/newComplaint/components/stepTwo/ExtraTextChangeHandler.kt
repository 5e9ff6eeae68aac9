/*
 * Stores typed extra text on the field before notifying its onExtraTextChange.
 */
package pl.lanrator.ui.screens.complaints.newComplaint.components.stepTwo

internal fun extraTextChangeHandler(item: ProductField<Any>): (String) -> Unit = {
    item.textData = it
    item.onExtraTextChange(it)
}
