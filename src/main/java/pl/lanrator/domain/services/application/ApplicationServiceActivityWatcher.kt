/*
 * Tracks which activities are created, started and resumed. It adds an activity to a set in each
 * entering callback and removes it in the matching leaving one. It reports every such transition
 * as a lifecycle event tagged with the activity's simple class name. Each change replaces the set
 * with a new immutable one, so collectors receive a fresh value.
 */
package pl.lanrator.domain.services.application

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import pl.lanrator.domain.analitics.AnaliticsService
import pl.lanrator.domain.analitics.events.application.LifecycleEvent

internal class ApplicationServiceActivityWatcher(
    private val analiticsService: AnaliticsService
) : Application.ActivityLifecycleCallbacks {

    /**
     * Activity keeps Object identity equality, so two instances of the same activity class are
     * tracked as separate entries.
     */
    private val created: MutableStateFlow<Set<Activity>> = MutableStateFlow(emptySet())
    private val started: MutableStateFlow<Set<Activity>> = MutableStateFlow(emptySet())
    /**
     * ApplicationService derives its resumed flag from this exact instance, so the flag is true
     * only while some activity is between onResume and onPause.
     */
    val resumed: MutableStateFlow<Set<Activity>> = MutableStateFlow(emptySet())

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // update retries its lambda until the compare-and-set succeeds, so callbacks racing on
        // these sets do not lose entries; adding an activity already present yields an equal set
        // and emits nothing.
        created.update { set -> set + activity }
        // The event is given as a lambda and carries the class name without its package, so for
        // example MainActivity reports ON_CREATE with MainActivity.
        analiticsService.report {
            LifecycleEvent(
                Lifecycle.Event.ON_CREATE,
                activity.javaClass.simpleName
            )
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        created.update { set -> set - activity }
        analiticsService.report {
            LifecycleEvent(
                Lifecycle.Event.ON_DESTROY,
                activity.javaClass.simpleName
            )
        }
    }

    override fun onActivityPaused(activity: Activity) {
        // Removing an activity that is not in the set leaves it unchanged, so a pause without a
        // prior resume does not alter state.
        resumed.update { set -> set - activity }
        analiticsService.report {
            LifecycleEvent(
                Lifecycle.Event.ON_PAUSE,
                activity.javaClass.simpleName
            )
        }
    }

    override fun onActivityResumed(activity: Activity) {
        resumed.update { set -> set + activity }
        analiticsService.report {
            LifecycleEvent(
                Lifecycle.Event.ON_RESUME,
                activity.javaClass.simpleName
            )
        }
    }

    /**
     * Saving instance state changes no set and reports no event.
     */
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityStarted(activity: Activity) {
        started.update { set -> set + activity }
        analiticsService.report {
            LifecycleEvent(
                Lifecycle.Event.ON_START,
                activity.javaClass.simpleName
            )
        }
    }

    override fun onActivityStopped(activity: Activity) {
        // Stop mirrors start, so an activity stays in started from onStart to onStop, even while
        // it is paused.
        started.update { set -> set - activity }
        analiticsService.report {
            LifecycleEvent(
                Lifecycle.Event.ON_STOP,
                activity.javaClass.simpleName
            )
        }
    }
}
