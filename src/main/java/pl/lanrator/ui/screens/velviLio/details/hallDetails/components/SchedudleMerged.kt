package pl.lanrator.ui.screens.velviLio.details.hallDetails.components

import pl.lanrator.data.hallSelector.DayOfWeek

/** Merged schedudles */
data class SchedudleMerged(val days: List<DayOfWeek>, val startTime: String, val endTime: String)
