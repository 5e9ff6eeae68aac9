/*
 * Holds two composable lambdas as object properties, so each is built once and reused. One is a
 * row-scoped label with the localized login string in white small semibold text. The other is a
 * top bar with logo and back button hidden.
 */
package com.fendedex.fenix.v2.presentation.screen.login

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.fendedex.fenix.R
import com.fendedex.fenix.v2.presentation.components.FenixTopBar
import com.fendedex.fenix.v2.presentation.theme.FenixStyleBodySmallSemiBold as fenixStyleBodySmallSemiBold
import com.fendedex.fenix.v2.presentation.theme.FenixWhite as fenixWhite

internal object ComposableSingletonsFenixLoginScreenKt {
    /**
     * The RowScope receiver means only a Row-scoped content slot can invoke this label.
     */
    val loginButtonContent: @Composable RowScope.() -> Unit = {
        Text(
          text = stringResource(id = R.string.fenix_login_do_login),
          color = fenixWhite,
          style = fenixStyleBodySmallSemiBold,
        )
    }

    val loginTopBar: @Composable () -> Unit = {
        FenixTopBar(showFenixLogo = false, isBackButtonVisible = false)
    }
}
