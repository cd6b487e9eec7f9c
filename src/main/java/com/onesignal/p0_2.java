package com.onesignal;

import com.sylavo.apps.ahlulbait.R;

/**
 * Attribute arrays read by LineHeightTextView, each sorted by id as obtainStyledAttributes wants.
 */
public final class p0_2 {
    // Read from a text appearance style; index 0 is not read.
    public static final int[] s = {android.R.attr.letterSpacing, android.R.attr.lineHeight, R.attr.lineHeight};
    // Read from the view's own attributes.
    public static final int[] t = {android.R.attr.textAppearance, android.R.attr.lineHeight, R.attr.lineHeight};
}
