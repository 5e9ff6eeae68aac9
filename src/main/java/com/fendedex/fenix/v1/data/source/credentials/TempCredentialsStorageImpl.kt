/*
 * Holds credentials and a refresh token in memory only, encrypted with FenixCrypto, through one
 * shared instance for the life of the process. Access tokens are not supported: saveToken and
 * clearToken return false, and readToken and readRefreshToken return null. Reads decrypt on demand
 * and return null when a field was never saved or was cleared.
 */
package com.fendedex.fenix.v1.data.source.credentials

import com.fendedex.fenix.v2.domain.FenixCrypto

@Deprecated("Will be removed")
internal class TempCredentialsStorageImpl private constructor(): CredentialsStorage {

    private val crypto = FenixCrypto()
    /**
     * These fields hold encrypted text, set by the save methods and reset to null by clear.
     */
    private var email: String? = null
    private var password: String? = null
    private var refreshToken: String? = null

    override suspend fun clear(): Boolean {
        email = null
        password = null
        refreshToken = null

        return true
    }

    override suspend fun clearToken(): Boolean {
        return false
    }

    /**
     * A missing field returns null before any decryption.
     */
    override suspend fun readCredentials(): Pair<String, String>? {
        val decryptedEmail = crypto.decrypt(email ?: return null)
        val decryptedPassword = crypto.decrypt(password ?: return null)

        return decryptedEmail to decryptedPassword
    }

    override suspend fun readRefreshTokenCredentials(): String? {
        return crypto.decrypt(refreshToken ?: return null)
    }

    override suspend fun readRefreshToken(): String? {
        return null
    }

    override suspend fun readToken(): String? {
        return null
    }

    override suspend fun saveCredentials(email: String, password: String): Boolean {
        this.email = crypto.encrypt(email)
        this.password = crypto.encrypt(password)

        return true
    }

    override suspend fun saveRefreshTokenCredentials(refreshToken: String): Boolean {
        this.refreshToken = crypto.encrypt(refreshToken)

        return true
    }

    override suspend fun saveToken(token: String): Boolean {
        return false
    }

    override suspend fun updatePassword(password: String): Boolean {
        // Without a saved email there is nothing to pair the new password with, so it returns
        // false.
        val readEmail = crypto.decrypt(email ?: return false) ?: return false

        return saveCredentials(readEmail, password)
    }

    companion object {
        private val lock = Any()
        @Volatile
        private var _instance: TempCredentialsStorageImpl? = null

        val instance: TempCredentialsStorageImpl
            get() {
                if (_instance == null) {
                    synchronized(lock) {
                        if (_instance == null) {
                            _instance = TempCredentialsStorageImpl()
                        }
                    }
                }

                return _instance!!
            }
    }
}
