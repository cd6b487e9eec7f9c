// Stand-in for AndroidX Fragment, as this code calls it: an activity attaches it and adds its view.
package androidx.fragment.app;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Fragment {
    private Context context;

    public final Context getContext() {
        return context;
    }

    public final Context requireContext() {
        if (context == null)
            throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        return context;
    }

    public final String getString(int resId) {
        return requireContext().getString(resId);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    /** Keeps the activity as context, creates the view and adds it to container. */
    public final View attach(Activity activity, ViewGroup container) {
        context = activity;
        View view = onCreateView(LayoutInflater.from(activity), container, null);
        container.addView(view);
        return view;
    }
}
