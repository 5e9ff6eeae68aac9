package pl.lanrator.ui.screens.occasions.box.components

/**
 * The two tabs of the occasions box: occasions of today and of tomorrow.
 */
enum class OccasionsTabs {
    ForToday,
    ForTomorrow
}
