/*
 * Binds one list row for CommonAdapter. getView hands get the recycled row, or null, and get
 * either inflates a fresh row or takes the holder back out of the row's tag and rebinds its
 * position. convert then fills the row through the chained setters. Child views are looked up by
 * id the first time they are asked for and then cached per holder, so a recycled row skips
 * findViewById.
 */
package com.garbelor.syl.lib.api.component.adpter.comadpter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * One row of a CommonAdapter: the inflated row (kept as its tag, so a recycled row brings its
 * holder back), its views found once by id, and the position it is bound to now.
 */
public class ViewHolder {

    private final SparseArray<View> mViews;
    private final View mConvertView;
    private int mPosition;

    private ViewHolder(Context context, ViewGroup parent, int layoutId, int position) {
        this.mViews = new SparseArray<View>();
        this.mPosition = position;
        // Passing the parent with attachToRoot false gives the row layout params matching the
        // parent, while the list itself adds the row.
        this.mConvertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        this.mConvertView.setTag(this);
    }

    static ViewHolder get(Context context, View convertView, ViewGroup parent, int layoutId, int position) {
        if (convertView == null) {
            return new ViewHolder(context, parent, layoutId, position);
        }
        // Every convertView passed in must have come from the constructor; a row without this tag
        // yields no usable holder.
        ViewHolder holder = (ViewHolder) convertView.getTag();
        // A recycled row was bound to another position before, for example one made for position 0
        // may come back for position 12.
        holder.mPosition = position;
        return holder;
    }

    View getConvertView() {
        return mConvertView;
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int viewId) {
        View view = mViews.get(viewId);
        // An id missing from the layout caches null, so it is searched again on each call.
        if (view == null) {
            view = mConvertView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        return (V) view;
    }

    public ViewHolder setText(int viewId, String text) {
        TextView view = getView(viewId);
        view.setText(text);
        return this;
    }

    public ViewHolder setImageResource(int viewId, int drawableId) {
        ImageView view = getView(viewId);
        view.setImageResource(drawableId);
        return this;
    }

    public ImageView getImageView(int viewId) {
        return getView(viewId);
    }

    public int getPosition() {
        return mPosition;
    }
}
