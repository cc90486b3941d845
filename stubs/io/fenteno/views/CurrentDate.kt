// Stand-in for the paywall SDK's current-date helper (SDK not served): the date and time now.
package io.fenteno.views

import java.util.Date

val currentDate: Date
    get() = Date()
