/*
 * Typed getters over a context map, each returning null when its key is absent or holds another
 * type.
 */
package pl.lanrator.domain.filters

interface FiltersContext: Map<Any, Any?> {
    val data: Map<Any, Any?>

    val filterId: String? get() = data["filter_id"] as? String
    val changesMade: Boolean? get() = data["changes_made"] as? Boolean
    val paging: FilterPaging? get() = data["paging"] as? FilterPaging
}
