package pl.lanrator.domain.push.exceptions

sealed class LoginResult {

    /* Login się udał */
    data object Ok : LoginResult()

    /* Logowanie się nie udało ponieważ push_id nie odpowiada przesłanemu tokenowi FIREBASE
     * Należy odpalić  PushRepository.register() */
    data object FirebaseTokenHasChanged : LoginResult()

    /* Logowanie się nie udało ponieważ hasło nie pasuje do tokena FIREBASE
     * Należy odpalić  PushRepository.register() */
    data object FirebaseTokenAndPasswordDoesntMatch : LoginResult()

    /**
     * True for both token-mismatch outcomes, meaning the caller should call register before
     * retrying login; false only for Ok.
     */
    fun needRegisterAgain(): Boolean {
        return this == FirebaseTokenHasChanged || this == FirebaseTokenAndPasswordDoesntMatch
    }
}
