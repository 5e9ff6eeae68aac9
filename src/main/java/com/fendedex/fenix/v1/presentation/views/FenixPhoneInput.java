/*
 * A compound view for entering a phone number, with a country spinner limited to a fixed set of
 * ISO codes. Construction inflates the layout and filters the shared country list. It then picks a
 * first country from the device line number, the network country or the locale. Choosing a country
 * installs a formatting watcher for that region and shows its calling code. Typing reparses the
 * text, can move the spinner to the number's own region, and reports changes in validity. Numbers
 * are parsed with libphonenumber, using the selected country as the default region.
 */
package com.fendedex.fenix.v1.presentation.views;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.telephony.PhoneNumberFormattingTextWatcher;
import android.telephony.TelephonyManager;
import android.text.Editable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.content.ContextCompat;


import com.fendedex.fenix.R;
import com.fendedex.fenix.v1.presentation.dataCompletionForm.FenixCountriesFetcher;
import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import net.rimoto.intlphoneinput.Country;
import net.rimoto.intlphoneinput.CountrySpinnerAdapter;
import net.rimoto.intlphoneinput.R.dimen;
import net.rimoto.intlphoneinput.R.styleable;

public class FenixPhoneInput extends RelativeLayout {
    /**
     * Called only for spinner selections that really change the country. Selections made by
     * setEmptyDefault and setNumber assign mSelectedCountry first, so the listener sees no change
     * and stays silent.
     */
    public Callback countryChanged;
    private FenixCountriesFetcher.CountryList mCountries;
    public Spinner mCountrySpinner;
    public CountrySpinnerAdapter mCountrySpinnerAdapter;
    private IntlPhoneInputListener mIntlPhoneInputListener;
    public TextView mNumberCodeTextView;
    public EditText mPhoneEdit;
    public PhoneNumberWatcher mPhoneNumberWatcher;
    private PhoneNumberUtil mPhoneUtil;
    public Country mSelectedCountry;
    private AdapterView.OnItemSelectedListener mCountrySpinnerListener;

    public interface Callback {
        void afterTextChanged();
    }

    public interface IntlPhoneInputListener {
        void handleFocusChange(FenixPhoneInput view, boolean isValid);
    }

    /**
     * Lowercase ISO codes that the spinner may offer. A locale, network or number region outside
     * this list cannot be selected.
     */
    private final List<String> onlyContries = Arrays.asList(new String[]{"al", "ad", "at", "by", "be", "ba", "bg", "hr", "cz", "dk", "ee", "fo", "fi", "fr", "de", "gi", "gr", "va", "hu", "is", "ie", "it", "lv", "li", "lt", "lu", "mk", "mt", "md", "mc", "me", "nl", "no", "pl", "pt", "ro", "ru", "sm", "rs", "sk", "si", "es", "se", "ch", "ua", "gb"});
    private Callback onChanged;
    private Boolean required;

    /**
     * Can be an empty string for a locale without a country. In that case indexOfIso finds nothing
     * and no default country is selected.
     */
    private final String DEFAULT_COUNTRY = Locale.getDefault().getCountry();

    public FenixPhoneInput(Context context, AttributeSet attrs) {
        super(context, attrs);
        // This watcher is the one attached to the edit text in init. setupPhoneNumberWatcher
        // replaces it on the edit text as well as in the field.
        this.mPhoneNumberWatcher = new PhoneNumberWatcher(this.DEFAULT_COUNTRY);
        this.mPhoneUtil = PhoneNumberUtil.getInstance();
        this.required = false;
        this.mCountrySpinnerListener = new AdapterView.OnItemSelectedListener() {
            // The spinner reports its initial selection on its own; this flag keeps that first
            // report from firing countryChanged.
            boolean ignoreFirstSelection = true;

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Country previous = FenixPhoneInput.this.mSelectedCountry;
                FenixPhoneInput.this.mSelectedCountry = FenixPhoneInput.this.mCountrySpinnerAdapter.getItem(position);
                FenixPhoneInput.this.setupPhoneNumberWatcher();
                FenixPhoneInput.this.showNationalNumberOnLayout();
                // Fires only when the country object differs from the previous one, a callback is
                // set, and this is not the first selection.
                if (!(previous == FenixPhoneInput.this.mSelectedCountry || FenixPhoneInput.this.countryChanged == null || this.ignoreFirstSelection)) {
                    FenixPhoneInput.this.countryChanged.afterTextChanged();
                }
                this.ignoreFirstSelection = false;
            }
        };
        init(attrs);
    }

    /**
     * Removing the old watcher first stops two formatters from rewriting the same text. This needs
     * mSelectedCountry to be non-null.
     */
    public void setupPhoneNumberWatcher() {
        this.mPhoneEdit.removeTextChangedListener(this.mPhoneNumberWatcher);
        this.mPhoneNumberWatcher = new PhoneNumberWatcher(this.mSelectedCountry.getIso());
        this.mPhoneEdit.addTextChangedListener(this.mPhoneNumberWatcher);
    }

    private void init(AttributeSet attrs) {
        // The adapter and its listener are set up before setDefault, and mPhoneEdit is looked up
        // before it too, because setDefault selects a spinner item and may write a number into the
        // edit text.
        View.inflate(getContext(), R.layout.fenix_intl_phone_input, this);
        this.mCountrySpinner = findViewById(R.id.intl_phone_edit__country);
        this.mCountrySpinnerAdapter = new CountrySpinnerAdapter(getContext());
        this.mCountrySpinner.setAdapter(this.mCountrySpinnerAdapter);
        FenixCountriesFetcher.CountryList countries = FenixCountriesFetcher.getCountries(getContext());
        // The filtered copy keeps the shared cached list unchanged and follows its order. For
        // example, an ISO "PL" lowercases to "pl" and is kept, while "US" is dropped.
        this.mCountries = new FenixCountriesFetcher.CountryList();
        for (int i = 0; i < countries.size(); i++) {
            if (this.onlyContries.contains(countries.get(i).getIso().toLowerCase())) {
                this.mCountries.add(countries.get(i));
            }
        }
        this.mCountrySpinnerAdapter.addAll(this.mCountries);
        this.mCountrySpinner.setOnItemSelectedListener(this.mCountrySpinnerListener);
        this.mPhoneEdit = findViewById(R.id.intl_phone_edit__phone);
        this.mPhoneEdit.addTextChangedListener(this.mPhoneNumberWatcher);
        this.mPhoneEdit.setBackgroundResource(android.R.color.transparent);
        this.mPhoneEdit.setTextColor(ContextCompat.getColor(getContext(), R.color.fenixGray));
        this.mNumberCodeTextView = findViewById(R.id.fenix_number_code);
        setDefault();
        setEditTextDefaults(attrs);
    }

    private void setEditTextDefaults(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray attributes = getContext().obtainStyledAttributes(attrs, styleable.IntlPhoneInput);
            // The size is applied in pixels and falls back to the library's default dimension.
            int size = attributes.getDimensionPixelSize(styleable.IntlPhoneInput_textSize, getResources().getDimensionPixelSize(dimen.text_size_default));
            this.mPhoneEdit.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
            // -1 marks the attribute as absent. Opaque white has the same int value, so it is
            // treated the same way and the gray set in init remains.
            int color = attributes.getColor(styleable.IntlPhoneInput_textColor, -1);
            if (color != -1) {
                this.mPhoneEdit.setTextColor(color);
            }
            int hintColor = attributes.getColor(styleable.IntlPhoneInput_textColorHint, -1);
            if (hintColor != -1) {
                this.mPhoneEdit.setHintTextColor(hintColor);
            }
            attributes.recycle();
        }
    }

    private void setFlagDefaults(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray attributes = getContext().obtainStyledAttributes(attrs, styleable.IntlPhoneInput);
            int paddingRight = attributes.getDimensionPixelSize(styleable.IntlPhoneInput_flagPaddingEnd, getResources().getDimensionPixelSize(dimen.flag_default_padding_right));
            int start = attributes.getDimensionPixelSize(styleable.IntlPhoneInput_flagPaddingStart, getResources().getDimensionPixelSize(dimen.flag_default_padding));
            int top = attributes.getDimensionPixelSize(styleable.IntlPhoneInput_flagPaddingTop, getResources().getDimensionPixelSize(dimen.flag_default_padding));
            int bottom = attributes.getDimensionPixelSize(styleable.IntlPhoneInput_flagPaddingBottom, getResources().getDimensionPixelSize(dimen.flag_default_padding));
            this.mCountrySpinner.setPadding(start, top, paddingRight, bottom);
            attributes.recycle();
        }
    }

    /**
     * Returns the E.164 form, for example "+48" followed by the national digits, or null when the
     * text cannot be parsed. No validity check is made here.
     */
    public String getNumber() {
        PhoneNumber phoneNumber = getPhoneNumber();
        if (phoneNumber == null) {
            return null;
        }
        return this.mPhoneUtil.format(phoneNumber, PhoneNumberUtil.PhoneNumberFormat.E164);
    }

    /**
     * A leading "+" lets the text name its own country code. Without it, the selected ISO is the
     * region, and a null region makes parse throw, which yields null.
     */
    public PhoneNumber getPhoneNumber() {
        String iso;
        try {
            Country country = this.mSelectedCountry;
            if (country != null) {
                iso = country.getIso();
            } else {
                iso = null;
            }
            return this.mPhoneUtil.parse(this.mPhoneEdit.getText().toString(), iso);
        } catch (NumberParseException ignored) {
            return null;
        }
    }

    public Country getSelectedCountry() {
        return this.mSelectedCountry;
    }

    public String getText() {
        return getNumber();
    }

    /**
     * Returns true when the text is non-empty and parses to a number libphonenumber accepts.
     * Otherwise it returns true only when not required and the field is empty. For example, empty
     * text with required false gives true; with required true, or with text "12", it gives false.
     */
    public boolean isValid() {
        PhoneNumber phoneNumber = getPhoneNumber();
        boolean emptyAllowed = false;
        if (!this.required.booleanValue() && phoneNumber == null && this.mPhoneEdit.getText().toString().isEmpty()) {
            emptyAllowed = true;
        }
        if (!this.mPhoneEdit.getText().toString().isEmpty() && phoneNumber != null && this.mPhoneUtil.isValidNumber(phoneNumber)) {
            return true;
        }
        return emptyAllowed;
    }

    private void setEmptyDefault() {
        setEmptyDefault(null);
    }

    public void setDefault() {
        try {
            // Reading the line number can throw
            // SecurityException without permission, which falls back to the locale country.
            TelephonyManager telephonyManager = (TelephonyManager) getContext().getSystemService(Context.TELEPHONY_SERVICE);
            String number = telephonyManager.getLine1Number();
            if (number == null || number.isEmpty()) {
                setEmptyDefault(telephonyManager.getNetworkCountryIso());
            } else {
                // The network country is selected first, so a line number without "+" is parsed
                // against it. setNumber may then move the selection to the number's own region.
                setEmptyDefault(telephonyManager.getNetworkCountryIso());
                setNumber(number);
            }
        } catch (SecurityException securityException) {
            setEmptyDefault();
        }
    }

    /**
     * A null or empty ISO falls back to the locale country. An ISO that is unknown or filtered out
     * leaves the current selection unchanged.
     */
    public void setEmptyDefault(String countryIso) {
        if (countryIso == null || countryIso.isEmpty()) {
            countryIso = this.DEFAULT_COUNTRY;
        }
        int index = this.mCountries.indexOfIso(countryIso);
        if (index > -1 && index < this.mCountries.size()) {
            this.mSelectedCountry = this.mCountries.get(index);
            this.mCountrySpinner.setSelection(index);
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        this.mPhoneEdit.setEnabled(enabled);
        this.mCountrySpinner.setEnabled(enabled);
    }

    /**
     * The number is parsed against the current country. When its region is in the list, that
     * country is selected, and the text is replaced by the national format, which runs the text
     * watcher. If parsing fails, both the text and the selection stay as they were.
     */
    public void setNumber(String number) {
        String iso;
        try {
            Country country = this.mSelectedCountry;
            if (country != null) {
                iso = country.getIso();
            } else {
                iso = null;
            }
            PhoneNumber phoneNumber = this.mPhoneUtil.parse(number, iso);
            // The region can be null. indexOfIso then catches the failed comparisons and returns
            // -1.
            int index = this.mCountries.indexOfIso(this.mPhoneUtil.getRegionCodeForNumber(phoneNumber));
            // The number's region may be missing from the allowed country list
            if (index > -1) {
                this.mSelectedCountry = this.mCountries.get(index);
                this.mCountrySpinner.setSelection(index);
            }
            this.mPhoneEdit.setText(this.mPhoneUtil.format(phoneNumber, PhoneNumberUtil.PhoneNumberFormat.NATIONAL));
        } catch (NumberParseException ignored) {
        }
    }

    public void setOnChanged(Callback callback) {
        this.onChanged = callback;
    }

    /**
     * Replaces any earlier editor action listener. When Done is pressed it reports the current
     * validity.
     */
    public void setOnKeyboardDone(final IntlPhoneInputListener listener) {
        this.mPhoneEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
                // Returning false keeps the default handling.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    listener.handleFocusChange(FenixPhoneInput.this, FenixPhoneInput.this.isValid());
                }
                return false;
            }
        });
    }

    public void setOnValidityChange(IntlPhoneInputListener listener) {
        this.mIntlPhoneInputListener = listener;
    }

    public void setRequired(Boolean required) {
        this.required = required;
    }

    /**
     * The platform formatter, created with an ISO country so that formatting follows that region's
     * rules. The country-code constructor needs API 21.
     */
    public class PhoneNumberWatcher extends PhoneNumberFormattingTextWatcher {
        /**
         * Starts false on every new watcher. After a country change swaps the watcher, a number
         * that is still valid is therefore reported again on the next edit.
         */
        private boolean lastValidity;

        @TargetApi(21)
        public PhoneNumberWatcher(String countryCode) {
            super(countryCode);
        }

        @Override
        public synchronized void afterTextChanged(Editable s) {
            // The superclass formats the text before onChanged is told.
            super.afterTextChanged(s);
            if (FenixPhoneInput.this.onChanged != null) {
                FenixPhoneInput.this.onChanged.afterTextChanged();
            }
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            String iso;
            super.onTextChanged(s, start, before, count);
            try {
                Country country = FenixPhoneInput.this.mSelectedCountry;
                if (country != null) {
                    iso = country.getIso();
                } else {
                    iso = null;
                }
                // Each keystroke reparses the text. If its region is in the list, the spinner
                // moves there, and a real change then runs the spinner listener: it swaps the
                // watcher and may fire countryChanged, because mSelectedCountry was not set
                // beforehand.
                PhoneNumber phoneNumber = FenixPhoneInput.this.mPhoneUtil.parse(s.toString(), iso);
                String countryIso = FenixPhoneInput.this.mPhoneUtil.getRegionCodeForNumber(phoneNumber);
                if (countryIso != null && FenixPhoneInput.this.mCountries.indexOfIso(countryIso) > -1) {
                    FenixPhoneInput.this.mCountrySpinner.setSelection(FenixPhoneInput.this.mCountries.indexOfIso(countryIso));
                }
            } catch (NumberParseException ignored) {
            }
            if (FenixPhoneInput.this.mIntlPhoneInputListener != null) {
                // Validity is computed only when a listener is set, and the listener is called
                // only when validity flips.
                boolean validity = FenixPhoneInput.this.isValid();
                if (validity != this.lastValidity) {
                    FenixPhoneInput.this.mIntlPhoneInputListener.handleFocusChange(FenixPhoneInput.this, validity);
                }
                this.lastValidity = validity;
            }
        }
    }

    /**
     * Shows "+" and the calling code of the selected region, for example "+48" for Poland.
     * libphonenumber gives 0 for a region it does not know, which shows "+0".
     */
    public void showNationalNumberOnLayout() {
        String iso = this.mSelectedCountry.getIso();
        this.mNumberCodeTextView.setText("+" + this.mPhoneUtil.getCountryCodeForRegion(iso));
    }
}
