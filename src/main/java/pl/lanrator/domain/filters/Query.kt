/*
 * Builds a SQLite SELECT statement from immutable pieces and packs it, with its bind arguments,
 * into a SimpleSQLiteQuery. Clauses are appended in a fixed order, then "(?)" markers are expanded
 * for collection arguments, and then the paging tail is added. Queries compare by every field, and
 * the builder extensions return modified copies instead of changing a Query, though paging is a
 * var.
 */
package pl.lanrator.domain.filters

import androidx.sqlite.db.SimpleSQLiteQuery
import timber.log.Timber

class Query(private val selection: CharSequence = "*", private val from: CharSequence,val joinBy: List<JoinBy> = listOf(), val where: List<CharSequence> = listOf(), val orderBy: List<OrderBy> = listOf(), val groupBy: List<CharSequence> = listOf(), private val limit: Int? = null, var paging: Paging? = null, val args: List<Any> = listOf()) {
    private val Log = Timber.tag("Query Builder")

    /**
     * Each clause is added only when its list is non-empty: joins are concatenated with no
     * separator, where conditions are joined with AND, and group and order terms are joined with
     * commas.
     */
    fun build(): SimpleSQLiteQuery {
        var sql = "SELECT $selection FROM $from"
        if (joinBy.isNotEmpty()) {
            val join = joinBy.joinToString(separator = "", transform = JoinBy::build)
            sql += " $join"
        }
        if (where.isNotEmpty()) {
            val whereText = where.joinToString(separator = " AND ")
            sql += " WHERE $whereText"
        }
        if (groupBy.isNotEmpty()) {
            val groupByText = groupBy.joinToString(separator = ", ")
            sql += " GROUP BY $groupByText"
        }
        if (orderBy.isNotEmpty()) {
            val orderByText = orderBy.joinToString(separator = ", ", transform = OrderBy::build)
            sql += " ORDER BY $orderByText"
        }
        // A null, zero or negative limit adds no LIMIT clause.
        if ((limit ?: 0) > 0) {
            sql += " LIMIT $limit"
        }

        // each "(?)" is expanded to one placeholder per element of the next collection argument
        val flatArgs = args.filterIsInstance<Collection<*>>().toMutableList()
        // For example, "id IN (?)" with args [listOf(1, 2, 3)] becomes "id IN (?,?,?)", and the
        // markers consume collection arguments from left to right.
        sql = sql.replace(Regex("\\(\\?\\)")) {
            flatArgs.removeAt(0).joinToString(",", transform = { "?" }, prefix = "(", postfix = ")")
        }
        // Paging is added after marker expansion, so its numbers are written into the text rather
        // than bound.
        paging?.let {
            sql += it.build()
        }

        Log.w("Query rendered $sql, args: $args")
        // Collections are spread inline and other arguments are kept singly, so [listOf(1, 2),
        // "a"] binds 1, 2, "a"; an empty list passes null, meaning no bind arguments.
        return SimpleSQLiteQuery(sql, args.map { if (it is Collection<*>) it else listOf(it) }.flatten().toTypedArray().ifEmpty { null })
    }

    fun copy(selection: CharSequence = this.selection, from: CharSequence = this.from, joinBy: List<JoinBy> = this.joinBy, where: List<CharSequence> = this.where, orderBy: List<OrderBy> = this.orderBy, groupBy: List<CharSequence> = this.groupBy, limit: Int? = this.limit, paging: Paging? = this.paging, args: List<Any> = this.args): Query =
        Query(selection, from, joinBy, where, orderBy, groupBy, limit, paging, args)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Query) return false
        if (selection != other.selection) return false
        if (from != other.from) return false
        if (joinBy != other.joinBy) return false
        if (where != other.where) return false
        if (orderBy != other.orderBy) return false
        if (groupBy != other.groupBy) return false
        if (limit != other.limit) return false
        if (paging != other.paging) return false
        if (args != other.args) return false
        return true
    }

    override fun hashCode(): Int {
        var result = selection.hashCode()
        result = 31 * result + (from.hashCode())
        result = 31 * result + (joinBy.hashCode())
        result = 31 * result + (where.hashCode())
        result = 31 * result + (orderBy.hashCode())
        result = 31 * result + (groupBy.hashCode())
        result = 31 * result + (limit ?: 0)
        result = 31 * result + (paging?.hashCode() ?: 0)
        result = 31 * result + (args.hashCode())
        return result
    }

    override fun toString(): String = "Query(selection=$selection, from=$from, joinBy=$joinBy, where=$where, orderBy=$orderBy, groupBy=$groupBy, limit=$limit, paging=$paging, args=$args)"

    companion object {
        /**
         * Wraps raw SQL as a subquery, so build gives "SELECT * FROM (raw)" plus any added
         * clauses.
         */
        fun fromRaw(query: String) = Query(from = "($query)")
    }
}
