/*
 * Shows a red bottom sheet that does not dim the screen behind it. The sheet holds an icon, a
 * title and a description in white, and falls back to the no-internet drawable and strings when
 * the caller passes no resource ids. It can be closed by tapping outside, dragging down or
 * pressing back, and has no drag handle. After layout, the content row reports its pixel height
 * plus a fixed top margin through a callback, so a caller can size or place other UI against the
 * sheet.
 */
package pl.lanrator.ui.screens.basket.components.bottomSheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import pl.lanrator.R
import pl.lanrator.ui.components.bottomSheet.BottomSheet
import pl.lanrator.ui.components.bottomSheet.BottomSheetCloseOptions
import pl.lanrator.ui.components.bottomSheet.BottomSheetDimOptions
import pl.lanrator.ui.components.bottomSheet.BottomSheetState
import pl.lanrator.ui.components.bottomSheet.PeekHeight
import pl.lanrator.ui.theme.Red as red
import pl.lanrator.ui.theme.StyleBodySmallRegularClean as styleBodySmallRegularClean
import pl.lanrator.ui.theme.StyleH5Clean as styleH5Clean
import pl.lanrator.ui.theme.White as white

/**
 * The icon, title and description parameters are resource ids, and null selects the default
 * resource. The caller owns sheetState and can use it to open or close the sheet.
 */
@Composable
fun NoInternetBottomSheet(
    modifier: Modifier = Modifier,
    sheetState: BottomSheetState,
    onPeekedHeightMeasured: (Int) -> Unit = {},
    icon: Int? = null,
    title: Int? = null,
    description: Int? = null
) {

    val density = LocalDensity.current
    // Converted to pixels once and kept across recompositions, so at a density of 3.0 this is 54
    // px.
    val bottomSheetTopMargin = remember { with(density) { 18.dp.toPx() } }

    // Holds a fraction of 1, which is passed as the sheet's peek height. Nothing in this
    // composable writes it afterwards.
    val peekHeight = remember {
        mutableStateOf(PeekHeight.fraction(1f))
    }

    BottomSheet(
        state = sheetState,
        peekHeight = peekHeight.value,
        closeOptions = BottomSheetCloseOptions(
            closeOnClickOutside = true,
            closeOnDragDown = true,
            closeOnBackPress = true
        ),
        shape = RoundedCornerShape(topStart = 28.dp, topEnd = 28.dp),
        backgroundColor = red,
        dimOptions = BottomSheetDimOptions(false),
        dragHandle = {}
    ) {
        // Icon tints with LocalContentColor by default, and Text uses it when its style sets no
        // color, so both render white here.
        CompositionLocalProvider(LocalContentColor provides white) {
            // The caller's modifier is chained after the padding and the measuring callback.
            Row(
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .padding(bottom = 16.dp)
                    .onGloballyPositioned { coordinates ->
                        if (coordinates.size.height > 0) {
                            // Zero heights are skipped so the callback only fires after real
                            // measurement. For example, a 150 px row at density 3.0 reports 150 +
                            // 54 = 204.
                            onPeekedHeightMeasured(coordinates.size.height + bottomSheetTopMargin.toInt())
                        }
                    }
                    .then(modifier)
            ) {

                // The content description is null, so accessibility services skip the icon and the
                // texts carry the message.
                Icon(
                    painter = painterResource(id = icon ?: R.drawable.icon_no_internet),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp)
                )

                Column(
                    horizontalAlignment = Alignment.Start,
                    verticalArrangement = Arrangement.spacedBy(4.dp, Alignment.CenterVertically)
                ) {
                    Text(
                        text = stringResource(id = title ?: R.string.alert_no_internet_acces_title),
                        style = styleH5Clean,
                    )

                    // Without a description id, the text shown is the outdated-basket-data string.
                    Text(
                        text = stringResource(id = description ?: R.string.basket_outdated_data),
                        style = styleBodySmallRegularClean,
                    )
                }
            }
        }
    }

}
