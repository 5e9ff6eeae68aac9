/*
 * Draws a screen header from a HeaderOptions description. It shows an optional line above the
 * title, then a row with a left icon, custom content, the title, right text, a right icon and a
 * search button or tag, then a subtitle, a search field and tabs or a switch. The expandable flag
 * drives one saved state that each collapsible part watches: row items fade over 200 ms and whole
 * lines slide over 500 ms, and in HIDE title mode HeaderContentVisible collapses the whole block
 * as well. Search visibility and search focus are held here and passed to the search button and
 * field, and these states also hide the tabs, the switch and the right icon. TitleHeaderIcon draws
 * the left icon from a URL or a drawable.
 */
package pl.lanrator.ui.components.navigation

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import pl.lanrator.R
import pl.lanrator.ui.base.animateSpAsState
import pl.lanrator.ui.base.keyboardAsState
import pl.lanrator.ui.components.SimpleSpacer

/**
 * scrolling only picks the title size in SMALLER mode and, through the default of
 * changeBarModeVisible, is what mainContent receives; expandable alone decides what is shown or
 * collapsed.
 */
@Composable
fun HeaderContent(
    expandable: Boolean,
    headerOptions: HeaderOptions,
    scrolling: Boolean,
    changeBarModeVisible: Boolean = scrolling,
) {
    // Keyed on expandable, so the saved value is rebuilt whenever the caller passes a new flag;
    // nothing here writes to it, so scroll.value follows expandable.
    val scroll = rememberSaveable(expandable) { mutableStateOf(expandable) }

    var fontSize: TextUnit = headerOptions.titleStyle.fontSize
    // Example: in SMALLER mode, scrolling true gives fontSize and scrolling false drops to
    // fontSizeMinimalized; SMALL_PERMANENT always uses the minimal size, and any other mode keeps
    // fontSize.
    if (headerOptions.titleStyle.headerTitleMode == HeaderTitleMode.SMALLER) {
        fontSize = if (scrolling) {
            headerOptions.titleStyle.fontSize
        } else {
            headerOptions.titleStyle.fontSizeMinimalized
        }
    } else if (headerOptions.titleStyle.headerTitleMode == HeaderTitleMode.SMALL_PERMANENT) {
        fontSize = headerOptions.titleStyle.fontSizeMinimalized
    }

    // The Text below reads this state instead of fontSize, so a change of mode or scrolling
    // reaches the title through animateSpAsState.
    val titleSize = animateSpAsState(fontSize)

    // Saved across recreation and not keyed, so a later change to initSearchVisible in new options
    // does not reopen or close the search; a missing search config starts it closed.
    val searchVisible = rememberSaveable {
        mutableStateOf(headerOptions.search?.initSearchVisible ?: false)
    }

    // Plain remember, so focus is not restored after recreation. HeaderSearchContent receives this
    // state, and while it is true the right icon hides unless forceVisibile is set.
    val focusSearch = remember { mutableStateOf(false) }

    // keyboard.value is read as a shown/hidden flag that moves the right icon between the two
    // layouts below.
    val keyboard = keyboardAsState()

    HeaderContentVisible(scroll.value, headerOptions) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(headerOptions.titleStyle.padding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            if (headerOptions.aboveTitleText != null) {
                AnimatedVisibility(
                    visible = scroll.value,
                    enter = expandVertically(animationSpec = tween(500)),
                    exit = shrinkVertically(animationSpec = tween(500))
                ) {
                    // HeaderAboveTitleContent returns a function of the AnimatedVisibility scope,
                    // so it is called here with this scope; every row item below follows the same
                    // pattern.
                    HeaderAboveTitleContent(headerOptions)(this)
                }
            }
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                headerOptions.leftIcon?.let {
                    TitleHeaderIcon(it)
                    SimpleSpacer(8.dp)
                }

                // mainContent gets changeBarModeVisible, which equals scrolling unless the caller
                // overrides it.
                headerOptions.mainContent?.invoke(changeBarModeVisible)
                headerOptions.title?.let {

                    Text(
                        text = it,
                        style = headerOptions.titleStyle.textStyle.copy(fontSize = titleSize.value)
                    )
                }

                AnimatedVisibility(
                    visible = scroll.value,
                    enter = fadeIn(animationSpec = tween(200)),
                    exit = fadeOut(animationSpec = tween(200))
                ) {
                    HeaderRightTextContent(headerOptions)(this)
                }

                // With no search config and the keyboard closed, the weighted spacer pushes the
                // right icon to the end of the row. If a tag is also set, a second weighted spacer
                // is added below and the free width is split in half, so the icon sits midway
                // between the title content and the tag.
                if (headerOptions.search == null && !keyboard.value) {
                    Spacer(modifier = Modifier.weight(1f))
                    headerOptions.rightIcon?.let { rightIcon ->
                        AnimatedVisibility(
                            scroll.value &&
                                    (!focusSearch.value || headerOptions.rightIcon.forceVisibile),
                            enter = fadeIn(animationSpec = tween(200)),
                            exit = fadeOut(animationSpec = tween(200))
                        ) {
                            HeaderTrailingIconContent(rightIcon)(this)
                        }
                    }
                } else {
                    // Here search exists or the keyboard is open. The icon follows the title after
                    // a fixed 8 dp gap, and while the keyboard is open it is left out of
                    // composition entirely unless forceVisibile is set.
                    headerOptions.rightIcon?.let { rightIcon ->
                        if (!keyboard.value || headerOptions.rightIcon.forceVisibile) {
                            SimpleSpacer(8.dp)

                            AnimatedVisibility(
                                visible = scroll.value &&
                                        (!focusSearch.value || headerOptions.rightIcon.forceVisibile),
                                enter = fadeIn(animationSpec = tween(200)),
                                exit = fadeOut(animationSpec = tween(200))
                            ) {
                                HeaderTrailingIconContent(rightIcon)(this)
                            }
                        }
                    }
                }

                // == true also covers a null search config. The search button takes precedence
                // over the tag; it disappears once searchVisible is set, and the same state opens
                // the field below.
                if (headerOptions.search?.onSearchVisible == true) {
                    Spacer(modifier = Modifier.weight(1f))
                    AnimatedVisibility(
                        visible = scroll.value && !searchVisible.value,
                        enter = fadeIn(animationSpec = tween(200)),
                        exit = fadeOut(animationSpec = tween(200))
                    ) {
                        HeaderSearchButtonContent(
                            headerOptions,
                            searchVisible
                        )(this)
                    }
                } else if (headerOptions.tag != null) {
                    Spacer(modifier = Modifier.weight(1f))
                    AnimatedVisibility(
                        visible = scroll.value,
                        enter = fadeIn(animationSpec = tween(200)),
                        exit = fadeOut(animationSpec = tween(200))
                    ) {
                        HeaderTagContent(headerOptions)(this)
                    }
                }
            }
            if (headerOptions.subTitle != null) {
                AnimatedVisibility(
                    visible = scroll.value,
                    enter = expandVertically(animationSpec = tween(500)),
                    exit = shrinkVertically(animationSpec = tween(500))
                ) {
                    HeaderSubTitleContent(headerOptions)(this)
                }
            }
            // Uses AnimatedVisibility's default enter and exit animations, unlike the timed ones
            // above.
            AnimatedVisibility(
                visible = searchVisible.value && scroll.value
            ) {
                HeaderSearchContent(
                    headerOptions,
                    searchVisible,
                    focusSearch
                )
            }
            // Tabs win over the switch whenever tabs is non-null, even while they stay hidden: a
            // tabs config holding one tab or a null list (counted as 0) shows neither tabs nor
            // switch.
            if (headerOptions.tabs != null) {
                AnimatedVisibility(
                    visible = !searchVisible.value && scroll.value && (headerOptions.tabs.tabs?.size ?: 0) > 1
                ) {
                    HeaderTabsContent(headerOptions)
                }
            } else if (headerOptions.switch != null) {
                // The switch ignores collapse when hideAfterScroll is false, but it still needs
                // both headerOptions.visible and switch.visible, and it hides while search is
                // open.
                AnimatedVisibility(
                    visible = !searchVisible.value && (scroll.value || !headerOptions.switch.hideAfterScroll) && headerOptions.visible && headerOptions.switch.visible
                ) {
                    HeaderSwitchContent(headerOptions)
                }
            }
        }
    }
}

// Collapses the content vertically only when the title mode hides the header.
@Composable
fun HeaderContentVisible(
    expand: Boolean,
    headerOptions: HeaderOptions,
    content: @Composable () -> Unit,
) {
    // In other modes expand is ignored and the content is composed with no wrapper, leaving
    // collapse to the individual parts.
    if (headerOptions.titleStyle.headerTitleMode == HeaderTitleMode.HIDE) {
        AnimatedVisibility(
            visible = expand,
            enter = expandVertically(animationSpec = tween(500)),
            exit = shrinkVertically(animationSpec = tween(500))
        ) {
            content()
        }
    } else {
        content()
    }
}

/**
 * Draws an empty column when url is null or empty and icon is null; a non-empty url wins over a
 * drawable.
 */
@Composable
fun TitleHeaderIcon(icon: TitleHeaderIcon) {
    val context = LocalContext.current
    val inspection = LocalInspectionMode.current

    Column(
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        when {
            !icon.url.isNullOrEmpty() -> {
                val onlyWidth = Modifier.height(24.dp)
                // icon.modifier is applied first, then a 24 dp height and a click handler with the
                // default indication.
                val clickableModifier = icon.modifier then onlyWidth.clickable(
                    onClick = {
                        icon.onClick.invoke()
                    }
                )
                AsyncImage(
                    model = ImageRequest.Builder(context)
                        .apply {
                            // In inspection mode, such as layout previews, a bundled drawable is
                            // set as the placeholder so the preview shows a local image in place
                            // of the remote one.
                            if (inspection) {
                                placeholder(R.drawable.ic_logo_with_title)
                            }
                        }
                        .data(icon.url)
                        .build(),
                    contentDescription = null,
                    modifier = clickableModifier
                )
            }
            icon.icon != null -> {
                val onlyWidth = Modifier.width(20.dp)
                // Uses its own interaction source with a null indication, so the drawable icon
                // stays clickable but shows no press effect, unlike the URL image.
                val clickableModifier = icon.modifier then onlyWidth.clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = {
                        icon.onClick.invoke()
                    }
                )
                // tint recolors the drawable resource, and the width is fixed at 20 dp by the
                // modifier above.
                Icon(
                    modifier = clickableModifier,
                    painter = painterResource(id = icon.icon),
                    contentDescription = null,
                    tint = icon.tint
                )
            }
        }
    }
}
