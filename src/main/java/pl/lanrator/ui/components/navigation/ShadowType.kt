package pl.lanrator.ui.components.navigation

/**
 * Each consumer decides how it applies these three shadow modes.
 */
enum class ShadowType { ALWAYS, WHEN_NOT_THE_TOP, NEVER }
