/*
 * Keeps one FenixRestClient for the process, created under a lock on first use.
 */
package com.fendedex.fenix.v2.domain

import com.fendedex.fenix.v2.domain.rest.FenixRestClient

internal object RestServiceLocator {

    val restClient: FenixRestClient by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        FenixRestClient()
    }
}
