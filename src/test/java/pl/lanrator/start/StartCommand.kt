package pl.lanrator.start

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Looper
import androidx.activity.ComponentActivity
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
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLog
import pl.lanrator.Session
import pl.lanrator.initFirebase
import pl.lanrator.standin.StandInServer

/**
 * The app as a user runs it, by one command (left out of the plain `mvn test`):
 *
 *     mvn -B test -Dtest=StartCommand -Dstart.user=klient@example.pl -Dstart.password=Klient123! \
 *         [-Dstart.link='lanrator://onehurt?page=...'] [-Dstart.steps='click:Oferta;type:Szukaj=mleko;back;wait:2']
 *
 * Starts the backend stand-in (unless -Dlanrator.server names a server), opens the launcher activity of the
 * manifest, logs in through the login screen, follows the activities the app starts, opens the link, runs the
 * steps, and after each writes the screen to target/start/NN-name.png (-Dstart.out=DIR) and its text to stdout.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class StartCommand {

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
        // What the device gives the app: Firebase set up from the merged manifest, and a working network.
        initFirebase(app)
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
                "back" -> back()
                "wait" -> Unit
                else -> error("unknown step \"$step\" (click:TEXT, type:LABEL=VALUE, back, wait:SECONDS)")
            }
            settle(if (verb == "wait") arg.toDouble() else 2.0)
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
        if (intent.action == "android.content.pm.action.REQUEST_PERMISSIONS") return allow()
        val info = app.packageManager.resolveActivity(intent, 0)?.activityInfo
        if (info == null || info.packageName != app.packageName) return println("outside the app: $intent")
        if (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0) while (stack.isNotEmpty()) finish(stack.last())
        val running = stack.lastOrNull { it.get().javaClass.name == info.name }
        val reuse = info.launchMode != ActivityInfo.LAUNCH_MULTIPLE ||
            intent.flags and (Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT or Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0
        if (running != null && reuse) {
            while (stack.last() != running) finish(stack.last())
            running.newIntent(intent)
            return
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

    /** The system's permission dialog: the user allows what the app asks for. */
    private fun allow() {
        val request = shadowOf(top()).lastRequestedPermission ?: return
        shadowOf(app).grantPermissions(*request.requestedPermissions)
        println("permissions allowed: ${request.requestedPermissions.joinToString()}")
        top().onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size))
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
