/*
 * Declares a list of strings that behaves exactly as an ArrayList: every override only forwards
 * its argument to the inherited implementation and returns that result unchanged.
 */
package pl.lanrator.domain.database.converters

class AssortmentFilters : ArrayList<String>() {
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
