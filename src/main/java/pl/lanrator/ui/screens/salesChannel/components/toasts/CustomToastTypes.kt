/*
 * Declares an empty sealed base type for toast kinds, with no subclasses.
 */
package pl.lanrator.ui.screens.salesChannel.components.toasts

sealed class CustomToastTypes {}
