/*
 * Outcomes of the remind-password flow, each a singleton carrying no data.
 */
package com.fendedex.fenix.v1.presentation.password.remind

sealed class RemindPasswordEvent {
    data object Success : RemindPasswordEvent()
    data object Error : RemindPasswordEvent()
}
