/*
 * Maps the twelve months to the string resource IDs of their display names, January first, so each
 * constant's ordinal plus one equals its month number.
 */
package pl.lanrator.ui.components.calendar

import pl.lanrator.R

enum class Month(val polishName: Int) {
    Januar(R.string.calendar_januar),
    Februar(R.string.calendar_februar),
    March(R.string.calendar_march),
    April(R.string.calendar_april),
    May(R.string.calendar_may),
    June(R.string.calendar_june),
    July(R.string.calendar_july),
    August(R.string.calendar_august),
    September(R.string.calendar_september),
    October(R.string.calendar_october),
    November(R.string.calendar_november),
    December(R.string.calendar_december)
}
