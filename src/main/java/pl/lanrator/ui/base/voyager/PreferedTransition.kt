package pl.lanrator.ui.base.voyager

/**
 * How [SlideTransition] brings a screen in: sliding, or at once with NONE.
 */
enum class PreferedTransition {
    SLIDE,
    NONE,
}
