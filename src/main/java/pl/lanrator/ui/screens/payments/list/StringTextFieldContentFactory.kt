/*
 * Supplies a new FilterTextFieldContent for string text fields, built with no arguments, on each
 * call.
 */
package pl.lanrator.ui.screens.payments.list

import pl.lanrator.ui.components.filters.modules.textField.FilterTextFieldContent

internal object StringTextFieldContentFactory : () -> FilterTextFieldContent<String> by { FilterTextFieldContent() }
