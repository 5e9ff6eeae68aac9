/*
 * Names three modes for a promotion packet's add and delete buttons.
 */
package pl.lanrator.ui.screens.promotions.components.details.packetSettings

enum class PromotionPacketAddOrDeleteButtonsSettings { NoButtons, AvailableButtons, AvailableButtonsWithLimit }
