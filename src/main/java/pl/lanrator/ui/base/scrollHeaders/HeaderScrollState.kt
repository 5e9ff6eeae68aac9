/*
 * The three display states a header can be in, stored per header in headersState.
 */
package pl.lanrator.ui.base.scrollHeaders

enum class HeaderScrollState {
    HIDDEN, EXPANDED, EXPANDED_WITH_GRADIENT
}
