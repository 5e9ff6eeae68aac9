/*
 * Holds the three data repositories as process-wide singletons, each built under a lock on first
 * access and then reused, all sharing the one REST client from RestServiceLocator.
 */
package com.fendedex.fenix.v2.domain

import com.fendedex.fenix.v2.data.source.auth.AuthRepository
import com.fendedex.fenix.v2.data.source.password.PasswordRepository
import com.fendedex.fenix.v2.data.source.user.UserRepository

internal object FenixRepositoryLocator {

    /**
     * Auth takes the whole client, while the other two take only its restApi.
     */
    val authRepository: AuthRepository by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        AuthRepository(RestServiceLocator.restClient)
    }

    val userRepository: UserRepository by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        UserRepository(RestServiceLocator.restClient.restApi)
    }

    val passwordRepository: PasswordRepository by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        PasswordRepository(RestServiceLocator.restClient.restApi)
    }
}
