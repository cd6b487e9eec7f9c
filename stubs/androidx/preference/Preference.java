// Stand-in for AndroidX Preference: its nested listener type, and the hand-off of that listener.
package androidx.preference;

public class Preference {
    public d_2 listener;

    public void setOnPreferenceChangeInternalListener(d_2 listener) {
        this.listener = listener;
    }

    public interface d_2 {
    }
}
