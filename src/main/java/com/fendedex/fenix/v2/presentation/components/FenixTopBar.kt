package com.fendedex.fenix.v2.presentation.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.fendedex.fenix.R
import com.fendedex.fenix.v2.presentation.LocalFenixNavigator
import com.fendedex.fenix.v2.presentation.theme.FenixStyleH4

import com.fendedex.fenix.v2.presentation.theme.FenixBlack

/**
 * The bar over every Fenix screen: a back arrow on the left and, in the middle, the title or,
 * without one, the logo. Back runs onBackClick, which by default goes up in the Fenix graph.
 * The library has no menu entries of its own, so showKebabMenu adds nothing to the bar.
 */
@Composable
fun FenixTopBar(
    isBackButtonVisible: Boolean = true,
    showKebabMenu: Boolean = false,
    onBackClick: (() -> Unit)? = null,
    title: String = "",
    showFenixLogo: Boolean = true,
) {
    val navigator = LocalFenixNavigator.current
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(56.dp)
            .padding(horizontal = 4.dp),
    ) {
        if (isBackButtonVisible) {
            IconButton(
                modifier = Modifier.align(Alignment.CenterStart),
                onClick = { onBackClick?.invoke() ?: navigator.navigateUp() },
            ) {
                Icon(
                    painter = painterResource(R.drawable.fenix_icon_arrow_left),
                    contentDescription = stringResource(R.string.fenix_back),
                    tint = FenixBlack,
                )
            }
        }
        when {
            title.isNotEmpty() -> Text(
                text = title,
                modifier = Modifier
                    .align(Alignment.Center)
                    .padding(horizontal = 56.dp),
                style = FenixStyleH4,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )

            showFenixLogo -> Image(
                painter = painterResource(R.drawable.fenix_icon_small_lanrator),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.Center)
                    .size(height = 32.dp, width = 120.dp),
            )
        }
    }
}
