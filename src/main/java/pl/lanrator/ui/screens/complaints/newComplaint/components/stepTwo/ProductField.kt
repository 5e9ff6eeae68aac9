/*
 * Describes one input of a complaint form: how it is shown (kind, hint, tooltip, photos, read-only
 * and error state), what options it offers and which one is picked, plus callbacks that send
 * changes back out. The chosen item comes in through selected and goes out through setSelected,
 * while mapName turns any item, or none, into display text. Equality, hashing and the text form
 * are written by hand over every property, so two instances match only when all of them match,
 * callbacks included.
 */
package pl.lanrator.ui.screens.complaints.newComplaint.components.stepTwo

import android.content.Context

import androidx.compose.foundation.text.KeyboardOptions

import pl.lanrator.data.complaints.ComplaintPhotoType
import pl.lanrator.ui.components.design.HurtSearchEditFieldOptions
import pl.lanrator.ui.screens.complaints.newComplaint.NewComplaintsState

/**
 * T is the item type shared by the options in data and by selected; only selected and setSelected
 * have no default, so every caller must supply both.
 */
class ProductField<T>(
    val name: String? = null,
    val isRequired: Boolean = false,
    val type: ProductFieldType? = null,
    val data: List<T> = emptyList(),
    val hint: Int? = null,
    val keyboardType: KeyboardOptions = KeyboardOptions.Default,
    val ellipsisIsEnabled: Boolean = false,
    val tooltipTextIcon: String? = null,
    val isArrowAvailable: Boolean = true,
    val searchEditFieldOptions: HurtSearchEditFieldOptions = HurtSearchEditFieldOptions(),
    val searchEnabled: Boolean = false,
    var textData: String = "",
    val onExtraTextChange: (String) -> Unit = {},
    val mapName: Context.(T?) -> String = { item -> item?.toString() ?: "" },
    val selected: T?,
    val setSelected: (T?) -> Unit,
    val onEditFocusChanged: (Boolean) -> Unit = {},
    val extraInfo: Int? = null,
    val show: Boolean = true,
    val tooltipText: String? = null,
    val readOnly: Boolean = false,
    val isError: Boolean = false,
    val errorMessage: String? = null,
    showTooltip: Boolean = false,
    val dismissTooltip: (T?) -> Unit = {},
    val photos: List<NewComplaintsState.PhotoField>? = emptyList(),
    val photoType: ComplaintPhotoType? = null,
    val expanded: Boolean = false,
    val onScrollingItems: ((Int) -> Unit)? = null,
    val apiError: String? = null,
    val prefix: Int? = null,
) {
    // This is set once from the constructor parameter of the same name, and the private setter
    // stops outside code from changing it, yet unlike a typical body property it still takes part
    // in equals, hashCode and toString.
    var showTooltip: Boolean = showTooltip
        private set

    // The check goes property by property and stops at the first difference. ProductField<*>
    // accepts any type argument, so fields with different T but equal values are equal. Lambda
    // properties compare by identity, so two fields built with separately written lambdas differ
    // even when the lambdas do the same thing.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProductField<*>) return false

        if (name != other.name) return false
        if (isRequired != other.isRequired) return false
        if (type != other.type) return false
        if (data != other.data) return false
        if (hint != other.hint) return false
        if (keyboardType != other.keyboardType) return false
        if (ellipsisIsEnabled != other.ellipsisIsEnabled) return false
        if (tooltipTextIcon != other.tooltipTextIcon) return false
        if (isArrowAvailable != other.isArrowAvailable) return false
        if (searchEditFieldOptions != other.searchEditFieldOptions) return false
        if (searchEnabled != other.searchEnabled) return false
        if (textData != other.textData) return false
        if (onExtraTextChange != other.onExtraTextChange) return false
        if (mapName != other.mapName) return false
        if (selected != other.selected) return false
        if (setSelected != other.setSelected) return false
        if (onEditFocusChanged != other.onEditFocusChanged) return false
        if (extraInfo != other.extraInfo) return false
        if (show != other.show) return false
        if (tooltipText != other.tooltipText) return false
        if (readOnly != other.readOnly) return false
        if (isError != other.isError) return false
        if (errorMessage != other.errorMessage) return false
        if (showTooltip != other.showTooltip) return false
        if (dismissTooltip != other.dismissTooltip) return false
        if (photos != other.photos) return false
        if (photoType != other.photoType) return false
        if (expanded != other.expanded) return false
        if (onScrollingItems != other.onScrollingItems) return false
        if (apiError != other.apiError) return false
        if (prefix != other.prefix) return false

        return true
    }

    // Every property is folded in equals order with the multiply-by-31 scheme, using 0 for null.
    // On the JVM a Boolean hashes to 1231 or 1237, so a field with a null name and isRequired
    // false reaches 31 * 0 + 1237 = 1237 after two steps.
    override fun hashCode(): Int {
        var result = name?.hashCode() ?: 0
        result = 31 * result + isRequired.hashCode()
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + data.hashCode()
        result = 31 * result + (hint?.hashCode() ?: 0)
        result = 31 * result + keyboardType.hashCode()
        result = 31 * result + ellipsisIsEnabled.hashCode()
        result = 31 * result + (tooltipTextIcon?.hashCode() ?: 0)
        result = 31 * result + isArrowAvailable.hashCode()
        result = 31 * result + searchEditFieldOptions.hashCode()
        result = 31 * result + searchEnabled.hashCode()
        result = 31 * result + textData.hashCode()
        result = 31 * result + onExtraTextChange.hashCode()
        result = 31 * result + mapName.hashCode()
        result = 31 * result + (selected?.hashCode() ?: 0)
        result = 31 * result + setSelected.hashCode()
        result = 31 * result + onEditFocusChanged.hashCode()
        result = 31 * result + (extraInfo?.hashCode() ?: 0)
        result = 31 * result + show.hashCode()
        result = 31 * result + (tooltipText?.hashCode() ?: 0)
        result = 31 * result + readOnly.hashCode()
        result = 31 * result + isError.hashCode()
        result = 31 * result + (errorMessage?.hashCode() ?: 0)
        result = 31 * result + showTooltip.hashCode()
        result = 31 * result + dismissTooltip.hashCode()
        result = 31 * result + (photos?.hashCode() ?: 0)
        result = 31 * result + (photoType?.hashCode() ?: 0)
        result = 31 * result + expanded.hashCode()
        result = 31 * result + (onScrollingItems?.hashCode() ?: 0)
        result = 31 * result + (apiError?.hashCode() ?: 0)
        result = 31 * result + (prefix?.hashCode() ?: 0)
        return result
    }

    // Every property is listed, and callbacks print as their function object's default text.
    override fun toString(): String {
        return "ProductField(name=$name, isRequired=$isRequired, type=$type, data=$data, hint=$hint, keyboardType=$keyboardType, ellipsisIsEnabled=$ellipsisIsEnabled, tooltipTextIcon=$tooltipTextIcon, isArrowAvailable=$isArrowAvailable, searchEditFieldOptions=$searchEditFieldOptions, searchEnabled=$searchEnabled, textData=$textData, onExtraTextChange=$onExtraTextChange, mapName=$mapName, selected=$selected, setSelected=$setSelected, onEditFocusChanged=$onEditFocusChanged, extraInfo=$extraInfo, show=$show, tooltipText=$tooltipText, readOnly=$readOnly, isError=$isError, errorMessage=$errorMessage, showTooltip=$showTooltip, dismissTooltip=$dismissTooltip, photos=$photos, photoType=$photoType, expanded=$expanded, onScrollingItems=$onScrollingItems, apiError=$apiError, prefix=$prefix)"
    }
}
