/*
 * Keeps analytics interactions in a local table and uploads them in batches while the application
 * is resumed. Each tick of a 30-second ticker runs sendBatch, which tags up to 500 rows with a
 * fresh id, sends them, and deletes them on success or releases them on failure, then recurses for
 * further batches.
 */
package pl.lanrator.domain.analitics.handlers.interactions

import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import okhttp3.ResponseBody
import pl.lanrator.data.interactions.AnaliticsInteraction
import pl.lanrator.domain.database.dao.InteractionsDao
import pl.lanrator.domain.rest.ApiHalina
import pl.lanrator.domain.services.application.ApplicationService
import timber.log.Timber

@OptIn(ExperimentalCoroutinesApi::class)
class InteractionsService(
    private val scope: CoroutineScope,
    val dao: InteractionsDao,
    val appService: ApplicationService,
    private val api: ApiHalina,
) {
    val delay = 30.toDuration(DurationUnit.SECONDS)
    private val maxInBatch = 500
    private val maxBurst = 10

    init {
        scope.launch {
            // Runs once, before any batch is claimed in this instance.
            dao.clearBatchIds()
            appService.resumed
                .flatMapLatest { if (it) tickerFlow(delay) else emptyFlow() }
                .collectLatest { sendBatch() }
        }
    }

    private val semaphore = Semaphore(1)

    /**
     * Per tick at most 10 batches go out, and one failure permits one more call. Example: the
     * first call fails with burst 10, retry 1, so a call with burst 9, retry 0 follows, and
     * nothing after it.
     */
    private suspend fun sendBatch(
        burst: Int = maxBurst,
        retry: Int = 1,
    ) {
        // One permit, so two calls never tag, send and clean up at the same time.
        val result = semaphore.withPermit {
            val batchId = UUID.randomUUID().toString()
            dao.updateBatchIds(batchId, maxInBatch)
            val batch = dao.getBatch(batchId)

            // Nothing was claimed, so there is nothing to send, delete or release
            if (batch.isEmpty()) {
                return@withPermit Result.failure<ResponseBody>(NoItemsToSendException())
            }

            val result = runCatching { api.interactionsCollect(batch) }

            result.onSuccess {
                dao.deleteBatch(batchId)
                log.w("$batchId: Result $it")
            }
            result.onFailure {
                // Releases the tagged rows so a later batch can claim them again.
                dao.updateBatchIds("", Int.MAX_VALUE, batchId)
                log.e(it, "$batchId: Result $it")
            }
            log.w("$batchId: Finished")
            result
        }

        val noItemsToSend = result.exceptionOrNull() is NoItemsToSendException
        if (noItemsToSend)
            return

        if (burst > 1 && retry > 0) {
            sendBatch(
                burst = burst - 1,
                retry = if (result.isFailure) retry - 1 else retry
            )
        }
    }

    val log: Timber.Tree
        get() = Timber.tag("InteractionsService")

    suspend fun save(interaction: AnaliticsInteraction) {
        dao.insert(interaction)
    }
}

private fun tickerFlow(
    period: Duration,
    initialDelay: Duration = Duration.ZERO
): Flow<Unit> = flow {
    delay(initialDelay)
    while (true) {
        emit(Unit)
        delay(period)
    }
}
