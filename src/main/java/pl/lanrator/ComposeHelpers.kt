/*
 * Collects @JvmStatic helpers for string assembly, Compose group and change bookkeeping, filling
 * collections and building Kotlin reflection objects. The helpers keep no state of their own. The
 * builder helpers append in parameter order unless noted, so nullable numbers appear as the text
 * null, and helpers that take a StringBuilder extend it in place. The Compose helpers open or
 * close groups on the given Composer as a side effect of returning a value, so where they are
 * called within the caller's group structure matters.
 */
package pl.lanrator

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import kotlin.NotImplementedError

object ComposeHelpers {
    @JvmStatic
    fun appendLists(stringBuilder: StringBuilder, first: List<*>, separator: String, second: List<*>, suffix: String) {
        // Lists are appended through their toString, so listOf(1, 2) and listOf(3) with ", " and
        // ";" give "[1, 2], [3];".
        stringBuilder.append(first).append(separator).append(second).append(suffix)
    }

    @JvmStatic
    fun appendBooleans(stringBuilder: StringBuilder, first: Boolean, separator: String, second: Boolean, suffix: String) {
        stringBuilder.append(first).append(separator).append(second).append(suffix)
    }

    @JvmStatic
    fun getBooleanInGroup(value: Boolean?, composer: Composer, key: Int): Boolean {
        // The !! throws NullPointerException on a null value before the Composer is touched, so in
        // that case no group is ended or started.
        val booleanValue = value!!
        // Closes the current replace group and opens a new one under key, so the caller continues
        // inside a fresh group.
        composer.endReplaceGroup()
        composer.startReplaceGroup(key)
        return booleanValue
    }

    @JvmStatic
    fun basketTypeChanged(basketType: pl.lanrator.domain.basket.BasketType, composer: Composer, key: Int): Boolean {
        // The group is opened before changed, so the comparison uses a slot inside the keyed
        // group; the group is not ended here.
        composer.startReplaceGroup(key)
        // Only the ordinal is compared, so the result is true when the enum constant differs from
        // the one recorded at this slot in the previous composition.
        return composer.changed(basketType.ordinal)
    }

    @JvmStatic
    fun hashDouble(value: Double, offset: Int, multiplier: Int): Int {
        // Example: 0.0 hashes to 0, so offset 1 and multiplier 31 give 31; large products wrap
        // around in Int arithmetic.
        return multiplier * (value.hashCode() + offset)
    }

    @JvmStatic
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    fun mapCapacityAtLeast(elements: List<*>, minimum: Int): Int {
        // Passes the result of kotlin.collections.k on the list to the internal mapCapacity and
        // raises the result to minimum if it is smaller; the suppression lets this code reach
        // those internal members.
        return kotlin.collections.mapCapacity(kotlin.collections.k(elements)).coerceAtLeast(minimum)
    }

    @JvmStatic
    fun concatChar(prefix: String, char: Char): String {
        return StringBuilder(prefix).apply { append(char) }.toString()
    }

    @JvmStatic
    fun concatCharAndString(prefix: String, char: Char, suffix: String): String {
        // The suffix is appended before the character, so ("a", 'b', "c") yields "acb".
        return StringBuilder(prefix).apply { append(suffix); append(char) }.toString()
    }

    @JvmStatic
    fun concatObject(prefix: String, obj: Any?): String {
        return StringBuilder(prefix).apply { append(obj) }.toString()
    }

    @JvmStatic
    fun concatMap(prefix: String, map: String, suffix: Map<*, *>): String {
        // The suffix Map goes in before the map string, so prefix "m=", map "x" and suffix {k=1}
        // give "m={k=1}x".
        return StringBuilder(prefix).apply { append(suffix); append(map) }.toString()
    }

    @JvmStatic
    fun concatBuilder(prefix: String, builder: StringBuilder): String {
        return StringBuilder(prefix).apply { append(builder) }.toString()
    }

    @JvmStatic
    fun concatTemporalField(prefix: String, field: org.threeten.bp.temporal.TemporalField): String {
        return StringBuilder(prefix).apply { append(field) }.toString()
    }

    @JvmStatic
    fun appendBooleanAndString(builder: StringBuilder, boolean: Boolean?, string: String): String {
        // Returns the builder's whole content, not just the part appended here, and leaves the
        // builder extended.
        return builder.append(boolean).append(string).toString()
    }

    @JvmStatic
    fun appendIntegerAndString(builder: StringBuilder, integer: Int?, string: String): String {
        return builder.append(integer).append(string).toString()
    }

    @JvmStatic
    fun appendFourStrings(builder: StringBuilder, first: String, second: String, third: String, fourth: String): String {
        return builder.append(first).append(second).append(third).append(fourth).toString()
    }

    @JvmStatic
    fun buildStringWithInt(int: Int, prefix: String, middle: String, suffix: String, ending: String): StringBuilder {
        // The result order is prefix, int, middle, suffix, ending, so (5, "n=", "/", "x", ".")
        // gives "n=5/x.".
        return StringBuilder(prefix).append(int).append(middle).append(suffix).append(ending)
    }

    @JvmStatic
    fun newBuilderAppend(first: String, second: String): StringBuilder {
        return StringBuilder().append(first).append(second)
    }

    @JvmStatic
    fun buildStringWithInteger(initial: String, middle: String, between: String, ending: String, integer: Int?): StringBuilder {
        return StringBuilder(initial).append(integer).append(middle).append(between).append(ending)
    }

    @JvmStatic
    fun createNotImplementedError(first: String, second: String, message: String): NotImplementedError {
        return NotImplementedError(message)
    }

    @JvmStatic
    fun pairWithDatabaseProperty(column: String, type: String): kotlin.Pair<String, pl.lanrator.annotations.DatabaseProperty> {
        // The pair's key is type while the annotation carries column, so the two strings take
        // different roles.
        return type to pl.lanrator.annotations.DatabaseProperty(column)
    }

    @JvmStatic
    fun createKProperty1(clazz: java.lang.Class<*>, name: String, signature: String, flags: Int): kotlin.reflect.KProperty1<*, *> {
        // Builds a property reference from the owner class, property name, JVM signature and
        // flags, then turns it into a KProperty1 through Reflection.property1.
        return kotlin.jvm.internal.Reflection.property1(kotlin.jvm.internal.PropertyReference1Impl(clazz, name, signature, flags))
    }

    @JvmStatic
    fun childFqName(name: String, message: String, fqName: kotlin.reflect.jvm.internal.impl.name.FqName): kotlin.reflect.jvm.internal.impl.name.FqName {
        val identifier = kotlin.reflect.jvm.internal.impl.name.Name.identifier(name)
        // Appends a single segment, so FqName a.b with name c gives a.b.c.
        return fqName.child(identifier)
    }

    @JvmStatic
    fun getKoinScopeInGroup(composer: Composer, key1: Int, value1: Composer, key3: Int, groupKey: Int): org.koin.core.scope.Scope {
        // Opens a replace group under key1, resolves the Koin scope with value1 as its composer,
        // then opens a replaceable group under groupKey; neither group is closed here.
        composer.startReplaceGroup(key1)
        val koinScope = org.koin.compose.currentKoinScope(value1, key3)
        composer.startReplaceableGroup(groupKey)
        return koinScope
    }

    @JvmStatic
    fun addSpacer(value: Float, companion: Modifier.Companion, composer: Composer, changed: Int) {
        // The float is wrapped as a Dp and used for both width and height through size, and Spacer
        // receives the composer and the change bitmask explicitly.
        Spacer(companion.size(Dp(value)), composer, changed)
    }

    @JvmStatic
    fun putTwoEntries(value1: Int, map: kotlin.collections.HashMap<String, Int>, key1: String, value2: Int, key2: String) {
        // If key1 equals key2, the second put overwrites the first, leaving value2.
        map[key1] = value1
        map[key2] = value2
    }

    @JvmStatic
    fun addTwoPairs(first: String, second: String, list: kotlin.collections.ArrayList<kotlin.Pair<String, String>>, third: String, fourth: String) {
        // The pairs are added in order, so (first, second) comes before (third, fourth).
        list.add(first to second)
        list.add(third to fourth)
    }

    @JvmStatic
    fun appendIntegers(builder: StringBuilder, first: Int?, separator: String, second: Int?, suffix: String) {
        // Null integers print as null, so (null, "-", 3, ")") appends "null-3)".
        builder.append(first).append(separator).append(second).append(suffix)
    }

    @JvmStatic
    fun appendIntegerAndStrings(builder: StringBuilder, integer: Int?, first: String, second: String, third: String) {
        builder.append(integer).append(first).append(second).append(third)
    }

    @JvmStatic
    fun appendLongs(builder: StringBuilder, long1: Long?, separator: String, long2: Long?, suffix: String) {
        builder.append(long1).append(separator).append(long2).append(suffix)
    }

    @JvmStatic
    fun appendStringsAndInteger(builder: StringBuilder, first: String, second: String, integer: Int?, third: String) {
        builder.append(first).append(second).append(integer).append(third)
    }
}
