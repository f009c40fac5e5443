package com.android.common.adapter;

import android.content.Context;
import android.widget.BaseExpandableListAdapter;

import java.util.List;

/**
 * An expandable list over groups and their children. Each group shows extraChildCount more rows
 * after its children (e.g. its buttons and a space), of their own child types; the subclass
 * tells the rows apart in getChildType and builds them.
 */
public abstract class BaseForExpandableListAdapter<G, C> extends BaseExpandableListAdapter {

    public Context mContext;
    public List<G> mGroupsData;
    public List<List<C>> mChildData;
    public int extraChildCount;

    public BaseForExpandableListAdapter(Context context, List<G> groupsData, List<List<C>> childData, int extraChildCount) {
        this.mContext = context;
        this.mGroupsData = groupsData;
        this.mChildData = childData;
        this.extraChildCount = extraChildCount;
    }

    @Override
    public int getGroupCount() {
        return mGroupsData == null ? 0 : mGroupsData.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        List<C> children = mChildData == null || groupPosition >= mChildData.size() ? null : mChildData.get(groupPosition);
        return (children == null ? 0 : children.size()) + extraChildCount;
    }

    @Override
    public G getGroup(int groupPosition) {
        return mGroupsData.get(groupPosition);
    }

    /**
     * Null for the extra rows.
     */
    @Override
    public C getChild(int groupPosition, int childPosition) {
        List<C> children = mChildData.get(groupPosition);
        return children != null && childPosition < children.size() ? children.get(childPosition) : null;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public int getChildTypeCount() {
        return extraChildCount + 1;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
