/*
 * Closed set of change-password events; Changed is the only case and carries no data.
 */
package com.fendedex.fenix.v1.presentation.password.change

sealed class ChangePasswordEvent {

    object Changed : ChangePasswordEvent()
}
