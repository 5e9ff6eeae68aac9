package pl.lanrator.domain.push

/**
 * Outcome of a successful register call; AlreadyRegisterUpdateUserDataAfterLogin tells the caller
 * to run updateUser once login succeeds.
 */
sealed class RegisterResult {

    /* Użytkownik był już zarejestrowany, dane użytkownika należy zaktualizować po zalogowaniu */
    data object AlreadyRegisterUpdateUserDataAfterLogin : RegisterResult()

    /* Rejestracja się powiodła */
    data object Ok : RegisterResult()
}
