/*
 * Holds int identifiers for style names as non-final public static fields of an abstract class.
 * The values cover 2131886314 to 2131886361 with no gaps, 48 values for 48 fields, but one block
 * is declared out of numeric order.
 */
package com.fendedex.fenix;

public abstract class R$style {
    /**
     * The first 25 fields, through Fenix_TextAppearance_Body, step by one from 2131886314 to
     * 2131886338.
     */
    public static int Fenix = 2131886314;
    public static int Fenix_Alternate = 2131886315;
    public static int Fenix_Basic_Text = 2131886316;
    public static int Fenix_Basic_Text_Accent = 2131886317;
    public static int Fenix_Basic_Text_Gray = 2131886318;
    public static int Fenix_Basic_Text_Normal = 2131886319;
    public static int Fenix_Box = 2131886320;
    public static int Fenix_Box_Error = 2131886321;
    public static int Fenix_Box_Info = 2131886322;
    public static int Fenix_Box_Mid = 2131886323;
    public static int Fenix_Box_Mid_Error = 2131886324;
    public static int Fenix_Box_Mid_Success = 2131886325;
    public static int Fenix_Box_Success = 2131886326;
    public static int Fenix_Button = 2131886327;
    public static int Fenix_Button_Leaf = 2131886328;
    public static int Fenix_Button_Text = 2131886329;
    public static int Fenix_Checkbox = 2131886330;
    public static int Fenix_Header = 2131886331;
    public static int Fenix_Header_Small = 2131886332;
    public static int Fenix_Header_Start = 2131886333;
    public static int Fenix_Info_Box_2A = 2131886334;
    public static int Fenix_Info_Box_2B = 2131886335;
    public static int Fenix_Label_Text = 2131886336;
    public static int Fenix_TextAppearance = 2131886337;
    public static int Fenix_TextAppearance_Body = 2131886338;
    /**
     * Declared before the Body_ styles but numbered after them. Body2 is 2131886347, one above
     * Body_Success at 2131886346, so code must not assume that field order matches value order.
     */
    public static int Fenix_TextAppearance_Body2 = 2131886347;
    public static int Fenix_TextAppearance_Body2_Error = 2131886348;
    public static int Fenix_TextAppearance_Body2_Success = 2131886349;
    /**
     * Resumes the numeric sequence at 2131886339, directly after Fenix_TextAppearance_Body, and
     * runs to 2131886346.
     */
    public static int Fenix_TextAppearance_Body_Bold = 2131886339;
    public static int Fenix_TextAppearance_Body_Bold_Error = 2131886340;
    public static int Fenix_TextAppearance_Body_Bold_Success = 2131886341;
    public static int Fenix_TextAppearance_Body_Contact = 2131886342;
    public static int Fenix_TextAppearance_Body_Error = 2131886343;
    public static int Fenix_TextAppearance_Body_Gray = 2131886344;
    public static int Fenix_TextAppearance_Body_MediumGray = 2131886345;
    public static int Fenix_TextAppearance_Body_Success = 2131886346;
    /**
     * From here to Fenix_Warning_Header, values again follow declaration order, 2131886350 to
     * 2131886361.
     */
    public static int Fenix_TextAppearance_Headline1 = 2131886350;
    public static int Fenix_TextAppearance_Headline1_Success = 2131886351;
    public static int Fenix_TextAppearance_Headline2 = 2131886352;
    public static int Fenix_TextAppearance_Headline2_Error = 2131886353;
    public static int Fenix_TextAppearance_Headline3 = 2131886354;
    public static int Fenix_TextAppearance_Notification = 2131886355;
    public static int Fenix_TextAppearance_Notification_Error = 2131886356;
    public static int Fenix_TextAppearance_Notification_Gray = 2131886357;
    public static int Fenix_TextAppearance_Notification_Green = 2131886358;
    public static int Fenix_TextAppearance_Notification_LightGray = 2131886359;
    public static int Fenix_Warning = 2131886360;
    public static int Fenix_Warning_Header = 2131886361;
}
