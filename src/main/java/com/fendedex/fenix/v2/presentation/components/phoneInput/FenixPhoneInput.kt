/*
 * Renders a phone number field with a country picker and checks the entry with libphonenumber,
 * sharing its results through MutableState parameters that the caller may pass in and read. On
 * first composition it loads the country list and keeps only the ISO codes in a fixed European
 * list. It then picks a default country from the device's line number, its network country or the
 * default locale. The selected country's dialling prefix plus the typed text is published as the
 * full number, and validation runs when keyboard.value turns false, when the country or text
 * changes, and when the caller raises refreshValidation. The resulting inputState, errorState and
 * extraError decide the border colour and the red caption under the field, while the top-level
 * helpers resolve flags and prefixes, parse and check numbers and choose the default country.
 */
package com.fendedex.fenix.v2.presentation.components.phoneInput

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.telephony.TelephonyManager
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import com.fendedex.fenix.R
import com.fendedex.fenix.v2.presentation.base.fenixKeyboardAsState
import com.fendedex.fenix.v2.presentation.theme.FenixStyleCaptionSemiBold as fenixStyleCaptionSemiBold
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.Phonenumber
import com.google.i18n.phonenumbers.PhoneNumberUtil
import java.util.Locale
import net.rimoto.intlphoneinput.Country
import com.fendedex.fenix.v2.presentation.theme.FenixRed as fenixRed
import com.fendedex.fenix.v2.presentation.theme.FenixWhite as fenixWhite

@OptIn(ExperimentalMaterial3Api::class)
@Composable
@SuppressLint(
    "MutableCollectionMutableState",
    "DiscouragedApi"
)
/**
 * Every MutableState parameter defaults to a state remembered here. A caller that passes its own
 * can therefore read the outcome (full number, validity, input state, selected country) and also
 * push values in, such as extraError or refreshValidation.
 */
fun FenixPhoneInput(
    modifier: Modifier = Modifier,
    required: Boolean = false,
    phoneText: String = "",
    extraError: MutableState<String?> = remember { mutableStateOf(value = null) },
    fullPhoneNumberWithPrefix: MutableState<String> = remember { mutableStateOf(value = phoneText) },
    text: MutableState<TextFieldValue> =
        remember { mutableStateOf(value = TextFieldValue(phoneText)) },
    selectedCountryValue: MutableState<Country?> = remember { mutableStateOf(null) },
    countryCode: String = Locale.getDefault().country,
    inputState: MutableState<FenixPhoneNumberInputState> =
        remember { mutableStateOf(value = FenixPhoneNumberInputState.EMPTY) },
    borderWidth: Dp = 1.dp,
    backgroundColor: Color = fenixWhite,
    shape: Shape = RoundedCornerShape(size = 24.dp),
    tag: Any = Any(),
    label: String? = null,
    forceError: Boolean = false,
    forceErrors: Boolean = forceError,
    isEnabled: Boolean = true,
    refreshValidation: MutableState<Boolean> = remember { mutableStateOf(value = false) },
    isAutoFillState: Boolean = false,
    isValidPhoneNumber: MutableState<Boolean> = remember { mutableStateOf(value = false) },
    onValidityChange: (Boolean) -> Unit = { _ -> },
    onInputTriggered: () -> Unit = {},
    onValueChange: (TextFieldValue) -> Unit = {},
) {
    val focusManager = remember { mutableStateOf<Any?>(null) }
    val context = LocalContext.current
    val keyboard = fenixKeyboardAsState()
    val expandedCountriesDropdownState = remember { mutableStateOf(value = false) }
    var expandedCountriesDropdown: Boolean by expandedCountriesDropdownState
    val dropdownHeight = remember { mutableStateOf<Dp?>(null) }
    var errorState: Int? by remember { mutableStateOf<Int?>(null) }
    var userChangedText by remember { mutableStateOf(false) }
    var forceValidation by remember { mutableStateOf(false) }
    val mPhoneUtilState = remember { mutableStateOf(PhoneNumberUtil.getInstance()) }
    val mPhoneUtil by mPhoneUtilState
    val mCountriesState = remember { mutableStateOf(FenixCountriesFetcher.CountryList()) }
    val mCountries by mCountriesState
    var userOpenSelectCountryDropdown by remember { mutableStateOf(false) }
    // Keyed on countryCode, so a new code replaces the selection with a fresh state seeded from
    // whichever loaded country has that ISO code, ignoring case; until some country is selected
    // the composable emits nothing.
    val mSelectedCountry = remember(countryCode) {
        mutableStateOf<Country?>(
            mCountries.firstOrNull {
                it?.iso?.lowercase(Locale.ROOT) == countryCode.lowercase(Locale.ROOT)
            }
        )
    }

    // Countries offered in the picker
    val onlyContries: MutableList<String> = mutableListOf(
        "al",    //Albania
        "ad",    //Andora
        "at",    //Austria
        "by",    //Belarus
        "be",    //Belgium
        "ba",    //Bośnia i Hercegowina
        "bg",    //Bułgaria
        "hr",    //Chorwacja
        "cz",    //Republika Czeska
        "dk",    //Dania
        "ee",    //Estonia
        "fo",    //Wyspy Owcze
        "fi",    //Finlandia
        "fr",    //Francja
        "de",    //Niemcy
        "gi",    //Gibraltar
        "gr",    //Grecja
        "va",     //Watykan
        "hu",    //Węgry
        "is",    //Islandia
        "ie",    //Irlandia
        "it",     //Włochy
        "lv",    //Łotwa
        "li",    //Liechtenstein
        "lt",    //Litwa
        "lu",    //Luksemburg
        "mk",    //Macedonia
        "mt",    //Malta
        "md",     //Mołdawia
        "mc",     // Monako
        "me",     //Czarnogóra
        "nl",     //Holandia
        "no",     //Norwegia
        "pl",    //Polska
        "pt",    //Portugalia
        "ro",     //Rumunia
        "ru",     //Rosja
        "sm",     //San Marino
        "rs",     //Serbia
        "sk",     //Słowacja
        "si",    //Słowenia
        "es",     //Hiszpania
        "se",    //Szwecja
        "ch",     //Szwajcaria
        "ua",     //Ukraina
        "gb"     //Zjednoczone Królestwo /Wielka Brytania
    )

    // Mirrors the internal selection into the caller's selectedCountryValue whenever it changes,
    // so the caller sees each country set by the default logic or the dropdown.
    LaunchedEffect(key1 = mSelectedCountry.value) {
        selectedCountryValue.apply { value = mSelectedCountry.value }
    }

    val errorRes by remember { mutableIntStateOf(value = R.string.fenix_phone_input_error) }
    val emptyRes by remember { mutableIntStateOf(value = R.string.fenix_data_cannot_be_empty) }

    // Fetches all countries and appends to mCountries, in place, only those whose lowercased ISO
    // code is in onlyContries; if the fetcher returns null nothing is added.
    LaunchedEffect(key1 = Unit) {
        val countrySource = FenixCountriesFetcher.getCountries(context)
        countrySource?.let {
            for (country in 0 until it.size) {
                val countryISO = it[country]?.iso?.lowercase(Locale.getDefault())
                if (onlyContries.contains(countryISO)) {
                    mCountries.add(it[country])
                }
            }
        }
    }

    // Recomputed only when the selected country changes: "+" followed by the calling code of its
    // region, e.g. Poland gives "+48"; with no country it is "".
    val prefixNumber by
        remember(
            key1 = mSelectedCountry.value
        ) {
            mutableStateOf(value = mSelectedCountry.value?.getPhonePrefix(phoneNumberUtils = mPhoneUtil) ?: "")
        }

    // Keeps the caller's full number as prefix plus raw text, e.g. "+48" and "600 700 800" give
    // "+48600 700 800"; the text is not normalised, so typed spaces stay in it.
    LaunchedEffect(
        key1 = prefixNumber,
        key2 = text.value
    ) {
        fullPhoneNumberWithPrefix.value = prefixNumber + text.value.text
    }

    //Function that validates the phone number
    val validatePhoneNumber: () -> Boolean = {
        if (isAutoFillState) {

            // In autofill mode only digits are counted, e.g. "600-700-800" gives 9. Each branch
            // yields a string resource id, or null for no error, which is stored in errorState;
            // the lambda returns true exactly when errorState is null.
            val digitLength =
                text.value.text.replace(Regex("[^0-9]"), "").length

            val errResult = when {
                // The Polish rules apply when countryCode equals "pl", the selected ISO equals
                // "pl" or the prefix is "+48"; these string comparisons are case sensitive.
                countryCode == "pl" || mSelectedCountry.value?.iso == "pl" || prefixNumber == "+48" -> {
                    when {
                        // Only nine digits or none get past the first two cases, e.g. "600 700 80"
                        // has eight digits and fails without consulting the library, while nine
                        // digits still go through isValid.
                        digitLength in 1..8 -> errorRes
                        digitLength >= 10 -> errorRes
                        // This is reached with zero digits. Blank text gives the empty message when
                        // required and passes otherwise, while non-blank text without digits falls
                        // through to isValid.
                        text.value.text.isBlank() -> if (required) emptyRes else null
                        !isValid(
                            phoneNumberUtils = mPhoneUtil,
                            selectedCountry = mSelectedCountry.value,
                            text = text.value.text,
                            required = required
                        ) -> errorRes
                        else -> null
                    }
                }

                else -> {
                    when {
                        // For other countries a single typed character is always an error, even
                        // when the field is optional.
                        text.value.text.length == 1 -> {
                            errorRes
                        }

                        // An invalid number is reported only when the field is required or holds
                        // text; because isValid rejects blank text when required, a blank required
                        // field reaches the empty-field message below.
                        !isValid(
                            phoneNumberUtils = mPhoneUtil,
                            selectedCountry = mSelectedCountry.value,
                            text = text.value.text,
                            required = required
                        ) && (required || text.value.text.isNotBlank()) -> {
                            if (text.value.text.isBlank() && required) {
                                emptyRes
                            } else {
                                if (!isValid(
                                        phoneNumberUtils = mPhoneUtil,
                                        selectedCountry = mSelectedCountry.value,
                                        text = text.value.text,
                                        required = required
                                    )
                                ) {
                                    errorRes
                                } else {
                                    errorRes
                                }

                            }
                        }

                        else -> {
                            null
                        }
                    }
                }
            }
            errorState = errResult
        } else {
            // Outside autofill mode there is one rule: errorRes when isValid fails and the field
            // is required or non-blank. A blank required field therefore gets the general phone
            // error, not the empty-field message.
            errorState = if (!isValid(
                    phoneNumberUtils = mPhoneUtil,
                    selectedCountry = mSelectedCountry.value,
                    text = text.value.text,
                    required = required
                ) && (required || text.value.text.isNotBlank())
            ) errorRes else null
        }
        errorState == null
    }

    var checkValueAndValidate by remember { mutableStateOf(false) }

    // Runs when keyboard.value or the country changes and acts only while keyboard.value is false:
    // it clears extraError, revalidates and maps the result to inputState. Empty text gives EMPTY
    // even when validation failed, so a blank required field is EMPTY, not ERROR; otherwise
    // failure gives ERROR and success COMPLETED.
    LaunchedEffect(
        key1 = keyboard.value,
        key2 = mSelectedCountry.value
    ) {
        if (!keyboard.value) {
            extraError.apply { value = null }
            val valueValidity = validatePhoneNumber()
            inputState.apply {
                value = when {
                    text.value.text.isEmpty() -> FenixPhoneNumberInputState.EMPTY
                    !valueValidity -> {
                        FenixPhoneNumberInputState.ERROR
                    }

                    valueValidity -> FenixPhoneNumberInputState.COMPLETED
                    else -> FenixPhoneNumberInputState.MODIFIED
                }
            }
        }
    }

    // userChangedText becomes true the first time the text is non-empty and is never reset, which
    // lets the empty-field border and caption appear after the user clears the field; this effect
    // recomputes validity without touching inputState.
    LaunchedEffect(
        key1 = text.value.text
    ) {
        if (text.value.text.isNotEmpty()) {
            userChangedText = true
        }

        isValidPhoneNumber.apply { value = validatePhoneNumber() }
    }

    // Closing the menu by any route clears the flag, so the next expansion again needs
    // selectCountry to run first.
    LaunchedEffect(key1 = expandedCountriesDropdown) {
        if (!expandedCountriesDropdown) {
            userOpenSelectCountryDropdown = false
        }
    }

    // Picks the default country once through setDefault: device line number first, then network
    // country, then locale.
    LaunchedEffect(Unit) {
        setDefault(context, mCountries, mSelectedCountry, mPhoneUtil)
    }

    // A caller sets refreshValidation to true to force a check: validity is recomputed and
    // forceValidation is latched on, so the empty-required border and caption appear even if
    // nothing was typed. Resetting the flag to false changes the key, so the effect runs once more
    // and only recomputes validity.
    LaunchedEffect(key1 = refreshValidation.value) {
        isValidPhoneNumber.apply { value = validatePhoneNumber() }
        if (refreshValidation.value) {
            forceValidation = true
        }
        refreshValidation.value = false
    }

    if (mSelectedCountry.value != null) {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(height = 48.dp)
                    .border(
                        width = borderWidth,
                        color = if (required && inputState.value == FenixPhoneNumberInputState.EMPTY &&
                            (userChangedText || forceValidation)
                        ) fenixRed else {
                            if (extraError.value.isNullOrEmpty()) inputState.value.color else
                                fenixRed
                        },
                        shape = shape
                    )
                    .background(color = backgroundColor, shape = shape)
                    .clip(shape = shape),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // selectCountry is the path that opens the country menu: it marks the request
                    // as user-initiated and expands the menu directly.
                    FenixPhoneInputUI(
                        selectCountry = {
                            userOpenSelectCountryDropdown = true
                            expandedCountriesDropdown = true
                        },
                        dropdownHeight = dropdownHeight,
                        selectedCountry = mSelectedCountry,
                        prefixNumber = prefixNumber,
                        text = text,
                        countries = mCountries,
                        phoneUtil = mPhoneUtil,
                        inputState = inputState,
                        enabled = isEnabled,
                        requestFocus = false,
                        key = tag,
                        showKeyboard = false,
                        onInputChanged = onInputTriggered,
                        hint = label,
                        onTextValueChange = onValueChange
                    )
                    // CountryDropdownBoxContent receives the same state objects as the field, so
                    // if it changes mSelectedCountry, the prefix, the caller's selection and the
                    // keyed validation effects above follow.
                    ExposedDropdownMenuBox(
                        expanded = expandedCountriesDropdown,
                        onExpandedChange = { isExpanded ->
                            if (!isExpanded) {
                                userOpenSelectCountryDropdown = false
                            }
                            // Toggles the menu, but it only opens when the user asked for it
                            expandedCountriesDropdown = !expandedCountriesDropdown && userOpenSelectCountryDropdown
                        }
                    ) {
                        CountryDropdownBoxContent(
                            expandedCountriesDropdown = expandedCountriesDropdownState,
                            dropdownHeight = dropdownHeight,
                            countries = mCountriesState,
                            selectedCountry = mSelectedCountry,
                            context = context,
                            phoneUtil = mPhoneUtilState
                        )
                    }
                }
            }
            // The caption appears for an external error, an ERROR state, or an EMPTY state after
            // typing or forced validation. Its text prefers extraError, then the resource in
            // errorState, then "", so an optional field cleared after typing shows an empty
            // caption with its top padding.
            if (!extraError.value.isNullOrEmpty() ||
                inputState.value == FenixPhoneNumberInputState.ERROR ||
                inputState.value == FenixPhoneNumberInputState.EMPTY && (userChangedText || forceValidation)
            ) {
                Text(
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .fillMaxWidth(),
                    color = fenixRed,
                    text = extraError.value ?: errorState?.let { stringResource(id = it) }
                    ?: "",
                    style = fenixStyleCaptionSemiBold
                )
            }

        }
    }
}

@SuppressLint(
    "DiscouragedApi"
)
/**
 * Looks up a drawable named "country_" plus the lowercased ISO code, e.g. "DE" becomes
 * "country_de"; getIdentifier returns 0 when no such drawable exists.
 */
fun Country.getFlagResource(context: Context): Int {

    val resourceID = context.resources.getIdentifier(
        "country_" + iso.lowercase(Locale.getDefault()),
        "drawable",
        context.packageName
    )
    return resourceID
}

/**
 * Parses with the country's ISO code as the default region, while text starting with "+" carries
 * its own calling code; any NumberParseException, such as for empty text, yields null.
 */
fun getPhoneNumber(
    phoneNumberUtils: PhoneNumberUtil,
    selectedCountry: Country?,
    text: String
): Phonenumber.PhoneNumber? = try {
    phoneNumberUtils.parse(text, selectedCountry?.iso)
} catch (numberParseException: NumberParseException) {
    null
}

/**
 * Uses the library's calling code for the region, e.g. 48 for Poland gives "+48"; a region the
 * library does not know yields 0 and so "+0".
 */
fun Country.getPhonePrefix(phoneNumberUtils: PhoneNumberUtil): String =
    "+" + phoneNumberUtils.getCountryCodeForRegion(iso).toString()

fun isValid(
    phoneNumberUtils: PhoneNumberUtil,
    selectedCountry: Country?,
    text: String,
    required: Boolean
): Boolean {
    // Passes in two cases: an optional field left empty, or non-empty text that parses and is a
    // valid number for the library. For example required=false with "" gives true, and
    // required=true with "" gives false; unparseable text always fails.
    val phoneNumber = getPhoneNumber(phoneNumberUtils, selectedCountry, text)
    return (!required && phoneNumber == null && text.isEmpty()) ||
            (text.isNotEmpty() && phoneNumber != null && phoneNumberUtils.isValidNumber(phoneNumber))
}

@SuppressLint("HardwareIds")
fun setDefault(
    context: Context,
    countries: FenixCountriesFetcher.CountryList,
    selectedCountry: MutableState<Country?>,
    phoneNumberUtils: PhoneNumberUtil,
) {
    try {
        // The cast, the permission checks and the reads all sit inside the try, so any exception,
        // such as a refused telephony read, falls back to the locale's country.
        val manager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        var phoneNumber: String? = null

        if (ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.READ_SMS
            ) == PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.READ_PHONE_NUMBERS
            ) == PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.READ_PHONE_STATE
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // The line number is read if any one of the three permissions is granted; otherwise
            // phoneNumber stays null.
            phoneNumber = manager.line1Number
        }

        // Without a line number the network country is used; with one, setNumber picks the country
        // from the number's region, and if the selection is still null afterwards the network
        // country is used instead.
        if (phoneNumber == null || phoneNumber.isEmpty()) {
            setEmptyDefault(manager.networkCountryIso, countries, selectedCountry)
        } else {
            setNumber(phoneNumber, countries, selectedCountry, phoneNumberUtils)
            if (selectedCountry.value == null) {
                setEmptyDefault(manager.networkCountryIso, countries, selectedCountry)
            }
        }
    } catch (e: Exception) {
        setEmptyDefault(null, countries, selectedCountry)
    }

}

fun setEmptyDefault(
    iso: String?,
    countries: FenixCountriesFetcher.CountryList,
    selectedCountry: MutableState<Country?>
) {
    // A null or empty iso falls back to the default locale's country.
    var iso = iso
    if (iso == null || iso.isEmpty()) {
        iso = Locale.getDefault().country
    }
    val countryIndex = if (iso != null) countries.indexOfIso(iso) else -1

    // The selection changes only when indexOfIso returns an index inside the list; otherwise the
    // previous selection, possibly null, stays.
    if (countryIndex > -1 && countryIndex < countries.size) {
        selectedCountry.apply { value = countries.get(countryIndex) }
    }
}

fun setNumber(
    number: String,
    countries: FenixCountriesFetcher.CountryList,
    selectedCountry: MutableState<Country?>,
    phoneNumberUtils: PhoneNumberUtil
): String {
    try {
        // Parsing uses the currently selected country as the default region, so a number without
        // "+" is read in that country's numbering plan; the region the library assigns then picks
        // the country.
        val nPhone = phoneNumberUtils.parse(number, selectedCountry.value?.iso)
        val regionCode = phoneNumberUtils.getRegionCodeForNumber(nPhone)
        val countryToBeUsed = countries.get(countries.indexOfIso(regionCode))

        // Assigned only after parsing and lookup succeed, so any exception before this line leaves
        // selectedCountry unchanged and the number is returned as given.
        selectedCountry.apply { value = countryToBeUsed }

        // National format drops the calling code, e.g. "+48600700800" becomes "600 700 800";
        // setDefault uses only the selection and ignores this value.
        return phoneNumberUtils.format(nPhone, PhoneNumberUtil.PhoneNumberFormat.NATIONAL)
    } catch (e: Exception) {
        return number
    }
}
