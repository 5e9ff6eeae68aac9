/*
 * Holds int identifiers for dimension names as non-final public static fields of an abstract
 * class, read without creating an instance.
 */
package com.fendedex.fenix;

public abstract class R$dimen {
    /**
     * The twelve values run consecutively from 2131165331 to 2131165342 in declaration order.
     */
    public static int fenix_border = 2131165331;
    public static int fenix_margin_big = 2131165332;
    public static int fenix_not_round = 2131165333;
    public static int fenix_notification_icon_margin = 2131165334;
    public static int fenix_round_big = 2131165335;
    public static int fenix_round_medium = 2131165336;
    public static int fenix_round_small = 2131165337;
    public static int fenix_round_x_small = 2131165338;
    public static int fenix_shadow = 2131165339;
    public static int fenix_toolbar = 2131165340;
    public static int fenix_toolbar_corners = 2131165341;
    public static int fenix_toolbar_elevation = 2131165342;
}
