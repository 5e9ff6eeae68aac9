/*
 * Persists the current user as Gson JSON, encrypted with FenixCrypto, in a private
 * SharedPreferences file whose name is also encrypted, and mirrors it in a state flow. The flow is
 * seeded from storage at construction; saveUser and clear then update flow and preferences
 * together.
 */
package com.fendedex.fenix.v2.domain.user

import android.content.Context
import android.content.SharedPreferences
import com.fendedex.fenix.v2.data.models.user.FenixCurrentUser
import com.fendedex.fenix.v2.domain.FenixCrypto
import com.google.gson.Gson
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking

/**
 * Storage containing user data
 */
class FenixUserStorageImpl(context: Context) : FenixUserStorage {

    private val crypto: FenixCrypto = FenixCrypto()

    private var sharedPreferences: SharedPreferences? =
        context.getSharedPreferences(crypto.encrypt("fenix_current_user"), Context.MODE_PRIVATE)

    /**
     * Must stay below crypto and sharedPreferences, since initializers run in order and readUser
     * uses both.
     */
    private val user: MutableStateFlow<FenixCurrentUser?> = MutableStateFlow(runBlocking {
        readUser()
    })

    override suspend fun clear(): Boolean = sharedPreferences?.edit()?.clear()?.also {
        it.apply()
        user.value = null
    } != null

    override fun readUser(): FenixCurrentUser? = sharedPreferences?.let {
        it.getString(FENIX_USER_PREF, null)?.let { u ->
            crypto.decrypt(u)?.let {
                Gson().fromJson(it, FenixCurrentUser::class.java)
            }
        }
    }

    override suspend fun saveUser(user: FenixCurrentUser?): Boolean {
        // The flow changes before the write, even when preferences are null and false is returned;
        // apply writes asynchronously.
        this.user.value = user
        sharedPreferences?.let {
            with(it.edit()) {
                Gson().toJson(user).run {
                    putString(FENIX_USER_PREF, crypto.encrypt(this))
                    apply()
                }
                return true
            }
        }
        return false
    }

    override fun userFlow(): Flow<FenixCurrentUser?> = user

    private companion object {
        const val FENIX_USER_PREF = "fenix.user"
    }
}
