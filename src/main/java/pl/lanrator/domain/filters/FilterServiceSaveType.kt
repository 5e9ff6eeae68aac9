package pl.lanrator.domain.filters

import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import pl.lanrator.domain.user.UserService

/**
 * Chooses which user field keys saved filter settings; each constant maps to a UserService
 * property read at lookup time.
 */
enum class FilterServiceSaveType(
    private val keyFunction: UserService.() -> String
) : KoinComponent {
    PER_OWNER(UserService::ownerId),
    PER_LOGIN(UserService::login);

    // Resolved on every access so the current user's data is used
    val key: String
        get() {
            val service: UserService = get()
            return keyFunction(service)
        }
}
