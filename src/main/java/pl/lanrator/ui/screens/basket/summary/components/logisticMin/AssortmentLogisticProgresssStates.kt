/*
 * Five progress states, each selecting one example in LogisticMinBottomSheet.
 */
package pl.lanrator.ui.screens.basket.summary.components.logisticMin

enum class AssortmentLogisticProgresssStates{
    REACHED,
    REACHED_NOT_SENT,
    REACHED_WITH_ORDERED,
    TO_BE_REACHED,
    TO_BE_REACHED_WITH_ORDERED,
}
