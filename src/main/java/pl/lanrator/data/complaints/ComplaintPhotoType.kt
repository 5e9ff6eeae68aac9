/*
 * Gives each complaint photo kind a fixed integer apiValue, with INVALID at 0.
 */
package pl.lanrator.data.complaints

enum class ComplaintPhotoType(val apiValue: Int) {
    INVALID(0),
    PRODUCT_PHOTO(1),
    LABEL_PHOTO(2),
    TEMPERATURE_MONITORING_PHOTO(3)
}
