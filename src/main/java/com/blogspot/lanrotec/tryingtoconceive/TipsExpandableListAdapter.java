/*
 * Feeds an expandable list from a header list and a map from each header to its tips, looking both
 * up by position on every call. Header and tip rows are TextViews from platform list item layouts,
 * reused when the list offers a recycled view.
 */
package com.blogspot.lanrotec.tryingtoconceive;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import java.util.HashMap;
import java.util.List;

/**
 * Groups are the tip headers; the children of a group are its tip texts.
 */
public class TipsExpandableListAdapter extends BaseExpandableListAdapter {
    private final Context context;
    private final List<String> headers;
    /**
     * Must hold a list for every header, because getChildrenCount and getChild look the header up
     * and use the result directly.
     */
    private final HashMap<String, List<String>> tipsByHeader;

    public TipsExpandableListAdapter(Context context, List<String> headers,
            HashMap<String, List<String>> tipsByHeader) {
        this.context = context;
        this.headers = headers;
        this.tipsByHeader = tipsByHeader;
    }

    @Override
    public int getGroupCount() {
        return headers.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return tipsByHeader.get(headers.get(groupPosition)).size();
    }

    @Override
    public String getGroup(int groupPosition) {
        return headers.get(groupPosition);
    }

    @Override
    public String getChild(int groupPosition, int childPosition) {
        return tipsByHeader.get(headers.get(groupPosition)).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are positions, so the same id can point at another item once the lists change;
        // hasStableIds reports false to match.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        return textView(android.R.layout.simple_expandable_list_item_1, getGroup(groupPosition), convertView, parent);
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView,
            ViewGroup parent) {
        return textView(android.R.layout.simple_list_item_1, getChild(groupPosition, childPosition), convertView, parent);
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Tip rows are not selectable.
        return false;
    }

    /**
     * Both layouts used here have a TextView as their root, which the cast depends on. A recycled
     * view keeps its layout and only gets new text.
     */
    private View textView(int layout, String text, View convertView, ViewGroup parent) {
        TextView view = (TextView) (convertView != null ? convertView
                : LayoutInflater.from(context).inflate(layout, parent, false));
        view.setText(text);
        return view;
    }
}
