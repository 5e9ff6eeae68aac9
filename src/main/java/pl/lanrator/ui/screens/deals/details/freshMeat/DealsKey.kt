/*
 * Keys identifying which deal action triggered a declaration send.
 */
package pl.lanrator.ui.screens.deals.details.freshMeat

enum class DealsKey {
    SEND_DECLARATION
}
