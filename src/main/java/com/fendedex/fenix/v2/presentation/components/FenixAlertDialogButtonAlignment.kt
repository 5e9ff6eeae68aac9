/*
 * Two-value choice, Row or Column, for placing alert dialog buttons.
 */
package com.fendedex.fenix.v2.presentation.components

enum class FenixAlertDialogButtonAlignment {
    Row,
    Column,
}
