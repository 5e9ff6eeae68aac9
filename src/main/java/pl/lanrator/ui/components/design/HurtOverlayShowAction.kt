/*
 * When show is set, marks the overlay with the given id visible in the overlay service. The update
 * is skipped if the overlay is already visible, and a null id throws.
 */
package pl.lanrator.ui.components.design

import java.util.UUID
import pl.lanrator.ui.base.HurtOverlayInfo
import pl.lanrator.ui.base.HurtOverlaysService

class HurtOverlayShowAction(
	private val show: Boolean,
	private val overlayService: HurtOverlaysService,
	private val dialogId: UUID?,
) {
	fun run() {
		if (!show) return
		val info = overlayService.get(dialogId!!)
		if (info == null || !info.visible)
			overlayService.update(dialogId!!) { it.markVisible() }
	}

	companion object {
		fun HurtOverlayInfo.markVisible(): HurtOverlayInfo = copy(visible = true)
	}
}
