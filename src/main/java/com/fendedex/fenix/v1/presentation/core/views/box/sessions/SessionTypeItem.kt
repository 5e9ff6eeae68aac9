/*
 * Holds what one session row needs: its kind, icon resource, a two-part name and preformatted
 * count text.
 */
package com.fendedex.fenix.v1.presentation.core.views.box.sessions

import androidx.annotation.DrawableRes

data class SessionTypeItem(
    val sessionType: SessionType,
    @DrawableRes val drawable: Int,
    val name_pt1: String,
    val name_pt2: String,
    val number: String
)
