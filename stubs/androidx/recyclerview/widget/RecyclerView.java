// Stand-in for AndroidX RecyclerView, as this code calls it: a scrolling column that shows one
// item view per adapter position, inserted and removed as the adapter says, and tells its listeners
// when it scrolls.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayList;

/**
 * Extends ScrollView and creates a view for every item at once, never recycling. The AndroidX
 * class is a ViewGroup that binds only visible items and reuses holders.
 */
public class RecyclerView extends ScrollView {
    public final LinearLayout items;
    public final ArrayList<OnScrollListener> scrollListeners = new ArrayList<>();
    public Adapter<?> adapter;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        items = new LinearLayout(context);
        items.setOrientation(LinearLayout.VERTICAL);
        addView(items);
    }

    public final void setLayoutManager(LayoutManager layoutManager) {
        layoutManager.view = this;
    }

    public final void setAdapter(Adapter<?> adapter) {
        this.adapter = adapter;
        adapter.observable.view = this;
        show(adapter);
    }

    public final void addOnScrollListener(OnScrollListener listener) {
        scrollListeners.add(listener);
    }

    private void show(Adapter<?> adapter) {
        items.removeAllViews();
        adapter.observable.notifyItemRangeInserted(0, adapter.getItemCount());
    }

    private <VH extends ViewHolder> void add(Adapter<VH> adapter, int position) {
        VH holder = adapter.onCreateViewHolder(items, adapter.getItemViewType(position));
        adapter.onBindViewHolder(holder, position);
        items.addView(holder.itemView, position);
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldX, int oldY) {
        super.onScrollChanged(x, y, oldX, oldY);
        for (OnScrollListener listener : scrollListeners)
            listener.onScrolled(this, x - oldX, y - oldY);
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        public final AdapterDataObservable observable = new AdapterDataObservable();

        public abstract int getItemCount();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public int getItemViewType(int position) {
            return 0;
        }

        /**
         * Rebuilds every item view at once, whereas AndroidX defers this to the next layout.
         */
        public final void notifyDataSetChanged() {
            observable.view.show(this);
        }
    }

    /** The adapter's change notifier. */
    public static final class AdapterDataObservable {
        RecyclerView view;

        public final void notifyItemRangeInserted(int start, int count) {
            for (int i = start; i < start + count; i++)
                view.add(view.adapter, i);
        }

        public final void notifyItemRangeRemoved(int start, int count) {
            view.items.removeViews(start, count);
        }
    }

    public static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    public abstract static class OnScrollListener {
        public abstract void onScrolled(RecyclerView recyclerView, int dx, int dy);
    }

    public abstract static class LayoutManager {
        RecyclerView view;

        /**
         * Counts created child views, whereas AndroidX returns the adapter's item count.
         */
        public final int getItemCount() {
            return view.items.getChildCount();
        }

        /** The last item whose top is above the bottom edge. */
        public final int findLastVisibleItemPosition() {
            int bottom = view.getScrollY() + view.getHeight();
            int last = -1;
            while (last + 1 < getItemCount() && view.items.getChildAt(last + 1).getTop() < bottom)
                last++;
            return last;
        }
    }
}
