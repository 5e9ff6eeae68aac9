/*
 * Renders an alert dialog as a full-screen overlay. A box fills the screen, applies the caller's
 * dim effect, pads 16 dp horizontally and 64 dp vertically, and centers HurtAlertDialogContent.
 * That content gets the stored tag, texts and slots, plus spacing, alignment, dismiss-icon and
 * title-style settings read from the options. Clicking the backdrop calls onDismiss only when the
 * options allow closing via an out-of-bounds click.
 */
package pl.lanrator.ui.components.design

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import pl.lanrator.ui.base.clickableNoRipple

class HurtOverlayedInfoContent(
	private val options: HurtAlertDialogOptions,
	private val onDismiss: () -> Unit,
	private val dimEffect: Modifier,
	private val tag: HurtAlertDialogTag,
	private val icon: (@Composable () -> Unit)?,
	private val title: String?,
	private val content: (@Composable ColumnScope.() -> Unit)?,
	private val buttons: Array<out @Composable (Modifier) -> Unit>,
	private val extraContent: (@Composable () -> Unit)?,
	private val footer: (@Composable () -> Unit)?,
) {
	@Composable
	operator fun invoke(visibilityScope: AnimatedVisibilityScope) {
		Box(
			Modifier
				.fillMaxSize()
				.clickableNoRipple(
					enabled = options.allowCloseViaOutOfBoundsClick,
				) { onDismiss() }
				.then(dimEffect)
				.then(Modifier.padding(horizontal = 16.dp, vertical = 64.dp)),
			contentAlignment = Alignment.Center,
		) {
			HurtAlertDialogContent(
				tag = tag,
				options = options,
				title = title,
				content = content,
				buttons = buttons,
				distanceBetweenButtons = options.distanceBetweenButtons,
				buttonAlignment = options.buttonAlignment,
				dismissIconVisible = options.dismissIconVisible,
				extraContent = extraContent,
				icon = icon,
				titleStyle = options.titleStyle,
				onDismiss = onDismiss,
				footer = footer,
			)
		}
	}
}
