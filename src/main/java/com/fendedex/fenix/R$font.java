/*
 * Holds int identifiers for font names as non-final public static fields of an abstract class.
 * Because they are not compile-time constants, every use reads the field's current value. The
 * values form two consecutive runs.
 */
package com.fendedex.fenix;

public abstract class R$font {
    /**
     * The lato and figtree fields step by one from 2131296256 to 2131296273, eighteen values in
     * all.
     */
    public static int fenix_lato_black = 2131296256;
    public static int fenix_lato_bold = 2131296257;
    public static int fenix_lato_heavy = 2131296258;
    public static int fenix_lato_regular = 2131296259;
    public static int figtree_black = 2131296260;
    public static int figtree_black_italic = 2131296261;
    public static int figtree_bold = 2131296262;
    public static int figtree_bold_italic = 2131296263;
    public static int figtree_extrabold = 2131296264;
    public static int figtree_extrabold_italic = 2131296265;
    public static int figtree_italic = 2131296266;
    public static int figtree_light = 2131296267;
    public static int figtree_light_italic = 2131296268;
    public static int figtree_medium = 2131296269;
    public static int figtree_medium_italic = 2131296270;
    public static int figtree_regular = 2131296271;
    public static int figtree_semibold = 2131296272;
    public static int figtree_semibold_italic = 2131296273;
    /**
     * The roboto run resumes at 2131296276, skipping 2131296274 and 2131296275, then steps by one
     * to 2131296283.
     */
    public static int roboto_black = 2131296276;
    public static int roboto_black_400 = 2131296277;
    public static int roboto_bold = 2131296278;
    public static int roboto_bold_400 = 2131296279;
    public static int roboto_medium = 2131296280;
    public static int roboto_medium_400 = 2131296281;
    public static int roboto_regular = 2131296282;
    public static int roboto_regular_400 = 2131296283;
}
