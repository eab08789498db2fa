/*
 * Exposes the shared CalendarPlayerManager singleton as a top-level lazy property.
 */
package com.dornevia.kblsdk.ui.fragment.calendar

val calendarPlayerManager: CalendarPlayerManager by lazy {
    CalendarPlayerManager.instance
}
