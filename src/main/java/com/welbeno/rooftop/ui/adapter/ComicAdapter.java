/*
 * Binds each comic row: it loads the banner into iv_img with rounded corners and sets tv_name and
 * tv_desc from the entity's title and keyword.
 */
package com.welbeno.rooftop.ui.adapter;

import android.content.Context;
import android.text.TextUtils;

import cn.wpfmfrtbn.sbdm.R;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.welbeno.rooftop.entitys.ComicEntity;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

public class ComicAdapter extends BaseRecylerAdapter<ComicEntity> {
    private Context context;

    public ComicAdapter(Context context, List<ComicEntity> datas, int layoutId) {
        super(context, datas, layoutId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        // The corner radius of 20 is in pixels. DiskCacheStrategy.ALL caches both the original and
        // the transformed image, so rows scrolled back into view can reuse them.
        RoundedCorners roundedCorners = new RoundedCorners(20);
        RequestOptions options1 = RequestOptions.bitmapTransform(roundedCorners)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        holder.setImageByUrlHasTag(context, R.id.iv_img, mDatas.get(position).getBanner(), options1);
        // The keyword stands in for the name when the title is null or "", or when it begins with
        // the fixed prefix. For example, title "" with keyword "X" shows "X" in both text views.
        if (TextUtils.isEmpty(mDatas.get(position).getTitle()) || mDatas.get(position).getTitle().startsWith("简　介：")) {
            holder.setText(R.id.tv_name, mDatas.get(position).getKeyword());
        } else {
            holder.setText(R.id.tv_name, mDatas.get(position).getTitle());
        }
        holder.setText(R.id.tv_desc, mDatas.get(position).getKeyword());
    }
}
