/*
 * Declares an enum whose only constant is MAIN.
 */
package pl.lanrator.ui.screens.estimatorFresh.details.components

enum class EstimatorFreshHeaders {
    MAIN,
}
