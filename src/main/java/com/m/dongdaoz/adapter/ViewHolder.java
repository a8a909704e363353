package com.m.dongdaoz.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Row holder of CommonAdapter/CommonAdapter2: it travels in the row's tag and caches the row's
 * child views by id, so each findViewById runs once per row.
 */
public class ViewHolder {
    private final SparseArray<View> views = new SparseArray<View>();
    private final View convertView;

    private ViewHolder(Context context, ViewGroup parent, int layoutId) {
        // attachToRoot is false: the list adds the row itself, and parent only supplies the layout
        // params.
        convertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        // The tag is how get finds this holder again when the list hands the row back for reuse.
        convertView.setTag(this);
    }

    /**
     * Returns the holder of a recycled row, or inflates layoutId into a new row when there is none.
     */
    public static ViewHolder get(Context context, View convertView, ViewGroup parent, int layoutId) {
        if (convertView == null) {
            return new ViewHolder(context, parent, layoutId);
        }
        // A recycled row must have been built by this class, or the cast fails.
        return (ViewHolder) convertView.getTag();
    }

    /**
     * The cast is unchecked: the caller names the view class the row layout holds under viewId.
     */
    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        // A missing id caches null, so it is looked up again on every call.
        View view = views.get(viewId);
        if (view == null) {
            view = convertView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view;
    }

    public ViewHolder setText(int viewId, String text) {
        // Fails if viewId is not in the layout or is not a TextView.
        TextView tv = getView(viewId);
        tv.setText(text);
        return this;
    }

    public View getConvertView() {
        return convertView;
    }
}
