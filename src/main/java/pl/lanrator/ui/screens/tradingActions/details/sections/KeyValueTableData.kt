/*
 * Holds one key and value pair of text, compared and copied field by field.
 */
package pl.lanrator.ui.screens.tradingActions.details.sections

data class KeyValueTableData(
    val key: String,
    val value: String
)
