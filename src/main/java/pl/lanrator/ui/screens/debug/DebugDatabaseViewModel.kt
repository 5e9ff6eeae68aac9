/*
 * Drives a debug browser over the app's SQLite database. Public methods change `state`, and each
 * change that carries a fresh `queryId` makes the collector in `init` rebuild the query with the
 * current paging, run it on the readable database and append the cursor's rows to `queriedTable`.
 * `clearQuery`, `param` and `sort` empty `queriedTable` before issuing a new id, so they start a
 * new result set, while `checkLoadMore` only moves the offset, so pages pile up. A failed run is
 * stored in `State.exception`, and the next successful run clears it.
 */
package pl.lanrator.ui.screens.debug

import android.database.Cursor
import cafe.adriel.voyager.core.model.screenModelScope
import com.google.gson.Gson
import java.util.UUID
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import okhttp3.internal.closeQuietly
import org.koin.core.annotation.Factory
import org.koin.core.annotation.InjectedParam
import pl.lanrator.domain.database.DbService
import pl.lanrator.domain.filters.Paging
import pl.lanrator.domain.filters.Query
import pl.lanrator.domain.filters.orderBy
import pl.lanrator.domain.filters.removeOrderBy
import pl.lanrator.domain.filters.removeWhere
import pl.lanrator.domain.filters.replacePaging
import pl.lanrator.domain.filters.where
import pl.lanrator.ui.base.HurtModel

@Factory
class DebugDatabaseViewModel(
    @InjectedParam private val baseQuery: Query,
    val dbService: DbService,
    private val gson: Gson,
) : HurtModel {

    /**
     * Only a new `queryId` makes the collector run a query; edits to the other fields take effect
     * on the next id change.
     */
    data class State(
        val table: String? = null,
        val query: Query = Query(from = "sqlite_schema"),
        val paging: Paging = Paging(100),
        val params: Map<String, String> = mapOf(),
        val queryId: UUID = UUID.randomUUID(),
        val exception: Throwable? = null,
    )

    val state = MutableStateFlow(State(query = baseQuery))

    data class QueriedTable(
        val columns: List<String> = listOf(),
        val items: List<QueriedRow> = listOf(),
    ) {
        /**
         * Consumes the cursor and closes it even if reading throws. Column lists merge in order,
         * so known [id, name] plus cursor [name, age] gives [id, name, age].
         */
        operator fun plus(cursor: Cursor): QueriedTable {
            val cursorColumns = cursor.columnCount
            val nextColumns = (0 until cursorColumns).mapNotNull { cursor.getColumnName(it) }

            val nextItems = ArrayList<QueriedRow>()
            try {
                if (cursor.moveToFirst()) {
                    do {
                        nextItems += QueriedRow(cursor, nextColumns, cursorColumns)
                    } while (cursor.moveToNext())
                }
            } finally {
                cursor.closeQuietly()
            }

            // New columns are appended after the already known ones
            return copy(
                columns = columns + (nextColumns - columns.toSet()),
                items = items + nextItems
            )
        }
    }

    /**
     * Maps column name to display text in header order.
     */
    class QueriedRow() : LinkedHashMap<String, String>() {

        constructor(source: Map<String, String>) : this() {
            putAll(source)
        }

        constructor(cursor: Cursor, headers: List<String>, columns: Int) : this() {
            (0 until columns).forEach {
                // Each value falls back through the chain: the string value, then the blob byte
                // count if `getString` throws or yields null, then a fixed error text. A repeated
                // header name overwrites the earlier cell in the same row.
                this[headers[it]] = if (cursor.isNull(it)) {
                    "NULL"
                } else {
                    runCatching {
                        cursor.getString(it)
                    }.getOrNull() ?: runCatching {
                        "Blob(${cursor.getBlob(it).size})"
                    }.getOrNull() ?: "ERROR could not read"
                }
            }
        }
    }

    val queriedTable = MutableStateFlow(QueriedTable())

    init {
        screenModelScope.launch {
            // Keying on `queryId` keeps the exception updates below from rerunning the query.
            // `collectLatest` cancels a pass still running when a newer id arrives.
            state.distinctUntilChangedBy {
                it.queryId
            }.collectLatest {
                runCatching {
                    val cursor = dbService.readableDatabase().query(
                        it.query
                            .replacePaging(it.paging)
                            .build()
                    )
                    // Appends rather than replaces, so earlier pages stay visible.
                    queriedTable.value += cursor
                }.onFailure { e ->
                    state.update { current -> current.copy(exception = e) }
                }.onSuccess {
                    // This update keeps the same `queryId`, so it does not trigger another run.
                    state.update { current -> current.copy(exception = null) }
                }
            }
        }
    }

    // Requests the next page once the index gets within 10 rows of the loaded end
    fun checkLoadMore(index: Int) {
        val paging = state.value.paging
        val offset = paging.limit + paging.offset

        // With limit 100 and offset 0, `offset` is 100, so index 91 triggers a load at offset 100.
        // The next threshold is then 190.
        if (offset - 10 < index) {
            state.update {
                it.copy(
                    paging = it.paging.copy(
                        offset = offset
                    ),
                    queryId = UUID.randomUUID()
                )
            }
        }
    }

    fun clearQuery() {
        queriedTable.value = QueriedTable()
        state.update {
            // Filters in `params` are kept; only the query and the paging are reset.
            it.copy(
                query = baseQuery,
                paging = Paging(),
                queryId = UUID.randomUUID()
            )
        }
    }

    fun param(key: String, value: String?) {
        val columns = queriedTable.value.columns
        queriedTable.value = QueriedTable()


        // A null value drops the key's filter.
        val newParams = if (value == null) {
            state.value.params.filterKeys { key != it }
        } else {
            state.value.params + mapOf(key to value)
        }

        when {
            // The condition previously set for the key is dropped before the new one is added.
            key in columns -> {
                state.update {
                    it.copy(
                        query = it.query
                            .removeWhere { condition -> it.params[key]?.let { old -> condition == old || condition == "$key = '$old'" } == true }
                            .where(
                                if (value == null) {
                                    ""
                                } else {
                                    // A value that contains the column name, such as "age > 3" for
                                    // `age`, is used as a whole condition. Any other value becomes
                                    // a quoted equality.
                                    if (key in value) {
                                        value
                                    } else {
                                        "$key = '$value'"
                                    }
                                }
                            )
                            .removeWhere { condition -> condition.isBlank() },
                        params = newParams,
                        paging = it.paging.copy(offset = 0),
                        queryId = UUID.randomUUID()
                    )
                }
            }

            // The key "query" replaces the whole query with raw SQL. Clearing it falls back to
            // selecting everything from the current table.
            key == "query" -> {
                state.update {
                    it.copy(
                        query = Query.fromRaw(
                            value ?: "SELECT * FROM ${it.table}"
                        ),
                        params = newParams,
                        paging = it.paging.copy(offset = 0),
                        queryId = UUID.randomUUID()
                    )
                }
            }

            else -> {
                // Other keys are only stored, but they still reset paging and rerun the query.
                state.update { it.copy(params = newParams, paging = it.paging.copy(offset = 0), queryId = UUID.randomUUID()) }
            }
        }
    }

    // Cycles the sort on a column: ascending, then descending, then unsorted
    fun sort(column: String) {
        queriedTable.value = QueriedTable()

        state.update {
            val orderedState = it.copy(
                query = it.query
                    .removeOrderBy()
                    .let { query ->
                        val orderBy = it.query.orderBy.singleOrNull()

                        // Clicking the same column goes ascending → descending → unsorted. If
                        // several order terms are present, `singleOrNull` gives null, so the
                        // column becomes ascending.
                        if (orderBy != null && orderBy.name == column) {
                            if (orderBy.ascending) {
                                query.orderBy(column, asc = false)
                            } else {
                                // The order was already removed above, so returning `query` leaves
                                // it unsorted.
                                query
                            }
                        } else {
                            query.orderBy(column, asc = true)
                        }
                    },
                paging = it.paging.copy(offset = 0),
                queryId = UUID.randomUUID()
            )


            orderedState
        }
    }
}
