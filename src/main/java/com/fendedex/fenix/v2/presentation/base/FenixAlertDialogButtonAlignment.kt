/*
 * Enumerates two button layout choices for a dialog, Row and Column.
 */
package com.fendedex.fenix.v2.presentation.base

enum class FenixAlertDialogButtonAlignment {
    Row,
    Column,
}
