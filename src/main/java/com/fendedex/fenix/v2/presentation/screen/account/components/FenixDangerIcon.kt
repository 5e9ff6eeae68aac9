/*
 * Draws the fenix_ic_danger drawable as a fixed 35 dp square image.
 */
package com.fendedex.fenix.v2.presentation.screen.account.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.fendedex.fenix.R

@Suppress("FunctionName")
internal object FenixDangerIcon {

    /**
     * A null contentDescription keeps accessibility services from announcing the image, so it is
     * treated as decoration.
     */
    @Composable
    fun Content() = Image(
        painter = painterResource(id = R.drawable.fenix_ic_danger),
        modifier = Modifier.size(35.dp),
        contentDescription = null
    )
}
