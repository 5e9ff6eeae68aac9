/*
 * Holds app-wide state: the current workflow step with the one before it, and the set of resumed
 * activities that a lifecycle watcher keeps up to date. register must be called with the
 * Application before the activity sets change; until then resumed stays false.
 */
package pl.lanrator.domain.services.application

import android.app.Activity
import android.app.Application
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import pl.lanrator.domain.analitics.AnaliticsService

class ApplicationService(private val analiticsService: AnaliticsService) {

    private val scope = GlobalScope
    /**
     * Gets the same analytics service, so each lifecycle callback the watcher receives is reported
     * through it.
     */
    private val activities = ApplicationServiceActivityWatcher(analiticsService)

    private val _workflow: MutableStateFlow<Workflow> = MutableStateFlow(Workflow.Initializing)
    val workflow = _workflow.asStateFlow()

    /**
     * Also starts as Initializing, so before the first update both flows hold the same value.
     */
    private val _previousWorkflow: MutableStateFlow<Workflow> = MutableStateFlow(Workflow.Initializing)
    private val previousWorkflow = _previousWorkflow.asStateFlow()

    /**
     * This is the watcher's own flow instance, not a copy, so the resumed flag below follows every
     * change the watcher makes.
     */
    val resumedActivities: MutableStateFlow<Set<Activity>> = activities.resumed

    // True while at least one activity is resumed
    val resumed: StateFlow<Boolean> = resumedActivities
        .map { set -> set.isNotEmpty() }
        .distinctUntilChanged()
        .stateIn(scope, SharingStarted.Eagerly, false)

    fun register(app: Application) {
        app.registerActivityLifecycleCallbacks(activities)
    }

    /**
     * Copies the current value into the previous one before overwriting it: after
     * updateWorkflow(A) then updateWorkflow(B), previous holds A and current holds B; sending the
     * same event twice leaves both equal.
     */
    fun updateWorkflow(event: Workflow) {
        _previousWorkflow.value = _workflow.value
        _workflow.value = event
    }
}
