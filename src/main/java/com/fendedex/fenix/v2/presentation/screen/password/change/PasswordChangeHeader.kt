/*
 * Header text for the password change screen, styled as an H2 heading from a string resource.
 */
package com.fendedex.fenix.v2.presentation.screen.password.change

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fendedex.fenix.R
import com.fendedex.fenix.v2.presentation.theme.FenixStyleH2 as fenixStyleH2

/**
 * Used in a lazy list item, it pads 16 dp horizontally and 24 dp on top, 8 dp more than the
 * description's top.
 */
@Composable
internal fun LazyItemScope.PasswordChangeHeader() = Text(
    text = stringResource(
        id = R.string.fenix_change_password_header
    ),
    modifier = Modifier
        .padding(horizontal = 16.dp)
        .padding(top = 24.dp),
    style = fenixStyleH2
)
