/*
 * RecyclerView adapter over GengxinBean rows, built on the base adapter that receives the context,
 * list and item layout id. convert fills one item's image, title and description.
 */
package com.prilania.comic2.ui.adapter;

import android.content.Context;

import com.bumptech.glide.request.RequestOptions;
import com.prilania.comic2.entitys.GengxinBean;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

import cn.wpfmfrtbn.sbdm.R;

public class JxdmAdapter extends BaseRecylerAdapter<GengxinBean> {
    public JxdmAdapter(Context context, List<GengxinBean> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        // mDatas and mContext come from the base adapter; position indexes mDatas.
        GengxinBean bean = mDatas.get(position);
        // The placeholder stays visible while the picture URL loads, and also on failure, because
        // no error drawable is given.
        holder.setImageByUrlHasTag(mContext, R.id.iv_img, bean.getPicture(), new RequestOptions().placeholder(R.mipmap.zhanweitu));
        holder.setText(R.id.tv_title, bean.getTitle());
        // Unlike CnxhAdapter and RbfjAdapter, the description line here shows text_two.
        holder.setText(R.id.tv_desc, bean.getText_two());
    }
}
