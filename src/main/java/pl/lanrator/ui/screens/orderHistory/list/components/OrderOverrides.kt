/*
 * Empty abstract base type with no members or abstract methods declared.
 */
package pl.lanrator.ui.screens.orderHistory.list.components

abstract class OrderOverrides
