/*
 * Keeps credentials and tokens in a private SharedPreferences file, running the file name, each
 * key and each value through FenixCrypto.encrypt and decrypting values on read. Lookups re-encrypt
 * the constant key name, so stored entries are only found if encrypt gives the same output for the
 * same input every time. Writes use apply(), so a save returns true once the edit is queued rather
 * than after it is written to disk.
 */
package com.fendedex.fenix.v1.data.source.credentials

import android.content.Context
import android.content.SharedPreferences
import com.fendedex.fenix.v2.domain.FenixCrypto

@Deprecated("Will be removed")
internal class CredentialsStorageImpl(
    context: Context
): CredentialsStorage {

    private val crypto = FenixCrypto()
    private var sharedPreferences: SharedPreferences? =
        context.getSharedPreferences(
            crypto.encrypt("fenix_credentials"),
            Context.MODE_PRIVATE
        )

    /**
     * Removes email, password and refresh token in one edit but leaves the access token in place;
     * callers that want it gone also call clearToken.
     */
    override suspend fun clear(): Boolean {
        return sharedPreferences?.edit()?.let {
            it.remove(crypto.encrypt(KEY_EMAIL))
            it.remove(crypto.encrypt(KEY_PASSWORD))
            it.remove(crypto.encrypt(KEY_REFRESH_TOKEN))
            it.apply()
            true
        } ?: false
    }

    override suspend fun clearToken(): Boolean {
        // apply() returns Unit, so this is true whenever the preferences exist.
        return sharedPreferences?.edit()
            ?.remove(crypto.encrypt(KEY_TOKEN))
            ?.apply() != null
    }

    /**
     * Both entries must be present; a stored email with no password yields null rather than a
     * half-filled pair.
     */
    override suspend fun readCredentials(): Pair<String, String>? {
        val email = sharedPreferences?.getString(crypto.encrypt(KEY_EMAIL), null)?.let {
            crypto.decrypt(it)
        } ?: return null

        val password = sharedPreferences?.getString(crypto.encrypt(KEY_PASSWORD), null)?.let {
            crypto.decrypt(it)
        } ?: return null

        return email to password
    }

    override suspend fun readRefreshTokenCredentials(): String? {
        return sharedPreferences?.getString(crypto.encrypt(KEY_REFRESH_TOKEN), null)?.let {
            crypto.decrypt(it)
        } ?: return null
    }

    override suspend fun readRefreshToken(): String? {
        return sharedPreferences?.getString(crypto.encrypt(KEY_REFRESH_TOKEN), null)?.let {
            crypto.decrypt(it)
        }
    }

    override suspend fun readToken(): String? {
        return sharedPreferences?.getString(crypto.encrypt(KEY_TOKEN), null)?.let {
            crypto.decrypt(it)
        }
    }

    /**
     * Keys and values are encrypted before the editor opens, and both puts share one edit so the
     * two entries are applied together.
     */
    override suspend fun saveCredentials(email: String, password: String): Boolean {
        val emailKey = crypto.encrypt(KEY_EMAIL)
        val emailValue = crypto.encrypt(email)
        val passwordKey = crypto.encrypt(KEY_PASSWORD)
        val passwordValue = crypto.encrypt(password)
        return sharedPreferences?.edit()?.run {
            putString(emailKey, emailValue)
            putString(passwordKey, passwordValue)
            apply()
            true
        } ?: false
    }

    override suspend fun saveRefreshTokenCredentials(refreshToken: String): Boolean {
        val key = crypto.encrypt(KEY_REFRESH_TOKEN)
        val value = crypto.encrypt(refreshToken)
        return sharedPreferences?.edit()?.run {
            putString(key, value)
            apply()
            true
        } ?: false
    }

    override suspend fun saveToken(token: String): Boolean {
        val key = crypto.encrypt(KEY_TOKEN)
        val value = crypto.encrypt(token)
        return sharedPreferences?.edit()?.run {
            putString(key, value)
            apply()
            true
        } ?: false
    }

    override suspend fun updatePassword(password: String): Boolean {
        // Reuses the stored email with the new password; returns false without writing when either
        // stored field is missing.
        val currentCredentials = readCredentials()
        if (currentCredentials != null && currentCredentials.first != null && currentCredentials.second != null) {
            return saveCredentials(currentCredentials.first!!, password)
        }
        return false
    }

    /**
     * Plain key names; they are encrypted on every access and never stored as written here.
     */
    companion object {
        private const val KEY_EMAIL = "email"
        private const val KEY_PASSWORD = "password"
        private const val KEY_REFRESH_TOKEN = "refreshToken"
        private const val KEY_TOKEN = "token"
    }
}
