/*
 * Pairs a title string and an icon drawable resource with the callback to run.
 */
package pl.lanrator.ui.screens.inbox.list.components

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class InboxSettingItem(
    @StringRes
    val title: Int,
    @DrawableRes
    val icon: Int,
    val action: () -> Unit
)
