/*
 * Draws a rounded white alert card with an optional tag, icon, titles, text, custom content,
 * buttons, extra content and footer, and offers two ways to show it. HurtAlertDialog hosts the
 * card in a Dialog window. HurtOverlayedAlertDialog wraps the card in a HurtOverlayInfo and pushes
 * it to the service from LocalOverlayService, with a dimmed full-size backdrop and a fade in and
 * out. Both paths share HurtAlertDialogContent, which reads the close rules from
 * HurtAlertDialogOptions to decide whether the dismiss icon, back press or outside click calls the
 * dismiss callback. The overlay path registers, reports and removes its entry by a saved UUID, so
 * its service calls follow the composable's lifecycle.
 */
package pl.lanrator.ui.components.design

import android.view.View
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.zIndex
import java.util.UUID
import pl.lanrator.R
import pl.lanrator.ui.base.HurtOverlayInfo
import pl.lanrator.ui.base.LocalOverlayService
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.StyleBodyRegularCentered as styleBodyRegularCentered
import pl.lanrator.ui.theme.StyleH3Clean as styleH3Clean
import pl.lanrator.ui.theme.White as white

/**
 * Composes nothing while visible is false, so hiding removes the Dialog window at once, without an
 * exit animation. Defaults such as dismissIconVisible and buttonAlignment are read from options,
 * so passing options alone restyles them, and an explicit argument overrides the option. Because
 * buttons is a vararg placed mid-list, the parameters after it can only be passed by name.
 */
@Composable
public fun HurtAlertDialog(
    visible: Boolean,
    properties: DialogProperties = DialogProperties(),
    options: HurtAlertDialogOptions = HurtAlertDialogOptions(),
    onDismissRequest: () -> Unit,
    dismissIconVisible: Boolean = options.dismissIconVisible,
    tag: HurtAlertDialogTag? = null,
    icon: @Composable (() -> Unit)? = null,
    title: String? = null,
    salesChannelDialogTitle: AnnotatedString? = null,
    text: String? = null,
    content: (@Composable ColumnScope.() -> Unit)? = null,
    distanceBetweenButtons: Dp? = options.distanceBetweenButtons,
    buttonAlignment: HurtAlertDialogButtonAlignment = options.buttonAlignment,
    titleStyle: TextStyle = options.titleStyle,
    vararg buttons: @Composable (modifier: Modifier) -> Unit,
    extraContent: @Composable (() -> Unit)? = null,
    footer: @Composable (() -> Unit)? = null,
) {
    if (visible) {
        // The Dialog's own dismiss request is forwarded only when
        // options.allowCloseViaOutOfBoundsClick is true. Otherwise the request is dropped, and the
        // dialog stays until the caller sets visible to false.
        Dialog(
            onDismissRequest = { if (options.allowCloseViaOutOfBoundsClick) onDismissRequest() },
            properties = properties,
        ) {
            HurtAlertDialogContent(
                dismissIconVisible = dismissIconVisible,
                onDismiss = onDismissRequest,
                tag = tag,
                icon = icon,
                title = title,
                titleStyle = titleStyle,
                options = options,
                salesChannelDialogTitle = salesChannelDialogTitle,
                text = text,
                content = content,
                buttons = buttons,
                buttonAlignment = buttonAlignment,
                distanceBetweenButtons = distanceBetweenButtons,
                extraContent = extraContent,
                footer = footer,
            )
        }
    }
}

/**
 * Lays out the card shared by both hosts and never hides itself: every close path only calls
 * onDismiss, and the caller must change its own state. Each section is drawn only when its
 * argument is non-null, in a fixed top-to-bottom order, so a call with all nulls and no buttons
 * gives an empty padded card.
 */
@Composable
internal fun HurtAlertDialogContent(
    dismissIconVisible: Boolean,
    onDismiss: () -> Unit,
    tag: HurtAlertDialogTag?,
    icon: @Composable (() -> Unit)?,
    title: String?,
    titleStyle: TextStyle,
    options: HurtAlertDialogOptions,
    salesChannelDialogTitle: AnnotatedString? = null,
    text: String? = null,
    content: @Composable (ColumnScope.() -> Unit)?,
    buttons: Array<out @Composable (Modifier) -> Unit>,
    buttonAlignment: HurtAlertDialogButtonAlignment,
    distanceBetweenButtons: Dp?,
    extraContent: @Composable (() -> Unit)?,
    footer: @Composable (() -> Unit)?,
) {
    Box(modifier = Modifier.wrapContentSize()) {
        if (dismissIconVisible) {
            // The zIndex of 10 draws the button over the card Column, which is declared later and
            // would otherwise cover it at the top-end corner. A tap closes only when
            // allowCloseViaDismissIconClick is set, so the icon can be shown yet do nothing.
            IconButton(
                onClick = { if (options.allowCloseViaDismissIconClick) onDismiss() },
                modifier = Modifier
                    .zIndex(10f)
                    .align(Alignment.TopEnd),
            ) {
                Icon(painter = painterResource(id = R.drawable.icon_dismiss_x), contentDescription = "dismiss")
            }
        }
        // Clipping before the background keeps the white fill inside the 28dp corners. The footer
        // sits in this outer Column, so it spans the card edge to edge, outside the padding of the
        // inner one.
        Column(
            modifier = Modifier
                .clip(RoundedCornerShape(28.dp))
                .background(white),
        ) {
            // The 16dp spacing applies between every drawn section. A tag adds its own 8dp bottom
            // padding, giving 24dp before the next item.
            Column(
                modifier = Modifier
                    .padding(options.paddingValues),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                if (tag != null) {
                    Tag(
                        modifier = Modifier.padding(bottom = 8.dp),
                        icon = tag.icon,
                        text = tag.text,
                        borderColor = tag.outlineColor,
                        backgroundColor = tag.containerColor,
                        contentColor = tag.contentColor,
                    )
                }

                if (icon != null) {
                    icon()
                }

                if (title != null) {
                    // The plain title takes its alignment and horizontal padding from options and
                    // its style from titleStyle.
                    Text(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = options.titleHorizontalPadding),
                        text = title,
                        textAlign = options.titleTextAlign,
                        style = titleStyle,
                    )
                }

                // The annotated title ignores the title options and is always centered in the H3
                // style in black. It can appear together with the plain title.
                if (salesChannelDialogTitle != null) {
                    Text(
                        modifier = Modifier.fillMaxWidth(),
                        text = salesChannelDialogTitle,
                        textAlign = TextAlign.Center,
                        style = styleH3Clean,
                        color = black,
                    )
                }

                // The plain text uses the centered body style in black and, unlike the title, has
                // no alignment or padding options.
                if (text != null) {
                    Text(
                        modifier = Modifier.fillMaxWidth(),
                        text = text,
                        style = styleBodyRegularCentered.copy(color = black),
                    )
                }

                if (content != null) {
                    // Providing LocalTextStyle makes plain Text calls in the caller's content
                    // default to the centered black body style without passing a style.
                    CompositionLocalProvider(LocalTextStyle provides styleBodyRegularCentered.copy(color = black)) {
                        // weight(1f, fill = false) lets the content take at most the height left
                        // after the other sections. Short content keeps its own height, while long
                        // content is limited so the buttons and footer stay in the card. The
                        // content runs with this Column's scope as its receiver.
                        Column(modifier = Modifier.weight(1f, fill = false)) {
                            content.invoke(this@Column)
                        }
                    }
                }

                // An empty buttons array skips the whole block, including its 16dp top padding.
                // That padding adds to the 16dp section spacing, so the buttons sit 32dp below the
                // section above them.
                if (buttons.isNotEmpty()) {
                    when (buttonAlignment) {
                        HurtAlertDialogButtonAlignment.Row -> {
                            Row(
                                modifier = Modifier
                                    .padding(top = 16.dp),
                                horizontalArrangement = Arrangement.spacedBy(distanceBetweenButtons ?: 8.dp),
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                // Giving each button weight(1f) splits the row width equally. For
                                // example, two buttons with the default 8dp gap each get half of
                                // the width left after the gap.
                                buttons.forEach { button ->
                                    button(Modifier.weight(1f))
                                }
                            }
                        }

                        HurtAlertDialogButtonAlignment.Column -> {
                            Column(
                                modifier = Modifier.padding(top = 16.dp),
                                verticalArrangement = Arrangement.spacedBy(
                                    distanceBetweenButtons ?: 8.dp,
                                ),
                                horizontalAlignment = Alignment.CenterHorizontally,
                            ) {
                                // In the column layout every button fills the width, and buttons
                                // are stacked with distanceBetweenButtons, or 8dp, between them.
                                buttons.forEach { button ->
                                    button(Modifier.fillMaxWidth())
                                }
                            }
                        }
                    }
                }

                // extraContent is the last item inside the padded column, after the buttons and
                // above the unpadded footer.
                extraContent?.invoke()
            }

            footer?.invoke()
        }
    }
    // When allowCloseViaBack is false this handler is disabled and does not take the back press.
    // When it is true, a back press calls onDismiss.
    BackHandler(enabled = options.allowCloseViaBack) {
        onDismiss()
    }
}

/**
 * Shows the same card through the overlay service instead of a Dialog window. It stays composed
 * while visible is true or while the fade-out is still running, and it leaves composition once the
 * hide has finished, which also removes its entry from the service. Styling comes only from
 * options, and there is no annotated title or plain text parameter.
 */
@Composable
public fun HurtOverlayedAlertDialog(
    visible: Boolean,
    options: HurtAlertDialogOptions = HurtAlertDialogOptions(),
    onDismiss: () -> Unit,
    tag: HurtAlertDialogTag? = null,
    icon: @Composable (() -> Unit)? = null,
    title: String?,
    content: (@Composable ColumnScope.() -> Unit)?,
    vararg buttons: @Composable (Modifier) -> Unit,
    extraContent: @Composable (() -> Unit)? = null,
    footer: @Composable (() -> Unit)? = null,
) {
    val service = LocalOverlayService.current
    val view: View = LocalView.current
    // rememberSaveable keeps the same UUID across recompositions and saved-state restores, so the
    // push, onShown, onHidden and remove calls all name one entry.
    val id = rememberSaveable { UUID.randomUUID() }
    // Starting from false means the first show runs the fade-in. targetState is then set to the
    // latest visible value on every composition.
    val visibilityState = remember { MutableTransitionState(false) }
    visibilityState.targetState = visible
    // Stays true while the exit animation is still running
    val isVisible by remember { derivedStateOf { visibilityState.currentState || !visibilityState.isIdle } }

    // Once the transition has settled on hidden, nothing below runs, so the effects leave
    // composition and the DisposableEffect removes the entry. Example: when visible goes from true
    // to false, isVisible stays true until fadeOut ends, and then this return is taken.
    if (!isVisible) {
        return
    }

    // A rectangle of 45% black, drawn behind the full-size Box, dims everything under the overlay.
    val dimEffect = Modifier.drawBehind {
        drawRect(black.copy(alpha = 0.45F))
    }

    // The info is rebuilt when the view, isVisible or any of the caller's values change, so the
    // lambdas and options captured inside it always match the latest ones passed in.
    val info = remember(view, isVisible, options, onDismiss, tag, icon, title, content, buttons, extraContent, footer) {
        // The info carries the saved id, the host view, the "AlertDialog" label and isVisible,
        // which is always true here because of the early return. Its content ignores the
        // PaddingValues it receives. AnimatedVisibility shares visibilityState, so the fade
        // follows the same transition that drives isVisible.
        HurtOverlayInfo(id, view, "AlertDialog", isVisible, null) { _ ->
            AnimatedVisibility(
                visibleState = visibilityState,
                enter = fadeIn(),
                exit = fadeOut(),
            ) {
                // The Box fills the area it is given, centers the card and carries the dim.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .then(dimEffect),
                    contentAlignment = Alignment.Center,
                ) {
                    // The title style, button alignment, button spacing and dismiss icon
                    // visibility are all taken from options, since this host has no separate
                    // parameters for them.
                    HurtAlertDialogContent(
                        dismissIconVisible = options.dismissIconVisible,
                        onDismiss = onDismiss,
                        tag = tag,
                        icon = icon,
                        title = title,
                        titleStyle = options.titleStyle,
                        options = options,
                        content = content,
                        buttons = buttons,
                        buttonAlignment = options.buttonAlignment,
                        distanceBetweenButtons = options.distanceBetweenButtons,
                        extraContent = extraContent,
                        footer = footer,
                    )
                }
            }
        }
    }

    // push is called on every composition that gets past the early return, each time with the
    // current info instance.
    service.push(info)

    // In inspection mode, and only while visible is true, the content is also invoked right here
    // with empty padding, so it is drawn in place within this composable.
    if (LocalInspectionMode.current && visible) {
        info.content(PaddingValues())
    }

    // The key is the remembered transition state, which never changes, so the effect runs once
    // each time this composable gets past the early return after being absent. It reports the
    // visible value read at that moment.
    LaunchedEffect(visibilityState) {
        if (visible) {
            service.onShown(id)
        } else {
            service.onHidden(id)
        }
    }

    // Runs when this composable leaves composition, whether after the fade-out has finished or
    // because its caller stops composing it.
    DisposableEffect(visibilityState) {
        onDispose {
            service.remove(id)
        }
    }

    // This back handler takes the back press while the overlay is composed, but calls onDismiss
    // only when options.allowCloseViaBack is set. Both handlers are registered, and the
    // one registered later gets the back press first.
    BackHandler {
        if (options.allowCloseViaBack) onDismiss()
    }
}

/**
 * Builds a sample HurtAlertDialog with each section switched on or off by a flag. columnButtons
 * picks stacked buttons or side-by-side buttons.
 */
@Composable
private fun HurtAlertDialogPreview(
    showTag: Boolean = true,
    showIcon: Boolean = true,
    showTitle: Boolean = true,
    showContent: Boolean = true,
    columnButtons: Boolean = true,
    showButtons: Boolean = true,
) {
    HurtAlertDialog(
        visible = true,
        onDismissRequest = {},
        tag = if (showTag) HurtAlertDialogTag(icon = painterResource(id = R.drawable.icon_preview), text = "tag text") else null,
        icon = if (showIcon) {
            { Icon(painter = painterResource(id = R.drawable.icon_preview), contentDescription = "") }
        } else null,
        title = if (showTitle) "Title" else null,
        content = if (showContent) {
            {
                Text(
                    text = "Contrary to popular belief, Lorem Ipsum is not simply random text. It has roots in a piece of classical Latin literature from 45 BC, making it over 2000 years old. Richard McClintock, a Latin professor at Hampden-Sydney College in Virginia, looked up one of the more obscure Latin words, consectetur, from a Lorem Ipsum passage, and going through the cites of the word in classical literature, discovered the undoubtable source. Lorem Ipsum comes from sections 1.10.32 and 1.10.33 of \"de Finibus Bonorum et Malorum\" (The Extremes of Good and Evil) by Cicero, written in 45 BC. This book is a treatise on the theory of ethics, very popular during the Renaissance. The first line of Lorem Ipsum, \"Lorem ipsum dolor sit amet..\", comes from a line in section 1.10.32.\nThe standard chunk of Lorem Ipsum used since the 1500s is reproduced below for those interested. Sections 1.10.32 and 1.10.33 from \"de Finibus Bonorum et Malorum\" by Cicero are also reproduced in their exact original form, accompanied by English versions from the 1914 translation by H. Rackham.",
                )
            }
        } else {
            null
        },
        buttonAlignment = if (columnButtons) HurtAlertDialogButtonAlignment.Column else HurtAlertDialogButtonAlignment.Row,
        buttons = *(if (showButtons) {
            // The sample buttons are spread into the named vararg. With showButtons false, an
            // empty array is spread instead, which skips the buttons block.
            arrayOf<@Composable (Modifier) -> Unit>(
                { modifier ->
                    HurtOutlinedButton(modifier = modifier, onClick = {}) { Text("Secondary") }
                },
                { modifier ->
                    HurtButton(modifier = modifier, onClick = {}) { Text("Primary") }
                },
            )
        } else {
            emptyArray()
        }),
    )
}

/**
 * Builds the same sample as the function above, but with a different drawable as the icon and
 * different content text.
 */
@Composable
private fun HurtAlertLongDialogPreview(
    showTag: Boolean = true,
    showIcon: Boolean = true,
    showTitle: Boolean = true,
    showContent: Boolean = true,
    columnButtons: Boolean = true,
    showButtons: Boolean = true,
) {
    HurtAlertDialog(
        visible = true,
        onDismissRequest = {},
        tag = if (showTag) HurtAlertDialogTag(icon = painterResource(id = R.drawable.icon_preview), text = "tag text") else null,
        icon = if (showIcon) {
            {
                Icon(
                    painter = painterResource(
                        id = R.drawable.products_illustration,
                    ),
                    contentDescription = "",
                )
            }
        } else null,
        title = if (showTitle) "Title" else null,
        content = if (showContent) {
            {
                Text(
                    text = "Contrary to popular belief, Lorem Ipsum is not simply random text. It has roots in a piece of classical Latin literature from 45 BC, making it over 2000 years old. Richard McClintock, a Latin professor at Hampden-Sydney College in Virginia, looked up one of the more obscure Latin words, consectetur, from a Lorem Ipsum passage, and going through the cites of the word in classical literature, discovered the undoubtable source. Lorem Ipsum comes from sections 1.10.32 and 1.10.33 of \"de Finibus Bonorum et Malorum\" (The Extremes of Good and Evil) by Cicero, written in 45 BC. This book is a treatise on the theory of ethics, very popular during the Renaissance. The first line of Lorem Ipsum, \"Lorem ipsum dolor sit amet..\", comes from a line in section 1.10.32.\nThe standfghfghfghfghfghfghfhgfgghfghfghgfhm et Mal",
                )
            }
        } else {
            null
        },
        buttonAlignment = if (columnButtons) HurtAlertDialogButtonAlignment.Column else HurtAlertDialogButtonAlignment.Row,
        buttons = *(if (showButtons) {
            arrayOf<@Composable (Modifier) -> Unit>(
                { modifier ->
                    HurtOutlinedButton(modifier = modifier, onClick = {}) { Text("Secondary") }
                },
                { modifier ->
                    HurtButton(modifier = modifier, onClick = {}) { Text("Primary") }
                },
            )
        } else {
            emptyArray()
        }),
    )
}
