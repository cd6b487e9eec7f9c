/*
 * Tests how LineHeightTextView gets its line height: from its text appearance, not at all when the
 * theme turns it off, and first from its own lineHeight attribute. Also tests how
 * readLineHeightAttr resolves a theme reference.
 */
package textappearance;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import com.sylavo.apps.ahlulbait.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public final class LineHeightTextViewTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private LineHeightTextView errorTitle(Context context) {
        // Inflated with no parent from the app layout, in the given context's theme.
        return LayoutInflater.from(context).inflate(R.layout.fragment_reycler, null).findViewById(R.id.errorTitle);
    }

    @Test
    public void takesLineHeightFromTextAppearanceUnlessThemeTurnsItOff() {
        // The text appearance gives 28 in the default theme.
        assertEquals(28, errorTitle(app).getLineHeight());
        LineHeightTextView off = errorTitle(new ContextThemeWrapper(app, R.style.LineHeightOff));
        // Under LineHeightOff the height equals the font's own line spacing, which is the plain
        // TextView default.
        assertEquals(off.getPaint().getFontMetricsInt(null), off.getLineHeight());
    }

    @Test
    public void ownLineHeightWins() {
        // The 40px given directly beats the value from @style/ErrorTitle.
        LineHeightTextView view = new LineHeightTextView(app, Robolectric.buildAttributeSet()
                .addAttribute(android.R.attr.textAppearance, "@style/ErrorTitle")
                .addAttribute(android.R.attr.lineHeight, "40px").build());
        assertEquals(40, view.getLineHeight());
    }

    @Test
    public void readLineHeightAttrFollowsThemeReference() {
        // Unresolved in an empty theme, the reference is followed in the app's theme.
        TypedArray attrs = app.getResources().newTheme().obtainStyledAttributes(Robolectric.buildAttributeSet()
                .addAttribute(R.attr.lineHeight, "?android:attr/listPreferredItemHeightSmall").build(), LineHeightAttrs.VIEW, 0, 0);
        // lineHeight is the only attribute set, so index 2 holds it, still an unresolved
        // reference.
        assertEquals(TypedValue.TYPE_ATTRIBUTE, attrs.peekValue(2).type);
        // Given the app context, the helper resolves the reference in the app theme to 48.
        assertEquals(48, LineHeightTextView.readLineHeightAttr(app, attrs, 1, 2));
    }
}
