/*
 * Maps each kind of session to the drawable and string resource ids that FenixUserSession reads to
 * draw one session row.
 */
package com.fendedex.fenix.v2.presentation.screen.password.change.components

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.fendedex.fenix.R

/**
 * Entries share labels: the device label is mobile or desktop, and the application label is app or
 * browser. The four entries cover every pairing of the two, and only the icon is unique to each.
 */
enum class FenixSessionType(@DrawableRes val icon: Int, @StringRes val device: Int, @StringRes val application: Int) {
    MOBILE_APP(R.drawable.fenix_ic_session_mobile, R.string.fenix_change_password_sessions_item_mobile, R.string.fenix_change_password_sessions_item_app),
    DESKTOP_APP(R.drawable.fenix_ic_session_desktop, R.string.fenix_change_password_sessions_item_desktop, R.string.fenix_change_password_sessions_item_app),
    MOBILE_BROWSER(R.drawable.fenix_ic_session_mobile_browser, R.string.fenix_change_password_sessions_item_mobile, R.string.fenix_change_password_sessions_item_browser),
    DESKTOP_BROWSER(R.drawable.fenix_ic_session_desktop_browser, R.string.fenix_change_password_sessions_item_desktop, R.string.fenix_change_password_sessions_item_browser)
}
