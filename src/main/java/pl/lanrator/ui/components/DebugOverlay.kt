/*
 * Draws a black debug strip across the top system-bar area, but only when the debug flags or the
 * preview tool turn it on. The overlay list from LocalOverlayService is observed as state, so the
 * overlay count on the right updates on each emission. In override mode the strip shows a
 * hard-coded string, the contractor id and its QR code in the middle, with the API level and
 * overlay count at the bottom right. Otherwise it is a plain black box exactly as tall as the top
 * inset. TextRow gives the middle labels their small white style.
 */
package pl.lanrator.ui.components

import android.os.Build
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.max
import androidx.compose.ui.unit.sp
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import org.koin.compose.koinInject
import pl.lanrator.Cfg
import pl.lanrator.domain.user.UserService
import pl.lanrator.ui.base.LocalOverlayService
import pl.lanrator.ui.theme.Black
import pl.lanrator.ui.theme.DebugYellow
import pl.lanrator.ui.theme.White

/**
 * Debug bar drawn over the system bar area: app version, contractor id with its QR code, API level and the number of
 * open overlays.
 *
 * Shown only when enabled by the debug flags or in preview.
 */
@Composable
fun DebugOverlay() {
    // In an IDE preview this is true, which forces both flags below on, so previews always render
    // the full strip.
    val isPreview = LocalInspectionMode.current
    // This is collected even when the overlay is disabled, and each new list recomposes this
    // function so the "O:" count stays current.
    val overlays by LocalOverlayService.current.overlays.collectAsState()

    // remember has no keys, so the flag is read once while this call stays in the composition, and
    // later changes to Cfg.Flags are not picked up.
    val debugOverlayShouldBeEnabled = remember { Cfg.Flags.debugOverlayShow || isPreview }
    val overrideSystemBars =
        remember { Cfg.Flags.debugOverlayOverrideSystemBars || isPreview }

    if (debugOverlayShouldBeEnabled) {

        Box(contentAlignment = Alignment.TopStart) {
            val systemBars = WindowInsets.systemBars
            // This is the top system-bar inset in dp, or 0.dp when no top inset is reported.
            val topPadding = systemBars.asPaddingValues().calculateTopPadding()

            if (overrideSystemBars) {
                val placeholder = remember { "1.0.5" }
                // The row is at least 36dp tall but grows to cover a taller status bar: a 24dp
                // inset gives 36dp, and a 48dp inset gives 48dp.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(
                            max(36.dp, topPadding)
                        )
                        .background(Black),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {

                    // This spacer and the one after the middle column both have weight 1f, so they
                    // split the free width equally and center the middle block in the space left
                    // of the right-hand column.
                    Spacer(modifier = Modifier.weight(1f))

                    Column(
                        verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        val userService = koinInject<UserService>()
                        // A blank id is treated like a missing one: "" or "   " both become "no
                        // contractor id", and the QR code then carries that fallback text.
                        val contractorLabel = userService.contractorId.ifBlank { null } ?: "no contractor id"
                        // The QRCodeWriter is remembered, so recompositions reuse one writer
                        // instead of creating a new one for each pass.
                        val debugQrPainter = remember2DCodePainter(
                            "dev:$contractorLabel",
                            48.dp,
                            foregroundColor = DebugYellow,
                            format = BarcodeFormat.QR_CODE,
                            writer = remember { QRCodeWriter() }
                        )
                        Row(
                            horizontalArrangement = Arrangement.spacedBy(4.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Column(
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.End
                            ) {
                                TextRow(placeholder)
                                TextRow(contractorLabel)
                            }
                            // contentDescription is null, so accessibility services skip the QR
                            // image.
                            Image(
                                painter = debugQrPainter,
                                contentDescription = null,
                                modifier = Modifier.size(48.dp)
                            )
                            Column(
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start
                            ) {
                                TextRow(placeholder)
                                TextRow(contractorLabel)
                            }
                        }
                    }

                    Spacer(modifier = Modifier.weight(1f))

                    // Inside the Row this column sits at the bottom edge rather than centered,
                    // which keeps it under the status-bar content.
                    Column(
                        modifier = Modifier.align(Alignment.Bottom),
                        verticalArrangement = Arrangement.Bottom,
                        horizontalAlignment = Alignment.End
                    ) {
                        // Both Texts inherit this style through LocalTextStyle, so they are white
                        // at 12sp without a style argument each.
                        CompositionLocalProvider(
                            LocalTextStyle provides TextStyle(
                                color = White, fontSize = 12.sp
                            )
                        ) {
                            Text("API:${Build.VERSION.SDK_INT}")

                            Text("O:${overlays.size}")
                        }
                    }
                }
            } else {
                // Without override the box matches the inset exactly, so with a 0.dp inset it
                // takes no height.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(topPadding)
                        .background(Black)
                )
            }

            Box(
                modifier = Modifier.systemBarsPadding(),
                contentAlignment = Alignment.TopStart
            ) {
            }
        }
    }
}

/**
 * The explicit style replaces any LocalTextStyle, so these labels stay at 10sp white wherever
 * TextRow is called.
 */
@Composable
private fun TextRow(text: String) {
    Text(
        modifier = Modifier, text = text, style = TextStyle(fontSize = 10.sp, color = White)
    )
}
