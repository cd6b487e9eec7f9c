// Stand-in for the ad SDK (an ad service): no network call, no real ads.
// A banner: a plain box with a word; a click closes it.
package ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import adevents.AdCloseListener;

public final class BannerView extends TextView {
    public AdCloseListener listener;

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setBackgroundColor(Color.rgb(255, 236, 179));
        setTextColor(Color.BLACK);
        setOnClickListener(view -> close());
    }

    public void loadAd(AdRequestSpec request) {
        setText("Ad");
        setVisibility(View.VISIBLE);
    }

    public void setAdListener(AdCloseListener listener) {
        this.listener = listener;
    }

    public void close() {
        setVisibility(View.GONE);
        if (listener != null) {
            listener.onAdClosed();
        }
    }
}
