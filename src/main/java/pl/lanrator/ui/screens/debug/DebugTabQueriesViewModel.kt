/*
 * Backs a database debug screen: it lists table names and, by reflection, every DAO with its
 * callable methods. The init block starts two independent coroutines, one filling groups and one
 * replacing tables, so either may finish first. State only tracks which step the screen shows,
 * changed through move.
 */
package pl.lanrator.ui.screens.debug

import cafe.adriel.voyager.core.model.screenModelScope
import com.google.gson.Gson
import java.io.Serializable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.annotation.Factory
import pl.lanrator.domain.database.DbService
import pl.lanrator.domain.database.dao.DebugViewDao
import pl.lanrator.ui.base.HurtModel

@Factory
class DebugTabQueriesViewModel(
	val dbService: DbService,
	val debugViewDao: DebugViewDao,
	private val gson: Gson,
) : HurtModel {
	val state = MutableStateFlow(State())
	/**
	 * Holds just "sqlite_master" until debugViewDao.tables() returns.
	 */
	val tables = MutableStateFlow(listOf("sqlite_master"))
	val groups = MutableStateFlow(emptyList<DebugQueries>())

	init {
		screenModelScope.launch {
			groups.value = parseDatabaseQueries().getOrNull() ?: emptyList()
		}
		screenModelScope.launch {
			tables.value = debugViewDao.tables()
		}
	}

	// Collects every DAO exposed by the database through reflection, with its callable methods.
	private suspend fun parseDatabaseQueries(): Result<List<DebugQueries>> {
		// Any failure (dbService not being DbService.Impl, an invocation throwing, a null DAO)
		// becomes a failed Result, which init turns into an empty list.
		return kotlin.runCatching {
			withContext(Dispatchers.IO) {
				val appDatabase = (dbService as DbService.Impl).db
				// Zero-argument methods whose name contains "Dao" are treated as DAO getters and
				// invoked to obtain each instance.
				return@withContext appDatabase::class.java.declaredMethods.filter { it.parameters.isEmpty() }
					.filter { it.name.contains("Dao") }
					.map { it.invoke(appDatabase)!! }
					.map { dao ->
						DebugQueries(
							owner = dao,
							name = dao::class.java.simpleName.replace("Impl", "").trim('_').debugNameToUserReadable(),
							methods = methods(dao),
						)
					}
			}
		}
	}

	fun filterTables(tables: List<String>, query: String): List<MatchingTable> {
		return tables.map { MatchingTable(it) }.filter { table ->
			query.lowercase().split(" ").all {
				val tableName = table.name.lowercase()
				tableName.contains(it)
			}
		}
	}

	fun methods(owner: Any): List<DebugMethod> {
		return owner::class.java.declaredMethods
			.filter {
				it.name !in listOf("equals", "hashCode", "toString", "getRequiredConverters")
			}
			.filter {
				// Drops names containing "$" unless they start with "__".
				!(it.name.contains("$") && !it.name.startsWith("__"))
			}
			.map {
				DebugMethod(it, owner, gson)
			}
	}

	fun move(step: Step) {
		state.update { it.copy(step = step) }
	}

	data class MatchingTable(
		val name: String,
		val group: String = name.debugNameToUserReadable().split(' ').first(),
	) : Serializable

	data class State(
		val step: Step = Step.Menu,
	)

	enum class Step {
		Menu,
		Dao,
		ViewerChoose,
	}
}
