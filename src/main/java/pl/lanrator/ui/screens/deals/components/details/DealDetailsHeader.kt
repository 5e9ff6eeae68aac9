/*
 * Enum with the single value MAIN, for deal details headers.
 */
package pl.lanrator.ui.screens.deals.components.details

enum class DealDetailsHeader {
    MAIN
}
