/*
 * Holds a countdown in seconds as Compose int state, so readers recompose when tick lowers it, and
 * splits it into hours, minutes and seconds.
 */
package pl.lanrator.ui.screens.dashboard.cutoffHour.components

import androidx.compose.runtime.mutableIntStateOf

/*
  Store here time in seconds
*/
class CutoffTimerState(totalTimeDefault: Int) {
    private val totalTimeState = mutableIntStateOf(totalTimeDefault)

    var totalTime: Int
        get() = totalTimeState.intValue
        set(value) { totalTimeState.intValue = value }

    /**
     * For example, 3725 seconds gives 1 hour, 2 minutes and 5 seconds; tick stops at zero, so the
     * value never goes negative.
     */
    val hoursLeft: Int get() = totalTime / 3600
    val minutesLeft: Int get() = (totalTime % 3600) / 60
    val secondsLeft: Int get() = totalTime % 60

    fun tick() {
        if (totalTime > 0) totalTime--
    }
}
