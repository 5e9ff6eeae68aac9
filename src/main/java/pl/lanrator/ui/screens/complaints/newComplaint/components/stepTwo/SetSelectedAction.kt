/*
 * Passes any selected value, including null, straight to the field's setSelected.
 */
package pl.lanrator.ui.screens.complaints.newComplaint.components.stepTwo

internal fun setSelectedAction(item: ProductField<Any>): (Any?) -> Unit = { item.setSelected(it) }
