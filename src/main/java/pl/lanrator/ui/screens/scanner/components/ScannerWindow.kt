/*
 * Draws a rounded scanner frame over whatever the caller places behind it, in one of two modes
 * chosen by showLaser. In camera mode a dark bottom bar lists the scanner types as tappable code
 * chips and holds a torch toggle, and a red line can sweep up and down the frame. In laser mode
 * the frame is dimmed, the bar and the line are left out, and a laser icon sits in the centre. The
 * caller holds all state: selectedScanner and torch come in as plain values, and user choices go
 * back through changeScanner and setTorch, so the view only changes when the caller passes new
 * values.
 */
package pl.lanrator.ui.screens.scanner.components

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.animateValue
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.IconToggleButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import pl.lanrator.R
import pl.lanrator.ui.screens.scanner.ScannerType
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.BlackAlpha20 as blackAlpha20
import pl.lanrator.ui.theme.GrayEF as grayEF
import pl.lanrator.ui.theme.MainGreen as mainGreen
import pl.lanrator.ui.theme.Red as red
import pl.lanrator.ui.theme.StyleBodyRegularCentered as styleBodyRegularCentered
import pl.lanrator.ui.theme.StyleBodySmallRegularCentered as styleBodySmallRegularCentered
import pl.lanrator.ui.theme.Transparent as transparent
import pl.lanrator.ui.theme.White as white
import pl.lanrator.ui.theme.WhiteAlpha25 as whiteAlpha25

/**
 * Layers in the outer Box stack in declaration order: the column holding the dim area and the
 * bottom bar comes first, then the laser icon, then the scan line on top of both.
 */
@Composable
fun ScannerWindow(
    modifier: Modifier = Modifier,
    scannerTypes: List<ScannerType>,
    selectedScanner: ScannerType,
    changeScanner: (ScannerType) -> Unit,
    showLaser: Boolean = false,
    animateScanLine: Boolean = true,
    scanLineStart: Dp = 0.dp,
    scanLineEnd: Dp = 200.dp,
    torch: Boolean,
    setTorch: (Boolean) -> Unit,
) {
    // The clip comes before the caller's modifier, so anything that modifier draws, such as a
    // background or border, is cut to the 28 dp rounded corners.
    Box(
        modifier = Modifier.clip(RoundedCornerShape(28.dp)).then(modifier),
        contentAlignment = Alignment.TopStart
    ) {
        // Clipping again to the same shape keeps the dark bottom bar inside the rounded lower
        // corners.
        Column(
            modifier = Modifier
                .clip(RoundedCornerShape(28.dp))
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // weight(1f) gives this box all the height left over after the 56 dp bar, or the whole
            // height in laser mode, where there is no bar. It stays transparent in camera mode so
            // the content behind shows through, and is tinted in laser mode.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxSize()
                    .background(if (showLaser) blackAlpha20 else transparent)
            )
            // The bar, with its scanner chips and torch toggle, exists only in camera mode.
            if(!showLaser){
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(56.dp)
                        .background(black.copy(alpha = .875f)),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // With an empty list neither the label nor the chip row is drawn, and the
                    // spacer below still pushes the torch button to the right edge.
                    if(scannerTypes.isNotEmpty()){
                        Text(
                            modifier = Modifier
                                .padding(start = 16.dp)
                                .alpha(.75f),
                            text = stringResource(id = R.string.scanner_type_label),
                            style = styleBodyRegularCentered,
                            color = white
                        )
                        // The 1 dp circle-shaped border draws a pill outline around all the chips.
                        LazyRow(
                            modifier = Modifier
                                .padding(horizontal = 8.dp)
                                .height(40.dp)
                                .border(1.dp, whiteAlpha25, CircleShape),
                            verticalAlignment = Alignment.CenterVertically,
                            content = {
                                items(scannerTypes) { scanner ->
                                    val selected = scanner == selectedScanner
                                    // Each chip is 32 dp plus 4 dp of padding on every side,
                                    // giving 40 dp, which fills the row height. A chip counts as
                                    // selected when it equals selectedScanner. Tapping any chip,
                                    // including the one already selected, calls changeScanner with
                                    // that type.
                                    Box(
                                        modifier = Modifier
                                            .padding(4.dp)
                                            .size(32.dp)
                                            .then(
                                                if (selected) {
                                                    Modifier
                                                        .background(
                                                            color = mainGreen,
                                                            shape = CircleShape
                                                        )
                                                } else {
                                                    Modifier
                                                }
                                            )
                                            .clickable { changeScanner(scanner) },
                                        contentAlignment = Alignment.Center
                                    ) {
                                        // Unselected codes are dimmed to 75% and drawn grey; the
                                        // selected code is full white on the green circle.
                                        Text(
                                            modifier = Modifier
                                                .alpha(if (selected) 1f else .75f),
                                            text = scanner.code,
                                            style = styleBodySmallRegularCentered,
                                            color = if (selected) white else grayEF
                                        )
                                    }
                                }
                            }
                        )
                    }
                    // The weighted spacer takes up all free width in the bar, so the toggle always
                    // sits at the end.
                    Spacer(modifier = Modifier.weight(1f))
                    // The toggle does not keep its own state. It shows the torch value it is given
                    // and passes the flipped value to setTorch, so it only appears switched once
                    // the caller passes the new value back in.
                    IconToggleButton(
                        checked = torch,
                        onCheckedChange = setTorch,
                        modifier = Modifier
                            .padding(end = 16.dp)
                            .alpha(.75f)
                            .size(40.dp),
                        colors = IconButtonDefaults.iconToggleButtonColors(
                            containerColor = Color.Transparent,
                            contentColor = white,
                            disabledContainerColor = Color.Transparent,
                            disabledContentColor = white,
                            checkedContainerColor = mainGreen,
                            checkedContentColor = white
                        ),
                        content = {
                            Box(
                                modifier = Modifier
                                    .fillMaxSize()
                                    .then(
                                        if(torch){
                                            // When the torch is on, the green container fill marks
                                            // the state, so no outline is drawn.
                                            Modifier
                                        }else{
                                            // When the torch is off, the container is transparent,
                                            // and this thin ring outlines the button instead.
                                            Modifier
                                                .border(1.dp, whiteAlpha25, CircleShape)
                                        }
                                    )
                            ){
                                // With a null contentDescription, accessibility services give this
                                // icon no spoken label.
                                Icon(
                                    modifier = Modifier
                                        .align(Alignment.Center),
                                    painter = painterResource(id = R.drawable.torch),
                                    contentDescription = null,
                                )
                            }
                        }
                    )
                }
            }

        }
        // The laser icon is centred in the whole window and drawn after the column, so it sits
        // over the dimmed area.
        if (showLaser) {
            Icon(
                modifier = Modifier
                    .align(Alignment.Center),
                painter = painterResource(id = R.drawable.icon_laser_scanner),
                contentDescription = "",
                tint = white
            )
        }
        // The sweeping line is drawn only in camera mode, even when animateScanLine is true.
        if (animateScanLine && !showLaser) {
            val infiniteTransition = rememberInfiniteTransition(label = "scanLine")
            // The value moves from scanLineStart to scanLineEnd over 1500 ms and, because of
            // RepeatMode.Reverse, back again over the next 1500 ms. With the defaults it travels
            // from 0 to 200 dp and back in a 3 second cycle. The keyframes block sets only the
            // duration.
            val scanLine by infiniteTransition.animateValue(
                initialValue = scanLineStart,
                targetValue = scanLineEnd,
                typeConverter = Dp.VectorConverter,
                animationSpec = infiniteRepeatable(
                    animation = keyframes {
                        durationMillis = 1500
                    },
                    repeatMode = RepeatMode.Reverse,
                ),
                label = "scanLine"
            )
            // The line's position comes from top padding equal to the animated value, so it sits
            // scanLine below the window top. Values past the window height leave it clipped out of
            // view.
            Divider( //scanner line
                modifier = Modifier
                    .padding(
                        top = scanLine
                    ),
                thickness = 2.dp,
                color = red,
            )
        }
    }
}
