package pl.lanrator.domain.analitics.handlers.firebase

import android.content.Intent
import android.net.Uri
import pl.lanrator.domain.push.PushService
import pl.lanrator.domain.rootKoinScope
import timber.log.Timber

private val Log = Timber.tag("MessagingService")

/**
 * Extract deeplink Uri from the intent providing additional error handling
 */
fun Intent?.deeplink() = try {
    // Exceptions are logged at debug level, and the result becomes null instead of being thrown.
    this?.extractDeeplink()
} catch (ex: Exception) {
    Log.d(ex)
    null
}

/**
 * Extract deeplink Uri from the intent and register push clicked providing additional error handling
 */
fun Intent?.deeplinkAndHandleAnalytics() = try {
    // Analytics run before extraction, so a push with an id is recorded even when no deeplink is
    // found.
    this?.handleBackgroundNotification()
        ?.handleForegroundNotification()
        ?.extractDeeplink()
} catch (ex: Exception) {
    Log.d(ex)
    null
}

private fun Intent.extractDeeplink(): Uri? {
    if (data != null && data != Uri.EMPTY) {
        // An intent data URI takes precedence over the deep_link extra; Uri.EMPTY stands for no link.
        return data
    }
    val link = extras?.getString("deep_link") ?: return null
    // An empty link string is treated as absent.
    if (link.isEmpty()) {
        return null
    }
    Log.d("FCM - Extract Deeplink: $link")
    return Uri.parse(link)
}

private fun Intent.handleBackgroundNotification() = apply {
    // A background push is marked both clicked and seen.
    if (extras != null && extras?.getString("id") != null) {
        val pushId = extras?.getString("id") ?: return@apply
        val pushService: PushService = rootKoinScope().get()
        pushService.pushClicked(pushId)
        pushService.pushSeen(pushId)
    }
}

private fun Intent.handleForegroundNotification() = apply {
    // A foreground push is marked clicked only.
    if (extras != null && extras?.getString("push_foreground_key") != null) {
        val pushId = extras?.getString("push_foreground_key") ?: return@apply
        val pushService: PushService = rootKoinScope().get()
        pushService.pushClicked(pushId)
    }
}
