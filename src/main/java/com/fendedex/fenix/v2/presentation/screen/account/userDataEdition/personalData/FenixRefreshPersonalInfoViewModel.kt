package com.fendedex.fenix.v2.presentation.screen.account.userDataEdition.personalData

import androidx.lifecycle.ViewModel

import com.fendedex.fenix.v2.Fenix
import com.fendedex.fenix.v2.data.models.login.UserInfoResponse

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * Fetches the signed-in user's data again when created and reports it once through effect; when
 * the server gives nothing, the stored data is reported.
 */
internal class FenixRefreshPersonalInfoViewModel : ViewModel() {

    private val _effect = Channel<Effect>(Channel.BUFFERED)
    val effect: Flow<Effect> = _effect.receiveAsFlow()

    init {
        Fenix.refreshUserInfo { userInfo ->
            _effect.trySend(Effect.UserInfoRefreshed(userInfo))
        }
    }

    sealed class Effect {
        data class UserInfoRefreshed(val userInfoResponse: UserInfoResponse?) : Effect()
    }
}
