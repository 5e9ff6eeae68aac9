/*
 * Chooses whether dialog buttons sit side by side or stacked.
 */
package pl.lanrator.ui.components.design

enum class HurtAlertDialogButtonAlignment {
	Row,
	Column,
}
