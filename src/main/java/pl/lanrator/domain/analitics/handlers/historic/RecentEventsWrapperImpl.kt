/*
 * Stores every analytics event as a row in the local recent-events table through the DAO.
 * canHandle accepts every event, so handle runs for each one. It saves the event's class name, its
 * message texts, both timestamps, a formatted server time, the event serialized to JSON and the
 * names of the registered handlers that accept it. Those handlers are looked up in Koin's root
 * scope, and the lookup happens once, on first use.
 */
package pl.lanrator.domain.analitics.handlers.historic

import org.koin.core.annotation.KoinInternalApi
import android.content.Context
import com.google.gson.GsonBuilder
import java.text.SimpleDateFormat
import java.util.Locale
import pl.lanrator.data.events.RecentEvent
import pl.lanrator.domain.analitics.AnaliticsContext
import pl.lanrator.domain.analitics.AnaliticsEvent
import pl.lanrator.domain.analitics.AnaliticsHandler
import pl.lanrator.domain.analitics.handlers.crashlytics.ReportToCrashlytics
import pl.lanrator.domain.analitics.handlers.crashlytics.crashlyticsMessage
import pl.lanrator.domain.analitics.handlers.firebase.ReportToFirebase
import pl.lanrator.domain.analitics.handlers.firebase.firebaseMessage
import pl.lanrator.domain.database.converters.RoomSearchableList
import pl.lanrator.domain.database.dao.RecentEventsDao
import org.koin.core.component.KoinComponent

class RecentEventsWrapperImpl(private val context: Context, private val recentEventsDao: RecentEventsDao ): RecentEventsWrapper, AnaliticsHandler, KoinComponent {

    /**
     * Pretty printing keeps the stored JSON readable when it is shown or inspected later.
     */
    private val gson = GsonBuilder().setPrettyPrinting().create()

    /**
     * Returns true for every event, so this handler records all of them.
     */
    override fun canHandle(event: AnaliticsEvent): Boolean = true

    @OptIn(KoinInternalApi::class)
    private val handlers by lazy { getKoin().scopeRegistry.rootScope.getAll<AnaliticsHandler>() }

    /**
     * Null message parts are dropped before joining, so a message "A" plus a Firebase message "B"
     * gives "A\nB". A new SimpleDateFormat is made on each call because that class is not
     * thread-safe. If Gson throws, the exception's message, or "Null", is stored in place of the
     * JSON.
     */
    override suspend fun handle(context: AnaliticsContext, event: AnaliticsEvent) = recentEventsDao.upsert(
        RecentEvent(
            type = event::class.java.simpleName,
            message = listOfNotNull(
                event.message,
                (event as? ReportToFirebase)?.firebaseMessage(),
                (event as? ReportToCrashlytics)?.crashlyticsMessage()
            ).joinToString("\n") { it },
            timeLocal = event.timeLocal,
            timeServer = event.timeServer,
            timeReadable = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.getDefault()).format(event.timeServer) ?: "",
            data = try { gson.toJson(event) } catch (e: Throwable) { e.message ?: "Null" },
            handlers = RoomSearchableList(handlers.filter { it.canHandle(event) }.map { it::class.java.simpleName })
        )
    )

}
