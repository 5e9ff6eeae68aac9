package pl.lanrator.ui.screens.scanner.sheets

/** One question of the scanner help sheet, with the example pictures shown under its answer. */
data class SheetHelpItem(
    val header: String,
    val content: String,
    val pictures: List<SheetHelpItemPicture> = emptyList(),
)

/** An example picture, from an address or from the app's drawables, with its caption. */
data class SheetHelpItemPicture(
    val url: String? = null,
    val resource: Int? = null,
    val title: String,
)
