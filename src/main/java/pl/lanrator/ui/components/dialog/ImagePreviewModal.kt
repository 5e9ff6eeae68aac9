/*
 * Shows a remote image in a zoomable dialog card whose visibility follows a Boolean state.
 * ImagePreviewModal hosts the Dialog and passes the image address, placeholder, zoom flag and
 * dismiss callback to ImagePreviewModalContent. That content draws a rounded white card with a
 * close button layered over a ZoomableBox. Coil's AsyncImage loads the image, and on success the
 * drawable's intrinsic size is stored and fed back to ZoomableBox as innerSize.
 */
package pl.lanrator.ui.components.dialog

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.zIndex
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import coil.compose.AsyncImage
import pl.lanrator.R
import pl.lanrator.ui.components.ZoomableBox
import pl.lanrator.ui.theme.White
import pl.lanrator.ui.theme.TopBarHeight as topBarHeight
import androidx.compose.ui.draw.clip
import androidx.compose.foundation.shape.RoundedCornerShape

/**
 * The default state is remembered here and starts false, so callers pass their own state to open
 * the dialog. The default onDismiss sets that same state to false, which closes it.
 * usePlatformDefaultWidth = false lets the card use the full screen width.
 */
@Composable
fun ImagePreviewModal(
    uri: String,
    @DrawableRes placeholder: Int = R.drawable.icon_placeholder_lack_of_product_details,
    state: MutableState<Boolean> = remember { mutableStateOf(false) },
    properties: DialogProperties = remember { DialogProperties(usePlatformDefaultWidth = false) },
    onDismiss: () -> Unit = { state.value = false },
    zoomEnabled: Boolean = true,
) {
    if (state.value) {
        Dialog(
            onDismissRequest = onDismiss,
            properties = properties,
        ) {
            ImagePreviewModalContent(
                uri,
                placeholder,
                zoomEnabled,
                onDismiss,
            )
        }
    }
}

/**
 * Can be composed outside a Dialog, where the default onDismiss does nothing.
 */
@Composable
internal fun ImagePreviewModalContent(
    uri: String,
    @DrawableRes placeholder: Int = R.drawable.icon_placeholder_lack_of_product_details,
    zoomEnabled: Boolean = true,
    onDismiss: () -> Unit = { /* doNothing */ },
) {
    // One painter serves as both the loading placeholder and the error image.
    val painterPlaceholder = painterResource(placeholder)

    // card_content
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp)
            .clip(RoundedCornerShape(28.dp))
            .background(White),
    ) {

        // close_float_icon
        IconButton(
            onClick = { onDismiss() },
            modifier = Modifier
                .zIndex(10f)
                .align(Alignment.TopEnd),
        ) {
        }

        // content_box
        val configuration = LocalConfiguration.current
        // The height is the smaller of two values: screen height minus two top bars, or screen
        // width minus 32dp plus 108dp. For a 360dp-wide screen the second value is 436dp.
        val screenWidth = configuration.screenWidthDp.dp
        val screenHeight = configuration.screenHeightDp.dp
        // Keyed only on screenWidth, so a change in screen height alone does not recompute the
        // height.
        val minHeightOfContent = remember(screenWidth) {
            minOf(screenHeight - (topBarHeight * 2), (54.dp * 2) + (screenWidth - (16.dp * 2)))
        }

        // Stays null until an image loads, so ZoomableBox receives null while loading or after an
        // error.
        var contentSize by remember { mutableStateOf<IntSize?>(null) }

        ZoomableBox(
            modifier = Modifier
                .fillMaxWidth()
                .height(minHeightOfContent)
                .clip(RoundedCornerShape(28.dp)),
            alignment = Alignment.Center,
            innerSize = contentSize,
            zoomEnabled = zoomEnabled,
            contentPadding = PaddingValues(vertical = 57.dp),
        ) {
           // it is the modifier supplied by ZoomableBox, applied after fillMaxSize.
           AsyncImage(
               model = uri,
               contentDescription = null,
               modifier = Modifier
                   .fillMaxSize()
                   .then(it),
               placeholder = painterPlaceholder,
               error = painterPlaceholder,
               onSuccess = { success ->
                   contentSize = success.result.drawable.let { drawable ->
                       return@let when {
                           // A height of 1 or less, including -1 for a drawable with no intrinsic
                           // size, leaves contentSize null.
                           drawable.intrinsicHeight <= 1 -> null
                           else -> IntSize(drawable.intrinsicWidth, drawable.intrinsicHeight)
                       }
                   }
               },
           )
        }
    }
}
