package pl.lanrator.ui.screens.contact.components.pager

/** Specifies indicator orientation */
enum class IndicatorOrientation {
	/** Horizontal. */
	Horizontal,

	/** Vertical. */
	Vertical,
}
