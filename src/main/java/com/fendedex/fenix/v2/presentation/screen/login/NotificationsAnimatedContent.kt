/*
 * Shows the login notifications and opens a notification's detail screen when the component
 * reports a page change, unless loading is being shown. The selected item travels through the
 * global Fenix.savedArguments map, and the destination carries only its key.
 */
package com.fendedex.fenix.v2.presentation.screen.login

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.fendedex.fenix.v2.Fenix
import com.fendedex.fenix.v2.data.models.login.LoginNotificationItem
import com.fendedex.fenix.v2.presentation.FenixDestination
import com.fendedex.fenix.v2.presentation.components.FenixLoginNotification
import com.fendedex.fenix.v2.presentation.components.navigation.FenixNavigator
import java.util.UUID

internal class NotificationsAnimatedContent(
    private val notificationList: State<List<LoginNotificationItem>>,
    private val navigator: FenixNavigator,
    private val showLoading: MutableState<Boolean>,
) {
    @Composable
    fun AnimatedVisibilityScope.Content() {
        // This snapshot is used only for display, while the callback below reads the state again
        // at the moment it fires.
        val notifications = notificationList.value

        FenixLoginNotification(
            notificationList = notifications,
            onPageChange = { index ->
                if (!showLoading.value) {
                    // A fresh random key on each navigation keeps earlier saved entries from being
                    // overwritten.
                    val newArgumentKey = UUID.randomUUID().toString()
                    // The index is looked up in the current state value rather than in the
                    // snapshot taken during composition.
                    Fenix.savedArguments[newArgumentKey] = notificationList.value[index]
                    navigator.navigate(FenixDestination.LoginNotificationScreen(newArgumentKey))
                }
            }
        )
    }
}
