/*
 * The kinds of product field input, from dropdowns and search boxes to empty spacers.
 */
package pl.lanrator.ui.screens.complaints.newComplaint.components.stepTwo

enum class ProductFieldType {
    DropDown,
    SearchEdit,
    SearchEditDropDown,
    CalendarContent,
    PhotoField,
    EmptySpace
}
