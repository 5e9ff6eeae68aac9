/*
 * Removes the overlay with the given id from the overlay service when the effect is disposed, and
 * a null id throws.
 */
package pl.lanrator.ui.components.design

import androidx.compose.runtime.DisposableEffectResult
import java.util.UUID
import pl.lanrator.ui.base.HurtOverlaysService

class HurtOverlayDisposeEffect(private val overlayService: HurtOverlaysService, private val dialogId: UUID?) :
	DisposableEffectResult {
	override fun dispose() {
		overlayService.drop(dialogId!!)
	}
}
