package pl.lanrator.ui.components

import android.annotation.SuppressLint
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.viewinterop.AndroidView

/**
 * A platform WebView in Compose. The view is set up once, with [client] and the given settings,
 * and [onLoad] then runs on it to load the content, again whenever a new [onLoad] comes (new
 * content). A tap on the page calls [onClick] when given; the page still receives the tap.
 */
@SuppressLint("SetJavaScriptEnabled", "ClickableViewAccessibility")
@Composable
fun ComposeWebView(
    modifier: Modifier = Modifier,
    width: Int = ViewGroup.LayoutParams.MATCH_PARENT,
    height: Int = ViewGroup.LayoutParams.MATCH_PARENT,
    client: WebViewClient = WebViewClient(),
    backgroundColor: Color = Color.White,
    javaScriptEnabled: Boolean = false,
    domStorageEnabled: Boolean = false,
    useWideViewPort: Boolean = false,
    supportZoom: Boolean = false,
    builtInZoomControls: Boolean = false,
    displayZoomControls: Boolean = false,
    cacheMode: Int = WebSettings.LOAD_DEFAULT,
    onClick: (() -> Unit)? = null,
    onLoad: WebView.() -> Unit = {},
) {
    AndroidView(
        modifier = modifier,
        factory = { context ->
            WebView(context).apply {
                layoutParams = ViewGroup.LayoutParams(width, height)
                webViewClient = client
                setBackgroundColor(backgroundColor.toArgb())
                settings.javaScriptEnabled = javaScriptEnabled
                settings.domStorageEnabled = domStorageEnabled
                settings.useWideViewPort = useWideViewPort
                settings.loadWithOverviewMode = useWideViewPort
                settings.setSupportZoom(supportZoom)
                settings.builtInZoomControls = builtInZoomControls
                settings.displayZoomControls = displayZoomControls
                settings.cacheMode = cacheMode
                if (onClick != null) {
                    val detector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
                        override fun onSingleTapUp(e: MotionEvent): Boolean {
                            onClick()
                            return false
                        }
                    })
                    setOnTouchListener { _, event -> detector.onTouchEvent(event); false }
                }
            }
        },
        update = { it.onLoad() },
    )
}
