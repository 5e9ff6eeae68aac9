/*
 * Maps each dialog to whether it is currently shown.
 */
package pl.lanrator.ui.screens.salesChannel

data class SalesChannelState(val dialogVisible: Map<DialogPreview, Boolean> = hashMapOf())
