// Several helpers below reach library members that are internal to their modules.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNUSED_PARAMETER")
@file:OptIn(InternalComposeApi::class)

package app.helpers

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.Modifier
import androidx.compose.ui.internal.throwIllegalStateExceptionForNullCheck
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.unit.dp
import androidx.room.util.TableInfo
import androidx.room.util.appendPlaceholders
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.google.android.gms.measurement.internal.zzio
import kotlin.reflect.KClass
import org.koin.core.component.KoinComponent
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.KoinDefinition
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.module.dsl.onOptions
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import org.koin.ext.getFullName

// ── A. StringBuilder helpers ──

fun StringBuilder.appendBoolsWithSuffixes(first: Boolean?, firstSuffix: String?, second: Boolean?, secondSuffix: String?) {
    // Appends the four values in argument order with no separator, so (true, "a", false, "b") adds
    // "trueafalseb"; a null Boolean or suffix adds the text "null".
    append(first)
    append(firstSuffix)
    append(second)
    append(secondSuffix)
}

/**
 * Starts a fresh builder whose content is the text of initial; a null initial seeds it with
 * "null".
 */
fun newBuilderWith(initial: String?): StringBuilder = StringBuilder().append(initial)

/**
 * Room's appendPlaceholders adds one "?" per id, comma-separated, so three ids add "?,?,?". The
 * suffix follows, and the whole builder text is prepared on the connection. The caller then binds
 * the ids to those parameters in order and owns the returned statement.
 */
fun prepareWithPlaceholders(
    ids: Set<*>,
    sb: StringBuilder,
    suffix: String?,
    nullCheckMessage: String?,
    connection: SQLiteConnection,
): SQLiteStatement {
    appendPlaceholders(sb, ids.size)
    sb.append(suffix)
    return connection.prepare(sb.toString())
}

/**
 * Builds the same placeholder SQL as prepareWithPlaceholders but returns it as text instead of
 * preparing it, so the caller picks the connection.
 */
fun prepareListPlaceholders(
    items: List<*>,
    sb: StringBuilder,
    suffix: String?,
    nullCheckMessage: String?,
): String {
    appendPlaceholders(sb, items.size)
    sb.append(suffix)
    return sb.toString()
}

/**
 * The order is prefix, action, the Boolean's text, then suffix.
 */
fun StringBuilder.appendMixedOrder(prefix: String?, action: String?, items: Boolean?, suffix: String?) {
    append(prefix); append(action); append(items); append(suffix)
}

/**
 * Writes the class name that Koin's getFullName reports, followed by the delimiter, with no
 * leading separator.
 */
fun appendFullName(kc: KClass<*>, sb: StringBuilder, delimiter: Char) {
    sb.append(kc.getFullName())
    sb.append(delimiter)
}

/**
 * Returns the whole builder content, including anything appended before this call, not just the
 * two new values.
 */
fun StringBuilder.appendBoolAndChar(items: Boolean, delimiter: Char): String {
    append(items)
    append(delimiter)
    return toString()
}

/**
 * Like appendBoolAndChar, but with a Long and a String delimiter, and the builder is passed as an
 * argument.
 */
fun appendLongAndBuild(items: Long, delimiter: String?, sb: StringBuilder) =
    sb.apply { append(items); append(delimiter) }.toString()

/**
 * For example, ("a", 1, "-", 2, ";") gives "a1-2;".
 */
fun buildFromParts(prefix: String, action: Int, infix: String?, items: Int, suffix: String?): String =
    StringBuilder(prefix).append(action).append(infix).append(items).append(suffix).toString()

/**
 * Each TableInfo is written through its toString, and a null one writes "null".
 */
fun buildTableInfoString(prefix: String, part: TableInfo?, infix: String?, items: TableInfo?): String =
    StringBuilder(prefix).append(part).append(infix).append(items).toString()

/**
 * Appends prefix, action and tag, then returns the full builder text.
 */
fun StringBuilder.buildQualifiedName(prefix: String?, action: Char, tag: Qualifier?, infix: String?): String {
    append(prefix); append(action); append(tag)
    return toString()
}

/**
 * String? concatenation writes "null" for a null operand, so concat2(null, "x") gives "nullx".
 */
fun concat2(action: String?, items: String?) = action + items
fun concat3(action: String?, items: String?, item: String?) =
    action + items + item

// ── B. Compose helpers ──

fun ConsumeInspectionMode(composer: Composer): Any? {
    // Closes the replace group that is currently open before reading the local, so the read is
    // recorded in the enclosing group. The caller must have opened a matching group, such as the
    // one spacedByDp starts.
    composer.endReplaceGroup()
    return composer.consume(LocalInspectionMode)
}

/**
 * Reads the kind bit set on the head of the node chain, which combines the kinds of that node and
 * the nodes that follow it.
 */
fun LayoutNode.getAggregateChildKinds(): Int =
    nodes.head.aggregateChildKindSet

@Composable
fun addHeightSpacer(height: Float, label: Modifier.Companion) =
    Spacer(modifier = label.height(height.dp))

/**
 * The arrangement is built before the group opens, so the group does not affect it. The caller
 * must later end this group with the same nesting.
 */
fun spacedByDp(space: Float, arrangement: Arrangement, composer: Composer, key: Int): Arrangement.HorizontalOrVertical {
    val spacing = arrangement.spacedBy(space.dp)
    composer.startReplaceGroup(key)
    return spacing
}

// ── C. Kotlin idioms ──

fun <T> MutableVector<T>.removeAtFromEnd(items: Int): T = removeAt(size - items)

/**
 * Duplicate strings leave the set unchanged, and the Boolean results of add are dropped.
 */
fun HashSet<String>.addFourToSet(items: String, action: String, tag: String, infix: String) {
    add(items); add(action); add(tag); add(infix)
}

/**
 * Uses the collection's size, or 10 for a plain Iterable, then the map-capacity formula. For six
 * items, 6/0.75+1 gives 9, which coerceAtLeast(16) raises to 16.
 */
fun mapCapacityAtLeast(items: Iterable<*>, minimum: Int): Int =
    mapCapacity(items.collectionSizeOrDefault(10))
        .coerceAtLeast(minimum)

/**
 * Stores list under key and drops whatever value was there before. Then it returns a new list with
 * the given capacity that already holds value.
 */
fun putAndNewList(key: Int, map: HashMap<Int, ArrayList<String>>, list: ArrayList<String>, capacity: Int, value: String): ArrayList<String> =
    map.put(key, list).let { ArrayList<String>(capacity).also { newList -> newList.add(value) } }

/**
 * Stores the column under its name and returns a new, empty set that is not linked to the map.
 */
fun LinkedHashMap<String, TableInfo.Column>.putColumnAndNewSet(items: String, value: TableInfo.Column): LinkedHashSet<String> =
    put(items, value).let { LinkedHashSet() }

/**
 * The call throws IllegalStateException with the message, so this function never returns normally.
 */
fun throwNullCheckFailure(message: String): KotlinNothingValueException =
    throwIllegalStateExceptionForNullCheck(message)

// ── D. Room ──

fun SQLiteStatement.bindNulls3(index: Int, suffix: Int, capacity: Int) {
    // SQLite parameter indices start at 1, and each of the three positions is bound to SQL NULL.
    bindNull(index); bindNull(suffix); bindNull(capacity)
}

/**
 * Binds SQL NULL at four positions in argument order.
 */
fun SQLiteStatement.bindNulls4(index: Int, suffix: Int, capacity: Int, ordinals: Int) {
    bindNull(index); bindNull(suffix); bindNull(capacity); bindNull(ordinals)
}

// ── E. Other ──

fun <T> registerFactoryInstance(definition: BeanDefinition<T>, module: Module): FactoryInstanceFactory<T> {
    // The factory is indexed under its primary type in the module before it is returned, so the
    // module can resolve it by that type.
    val factory = FactoryInstanceFactory(definition)
    module.indexPrimaryType(factory)
    return factory
}

/**
 * Wraps the factory in a definition for the module, then applies the option block to its bean
 * definition.
 */
fun <T> factoryDefinitionWithOptions(module: Module, factory: FactoryInstanceFactory<T>, options: (BeanDefinition<T>.() -> Unit)?): KoinDefinition<T> =
    KoinDefinition(module, factory).onOptions(options)

/**
 * This is the single-instance counterpart of factoryDefinitionWithOptions.
 */
fun <T> singleDefinitionWithOptions(module: Module, factory: SingleInstanceFactory<T>, options: (BeanDefinition<T>.() -> Unit)?): KoinDefinition<T> =
    KoinDefinition(module, factory).onOptions(options)

/**
 * Takes the root scope from the scope registry of the component's Koin instance.
 */
fun getRootScope(component: KoinComponent): Scope =
    component.getKoin().scopeRegistry.rootScope

/**
 * Passes message along the service's chain of calls and returns nothing.
 */
fun forwardMeasurementMessage(service: zzio, message: String?) {
    service.zzaW().zzk().zza(message)
}
