/*
 * Holds a set of suspend function values, each with a default, so a caller passes only the hooks
 * it needs as named arguments and leaves the rest untouched.
 */
package com.fendedex.fenix.v2

import android.os.Bundle
import com.fendedex.fenix.v1.data.model.user.FenixLoginDataImport
import com.fendedex.fenix.v1.data.model.user.FenixTokenExchangeImport
import com.fendedex.fenix.v2.data.models.FenixErrorContext
import com.fendedex.fenix.v2.data.models.login.FenixAction
import com.fendedex.fenix.v2.data.models.login.SessionExpiredReason
import com.fendedex.fenix.v2.data.session.FenixAuthState

/**
 * Every default is inert: the Unit-returning hooks do nothing, afterLogin returns the state it
 * receives unchanged, and isActionAllowed and checkValidVersion return true, so an unset hook
 * neither alters a state nor refuses anything. Because this is a data class, copy can replace a
 * single hook and keep all the others.
 */
data class FenixEvents(
    val onFenixResult: suspend (FenixAuthState) -> Unit = {},
    val sessionExpired: suspend (SessionExpiredReason) -> Unit = {},
    val afterLogin: suspend (FenixAuthState) -> FenixAuthState = { it },
    val isActionAllowed: suspend (action: FenixAction) -> Boolean = { true },
    val importLegacyLogin: suspend (FenixLoginDataImport) -> Unit = {},
    val importTokenExchange: suspend (FenixTokenExchangeImport) -> Unit = {},
    val clearLegacyLogin: suspend () -> Unit = {},
    val clearTokenExchange: suspend () -> Unit = {},
    val changePasswordSuccessCallback: suspend (bundle: Bundle?) -> Unit = {},
    val registerCallback: suspend () -> Unit = {},
    val onErrorViewShown: suspend (context: FenixErrorContext) -> Unit = { _ -> },
    val saveDownloadReport: suspend () -> Unit = {},
    val checkValidVersion: suspend () -> Boolean = { true },
)
