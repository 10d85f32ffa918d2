/*
 * Feeds an expandable list of teams. Each group row shows the team's org name and member count,
 * and each child row shows one member's name, avatar header, work status and position. Both row
 * kinds reuse inflated views through holder objects kept in the view tag. Child counts and child
 * lookups both read the group model's sightUserList. Group and child ids are simply their
 * positions.
 */
package com.cyvidex.scenicstaff.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.cyvidex.scenicstaff.R;
import com.cyvidex.scenicstaff.app.App;
import com.cyvidex.scenicstaff.model.AddressBookActModel;
import com.cyvidex.scenicstaff.utils.ViewBinder;
import com.cyvidex.scenicstaff.view.HeaderImageView;
import com.cyvidex.scenicstaff.view.HeaderInfo;

import java.util.List;

public class AddressBookAdapter extends BaseExpandableListAdapter {
    /**
     * Held by reference, so the caller's list and this adapter share one object.
     */
    private final List<AddressBookActModel.AddressBookData.AddressBookModel> datas;

    public AddressBookAdapter(List<AddressBookActModel.AddressBookData.AddressBookModel> datas) {
        this.datas = datas;
    }

    @Override
    public int getGroupCount() {
        return datas.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A team without a member list has no children, as its label shows "(0)".
        List<AddressBookActModel.AddressBookData.AddressBookModel.MemberModel> sightUserList = datas.get(groupPosition).getSightUserList();
        return sightUserList == null ? 0 : sightUserList.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return datas.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Reads the member list without a null check. It relies on the list asking only for child
        // positions below getChildrenCount, which is 0 when the list is null.
        return datas.get(groupPosition).getSightUserList().get(childPosition);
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
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        final GroupViewHolder holder;
        // Inflates and builds the holder only for a fresh view; a recycled convertView already
        // carries its GroupViewHolder in the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(App.mContext).inflate(R.layout.item_addressbook_group, parent, false);
            holder = new GroupViewHolder();
            holder.tv_group_name = convertView.findViewById(R.id.tv_group_name);
            convertView.setTag(holder);
        } else {
            holder = (GroupViewHolder) convertView.getTag();
        }
        // Builds the label as the org name plus a bracketed count, e.g. a team with 3 members
        // gives "Name(3)". A null or empty member list gives "(0)", and a null team leaves the
        // label empty.
        StringBuilder stringBuilder = new StringBuilder();
        AddressBookActModel.AddressBookData.AddressBookModel sightTeam = datas.get(groupPosition);
        if (sightTeam != null) {
            stringBuilder.append(sightTeam.getOrg_name());
            List<AddressBookActModel.AddressBookData.AddressBookModel.MemberModel> sightUserList = datas.get(groupPosition).getSightUserList();
            if (sightUserList != null && sightUserList.size() > 0) {
                stringBuilder.append("(" + sightUserList.size() + ")");
            } else {
                stringBuilder.append("(0)");
            }
        }

        holder.tv_group_name.setText(stringBuilder.toString());
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        final ChildViewHolder holder;
        if (convertView == null) {
            // Inflates from the parent's context, whereas group rows inflate from App.mContext.
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_addressbook_member, parent, false);
            holder = new ChildViewHolder();
            holder.tv_name = convertView.findViewById(R.id.tv_name);
            holder.tv__work_state = convertView.findViewById(R.id.tv__work_state);
            holder.tv_job = convertView.findViewById(R.id.tv_job);
            holder.hiv = convertView.findViewById(R.id.hiv);
            convertView.setTag(holder);
        } else {
            holder = (ChildViewHolder) convertView.getTag();
        }

        AddressBookActModel.AddressBookData.AddressBookModel.MemberModel memberModel = datas.get(groupPosition).getSightUserList().get(childPosition);
        // prefer the real name, fall back to the user name
        String name = "";
        if (!TextUtils.isEmpty(memberModel.getReal_name())) {
            name = memberModel.getReal_name();
        } else if (!TextUtils.isEmpty(memberModel.getUser_name())) {
            name = memberModel.getUser_name();
        }
        holder.tv_name.setText(name);

        // The avatar header gets the chosen name with all spaces removed, e.g. "Li Ming" becomes
        // "LiMing". If both names are empty, it gets an empty string.
        final HeaderInfo headerInfo = new HeaderInfo("".concat(name).replaceAll(" ", ""));
        holder.hiv.setTextSize1(14).setTextSizeOther(14).
                setHeaderInfo(headerInfo);
        ViewBinder.text(holder.tv__work_state, memberModel.getWork_status());
        ViewBinder.text(holder.tv_job, memberModel.getPosition_name());
        return convertView;
    }

    /**
     * Returning true lets clicks on member rows reach the list's child click listener.
     */
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
