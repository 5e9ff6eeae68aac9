/*
 * A typed variant that accepts only nullable Long selections for the same setSelected call.
 */
package pl.lanrator.ui.screens.complaints.newComplaint.components.stepTwo

internal fun setSelectedLongAction(item: ProductField<Any>): (Long?) -> Unit = { item.setSelected(it) }
