/*
 * One scanner history record; its timestamp defaults to the current UTC epoch when the record is
 * created.
 */
package pl.lanrator.data.scanner

import pl.lanrator.ui.base.nowUtcEpoch

data class ScannerHistory(
    val timestamp: Long = nowUtcEpoch(),
    val owner: String = "",
    val wareId: String = "",
    val weighted: String = "",
    val basketTypeId: String = ""
)
