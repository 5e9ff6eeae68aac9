/*
 * Lists the two kinds of client budget: per contractor or per NIP.
 */
package pl.lanrator.ui.screens.clientBudget.components

enum class ClientBudgetType {
    FOR_CONTRACTOR,
    PER_NIP,
}
