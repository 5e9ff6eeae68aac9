/*
 * Fluent extensions each return a new Query copy with one clause added, replaced or removed, and
 * append any extra bind arguments to args in call order. Args keep call order, while placeholders
 * appear in SELECT, JOIN, WHERE, GROUP BY, ORDER BY order, so clauses that carry arguments must be
 * added in that same order.
 */
package pl.lanrator.domain.filters

fun Query.groupBy(
    condition: CharSequence,
    override: Boolean = false,
    vararg arguments: Any
): Query {
    return copy(
        groupBy = groupBy + listOf(condition)
    ).args(arguments.toList())
}

fun Query.where(
    condition: CharSequence,
    vararg arguments: Any
): Query = copy(
    where = where + listOf(condition)
).args(arguments.toList())

fun Query.join(
    table: CharSequence,
    type: JoinType = JoinType.INNER
) = Pair(this, JoinBy(table, type, emptyList()))

fun Pair<Query, JoinBy>.on(
    conditions: CharSequence,
    vararg arguments: Any
): Query {
    // The given conditions are added to the JoinBy, and that join is appended after the query's
    // existing joins.
    return first.copy(
        joinBy = first.joinBy + second.copy(
            conditions = second.conditions + conditions
        )
    ).args(arguments.toList())
}

fun Query.orderBy(
    name: CharSequence,
    asc: Boolean = true,
    vararg arguments: Any
): Query = copy(
    orderBy = orderBy + listOf(
        OrderBy(
            name,
            asc
        )
    )
).args(arguments.toList())

fun Query.replaceGroupBy(
    condition: CharSequence,
    vararg arguments: Any
): Query = copy(
    groupBy = listOf(condition)
).args(arguments.toList())

fun Query.replacePaging(
    paging: Paging?
): Query = copy(
    paging = paging
)

fun Query.removeOrderBy(
): Query = copy(
    orderBy = listOf()
)

private fun Query.args(
    arguments: List<Any>
): Query = copy(
    args = this.args + arguments.toList()
)

fun Query.removeWhere(
    body: (CharSequence) -> Boolean
): Query {
    return copy(
        where = where.filterNot { body.invoke(it) }
    )
}

fun Query.limit(
    value: Int,
    vararg arguments: Any
): Query = copy(
    limit = value
).args(arguments.toList())

fun Query.select(
    selection: CharSequence,
    vararg arguments: Any
): Query = copy(
    selection = selection
).args(arguments.toList())
