/*
 * Pairs int arrays of attribute identifiers with int index fields. Each index field, prefixed by
 * an array's name, gives the position of one attribute in that array, so a value is found by
 * indexing the named array with the field.
 */
package com.fendedex.fenix;

public abstract class R$styleable {
    /**
     * Indices 0 to 19 cover all twenty entries of FenixEditText; an index outside that range would
     * throw ArrayIndexOutOfBoundsException when used on the array.
     */
    public static int FenixEditText_fenixBackground = 0;
    public static int FenixEditText_fenixBackgroundTint = 1;
    public static int FenixEditText_fenixChangeTextColorOnError = 2;
    public static int FenixEditText_fenixChangeViewOnError = 3;
    public static int FenixEditText_fenixErrorStyle = 4;
    public static int FenixEditText_fenixHintBackgroundColor = 5;
    public static int FenixEditText_fenixHintText = 6;
    public static int FenixEditText_fenixInputVariation = 7;
    public static int FenixEditText_fenixLabelText = 8;
    public static int FenixEditText_fenixLastInForm = 9;
    public static int FenixEditText_fenixMaxInputLength = 10;
    public static int FenixEditText_fenixNotValidateAfterTextChanged = 11;
    public static int FenixEditText_fenixPeekPassword = 12;
    public static int FenixEditText_fenixRemoveSpaces = 13;
    public static int FenixEditText_fenixRemoveSpacesOnBeginningAndEnd = 14;
    public static int FenixEditText_fenixReplacePolishToNormalChars = 15;
    public static int FenixEditText_fenixReplaceUppercaseToLowercase = 16;
    public static int FenixEditText_fenixValidateRegex = 17;
    public static int FenixEditText_fenixValidateRegexText = 18;
    public static int FenixEditText_fenixValidateRequired = 19;
    public static int FenixFooterView_fenixShowShadow = 0;
    /**
     * FenixToolbar_logo, 0, selects 2130969220, and navButtonEnabled, 1, selects 2130969294 from
     * the two-element FenixToolbar array.
     */
    public static int FenixToolbar_logo = 0;
    public static int FenixToolbar_navButtonEnabled = 1;
    /**
     * Entry 17, named by FenixEditText_fenixValidateRegex, is 2130968980. The array skips
     * 2130968979, the single FenixFooterView entry, so an entry's value cannot be derived from its
     * index.
     */
    public static int[] FenixEditText = {2130968962, 2130968963, 2130968964, 2130968965, 2130968966, 2130968967, 2130968968, 2130968969, 2130968970, 2130968971, 2130968972, 2130968973, 2130968974, 2130968975, 2130968976, 2130968977, 2130968978, 2130968980, 2130968981, 2130968982};
    public static int[] FenixFooterView = {2130968979};
    public static int[] FenixToolbar = {2130969220, 2130969294};
}
