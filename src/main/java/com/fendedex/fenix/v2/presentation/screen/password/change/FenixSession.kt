/*
 * Pairs a session type with a count, with generated equality and copy.
 */
package com.fendedex.fenix.v2.presentation.screen.password.change

import com.fendedex.fenix.v2.presentation.screen.password.change.components.FenixSessionType

data class FenixSession(
    val fenixSessionType: FenixSessionType,
    val count: Int
)
