package com.fendedex.fenix.v2.presentation.base

import com.fendedex.fenix.v1.presentation.errorCommunicate.FenixUpsArgs
import com.fendedex.fenix.v1.presentation.errorCommunicate.FenixUpsType
import com.fendedex.fenix.v2.presentation.FenixDestination
import com.fendedex.fenix.v2.presentation.components.navigation.FenixNavigator
import com.fendedex.fenix.v2.presentation.screen.account.delete.FenixAccountDeleteViewModel

/**
 * Shows the error screen for an account-deletion event that the screen does not handle itself; an
 * Error event carries the API error along.
 */
internal fun navigateToUps(event: FenixAccountDeleteViewModel.LoginEvent, navigator: FenixNavigator) {
    navigator.navigate(
        FenixDestination.Ups(
            FenixUpsArgs(
                error = (event as? FenixAccountDeleteViewModel.LoginEvent.Error)?.error,
                errorUpsType = FenixUpsType.API_ERROR,
            )
        )
    )
}
