package com.dornevia.kblsdk.ui.fragment.calendar

/**
 * Function form of [calendarPlayerManager], for callers that ask for it by its getter name.
 */
fun getCalendarPlayerManager(): CalendarPlayerManager = calendarPlayerManager
