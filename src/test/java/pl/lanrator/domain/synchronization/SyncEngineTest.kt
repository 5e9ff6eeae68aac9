package pl.lanrator.domain.synchronization

import java.time.LocalDate
import java.util.Collections
import kotlin.reflect.KClass
import kotlin.reflect.KMutableProperty0
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import pl.lanrator.App
import pl.lanrator.Cfg
import pl.lanrator.di.FailurePolicy
import pl.lanrator.domain.synchronization.SyncService.TaskSpec
import pl.lanrator.domain.synchronization.engine.LoneWolfSyncTaskGroup
import pl.lanrator.domain.synchronization.engine.MandatorySyncTaskFailException
import pl.lanrator.domain.synchronization.engine.PartyTaskGroup
import pl.lanrator.domain.synchronization.engine.Priority
import pl.lanrator.domain.synchronization.engine.RunMode
import pl.lanrator.domain.synchronization.engine.SyncState
import pl.lanrator.domain.synchronization.engine.SyncTask
import pl.lanrator.domain.synchronization.engine.SyncTaskGroup
import pl.lanrator.domain.user.UserService

private val ran: MutableList<String> = Collections.synchronizedList(mutableListOf())

/** A task that notes its run and succeeds, fails, or asks not to run. */
abstract class Step(
    priority: List<Priority>,
    group: SyncTaskGroup = LoneWolfSyncTaskGroup(),
    policy: FailurePolicy = FailurePolicy.Mandatory,
    private val fails: Boolean = false,
    private val runs: Boolean = true,
) : SyncTask(priority = priority, taskGroup = group, failurePolicy = policy) {
    override suspend fun shouldRun(state: SyncState) = runs
    override suspend fun doWork(state: SyncState): Result<Any?> {
        ran += this::class.java.simpleName
        return if (fails) Result.failure(IllegalStateException("${this::class.java.simpleName} failed")) else Result.success(Unit)
    }
}

object Party : PartyTaskGroup(runMode = RunMode.Asynchronous)
class Prepare : Step(SyncTask.prepare())
class Standard : Step(SyncTask.standard())
class AfterStandard : Step(SyncTask.after(Standard::class.java, SyncTask.theBeginingOfTime()))
class InPartyA : Step(SyncTask.start(), Party)
class InPartyB : Step(SyncTask.start(), Party)
class NotToRun : Step(SyncTask.theBeginingOfTime(), runs = false)
class FailsMandatory : Step(SyncTask.start(), fails = true)
class FailsRequired : Step(SyncTask.start(), policy = FailurePolicy.Required, fails = true)
class FailsOptional : Step(SyncTask.start(), policy = FailurePolicy.Optional, fails = true)

/** The engine's rules (SyncWorker, Priority), run through SyncService with tasks of this test. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class SyncEngineTest {

    @Before
    fun registerTasks() {
        ran.clear()
        loadKoinModules(module {
            scope<SyncScope> {
                factory { Prepare() }
                factory { Standard() }
                factory { AfterStandard() }
                factory { InPartyA() }
                factory { InPartyB() }
                factory { NotToRun() }
                factory { FailsMandatory() }
                factory { FailsRequired() }
                factory { FailsOptional() }
            }
        })
    }

    @Test
    fun tasksRunByPriorityAndAGroupAsOneStep() {
        val state = sync(AfterStandard::class, Standard::class, InPartyA::class, Prepare::class, InPartyB::class)

        assertTrue(state.result!!.isSuccess)
        assertEquals("Prepare", ran[0])
        assertEquals(setOf("InPartyA", "InPartyB"), ran.subList(1, 3).toSet())
        assertEquals(listOf("Standard", "AfterStandard"), ran.drop(3))
    }

    @Test
    fun taskThatShouldNotRunIsSkipped() {
        val state = sync(NotToRun::class, Standard::class)

        assertTrue(state.result!!.isSuccess)
        assertEquals(listOf("Standard"), ran)
    }

    @Test
    fun failedTaskIsSkippedWhenErrorsAreIgnored() {
        set(Cfg.Flags::syncSkipErrors, true)

        val state = sync(FailsMandatory::class, Standard::class)

        assertTrue(state.result!!.isSuccess)
        assertEquals(listOf("FailsMandatory", "Standard"), ran)
    }

    @Test
    fun failedTaskStopsTheSyncWhenErrorsAreNotIgnored() {
        set(Cfg.Flags::syncSkipErrors, false)

        val state = sync(FailsMandatory::class, Standard::class)

        assertTrue(state.result!!.exceptionOrNull() is MandatorySyncTaskFailException)
        assertEquals(listOf("FailsMandatory"), ran)
    }

    @Test
    fun requiredTaskAlwaysStopsAndOptionalNever() {
        set(Cfg.Flags::syncSkipErrors, true)
        assertTrue(sync(FailsRequired::class, Standard::class).result!!.isFailure)
        assertEquals(listOf("FailsRequired"), ran)

        ran.clear()
        set(Cfg.Flags::syncSkipErrors, false)
        assertTrue(sync(FailsOptional::class, Standard::class).result!!.isSuccess)
        assertEquals(listOf("FailsOptional", "Standard"), ran)
    }

    @Test
    fun onlyAFullSyncStoresTheDaysVersion() {
        assertTrue(sync(Standard::class).result!!.isSuccess)

        assertEquals("", Cfg.Flags.syncCurrentVersion.value)
        assertTrue(GlobalContext.get().get<SyncService>().shouldSync.value.isRequired)
    }

    @Test
    fun firstSyncOfTheDayIsToldByTheDaysMarkers() {
        val syncService = GlobalContext.get().get<SyncService>()
        val userService = GlobalContext.get().get<UserService>()
        val today = "_${LocalDate.now().toEpochDay()}_"
        set(Cfg.Flags::syncForContractorInDay, syncService.generateSyncForContractorInDay(userService.ownerId))
        set(Cfg.Flags::syncForUserInDay, syncService.generateSyncForUserInDay(userService.loginHashed)
            .replace(today, "_${LocalDate.now().minusDays(1).toEpochDay()}_"))

        val state = sync(Standard::class)

        assertFalse(state.isFirstSyncForContractorInDay)
        assertTrue(state.isFirstSyncForUserInDay)
    }

    /** A Cfg.Flags setter stores the value on a coroutine of its own: wait until it reads back. */
    private fun <T> set(flag: KMutableProperty0<T>, value: T) {
        flag.set(value)
        while (flag.get() != value) Thread.sleep(5)
    }

    private fun sync(vararg tasks: KClass<out Step>): SyncState {
        val synchronization = GlobalContext.get().get<SyncService>()
            .start(CoroutineScope(SupervisorJob() + Dispatchers.IO), tasks.map {
                @Suppress("UNCHECKED_CAST")
                TaskSpec(it as KClass<Step>)
            })
        val deadline = System.currentTimeMillis() + 60_000
        while (!synchronization.job.isCompleted) {
            check(System.currentTimeMillis() < deadline) { "sync still running" }
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
        return runBlocking { synchronization.await() }
    }
}
