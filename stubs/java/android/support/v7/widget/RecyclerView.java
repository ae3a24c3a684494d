// Stand-in for the support library's android.support.v7.widget.RecyclerView (not served by the
// registries here). bga-refreshlayout 1.1.7 refers to it and its OnScrollListener, so they must
// exist for that library's classes to load; this project never shows a RecyclerView.
package android.support.v7.widget;

import android.content.Context;
import android.view.ViewGroup;

public abstract class RecyclerView extends ViewGroup {

    public RecyclerView(Context context) {
        super(context);
    }

    public static abstract class OnScrollListener {

        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        }

        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        }
    }
}
