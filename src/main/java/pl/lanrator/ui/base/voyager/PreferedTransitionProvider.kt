package pl.lanrator.ui.base.voyager

/**
 * A screen that chooses how [SlideTransition] shows it; null keeps the default slide.
 */
interface PreferedTransitionProvider {
    val preferedTransition: PreferedTransition?
}
