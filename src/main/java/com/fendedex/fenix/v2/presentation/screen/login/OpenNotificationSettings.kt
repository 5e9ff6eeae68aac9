/*
 * Opens the system notification settings page for this app. It passes the app's own package name
 * as the extra, so the page shows this app's settings.
 */
package com.fendedex.fenix.v2.presentation.screen.login

import android.content.Context
import android.content.Intent
import android.provider.Settings.ACTION_APP_NOTIFICATION_SETTINGS
import android.provider.Settings.EXTRA_APP_PACKAGE

internal fun openNotificationSettings(context: Context) {
    Intent().apply {
        action = ACTION_APP_NOTIFICATION_SETTINGS
        putExtra(EXTRA_APP_PACKAGE, context.packageName)
    }.let(context::startActivity)
}
