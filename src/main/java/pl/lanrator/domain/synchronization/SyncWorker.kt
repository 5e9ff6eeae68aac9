/*
 * Runs one synchronization pass. invoke starts a background job that, inside a sync Koin scope for
 * the current owner, resolves the task list, attaches tasks and the tasks they include, orders
 * them into steps, runs the steps and then detaches everything. All progress and outcome live in
 * the one state flow, which every phase reads and rewrites through copy, and which callers observe
 * read-only through the returned Synchronization. The phases must run as createTaskList,
 * attachTasks, prepareTasksToRun, mainLoop, because each consumes the tasks or tasksToRun the
 * previous one filled.
 */
package pl.lanrator.domain.synchronization

import java.util.concurrent.CopyOnWriteArrayList
import kotlin.reflect.full.isSubclassOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.scope.Scope
import pl.lanrator.Cfg
import pl.lanrator.di.FailurePolicy
import pl.lanrator.domain.rest.interceptors.MetricInterceptor
import pl.lanrator.domain.synchronization.engine.ISyncTask
import pl.lanrator.domain.synchronization.engine.MandatorySyncTaskFailException
import pl.lanrator.domain.synchronization.engine.Priority
import pl.lanrator.domain.synchronization.engine.RunMode
import pl.lanrator.domain.synchronization.engine.SyncState
import pl.lanrator.domain.synchronization.engine.SyncTask
import pl.lanrator.domain.synchronization.engine.extensions.AsyncGroupTask
import pl.lanrator.domain.synchronization.engine.extensions.SyncTaskParametized
import pl.lanrator.domain.synchronization.engine.extensions.SyncTaskPerContractor
import pl.lanrator.domain.user.UserService
import pl.lanrator.ui.base.decimal
import pl.lanrator.ui.base.now
import pl.lanrator.ui.components.navigation.ContractorSynchronisationInfo
import timber.log.Timber

/**
 * tasks is read only in Refresh mode; ignoreLimits is only copied into the initial state; scope
 * hosts the job that invoke starts.
 */
class SyncWorker(private val syncService: SyncService,
                 private val tasks: List<SyncService.TaskSpec<*>>,
                 val mode: SyncMode,
                 private val ignoreLimits: Boolean,
                 private val scope: CoroutineScope) : KoinComponent {

    private val Log = Timber.tag("SyncWorker")
    private val userService: UserService by inject()
    private val metricInterceptor: MetricInterceptor by inject()
    private val syncScopeService: SyncScopeService by inject()
    /**
     * The first-in-day flags are true when the stored marker differs from the one generated now;
     * mainLoop stores fresh markers after a successful full sync, so a later worker generating the
     * same values sees false.
     */
    val state = MutableStateFlow(SyncState(mode = mode,
            versionBefore = Cfg.Flags.syncCurrentVersion.value,
            isFirstSyncForUserInDay = Cfg.Flags.syncForUserInDay != syncService.generateSyncForUserInDay(userService.loginHashed),
            isFirstSyncForContractorInDay = Cfg.Flags.syncForContractorInDay != syncService.generateSyncForContractorInDay(userService.ownerId),
            ignoreLimits = ignoreLimits))

    /**
     * Expands the task set transitively. Each task is asked for its included tasks, and new ones
     * are queued, merged into state.tasks without duplicates and attached. The first failing
     * includedTasks call stops the expansion and becomes state.result, which makes invoke skip
     * execution.
     */
    internal suspend fun attachTasks(scope: Scope) {
        val completed = (state.value.tasks).toMutableSet()
        val remaining = completed.toMutableList()
        for (task in state.value.tasks) {
            task.attach(state.value)
        }
        var scopeTasksResult: Result<List<ISyncTask>>? = null

        while (remaining.isNotEmpty()) {
            completed.add(remaining.first())
            val current = remaining.removeAt(0)
            // Subtracting completed keeps a task that was already processed from being queued
            // again, so mutually including tasks cannot loop forever.
            val scopeTasks = runCatching { current.includedTasks(state.value, scope) - completed }
            scopeTasksResult = scopeTasks
            if (scopeTasks.isFailure) {
                break
            } else {
                val scopeTaskz = scopeTasks.getOrThrow()
                if (scopeTaskz.isNotEmpty()) {
                    remaining.addAll(scopeTaskz)
                    state.update { state ->
                        state.copy(tasks = (state.tasks + scopeTaskz).distinct())
                    }
                    scopeTaskz.forEach { task ->
                        task.attach(state.value)
                    }
                    Log.i("Task ${current.debugName} has included additional tasks ${scopeTaskz.joinToString { it.debugName }}")
                }
            }
        }

        // scopeTasksResult holds the last call's result, so it is a failure only when the loop
        // ended through the break.
        if (scopeTasksResult?.isFailure == true) {
            Log.e(scopeTasksResult.exceptionOrNull(), "Failure attaching tasks check your declarations in SyncKoinModule")
            state.update {
                it.copy(result = scopeTasksResult)
            }
        }
    }

    @OptIn(KoinInternalApi::class)
    internal suspend fun createTaskList() {
        // Must be called inside syncScopeService.withScope; otherwise the scope value is null and
        // this throws.
        val scope = syncScopeService.scope.value ?: error("Not in scope")
        val stateTasks = when (mode) {
            SyncMode.Refresh -> {
                tasks.map {
                    // Refresh resolves exactly the requested specs, and pushes stored arguments
                    // into parametrized tasks before any attach.
                    val task = scope.get<SyncTask>(it.clazz, it.qualifier, it.parameters)
                    if (task is SyncTaskParametized<*> && it.arguments != null) {
                        @Suppress("UNCHECKED_CAST")
                        (task as SyncTaskParametized<Any>).setArguments(it.arguments, state.value)
                    }
                    task
                }
            }
            SyncMode.SalesRep,
            SyncMode.Client -> {
                // Full modes discover tasks instead: every registered definition of this scope
                // whose primary type is a SyncTask and whose qualifier equals the mode's qualifier
                // is resolved.
                scope.getKoin().instanceRegistry.instances.values
                        .filter { it.beanDefinition.scopeQualifier == scope.scopeQualifier }
                        .filter { it.beanDefinition.primaryType.isSubclassOf(SyncTask::class) }
                        .filter { it.beanDefinition.qualifier == mode.getQualifier() }
                        .map { scope.get<SyncTask>(it.beanDefinition.primaryType, mode.getQualifier(), null) }
            }
        }
        state.update { it.copy(tasks = stateTasks) }
    }

    /**
     * Clears parametrized arguments before detach, for every task in state.tasks, including those
     * added by attachTasks.
     */
    private suspend fun detachTasks() {
        for (task in state.value.tasks) {
            (task as? SyncTaskParametized<*>)?.clearArguments(state.value)
            task.detach(state.value)
        }
    }
    /**
     * Runs one step, a single task or every task of an AsyncGroupTask, concurrently where
     * priorities allow. Returns false and records a MandatorySyncTaskFailException naming the step
     * when any run fails.
     */
    private suspend fun handleStep(state : MutableStateFlow<SyncState>, step: ISyncTask) : Boolean {
        val start = now()
        val tasks = if (step is AsyncGroupTask) step.tasks else listOf(step)

        // A per-contractor task becomes one run for each id in contratorsToSync; any other task
        // runs once for the user's contractorId. Two contractors and one plain task give three
        // runs.
        val taskRuns = tasks.flatMap {
            if (it is SyncTaskPerContractor) {
                state.value.contratorsToSync.map { contractor ->
                    TaskAndContractor(it, contractor)
                }
            } else {
                listOf(TaskAndContractor(it, userService.contractorId))
            }
        }

        var handled : Boolean = coroutineScope {
            val running = CopyOnWriteArrayList<Pair<ISyncTask, Deferred<Result<Any?>>>>()
            var error : Result<Any?>? = null

            for ((task, contractor) in taskRuns) {
                val priority = task.calculatedPriority
                val deps = priority.priority.filterIsInstance<Priority.After>()
                // The first run never waits, because all() on an empty list is true.
                var allDependencies = running.all { it.second.isCompleted }
                var allCompleted = state.value.allCompleted(deps)
                val shouldLog = allDependencies.not() && allCompleted.not()
                if (shouldLog) {
                    Log.w("Waiting before running ${task.debugName} allDone: $allDependencies, allDependencies: $allCompleted")
                }
                // A run starts once every run launched so far has completed, or once
                // state.allCompleted accepts its After entries; until then it polls every second.
                while (!allDependencies && !allCompleted) {
                    delay(1000)
                    allDependencies = running.all { it.second.isCompleted }
                    allCompleted = state.value.allCompleted(deps)
                }
                running.add(task to async {
                    val run = handleTask(state, task, contractor)
                    // After each run, taskRunning moves to the earliest launched run still
                    // incomplete at that moment, and the task joins tasksCompleted even when its
                    // run failed.
                    val notDone = running.firstOrNull { !it.second.isCompleted }
                    state.update { s ->
                        s.copy(taskRunning = notDone?.first, tasksCompleted = (s.tasksCompleted + task).distinct())
                    }
                    run
                })
                // Shows the first launched run as running until a finishing run replaces it.
                if (state.value.taskRunning == null) {
                    state.update { it.copy(taskRunning = task) }
                }
            }
            // handleTask returns failures as Result values, so awaitAll collects every outcome and
            // the first failure in launch order is reported.
            val all = running.map { it.second }.awaitAll()
            error = all.firstOrNull { it.isFailure }

            if (error != null) {
                state.update { s ->
                    s.copy(result = Result.failure(
                            MandatorySyncTaskFailException(step.debugName, error.exceptionOrNull())))
                }
            }

            error == null
        }
        Log.e("Step ${step.debugName}(${tasks.size}) finished in ${now() - start}")
        return handled
    }
    /**
     * Runs one task for one contractor and turns its outcome into a Result according to the task's
     * failure policy.
     */
    private suspend fun handleTask(state: MutableStateFlow<SyncState>,
                                   task: ISyncTask,
                                   contractorId: String): Result<Any?> {
        Log.i("Starting sync Task ${task.debugName} ${state.value.userReadableTaskProgress} / ${(state.value.progress * 100).decimal()} %")

        if (!task.shouldRun(state.value)) {
            Log.i("Skipped sync Task ${task.debugName} reason shouldRun() == false")
            return Result.success(null)
        }

        // The state passed to beforeWork, doWork and afterWork carries this run's contractorId.
        // doWork yields a Result, and fold flattens the runCatching wrapper, so a thrown exception
        // and a returned failure both end as one failed Result. state.update may rerun its lambda
        // when another run changes the state at the same time, so beforeWork and afterWork can be
        // invoked more than once.
        val runResult : Result<Any?> = runCatching {
            state.update { task.beforeWork(it.copy(contractorId = contractorId)) }
            val out = task.doWork(state.value.copy(contractorId = contractorId))
            state.update { task.afterWork(it.copy(contractorId = contractorId), out) }
            out
        }.fold(onSuccess = { it }, onFailure = { Result.failure(it) })

        runResult.onSuccess {
            Log.i("Sync task finished ${task.debugName} success")
        }.onFailure { ex ->
            Log.i("Sync task error ${task.debugName}, failure: ${ex.message}")
            Log.e(ex)
            // Errors are stored only during a full synchronization; the lock serialises the
            // read-modify-write of syncErrors by concurrent runs.
            if (state.value.fullSynchronization) {
                synchronized(Cfg.Flags) {
                    Cfg.Flags.syncErrors += "${task.debugName}\n${ex.message}"
                }
                Cfg.Flags.syncErrorsHad = true
            }
        }

        // Optional failures are always swallowed and Required failures always propagate; any other
        // policy propagates unless syncSkipErrors is set. A swallowed failure becomes
        // success(Any()), so handleStep does not stop.
        val result = when {
            runResult.isSuccess -> runResult
            (Cfg.Flags.syncSkipErrors.not() || task.failurePolicy == FailurePolicy.Required) &&
                    task.failurePolicy != FailurePolicy.Optional -> runResult
            else -> Result.success(Any())
        }

        Log.i("Metrics ${task.debugName} ${state.value.metrics[task]}")

        return result
    }

    /**
     * Consumes tasksToRun front to back, stops at the first failed step, then records the version,
     * finalizes the result and detaches the tasks.
     */
    internal suspend fun mainLoop() {
        val start = now()
        while (state.value.tasksToRun.isNotEmpty()) {
            val step = state.value.tasksToRun.first()
            state.update {
                it.copy(groupRunning = step as? AsyncGroupTask, tasksToRun = it.tasksToRun.drop(1))
            }
            val handled = handleStep(state, step)
            // The remaining queue is sorted again after every step.
            state.update { it.copy(taskRunning = null, groupRunning = null, tasksToRun = Priority.sort(it.tasksToRun)) }
            if (!handled) {
                break
            }
        }
        val version = syncService.syncVersion.value
        // An earlier failure stays as the result; otherwise the result lists the completed tasks.
        state.update {
            it.copy(versionAfter = version, result = it.result ?: Result.success(it.tasksCompleted))
        }

        // Only a successful full sync stores the new version, the owner and the day markers.
        if (state.value.result?.isSuccess == true && mode is SyncMode.FullSync) {
            Cfg.Flags.syncLastSuccessfullSync.value = userService.ownerId
            Cfg.Flags.syncCurrentVersion.value = version
            Cfg.Flags.syncForContractorInDay = syncService.generateSyncForContractorInDay(userService.ownerId)
            Cfg.Flags.syncForUserInDay = syncService.generateSyncForUserInDay(userService.loginHashed)
            Cfg.Flags.lastSyncForContractor.value = ContractorSynchronisationInfo(userService.ownerId, now()).parseToString()
        }

        // This detach is why invoke's finally block skips detaching once mainLoop has returned.
        detachTasks()
        val metrics = metricInterceptor.metrics
        Log.e("Sync Finished in ${now() - start}ms")
        val tasksRun = state.value.tasksCompleted.size
        val taskdurations = state.value.metrics.values.fold(0L) { acc, curr ->
            acc + curr.duration
        }
        Log.e("Tasks run: $tasksRun, totalDuration: $taskdurations")
        val requestsDuration = metrics.fold(0L) { acc, curr -> acc + curr.duration }
        val requests = metrics.size
        Log.e("Requests made: $requests, totalDuration: $requestsDuration")
        metricInterceptor.setMonitor(false)
    }

    /**
     * Groups tasks by taskGroup and sorts each group. Groups whose runMode is Default are
     * flattened into individual steps, and every other group becomes one AsyncGroupTask step. The
     * steps are then sorted together into tasksToRun.
     */
    internal fun prepareTasksToRun() {
        state.update {
            val required = it.tasks.groupBy { i -> i.taskGroup }
                    .mapValues { tasks -> Priority.sort(tasks.value) }
            val asyncTasks = required.filterKeys { k -> k.runMode == RunMode.Default }
            val singleTasks = (required - asyncTasks.keys).map { (group, tasks) -> AsyncGroupTask(group, tasks) }
            val stateReal = it.copy(
                    tasks = Priority.sort(it.tasks),
                    tasksToRun = Priority.sort(asyncTasks.values.flatten() + singleTasks),
                    groups = required)
            stateReal
        }
    }

    /**
     * Returns at once; the work runs on Dispatchers.IO inside scope, and the job's value is the
     * final state.
     */
    operator fun invoke(): Synchronization {
        metricInterceptor.clear()
        // Monitoring starts here and is turned off by mainLoop, or by the finally block below when
        // mainLoop does not finish.
        metricInterceptor.setMonitor(true)

        if (state.value.fullSynchronization) {
            Log.w("Performing full synchronization, isFirstSyncForUserInDay: ${state.value.isFirstSyncForUserInDay}, isFirstSyncForContractorInDay: ${state.value.isFirstSyncForContractorInDay}")
        }

        val job = scope.async(Dispatchers.IO) {

            // Error flags are reset only for a full sync, before any task can append to them.
            if (mode is SyncMode.FullSync) {
                Cfg.Flags.syncErrors = setOf()
                Cfg.Flags.syncErrorsHad = false
                Cfg.Flags.syncErrorsShown = false
            }

            // Starts with only the user's own contractor, which defines how many runs each
            // per-contractor task gets.
            state.update {
                it.copy(
                        contractorId = userService.contractorId,
                        contratorsToSync = listOf(userService.contractorId)
                )
            }
            try {
                // Tasks are created, attached and run inside the owner's sync scope, which is what
                // createTaskList reads.
                syncScopeService.withScope(SyncScope(userService.ownerId)) { _, koinScope ->
                    createTaskList()
                    var finished = false
                    try {
                        attachTasks(koinScope)
                        if (state.value.result == null) {
                            prepareTasksToRun()
                            mainLoop()
                            finished = true
                        }
                    } finally {
                        // A failed attach or an exception before mainLoop returns still detaches
                        // tasks and stops monitoring.
                        if (!finished) {
                            detachTasks()
                            metricInterceptor.setMonitor(false)
                        }
                    }
                }
            } catch (ex: Throwable) {
                // Any exception, including one rethrown after the finally block, is printed here
                // and not propagated, so the job still completes with the current state.
                ex.printStackTrace()
            }
            state.value
        }
        return Synchronization(job, state.asStateFlow())
    }

    /**
     * One run of handleStep: a task paired with the contractor id it is synchronized for.
     */
    data class TaskAndContractor(val task: ISyncTask, val contractor: String)
}
