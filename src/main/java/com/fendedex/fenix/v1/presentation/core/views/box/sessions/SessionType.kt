/*
 * Names the four session kinds; the sessions box builds one item per kind.
 */
package com.fendedex.fenix.v1.presentation.core.views.box.sessions

enum class SessionType {
    MOBILE_APP, DESKTOP_APP, MOBILE_BROWSER, DESKTOP_BROWSER
}
