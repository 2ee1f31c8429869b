/*
 * Assigns fixed integer ids to binding variable names, numbered in alphabetical order after _all.
 */
package com.brinedor.batteryanimation;

public class BR {
    /**
     * Zero is kept for _all, which stands for every variable at once rather than one name.
     */
    public static final int _all = 0;
    public static final int adapter = 1;
    public static final int appliedThemeAdapter = 2;
    public static final int categoryAdapter = 3;
    public static final int colorAdapter = 4;
    public static final int interestAdapter = 5;
    public static final int languageAdapter = 6;
    public static final int ringtoneAdapter = 7;
    public static final int style = 8;
    public static final int styleAdapter = 9;
    public static final int submitted = 10;
    public static final int trendingAdapter = 11;
    public static final int wallpaperAdapter = 12;
}
