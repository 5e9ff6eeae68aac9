package com.fendedex.fenix.v2.domain.user

import com.fendedex.fenix.v2.data.models.user.FenixCurrentUser
import com.fendedex.fenix.v2.data.source.Storage
import kotlinx.coroutines.flow.Flow

/**
 * Storage containing user data
 */
interface FenixUserStorage : Storage {
    /**
     * A flow which provides user data
     */
    fun userFlow(): Flow<FenixCurrentUser?>

    /**
     * Returns current user data
     * @return current user data
     */
    fun readUser(): FenixCurrentUser?

    /**
     * Saves [user][FenixCurrentUser] and updates [userFlow]
     *
     * @param user new user data
     * @return `true` if writing was successful;
     * otherwise, `false`
     */
    suspend fun saveUser(user: FenixCurrentUser?): Boolean
}
