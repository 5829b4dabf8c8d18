/*
 * Binds a list of disciples to RecyclerView rows built from item_desc_info. The adapter keeps the
 * caller's list itself, so the caller must keep it non-null and call the notify methods after
 * changing it. Rows are built in onCreateViewHolder and refilled in onBindViewHolder as they
 * scroll into view.
 */
package com.evritro.klq.qxz.desc;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evritro.klq.R;
import com.evritro.klq.entity.been.DescInfoItemBeen;

import java.util.List;

/**
 * One row a disciple: nick, the day they joined and whether they count as valid.
 */
public class DescInfoRecordAdapter extends RecyclerView.Adapter<DescInfoRecordAdapter.Holder> {
    private final Context mContext;
    /**
     * The same list object the caller passed, not a copy.
     */
    private final List<DescInfoItemBeen> mDatas;

    public DescInfoRecordAdapter(Context context, List<DescInfoItemBeen> datas) {
        mContext = context;
        mDatas = datas;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself, while the parent still
        // supplies the layout params.
        return new Holder(LayoutInflater.from(mContext).inflate(R.layout.item_desc_info, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        DescInfoItemBeen item = mDatas.get(position);
        holder.mtvNick.setText(item.getNickName());
        holder.mtvTime.setText(item.getCreateTime());
        // valid true shows 有效; false shows 未生效.
        holder.mtvValid.setText(item.isValid() ? "有效" : "未生效");
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    /**
     * Looks up the three text views once per row, so binding does not search the view tree again.
     */
    static class Holder extends RecyclerView.ViewHolder {
        final TextView mtvNick;
        final TextView mtvTime;
        final TextView mtvValid;

        Holder(View itemView) {
            super(itemView);
            mtvNick = itemView.findViewById(R.id.tv_nick);
            mtvTime = itemView.findViewById(R.id.tv_time);
            mtvValid = itemView.findViewById(R.id.tv_valid);
        }
    }
}
