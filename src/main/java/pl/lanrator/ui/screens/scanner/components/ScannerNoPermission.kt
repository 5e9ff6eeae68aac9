/*
 * Shows a full-screen black page for when the scanner lacks the permission it needs, split into
 * two stacked halves whose height is taken from the screen height in dp. The top half holds the
 * scanner top bar, a green-tinted camera icon and a title. The bottom half holds a subtitle and a
 * green button. Pressing the button opens the app's settings through the context extension and
 * then calls goBack, so the caller decides where navigation goes next.
 */
package pl.lanrator.ui.screens.scanner.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import pl.lanrator.R
import pl.lanrator.ui.base.koinHurtModel
import pl.lanrator.ui.base.openApplicationSettings
import pl.lanrator.ui.screens.scanner.ScannerViewModel
import pl.lanrator.ui.theme.MainGreen as mainGreen
import pl.lanrator.ui.theme.StyleBodyRegularCentered as styleBodyRegularCentered
import pl.lanrator.ui.theme.StyleH2Clean as styleH2Clean
import pl.lanrator.ui.theme.White as white

/**
 * goBack defaults to a no-op, so a caller that omits it gets a button that only opens settings
 * while this screen stays shown.
 */
@Composable
fun ScannerNoPermission(
    model: ScannerViewModel = koinHurtModel(),
    goBack: () -> Unit = {},
) {
    val context = LocalContext.current
    val screenHeight = LocalConfiguration.current.screenHeightDp.dp
    // Both halves get this same height, e.g. on an 800 dp tall screen each box is 400 dp, so
    // together they fill the outer Column.
    val height = screenHeight / 2

    Column(
        modifier = Modifier.background(Color.Black).fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Box(
            modifier = Modifier.height(height = height),
            contentAlignment = Alignment.TopStart,
        ) {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                ScannerTopBar()
                // Inside a Column the fraction applies to the height left after the top bar, e.g.
                // with 100 dp used of 400 dp this box is 150 dp; the icon is pinned to its bottom
                // centre so it sits just above the title.
                Box(
                    modifier =
                        Modifier.fillMaxWidth()
                            .fillMaxHeight(fraction = 0.5f),
                    contentAlignment = Alignment.TopStart,
                ) {
                    Image(
                        painter = painterResource(R.drawable.icon_camera),
                        contentDescription = null,
                        modifier =
                            Modifier
                                .size(width = 66.5.dp, height = 56.dp)
                                .align(alignment = Alignment.BottomCenter),
                        contentScale = ContentScale.Fit,
                        colorFilter = ColorFilter.tint(color = mainGreen),
                    )
                }
                // Takes whatever height remains in the top half; the inner 22 dp bottom padding
                // keeps the title that far above the border with the bottom half while it stays
                // aligned to the bottom.
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
                    Box(modifier = Modifier.fillMaxSize().padding(bottom = 22.dp), contentAlignment = Alignment.TopStart) {
                        Text(
                            modifier = Modifier.align(alignment = Alignment.BottomCenter),
                            text = stringResource(R.string.scanner_no_permission_title),
                            style = styleH2Clean,
                            color = white,
                            textAlign = TextAlign.Center,
                        )
                    }
                }
            }
        }
        Box(
            modifier = Modifier.height(height = height),
            contentAlignment = Alignment.TopStart,
        ) {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Aligned horizontally before the 40 dp side padding is applied, so the subtitle
                // is centred at the top of the bottom half with margins on both sides.
                Text(
                    modifier = Modifier.align(alignment = Alignment.CenterHorizontally).padding(horizontal = 40.dp),
                    text = stringResource(R.string.scanner_no_permission_subtitle),
                    style = styleBodyRegularCentered,
                    color = white,
                )
                // Fills all height left under the subtitle, so the centre-aligned button lands
                // midway in the remaining space rather than right below the text.
                Box(modifier = Modifier.fillMaxHeight(), contentAlignment = Alignment.TopStart) {
                    Button(
                        onClick = {
                            context.openApplicationSettings()
                            goBack()
                        },
                        modifier =
                            Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 22.dp)
                                .align(alignment = Alignment.Center),
                        colors = ButtonDefaults.buttonColors(containerColor = mainGreen),
                    ) {
                        // The button's label is drawn by openSettingsLabel, which receives the
                        // button's row content scope as its argument.
                        ComposableSingletonsScannerNoPermissionKt.openSettingsLabel(this)
                    }
                }
            }
        }
    }
}
