package pl.lanrator.ui.screens.orderHistory.details.saved

// Reads the item at the index but gives no content type.
private fun indexedItemKey(items: List<Any?>): (Int) -> Any? {
    return { index ->
        items[index]
        null
    }
}
