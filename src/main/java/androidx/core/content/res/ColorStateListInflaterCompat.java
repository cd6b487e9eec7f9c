/*
 * A thin wrapper over ColorStateList.createFromXml with a theme. Parse and IO errors propagate to
 * the caller; in ContextCompat.getColorStateList they are caught and logged.
 */
package androidx.core.content.res;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParserException;

public final class ColorStateListInflaterCompat {
    // Inflates a ColorStateList from its XML resource, resolving theme attributes with theme.
    public static ColorStateList createFromXml(Resources resources, XmlResourceParser parser, Resources.Theme theme)
            throws XmlPullParserException, IOException {
        return ColorStateList.createFromXml(resources, parser, theme);
    }
}
