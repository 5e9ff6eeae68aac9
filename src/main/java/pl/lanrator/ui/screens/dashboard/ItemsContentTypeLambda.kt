package pl.lanrator.ui.screens.dashboard

// Maps a list index to the content type of the item at that index.
internal fun <T> itemsContentType(items: List<T>, contentType: (T) -> Any?): (Int) -> Any? =
    { index -> contentType(items[index]) }
