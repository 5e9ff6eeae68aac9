/*
 * Event type with one case, signalling that the remind step succeeded.
 */
package com.fendedex.fenix.v2.presentation.screen.password.remind.enterData

internal sealed class RemindPasswordEvent {
    data object Success : RemindPasswordEvent()
}
