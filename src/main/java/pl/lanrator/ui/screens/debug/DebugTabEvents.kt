/*
 * Shows a scrolling debug list of recent events and exports the app's database, shared-preference
 * and datastore files as one zip in the public Downloads folder. DebugTabEvents takes its rows
 * from the passed list or, when that is null, from the DAO's flow, and hands them to
 * addEventItems, which draws one card per event with a timestamp line, the message and an optional
 * JSON toggle. Which cards show their JSON is kept as row indices in one remembered state shared
 * by all rows. The floating button calls saveFiles, which gathers file paths in a coroutine,
 * passes them to createZipFile and shows a toast on the main thread once the archive is written.
 */
package pl.lanrator.ui.screens.debug

import android.content.Context
import android.os.Environment
import android.widget.Toast

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.FloatingActionButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.koin.compose.currentKoinScope
import org.koin.core.parameter.emptyParametersHolder
import org.koin.core.parameter.ParametersHolder
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneOffset
import org.threeten.bp.format.DateTimeFormatter

import com.fendedex.fenix.v2.presentation.base.backgroundRounded
import pl.lanrator.ui.base.borderWithRadius
import pl.lanrator.R
import pl.lanrator.data.events.RecentEvent
import pl.lanrator.domain.database.dao.RecentEventsDao
import pl.lanrator.ui.base.now
import pl.lanrator.ui.base.rememberCategoryColor
import pl.lanrator.ui.components.design.Tag
import pl.lanrator.ui.theme.BlackAlpha20 as blackAlpha20
import pl.lanrator.ui.theme.BlackAlpha50 as blackAlpha50
import pl.lanrator.ui.theme.DebugDarkRed as debugDarkRed
import pl.lanrator.ui.theme.DebugEventSmallStyle as debugEventSmallStyle
import pl.lanrator.ui.theme.DebugEventTitleStyle as debugEventTitleStyle
import pl.lanrator.ui.theme.White as white

/**
 * The DAO flow is collected on every call, even when a non-null list is passed and shown instead.
 */
@Composable
fun DebugTabEvents(list: List<RecentEvent>? = null) {
    // "HH" is the 24-hour clock, so 09:00 and 21:00 print differently.
    val dayFormat: DateTimeFormatter = remember { DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm:ss") }
    // Holds row positions, not event identities, so if the list shifts, an expanded flag stays
    // with the position rather than the event.
    val state = remember {
        mutableStateOf<List<Int>>(emptyList())
    }

    // Resolves the DAO from the current Koin scope without injection parameters.
    val koinScope = currentKoinScope()
    // Starts as null and nothing here assigns it, so the lambda below produces
    // emptyParametersHolder().
    val newParameters: Function0<ParametersHolder>? by rememberUpdatedState<Function0<ParametersHolder>?>(null)
    // Keyed on koinScope, so the DAO is looked up again only when the scope changes, not on each
    // recomposition.
    val recentEventsDao: RecentEventsDao = remember(koinScope) {
        koinScope.get(qualifier = null) {
            newParameters?.invoke() ?: emptyParametersHolder()
        }
    }
    // The initial empty list lets the tab render at once, before the flow's first emission.
    val eventsFlowList by recentEventsDao.flow().collectAsState(initial = emptyList())

    val context = LocalContext.current

    // The elvis operator only replaces null, so passing emptyList() shows no rows even when the
    // database has events.
    val items by rememberUpdatedState(list ?: eventsFlowList)
    Box(
        modifier = Modifier.fillMaxSize(),
    ) {
        LazyColumn(
            modifier = Modifier.padding(7.dp).fillMaxSize(),
        ) {
            addEventItems(
                events = items,
                dayFormat = dayFormat,
                state = state,
                scope = this
            )
        }
        // A 48dp size with a 48dp corner radius makes the button a round red circle with no
        // content. The click returns at once because saveFiles only launches a coroutine.
        FloatingActionButton(
            onClick = {
                saveFiles(context)
            },
            Modifier
                .padding(end = 16.dp, bottom = 14.dp)
                .size(48.dp)
                .align(Alignment.BottomEnd),
            RoundedCornerShape(size = 48.dp),
            containerColor = debugDarkRed,
            elevation = FloatingActionButtonDefaults.elevation(
                defaultElevation = 0.dp,
                pressedElevation = 0.dp,
                focusedElevation = 0.dp,
                hoveredElevation = 0.dp
            )
        ) {}
    }
}

/**
 * Rows are added through scope, which the single call above passes as the LazyColumn receiver.
 */
private fun LazyListScope.addEventItems(
    events: List<RecentEvent>,
    dayFormat: DateTimeFormatter,
    state: MutableState<List<Int>>,
    scope: LazyListScope
) {
    // id is the row's position in events, and that position is what the expand state stores.
    scope.itemsIndexed(events) { id, event ->
        val categoryColor = rememberCategoryColor(event.type, 0.98F, 0.22F)
        Box(
            modifier = borderWithRadius(
                12.dp,
                Modifier
                    .padding(top = 5.dp)
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .backgroundRounded(12F, categoryColor),
                3.dp, blackAlpha20
            )
                .padding(8.dp),
            contentAlignment = Alignment.TopStart,
        ) {
            // timeServer is in milliseconds: whole seconds go to the date, the remainder is
            // appended after the dot, e.g. 1700000000123 gives seconds 1700000000 and suffix 123.
            // The suffix is zero-padded to three digits, so 5 ms shows as ".005".
            val date = LocalDateTime.ofEpochSecond(event.timeServer / 1000, 0, ZoneOffset.UTC)
            // The pattern stops at whole seconds, and the milliseconds are appended in the title
            // below. Because the offset is UTC, times show in UTC whatever the device's zone.
            val timeStamp = dayFormat.format(date)
            Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {

                // The title shows the type, the formatted UTC time and the millisecond suffix, for
                // example "TYPE - dd/MM/yyyy HH:mm:ss.123".
                Text(
                    text = "${event.type} - $timeStamp.${(event.timeServer % 1000).toString().padStart(3, '0')}",
                    style = debugEventTitleStyle
                )
                Spacer(modifier = Modifier.height(4.dp))
                Text(
                    text = event.message,
                    style = debugEventSmallStyle
                )
                Spacer(modifier = Modifier.height(4.dp))
                // Data holding only whitespace or nothing gets no toggle and no JSON text.
                if (event.data.isNotBlank()) {
                    Tag(
                        modifier = Modifier.clickable(onClick = {
                            state.value = state.value.let {
                                // Each tap builds a new list: the index is removed if present and
                                // added if absent. The index can never appear twice, and assigning
                                // a new list triggers recomposition.
                                if (it.contains(id)) {
                                    it - id
                                } else {
                                    it + id
                                }
                            }
                        }),
                        icon = painterResource(id = R.drawable.icon_information),
                        text = "Show JSON",
                        backgroundColor = blackAlpha50,
                        contentColor = white,
                    )
                    // Expands and collapses the raw data text with an animation when the row's
                    // index enters or leaves the state.
                    AnimatedVisibility(visible = id in state.value) {
                        Text(
                            text = event.data,
                            style = debugEventSmallStyle
                        )
                    }
                }
            }
        }
    }
}

/**
 * The work runs in GlobalScope on a background dispatcher, so it is not tied to the composable and
 * keeps going after the tab leaves composition.
 */
fun saveFiles(context: Context) {
    GlobalScope.launch {
        // databaseList gives bare names, and getDatabasePath turns each into a full File.
        val oldFiles = context.databaseList().map {
            context.getDatabasePath(it)
        }

        // listFiles returns null for a missing folder; that becomes an empty list, so a missing
        // folder adds nothing.
        val newFiles = File(context.dataDir, "shared_prefs").listFiles()?.toList() ?: listOf()
        val dataStoreFiles = File(context.filesDir, "datastore").listFiles()?.toList() ?: listOf()

        val path =
            Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DOWNLOADS
            ).path
        // The archive name embeds the value of now(), written into the public Downloads directory.
        val file = File("$path/test_output_${now()}.zip")
        try {
            // If the file cannot be created or written, the exception skips the toast and is only
            // printed.
            file.createNewFile()
            createZipFile(
                oldFiles + newFiles + dataStoreFiles,
                file
            )
            // A Toast must be shown from the main thread, so the coroutine switches dispatcher
            // after the background file work.
            withContext(Dispatchers.Main) {
                Toast.makeText(context, "File saved", Toast.LENGTH_SHORT).show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

/**
 * A failure on any single file aborts the whole archive, and the exception propagates to the
 * caller.
 */
@Throws(IOException::class)
fun createZipFile(
    files: List<File>,
    outputZipFile: File
) {
    // use closes the zip stream even on an exception, and that close also finishes writing the
    // archive's central directory.
    ZipOutputStream(FileOutputStream(outputZipFile)).use { zipOutputStream ->
        for (file in files) {
            // Entries are flat and named only by file name, so the folder structure of the sources
            // is not kept in the archive.
            FileInputStream(file).use { fileInputStream ->
                zipOutputStream.putNextEntry(ZipEntry(file.name))
                // copyTo streams through a fixed buffer, so large database files are not loaded
                // whole into memory.
                fileInputStream.copyTo(zipOutputStream)
                // Each entry is closed before the next putNextEntry starts a new one.
                zipOutputStream.closeEntry()
            }
        }
    }
}
