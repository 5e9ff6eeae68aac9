/*
 * Renders the login screen's alert banners from a shared mutable list, drawing each entry in a
 * success or an error style depending on its flag. The class only holds that state. Content is an
 * extension on AnimatedVisibilityScope, so it can only be called inside an animated visibility
 * block. Reading alerts.value during composition makes the column recompose whenever a new list is
 * assigned.
 */
package com.fendedex.fenix.v2.presentation.screen.login

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fendedex.fenix.v2.presentation.components.FenixErrorAlert
import com.fendedex.fenix.v2.presentation.components.FenixSuccessAlert

internal class AlertsAnimatedContent(
    private val alerts: MutableState<List<FenixAlert>>,
) {
    @Composable
    fun AnimatedVisibilityScope.Content() {
        Column(
            modifier = Modifier.padding(top = 24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The first alert gets no top padding and each later one gets 8dp, so space appears
            // only between alerts; for example, three alerts get 0, 8 and 8 dp.
            alerts.value.forEachIndexed { index, notification ->
                if (notification.isSuccess) {
                    // Both branches pass the same fields and differ only in the composable they
                    // call. The description is a string resource id that is resolved only when
                    // present, so a null description gives a null subtitle.
                    FenixSuccessAlert(
                        modifier = Modifier.padding(top = if (index == 0) 0.dp else 8.dp),
                        iconRes = notification.icon,
                        title = notification.title,
                        subtitle = notification.description?.let { stringResource(it) },
                        titleContent = notification.titleContent,
                        subtitleContent = notification.descriptionContent
                    )
                } else {
                    FenixErrorAlert(
                        modifier = Modifier.padding(top = if (index == 0) 0.dp else 8.dp),
                        iconRes = notification.icon,
                        title = notification.title,
                        subtitle = notification.description?.let { stringResource(it) },
                        titleContent = notification.titleContent,
                        subtitleContent = notification.descriptionContent
                    )
                }
            }
        }
    }
}
