/*
 * Describes how TradingActionListItem maps onto the database table "TradingActionListItem" through
 * the DatabaseTable base. The mapping pairs each property name with a column name. Each getter
 * looks up its own name through get and casts the result to DatabaseProperty, and allProperties
 * collects those getters through mapProperties. withPrefix passes the mapping through the
 * prefixing extension and builds a copy from it, so the copy rebuilds allProperties from the new
 * mapping while the original keeps its own.
 */
package pl.lanrator.data.tradingActions

import pl.lanrator.annotations.DatabaseProperty
import pl.lanrator.annotations.DatabaseTable

/**
 * As a data class, equals, hashCode and copy only involve mapping, since it is the one constructor
 * property. Two tables with equal mappings therefore compare equal. In the default mapping every
 * key maps to an identical string.
 */
data class TradingActionListItemTableImpl(
    // Property name to column name
    override val mapping: Map<String, Any> = mapOf(
        "autoIncrement" to "autoIncrement",
        "actionId" to "actionId",
        "name" to "name",
        "timeTo" to "timeTo",
        "displayTo" to "displayTo",
        "timeFrom" to "timeFrom",
        "displayFrom" to "displayFrom",
        "description" to "description",
        "logo" to "logo",
        "deadlineFrom" to "deadlineFrom",
        "deadlineTo" to "deadlineTo",
        "actionChannelType" to "actionChannelType",
        "frame" to "frame",
        "frameFrom" to "frameFrom",
        "frameTo" to "frameTo",
        "buttonCheckDetailsFrom" to "buttonCheckDetailsFrom",
        "buttonCheckDetailsTo" to "buttonCheckDetailsTo",
        "buttonCheckResultsFrom" to "buttonCheckResultsFrom",
        "buttonCheckResultsTo" to "buttonCheckResultsTo",
        "joinStatus" to "joinStatus",
        "agreementTerm" to "agreementTerm",
        "agreementRodo" to "agreementRodo",
        "slug" to "slug",
        "countTask" to "countTask",
        "timeExpired" to "timeExpired",
        "soonButtonSignUp" to "soonButtonSignUp",
        "soonButtonCheckDetails" to "soonButtonCheckDetails",
        "soonButtonCheckResults" to "soonButtonCheckResults",
        "stickers" to "stickers",
        "link" to "link",
        "dashboardSalesChannel" to "dashboardSalesChannel",
        "frameTag" to "frameTag",
        "showFrame" to "showFrame",
        "buttonStatus" to "buttonStatus",
    )
) : DatabaseTable<TradingActionListItem>(TradingActionListItem::class.java) {
    // Set in the class body, so every prefixed copy keeps this same table name.
    override val tableName: String = "TradingActionListItem"
    // This body initializer runs again for each instance, including every copy made by withPrefix.
    // mapping is a constructor property and is already set when it runs. The getters it calls are
    // declared further down but have no backing fields, so they can be read here. The entries
    // follow the same order as the mapping keys.
    override val allProperties: List<DatabaseProperty> = mapProperties(
        autoIncrement,
        actionId,
        name,
        timeTo,
        displayTo,
        timeFrom,
        displayFrom,
        description,
        logo,
        deadlineFrom,
        deadlineTo,
        actionChannelType,
        frame,
        frameFrom,
        frameTo,
        buttonCheckDetailsFrom,
        buttonCheckDetailsTo,
        buttonCheckResultsFrom,
        buttonCheckResultsTo,
        joinStatus,
        agreementTerm,
        agreementRodo,
        slug,
        countTask,
        timeExpired,
        soonButtonSignUp,
        soonButtonCheckDetails,
        soonButtonCheckResults,
        stickers,
        link,
        dashboardSalesChannel,
        frameTag,
        showFrame,
        buttonStatus,
    )

    // Prefix and separator are joined with nothing between them, so prefix "a" and separator "."
    // pass "a." to the mapping extension. copy then returns a new instance and this one is
    // untouched.
    override fun withPrefix(prefix: String, separator: String): TradingActionListItemTableImpl {
        return copy(mapping = mapping.withPrefix("$prefix$separator"))
    }

    // Each getter has no backing field and calls get on every access. Its string key must equal a
    // mapping key. The cast throws if get yields null or a value that is not a DatabaseProperty.
    // Adding a column needs a mapping entry, a getter here and an entry in allProperties.
    val autoIncrement: DatabaseProperty get() = get("autoIncrement") as DatabaseProperty
    val actionId: DatabaseProperty get() = get("actionId") as DatabaseProperty
    val name: DatabaseProperty get() = get("name") as DatabaseProperty
    val timeTo: DatabaseProperty get() = get("timeTo") as DatabaseProperty
    val displayTo: DatabaseProperty get() = get("displayTo") as DatabaseProperty
    val timeFrom: DatabaseProperty get() = get("timeFrom") as DatabaseProperty
    val displayFrom: DatabaseProperty get() = get("displayFrom") as DatabaseProperty
    val description: DatabaseProperty get() = get("description") as DatabaseProperty
    val logo: DatabaseProperty get() = get("logo") as DatabaseProperty
    val deadlineFrom: DatabaseProperty get() = get("deadlineFrom") as DatabaseProperty
    val deadlineTo: DatabaseProperty get() = get("deadlineTo") as DatabaseProperty
    val actionChannelType: DatabaseProperty get() = get("actionChannelType") as DatabaseProperty
    val frame: DatabaseProperty get() = get("frame") as DatabaseProperty
    val frameFrom: DatabaseProperty get() = get("frameFrom") as DatabaseProperty
    val frameTo: DatabaseProperty get() = get("frameTo") as DatabaseProperty
    val buttonCheckDetailsFrom: DatabaseProperty get() = get("buttonCheckDetailsFrom") as DatabaseProperty
    val buttonCheckDetailsTo: DatabaseProperty get() = get("buttonCheckDetailsTo") as DatabaseProperty
    val buttonCheckResultsFrom: DatabaseProperty get() = get("buttonCheckResultsFrom") as DatabaseProperty
    val buttonCheckResultsTo: DatabaseProperty get() = get("buttonCheckResultsTo") as DatabaseProperty
    val joinStatus: DatabaseProperty get() = get("joinStatus") as DatabaseProperty
    val agreementTerm: DatabaseProperty get() = get("agreementTerm") as DatabaseProperty
    val agreementRodo: DatabaseProperty get() = get("agreementRodo") as DatabaseProperty
    val slug: DatabaseProperty get() = get("slug") as DatabaseProperty
    val countTask: DatabaseProperty get() = get("countTask") as DatabaseProperty
    val timeExpired: DatabaseProperty get() = get("timeExpired") as DatabaseProperty
    val soonButtonSignUp: DatabaseProperty get() = get("soonButtonSignUp") as DatabaseProperty
    val soonButtonCheckDetails: DatabaseProperty get() = get("soonButtonCheckDetails") as DatabaseProperty
    val soonButtonCheckResults: DatabaseProperty get() = get("soonButtonCheckResults") as DatabaseProperty
    val stickers: DatabaseProperty get() = get("stickers") as DatabaseProperty
    val link: DatabaseProperty get() = get("link") as DatabaseProperty
    val dashboardSalesChannel: DatabaseProperty get() = get("dashboardSalesChannel") as DatabaseProperty
    val frameTag: DatabaseProperty get() = get("frameTag") as DatabaseProperty
    val showFrame: DatabaseProperty get() = get("showFrame") as DatabaseProperty
    val buttonStatus: DatabaseProperty get() = get("buttonStatus") as DatabaseProperty
}
