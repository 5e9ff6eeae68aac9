/*
 * Navigates to the password reminder destination, building a new destination instance on each
 * call.
 */
package com.fendedex.fenix.v2.presentation.screen.login

import com.fendedex.fenix.v2.presentation.FenixDestination
import com.fendedex.fenix.v2.presentation.components.navigation.FenixNavigator

internal fun navigateToPasswordRemind(navigator: FenixNavigator) {
    navigator.navigate(FenixDestination.PasswordRemind())
}
