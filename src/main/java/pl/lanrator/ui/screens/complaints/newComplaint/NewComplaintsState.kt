/*
 * Holds the immutable screen state for creating a new complaint: the chosen complaint type,
 * document, product and reason, plus one ExtraFieldItem per input that carries its value,
 * visibility, requirement flags, server error and focus. Two enums map fields to the string keys
 * the server uses, one for required-field lists and one for validation errors. canProceedToStep2
 * works out from the selected type and fresh subtype whether the first step is complete. Every
 * property is a val, so each change produces a new state through copy.
 */
package pl.lanrator.ui.screens.complaints.newComplaint

import android.net.Uri
import java.util.UUID
import pl.lanrator.data.complaints.ComplaintPhotoPreviewItem
import pl.lanrator.data.complaints.ComplaintReason
import pl.lanrator.data.complaints.ComplaintTypeItem
import pl.lanrator.data.complaints.SendComplaintPhotoResponse
import pl.lanrator.data.complaints.UltraFreshComplaintLimit
import pl.lanrator.domain.filters.FilterTag
import pl.lanrator.ui.screens.complaints.newComplaint.components.stepTwo.NewComplaintPositions

/**
 * requestId gets a new random UUID only when a state is built without one; copy keeps the existing
 * id, so it stays the same across updates of one state chain.
 */
data class NewComplaintsState(
    val complaintType: ExtraFieldItem<List<ComplaintTypeItem>> = ExtraFieldItem(visible = true, isRequired = true),
    val selectedComplaintType: ComplaintTypeItem? = null,
    val complaintTypesFresh: List<ComplaintTypeItem>? = null,
    val selectedComplaintTypesFresh: ComplaintTypeItem? = null,
    val newComplaintPositions: List<NewComplaintPositions> = listOf(),
    val lastSelectedProduct: NewComplaintPositions? = null,
    val complaintTypeRequired: Boolean = true,
    private val selectedTypeName: String? = null,
    val documentNumberSelected: String? = null,
    val documentNumber: ExtraFieldItem<List<String>> = ExtraFieldItem(visible = true, isRequired = true),
    val productSelected: SelectedProduct? = null,
    val product: ExtraFieldItem<List<NewComplaintPositions>> = ExtraFieldItem(visible = true, isRequired = true),
    val productsQuery: String = "",
    val reason: ExtraFieldItem<List<ComplaintReason>> = ExtraFieldItem(
        isRequired = true
    ),
    val reasonSelected: ComplaintReason? = null,
    val reasonDescription: ExtraFieldItem<String> = ExtraFieldItem(),
    val amountToReturn: ExtraFieldItem<String> = ExtraFieldItem(),
    val ultraFreshValue: ExtraFieldItem<Double> = ExtraFieldItem(
        isRequired = true
    ),
    val ultraFreshComplaintLimit: UltraFreshComplaintLimit? = null,
    val amountToReturnTooltip: Boolean = false,
    val numberOfTransportersTooltip: Boolean = false,
    val expiryDate: ExtraFieldItem<Long> = ExtraFieldItem(),
    val netInvoicePrice: ExtraFieldItem<String> = ExtraFieldItem(),
    val requestedNetPrice: ExtraFieldItem<String> = ExtraFieldItem(),
    val numberOfBottles: ExtraFieldItem<Double> = ExtraFieldItem(),
    val numberOfTransporters: ExtraFieldItem<Double> = ExtraFieldItem(),
    val numberOfPackages: ExtraFieldItem<Double> = ExtraFieldItem(
        isRequired = true,
    ),
    val phoneNumber: ExtraFieldItem<String> = ExtraFieldItem(
        isRequired = true,
    ),
    val visibleDialog: VisibleDialog? = null,
    val productToDelete: NewComplaintPositions? = null,
    val photosGoods: ExtraFieldItem<List<PhotoField>> = ExtraFieldItem(listOf()),
    val photosTemperatureMonitoring: ExtraFieldItem<List<PhotoField>> = ExtraFieldItem(listOf()),
    val photosLabel: ExtraFieldItem<List<PhotoField>> = ExtraFieldItem(listOf()),
    val dataIsLoading: Boolean = false,
    val attachmentUri: Uri? = null,
    val attachmentFileName: String? = null,
    val requestId: UUID = UUID.randomUUID(),
    val photoPreviewExamples: PhotoPreviewExamples? = null,
) {

    // With the defaults a field is empty, hidden and optional. Fields above declared with visible
    // = true or isRequired = true start shown or mandatory instead, and the photo fields start
    // with an empty list rather than null.
    data class ExtraFieldItem<T>(
        val value: T? = null,
        val visible: Boolean = false,
        val isRequired: Boolean = false,
        val isRequiredOriginal: Boolean = false,
        val apiError: String? = null,
        val isFocused: Boolean = false
    ) {
        // Sets the message the server gave for this field, or clears it with null.
        fun validate(apiError: String?) = copy(apiError = apiError)
    }

    // Keys may differ from those in ValidateFieldsApiSymbol for the same field, for example
    // DESCRIPTION_REASON is "ReasonDescription" here but "Description" there. A lookup must
    // therefore use the enum that matches the server message being handled.
    enum class RequireFieldsApiSymbol(val apiSymbol: String) {
        AMOUNT_TO_RETURN("Quantity"),
        SELECTED_DATE("Date"),
        DESCRIPTION_REASON("ReasonDescription"),
        INVOICE_PRICE("InvoicePrice"),
        REQUESTED_PRICE("RequestedPrice"),
        RETURN_BOTTLES("ReturnBottles"),
        AMOUNT_TRANSPORTERS("AmountTransporters"),
        PRODUCTS_PHOTOS("PhotoProduct"),
        LABEL_PHOTOS("PhotoLabel"),
        TEMPERATURE_MONITORING_PHOTOS("PhotoTemperatureMonitoring"),
        /**
         * ULTRA_FRESH_VALUE shares the key "Value" with the entry of the same name in
         * ValidateFieldsApiSymbol, as AMOUNT_TO_RETURN shares "Quantity".
         */
        ULTRA_FRESH_VALUE("Value"),
        PHONE_NUMBER("PhoneNumber"),
        NUMBER_OF_PACKAGES("NumberOfPackages"),
        ;
    }

    // Unlike RequireFieldsApiSymbol, this enum also has keys for the selections (complaint type,
    // product, reason, document) and the expiry date. It has no key for the selected date.
    enum class ValidateFieldsApiSymbol(val apiSymbol: String) {
        AMOUNT_TO_RETURN("Quantity"),
        DESCRIPTION_REASON("Description"),
        INVOICE_PRICE("DocumentPrice"),
        REQUESTED_PRICE("ItemValue"),
        RETURN_BOTTLES("Bottles"),
        AMOUNT_TRANSPORTERS("Carriers"),
        COMPLAINT_TYPE_ID("ComplaintTypeId"),
        PRODUCT_ID("ProductId"),
        REASON("Reason"),
        DOCUMENT_ID("DocumentId"),
        EXPIRY_DATE("ExpiryDate"),
        PRODUCTS_PHOTOS("ProductPhoto"),
        LABEL_PHOTOS("LabelPhoto"),
        TEMPERATURE_MONITORING_PHOTOS("TemperatureMonitoringPhoto"),
        ULTRA_FRESH_VALUE("Value"),
        PHONE_NUMBER("PhoneNumber"),
        NUMBER_OF_PACKAGES("NumberOfPackages"),
        ;
    }

    // Pairs a tag with the server's response for one uploaded photo, so each photo list holds only
    // photos that have already been sent.
    data class PhotoField(
        val tag: FilterTag,
        val apiResponse: SendComplaintPhotoResponse
    )

    // wybrany produkt
    data class SelectedProduct(val productId: String?, val name: String?)

    // Each list is nullable and matches one of the three photo fields: goods, label and
    // temperature monitoring.
    data class PhotoPreviewExamples(
        val product: List<ComplaintPhotoPreviewItem>?,
        val label: List<ComplaintPhotoPreviewItem>?,
        val temperatureMonitoring: List<ComplaintPhotoPreviewItem>?
    )

    val canProceedToStep2: Boolean
        get() {
            // Traces: no type selected gives false; any type other than FRESH gives true; FRESH
            // without a fresh subtype gives false, and picking a subtype makes freshConditionMet
            // true.
            val baseConditionMet = selectedComplaintType != null &&
                    selectedComplaintType.id != ComplaintTypeItem.FRESH.id

            val freshConditionMet = selectedComplaintType?.id == ComplaintTypeItem.FRESH.id &&
                    selectedComplaintTypesFresh != null

            return baseConditionMet || freshConditionMet
        }

    // Only one dialog can be shown at a time, because visibleDialog holds a single nullable value
    // and null means no dialog.
    enum class VisibleDialog {
        DELETE_PRODUCT,
        SEND,
        NOT_SEND,
        NOT_SEND_BASKET,
        ERROR,
        WITH_DOCUMENTS,
        PHOTO_SEND_ERROR,
        PHOTO_DELETE_ERROR
    }
}
