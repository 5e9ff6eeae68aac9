/*
 * Maps color names to int identifiers through public static fields of an abstract class, so they
 * are read statically without an instance. The fields are not final, so their reads are not
 * compile-time constants and cannot serve as switch case labels.
 */
package com.fendedex.fenix;

public abstract class R$color {
    /**
     * Values rise by exactly one in declaration order, from 2131099757 here to 2131099786 on the
     * last of the 30 fields, so each name has a distinct value.
     */
    public static int fenixAccent = 2131099757;
    public static int fenixBlack05Alpha = 2131099758;
    public static int fenixContactCard = 2131099759;
    public static int fenixDarkLineBox = 2131099760;
    public static int fenixDivider = 2131099761;
    public static int fenixDividerLight = 2131099762;
    public static int fenixEditHint = 2131099763;
    public static int fenixEditText = 2131099764;
    public static int fenixError = 2131099765;
    public static int fenixErrorLight = 2131099766;
    public static int fenixGray = 2131099767;
    public static int fenixGray65 = 2131099768;
    public static int fenixLightGray = 2131099769;
    public static int fenixLightGray20 = 2131099770;
    public static int fenixLightRed = 2131099771;
    public static int fenixLineBox = 2131099772;
    public static int fenixMediumGray = 2131099773;
    public static int fenixMultiplyStateDisabled = 2131099774;
    public static int fenixMultiplyStateNormal = 2131099775;
    public static int fenixMultiplyStatePressed = 2131099776;
    public static int fenixPrimary = 2131099777;
    public static int fenixShadow = 2131099778;
    public static int fenixSuccess = 2131099779;
    public static int fenixSuccessBox = 2131099780;
    public static int fenixTurquoiseLight = 2131099781;
    public static int fenixWarning = 2131099782;
    public static int fenixWhite = 2131099783;
    /**
     * The three password strength levels hold 2131099784 through 2131099786, consecutive in level
     * order.
     */
    public static int fenix_password_strength_level_1 = 2131099784;
    public static int fenix_password_strength_level_2 = 2131099785;
    public static int fenix_password_strength_level_3 = 2131099786;
}
