package pl.lanrator.domain.push

import pl.lanrator.data.push.PushSession
import pl.lanrator.domain.push.exceptions.LoginResult

/**
 * Contract for the PUSH session lifecycle; results are wrapped in Result so callers branch on
 * success or failure rather than catching exceptions, except initSession, currentSession and
 * pushPendingRequest.
 */
interface PushRepository {

    /**
     * Inicjuje sesję PUSH
     * */
    suspend fun initSession()

    /**
     * Pobiera dane bieżącej sesji
     * */
    fun currentSession() : PushSession?

    /**
     * Rejestruje użytkownika w PUSH oraz wysyła token firebase
     * */
    suspend fun register(): Result<RegisterResult>

    /**
     * Wysyła oczekujące żądanie do PUSH
     * */
    suspend fun pushPendingRequest()

    /**
     * Loguje w PUSH
     * */
    suspend fun login(): Result<LoginResult>

    /**
     * Aktualizuje dane o użytkowniku zalogowanym w PUSH
     * */
    suspend fun updateUser(): Result<PushSession>

    /**
     * Wylogowuje z PUSH
     * */
    suspend fun logout(): Result<Unit>

    /**
     * Zmienia sap_id (login) w PUSH
     * */
    suspend fun switchSapId(contractorId: String): Result<PushSession>

    /**
     * Wysyła informację do PUSH że push był wyświetlony
     * */
    suspend fun pushSeen(messageId: String): Result<Unit>

    /**
     * Wysyła informację do PUSH że push był otwarty (kliknięty)
     * */
    suspend fun pushClicked(messageId: String): Result<Unit>
}
