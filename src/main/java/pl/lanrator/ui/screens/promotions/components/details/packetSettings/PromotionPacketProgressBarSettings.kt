/*
 * Three progress bar modes built on buying a minimum, multiples and limits.
 */
package pl.lanrator.ui.screens.promotions.components.details.packetSettings

enum class PromotionPacketProgressBarSettings { BuyMinimum, BuyMinimumAndMultiple, BuyMinimumAndMultipleWithLimit }
