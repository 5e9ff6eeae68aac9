/*
 * Contract for storing a login email and password, an access token and a refresh token; writes and
 * clears report success as a Boolean, and reads return null when nothing is stored.
 */
package com.fendedex.fenix.v1.data.source.credentials

import com.fendedex.fenix.v2.data.source.Storage

@Deprecated("Will be removed")
interface CredentialsStorage: Storage {
    suspend fun updatePassword(password: String) : Boolean
    suspend fun saveCredentials(email: String, password: String) : Boolean
    suspend fun saveToken(token: String) : Boolean
    suspend fun saveRefreshTokenCredentials(refreshToken: String) : Boolean
    suspend fun readToken(): String?
    suspend fun clearToken(): Boolean
    suspend fun readCredentials(): Pair<String, String>?
    suspend fun readRefreshTokenCredentials(): String?
    suspend fun readRefreshToken(): String?
}
