/*
 * Binds each tutorial row's image: it loads the entity's picture, or a fixed fallback URL when
 * that is empty, with rounded corners and full disk caching.
 */
package com.welbeno.rooftop.ui.adapter;

import android.content.Context;

import cn.wpfmfrtbn.sbdm.R;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.welbeno.rooftop.entitys.TutorialEntity;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

public class TutorialAdapter extends BaseRecylerAdapter<TutorialEntity> {
    private Context context;

    public TutorialAdapter(Context context, List<TutorialEntity> datas, int layoutId) {
        super(context, datas, layoutId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        // The options are rebuilt on every bind, with a corner radius of 20 pixels and both the
        // original and transformed images cached on disk.
        RoundedCorners roundedCorners = new RoundedCorners(20);
        RequestOptions options1 = RequestOptions.bitmapTransform(roundedCorners)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        // StringUtils.isEmpty is true for both null and "", so in either case the row shows the
        // fallback image instead of leaving iv_img with a recycled picture.
        if (StringUtils.isEmpty(mDatas.get(position).getPicture())) {
            holder.setImageByUrlHasTag(context, R.id.iv_img, "https://img0.pcbaby.com.cn/pcbaby/1509/07/2483745_20150810150315.png", options1);
        } else {
            holder.setImageByUrlHasTag(context, R.id.iv_img, mDatas.get(position).getPicture(), options1);
        }
    }
}
