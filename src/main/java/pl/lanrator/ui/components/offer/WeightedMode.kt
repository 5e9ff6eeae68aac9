package pl.lanrator.ui.components.offer

/** Tryb wyświetlania etykiety wagowej. */
enum class WeightedMode { SHOW, HIDE }
