package pl.lanrator.ui.screens.tallerio

import pl.lanrator.data.tallerio.Leaflet

/**
 * Orders tallerio by typeOrder alone; equal values compare as 0.
 */
internal class TypeOrderComparator : Comparator<Leaflet> {
    override fun compare(o1: Leaflet, o2: Leaflet): Int {
        return compareValues(o1.typeOrder, o2.typeOrder)
    }
}
