/*
 * Limits contact rows to three abstract kinds, business unit, contact and department, which the
 * adapter maps to its view types.
 */
package com.fendedex.fenix.v1.presentation.contact.adapter.model

sealed class Item {
    abstract class BusinessUnit : Item()

    abstract class Contact : Item()

    abstract class Department : Item()
}
