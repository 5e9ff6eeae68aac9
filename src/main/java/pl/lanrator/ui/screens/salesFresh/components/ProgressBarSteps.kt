/*
 * Groups a Double actual progress with two Int progress bar steps.
 */
package pl.lanrator.ui.screens.salesFresh.components

data class ProgressBarSteps(
    val actualProgress: Double,
    val progressBarStepOne: Int,
    val progressBarStepTwo: Int
)
