/*
 * Returns the current user Koin scope, only printing a stack trace when its contractor differs
 * from the UserService contractor.
 */
@file:JvmName("UserScopeServiceKt")

package pl.lanrator.domain.user

import org.koin.core.scope.Scope

fun Scope.getUserScope(): Scope {
    val userScopeService = get<UserScopeService>()
    val userService = get<UserService>()

    if (userScopeService.userScope.value.contractorId != userService.contractorId) {
        IllegalStateException("Scope not attached to correct user").printStackTrace()
    }
    return userScopeService.scope.value
}
