package pl.lanrator.ui.screens.scanner.models

/** The hall a product can be bought in, for the scanner's "unavailable" messages. */
data class ShoppingHallDetails(
    val city: String,
    val street: String,
    val houseNumber: String,
) {
    val fullHallAddress: String get() = "$street $houseNumber, $city"
}
