/*
 * Names four checkbox sources: Icon, Title, Extra and Body, in that order.
 */
package com.fendedex.fenix.v2.presentation.base

enum class FenixCheckboxSource {
    Icon,
    Title,
    Extra,
    Body
}
