// Stand-in for intl-phone-input's Country (net.rimoto:intl-phone-input, not on Maven Central):
// a country of the phone-number picker, with its name, ISO 3166 code and dialling code.
package net.rimoto.intlphoneinput;

public class Country {
    private final String name;
    private final String iso;
    private final int dialCode;

    public Country(String name, String iso, int dialCode) {
        this.name = name;
        this.iso = iso;
        this.dialCode = dialCode;
    }

    public String getName() {
        return name;
    }

    public String getIso() {
        return iso;
    }

    public int getDialCode() {
        return dialCode;
    }

    @Override
    public String toString() {
        return name;
    }
}
