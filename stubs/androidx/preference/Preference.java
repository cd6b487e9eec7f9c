// Stand-in for AndroidX Preference: its nested listener type, and the hand-off of that listener.
package androidx.preference;

public class Preference {
    public OnPreferenceChangeInternalListener listener;

    public void setOnPreferenceChangeInternalListener(OnPreferenceChangeInternalListener listener) {
        this.listener = listener;
    }

    /**
     * Declares no callbacks, unlike AndroidX, which has change, hierarchy and visibility
     * callbacks.
     */
    public interface OnPreferenceChangeInternalListener {
    }
}
