/*
 * Each source pairs the action and placement strings that the launch event sends.
 */
package pl.lanrator.domain.analitics.events.scanner

enum class ScannerLaunchedSource(val action: String, val placement: String) {
    BOTTOM_BAR("skaner_uruchomienie_menu", "Menu dolne"),
    OFFER("skaner_uruchomienie_oferta", "Oferta"),
    OTHER("skaner_uruchomienie_inne", "Inne")
}
