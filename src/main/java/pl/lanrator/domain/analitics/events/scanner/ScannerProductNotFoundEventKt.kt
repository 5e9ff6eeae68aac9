/*
 * Looks up the analytics service in global Koin and reports the not-found event for the given EAN
 * code.
 */
@file:JvmName("ScannerProductNotFoundEventKt")

package pl.lanrator.domain.analitics.events.scanner

import pl.lanrator.domain.analitics.AnaliticsService
import pl.lanrator.domain.globalKoin

fun reportScannerProductNotFound(eanCode: String) {
    globalKoin.get<AnaliticsService>().report {
        ScannerProductNotFoundEvent(eanCode)
    }
}
