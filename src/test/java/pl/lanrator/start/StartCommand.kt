package pl.lanrator.start

import android.app.Activity
import android.app.Application
import android.app.Instrumentation
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.webkit.WebView
import androidx.activity.ComponentActivity
import androidx.core.content.FileProvider
import java.io.File
import java.time.Duration
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowInstrumentation
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowWebView
import pl.lanrator.Session
import pl.lanrator.initFirebase
import pl.lanrator.standin.StandInServer

/**
 * The app as a user runs it, by one command (left out of the plain `mvn test`):
 *
 *     mvn -B test -Dtest=StartCommand -Dstart.user=klient@example.pl -Dstart.password=Klient123! \
 *         [-Dstart.link='lanrator://onehurt?page=...'] [-Dstart.steps='click:Oferta;type:Szukaj=mleko;scroll;back;wait:2']
 *
 * Starts the backend stand-in (unless -Dlanrator.server names a server), opens the launcher activity of the
 * manifest, logs in through the login screen, follows the activities the app starts, opens the link, runs the
 * steps, and after each writes the screen to target/start/NN-name.png (-Dstart.out=DIR) and its text to stdout.
 * As a device and its user do: a Polish locale, Firebase set up before App.onCreate, a network with internet,
 * permissions allowed, a small picture given where the app asks another app (a picker, the camera) for one, a WebView's page loaded.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "pl-rPL-w411dp-h891dp", shadows = [StartCommand.FirebaseFirst::class, StartCommand.LoadingWebView::class])
class StartCommand {

    /** Firebase set up before App.onCreate, as the device's merged manifest does by firebase-common's FirebaseInitProvider. */
    @Implements(Instrumentation::class)
    class FirebaseFirst : ShadowInstrumentation() {
        @Implementation
        fun callApplicationOnCreate(app: Application) {
            initFirebase(app)
            app.onCreate()
        }
    }

    /** A WebView loads what it is given, as a device's does: its client hears the page finish (Robolectric's loads nothing). */
    @Implements(WebView::class)
    class LoadingWebView : ShadowWebView() {
        @Implementation
        public override fun loadDataWithBaseURL(baseUrl: String?, data: String?, mimeType: String?, encoding: String?, historyUrl: String?) {
            performSuccessfulPageLoadClientCallbacks() // the load below then calls them
            super.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl)
        }

        @Implementation
        public override fun loadUrl(url: String?, additionalHttpHeaders: Map<String, String>?) {
            performSuccessfulPageLoadClientCallbacks()
            super.loadUrl(url, additionalHttpHeaders)
        }
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun startServer() {
            if (System.getProperty("lanrator.server") == null) System.setProperty("lanrator.server", StandInServer.start())
            println("server: " + System.getProperty("lanrator.server"))
        }
    }

    private val app = RuntimeEnvironment.getApplication()
    private val stack = mutableListOf<ActivityController<out Activity>>()
    private val out = File(System.getProperty("start.out") ?: "target/start")
    private var shot = 0

    @Test
    fun start() {
        if (System.getProperty("start.log") != null) ShadowLog.stream = System.out
        out.mkdirs()
        // What the device gives the app: a working network (Firebase is set up before App.onCreate, by FirebaseFirst).
        Session.online()
        // Frames at the clock's pace, as on a device (Robolectric otherwise runs each frame as soon as it is asked for).
        ShadowChoreographer.setPaused(true)
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName) ?: error("no launcher activity in the manifest")
        open(launcher)
        settle(3.0)
        show("start")

        val user = System.getProperty("start.user")
        if (user != null) {
            login(user, System.getProperty("start.password").orEmpty())
            show("login")
        }
        System.getProperty("start.link")?.let {
            open(Intent(Intent.ACTION_VIEW, Uri.parse(it)))
            settle(3.0)
            show("link")
        }
        for (step in System.getProperty("start.steps").orEmpty().split(';').map { it.trim() }.filter { it.isNotEmpty() }) {
            if (stack.isEmpty()) return println("the app is closed; steps left out from: $step")
            val (verb, arg) = step.split(':', limit = 2).let { it[0] to it.getOrElse(1) { "" } }
            when (verb) {
                "click" -> Screen(top()).click(arg)
                "type" -> Screen(top()).type(arg.substringBefore('='), arg.substringAfter('='))
                "scroll" -> scroll(arg)
                "link" -> open(Intent(Intent.ACTION_VIEW, Uri.parse(arg)))
                "back" -> back()
                "wait" -> Unit
                else -> error("unknown step \"$step\" (click:TEXT, click:#N, type:LABEL=VALUE, scroll[:TEXT], link:URL, back, wait:SECONDS)")
            }
            settle(if (verb == "wait") arg.toDouble() else if (verb == "link") 3.0 else 2.0)
            show(step)
        }
    }

    /** Types the user and password into the login screen's fields, clicks its login button and waits for the app to settle. */
    private fun login(user: String, password: String) {
        val screen = Screen(top())
        val fields = screen.fields()
        val loginField = fields.firstOrNull { !screen.isPassword(it) } ?: error("no login field on the screen:\n" + screen.text())
        screen.typeInto(loginField, user)
        settle(0.5)
        Screen(top()).let { now -> now.typeInto(now.fields().first { now.isPassword(it) }, password) }
        settle(0.5)
        Screen(top()).click(app.getString(com.fendedex.fenix.R.string.fenix_login))
        settle(2.0, quiet = 10.0)
        if (stack.isNotEmpty() && top().javaClass.name == launcher()) println("login: still on the login screen")
    }

    /** Moves the list down once, or with [text] until it shows (at most 40 moves: down, then up from its end). */
    private fun scroll(text: String) {
        var up = false
        repeat(40) {
            if (text.isNotEmpty() && Screen(top()).shows(text)) return
            if (!Screen(top()).scroll(up)) {
                if (text.isEmpty() || up) return println("scroll: the list is at its end" + if (text.isEmpty()) "" else ", \"$text\" not shown")
                up = true
            } else if (text.isEmpty()) return
            settle(1.0)
        }
    }

    private fun launcher() = app.packageManager.getLaunchIntentForPackage(app.packageName)?.component?.className

    private fun top(): Activity = stack.last().get()

    /**
     * Lets the app run: real time for its threads (OkHttp, coroutines), the same time on the main looper's clock,
     * and each activity that it starts built in turn; runs at least [seconds], then until [quiet] seconds pass with
     * no activity started (at most 120 s).
     */
    private fun settle(seconds: Double, quiet: Double = 0.0) {
        val looper = shadowOf(Looper.getMainLooper())
        var ran = 0.0
        var lastStart = 0.0
        while (ran < seconds || (ran - lastStart < quiet && ran < 120)) {
            Thread.sleep(50)
            looper.idleFor(Duration.ofMillis(50))
            ran += 0.05
            val started = shadowOf(app).nextStartedActivity
            if (started != null) {
                open(started)
                lastStart = ran
            }
            stack.filter { it.get().isFinishing && it != stack.lastOrNull() }.forEach { it.pause().stop().destroy(); stack.remove(it) }
        }
    }

    /** Starts [intent]'s activity as the manifest declares it, or hands it to the running one (singleTask, CLEAR_TOP...). */
    private fun open(intent: Intent) {
        val info = app.packageManager.resolveActivity(intent, 0)?.activityInfo
        if (info == null || info.packageName != app.packageName) {
            if (!answer(intent)) println("outside the app: $intent")
            return
        }
        if (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0) while (stack.isNotEmpty()) finish(stack.last())
        val running = stack.lastOrNull { it.get().javaClass.name == info.name }
        val reuse = info.launchMode != ActivityInfo.LAUNCH_MULTIPLE ||
            intent.flags and (Intent.FLAG_ACTIVITY_REORDER_TO_FRONT or Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0
        if (running != null && (reuse || intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0)) {
            while (stack.last() != running) finish(stack.last())
            if (reuse) {
                running.newIntent(intent)
                return
            }
            // CLEAR_TOP on a standard activity: the running one is finished and a new one starts
            finish(running)
        }
        val previous = stack.lastOrNull()
        previous?.pause()
        @Suppress("UNCHECKED_CAST")
        val activityClass = Class.forName(info.name) as Class<Activity>
        stack += Robolectric.buildActivity(activityClass, Intent(intent).setClassName(app, info.name)).setup()
        println("activity: ${activityClass.simpleName}")
        if (previous != null) {
            previous.stop()
            if (previous.get().isFinishing) { previous.destroy(); stack.remove(previous) }
        }
    }

    /** A user tapping "Allow" on the app's permission request. */
    private fun allow(activity: Activity) {
        val request = shadowOf(activity).lastRequestedPermission
        shadowOf(app).grantPermissions(*request.requestedPermissions)
        println("allowed: " + request.requestedPermissions.joinToString())
        @Suppress("DEPRECATION")
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size))
    }

    /**
     * Answers what the app asks of the system or another app, as a user does: "Allow" for a permission; a small
     * image for a picker of a picture or a file or for the camera.
     */
    private fun answer(intent: Intent): Boolean {
        if (intent.action == "android.content.pm.action.REQUEST_PERMISSIONS") {
            allow(top())
            return true
        }
        val image = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(200, 120, 40)) }
        val result = when (intent.action) {
            MediaStore.ACTION_IMAGE_CAPTURE -> {
                @Suppress("DEPRECATION")
                app.contentResolver.openOutputStream(intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT)!!)!!.use { image.compress(Bitmap.CompressFormat.PNG, 100, it) }
                Intent()
            }
            Intent.ACTION_GET_CONTENT, Intent.ACTION_OPEN_DOCUMENT, Intent.ACTION_PICK -> {
                val file = File(app.cacheDir, "picked.png").apply { outputStream().use { image.compress(Bitmap.CompressFormat.PNG, 100, it) } }
                Intent().setData(FileProvider.getUriForFile(app, app.packageName + ".provider", file)).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
            else -> return false
        }
        println("picked: a 64x64 PNG for $intent")
        shadowOf(top()).receiveResult(intent, Activity.RESULT_OK, result)
        return true
    }

    private fun finish(controller: ActivityController<out Activity>) {
        controller.get().finish()
        controller.pause().stop().destroy()
        stack.remove(controller)
    }

    /** The back key: the activity's back dispatcher; a finished activity goes and the one below comes back. */
    private fun back() {
        val activity = top()
        if (activity is ComponentActivity) activity.onBackPressedDispatcher.onBackPressed() else @Suppress("DEPRECATION") activity.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        if (activity.isFinishing) {
            finish(stack.last())
            stack.lastOrNull()?.restart()?.resume()
        }
    }

    /** Writes the top screen to NN-name.png and prints its text. */
    private fun show(name: String) {
        shot++
        if (stack.isEmpty()) return println("\n== ${"%02d".format(shot)} $name: the app is closed")
        val file = File(out, "%02d-%s.png".format(shot, name.replace(Regex("[^A-Za-z0-9ąćęłńóśźżĄĆĘŁŃÓŚŹŻ]+"), "-").trim('-').take(40)))
        val screen = Screen(top())
        screen.png(file)
        println("\n== ${"%02d".format(shot)} $name: ${top().javaClass.simpleName} ($file)\n" + screen.text())
    }
}
