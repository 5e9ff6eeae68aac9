/*
 * Pairs a scanner history entry with its offer, which may be absent.
 */
package pl.lanrator.domain.database.query

import pl.lanrator.data.offer.Offer
import pl.lanrator.data.scanner.ScannerHistory

data class ScannerHistoryAndOffer(

    val item: ScannerHistory,
    val offer: Offer?
)
