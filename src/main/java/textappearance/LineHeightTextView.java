/*
 * A text view that applies line height from its text appearance unless a theme boolean turns that
 * off; the boolean defaults to on. The constructor reads the view's own line height attributes
 * first and returns early when one resolves to a size. Only otherwise does it look up the text
 * appearance resource and pass it to applyLineHeightFromStyle, which setTextAppearance also calls
 * later. readLineHeightAttr is the shared reader for both attribute sets.
 */
package textappearance;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

import attrs.AttributeResolver;

import com.sylavo.apps.ahlulbait.R;

import themeoverlay.ThemeOverlayWrapper;

public final class LineHeightTextView extends AppCompatTextView {
    public LineHeightTextView(Context context, AttributeSet attributeSet) {
        // The context is wrapped with ThemeOverlayWrapper before super runs, so getContext() below
        // returns the wrapped context and every attribute read uses its theme.
        super(ThemeOverlayWrapper.wrap(context, attributeSet, android.R.attr.textViewStyle, 0), attributeSet, android.R.attr.textViewStyle);
        Context context2 = getContext();
        if (!AttributeResolver.resolveBoolean(context2, R.attr.textAppearanceLineHeightEnabled, true)) {
            return;
        }
        TypedArray lineHeightAttrs = context2.getTheme().obtainStyledAttributes(attributeSet, LineHeightAttrs.VIEW, android.R.attr.textViewStyle, 0);
        int lineHeight = readLineHeightAttr(context2, lineHeightAttrs, 1, 2);
        lineHeightAttrs.recycle();
        // A line height set on the view itself wins over the one from its text appearance.
        if (lineHeight != -1) {
            return;
        }
        TypedArray obtainStyledAttributes = context2.getTheme().obtainStyledAttributes(attributeSet, LineHeightAttrs.VIEW, android.R.attr.textViewStyle, 0);
        // Index 0 holds the text appearance reference; -1 means none is set, so nothing is
        // applied.
        int resourceId = obtainStyledAttributes.getResourceId(0, -1);
        obtainStyledAttributes.recycle();
        if (resourceId != -1) {
            applyLineHeightFromStyle(resourceId, context2.getTheme());
        }
    }

    // Returns the first of the given attributes that resolves to a pixel size, following theme references, or -1.
    public static int readLineHeightAttr(Context context, TypedArray typedArray, int... attrs) {
        int lineHeight = -1;
        int index = 0;
        // Stops at the first attribute that gives a size of 0 or more. Example: with indices 1 and
        // 2, if index 1 is unset (-1) and index 2 gives 24, the result is 24.
        while (index < attrs.length && lineHeight < 0) {
            int attr = attrs[index];
            TypedValue typedValue = new TypedValue();
            // A theme attribute reference is resolved against the current theme before the size is
            // read.
            if (typedArray.getValue(attr, typedValue) && typedValue.type == TypedValue.TYPE_ATTRIBUTE) {
                TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(new int[]{typedValue.data});
                lineHeight = obtainStyledAttributes.getDimensionPixelSize(0, -1);
                obtainStyledAttributes.recycle();
            } else {
                lineHeight = typedArray.getDimensionPixelSize(attr, -1);
            }
            index++;
        }
        return lineHeight;
    }

    public final void applyLineHeightFromStyle(int resId, Resources.Theme theme) {
        TypedArray obtainStyledAttributes = theme.obtainStyledAttributes(resId, LineHeightAttrs.APPEARANCE);
        int lineHeight = readLineHeightAttr(getContext(), obtainStyledAttributes, 1, 2);
        obtainStyledAttributes.recycle();
        // A negative result means no attribute gave a size, so the current line height is kept.
        if (lineHeight >= 0) {
            setLineHeight(lineHeight);
        }
    }

    @Override
    public final void setTextAppearance(Context context, int resId) {
        super.setTextAppearance(context, resId);
        if (AttributeResolver.resolveBoolean(context, R.attr.textAppearanceLineHeightEnabled, true)) {
            applyLineHeightFromStyle(resId, context.getTheme());
        }
    }
}
