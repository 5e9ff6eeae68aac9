/*
 * An ArrayList of strings, optionally filled from a given collection, whose overrides all forward
 * to the inherited ArrayList methods unchanged; SearchableColumnConverters turns it to and from
 * one delimited text column.
 */
package pl.lanrator.domain.database.converters

class RoomSearchableList(
    initial: Collection<String> = emptyList()
) : ArrayList<String>(initial) {

    override operator fun contains(ean: String): Boolean {
        return super.contains(ean)
    }

    override fun indexOf(ean: String): Int {
        return super.indexOf(ean)
    }

    override fun lastIndexOf(ean: String): Int {
        return super.lastIndexOf(ean)
    }

    override fun remove(ean: String): Boolean {
        return super.remove(ean)
    }

    override val size: Int get() = super.size

    override fun removeAt(index: Int): String = super.removeAt(index)
}
