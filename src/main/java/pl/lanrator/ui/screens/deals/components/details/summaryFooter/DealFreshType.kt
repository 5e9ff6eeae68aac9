/*
 * Kind of fresh produce a deal covers; only the fulfilled footers use it.
 */
package pl.lanrator.ui.screens.deals.components.details.summaryFooter

enum class DealFreshType { MEAL, FRUIT }
