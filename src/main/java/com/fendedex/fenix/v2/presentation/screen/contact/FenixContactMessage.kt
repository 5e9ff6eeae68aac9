/*
 * Five fixed message kinds covering blocked accounts and lost application access.
 */
package com.fendedex.fenix.v2.presentation.screen.contact

enum class FenixContactMessage {
    AccountBlockedByApi,
    AccountBlockedNoMoreRetry,
    AccountBlockedLimitReached,
    ApplicationAccessLost,
    ApplicationAccessLostLoginRefresh,
}
