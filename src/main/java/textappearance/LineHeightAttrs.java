package textappearance;

import com.sylavo.apps.ahlulbait.R;

/**
 * Attribute arrays read by LineHeightTextView, each sorted by id as obtainStyledAttributes wants.
 */
public final class LineHeightAttrs {
    // Read from a text appearance style; index 0 is not read.
    public static final int[] APPEARANCE = {android.R.attr.letterSpacing, android.R.attr.lineHeight, R.attr.lineHeight};
    // Read from the view's own attributes.
    public static final int[] VIEW = {android.R.attr.textAppearance, android.R.attr.lineHeight, R.attr.lineHeight};
}
