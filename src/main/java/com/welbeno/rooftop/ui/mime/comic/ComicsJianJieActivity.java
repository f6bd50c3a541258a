/*
 * Shows the intro page for one comic passed as a serialized data extra. The top image is the
 * rounded banner, or the launcher icon when the banner is empty. The title goes in the toolbar and
 * the content in the intro text. A second rounded picture is chosen from three picture fields.
 * CoreManager then shows its banner content in the container and its activity-level display.
 */
package com.welbeno.rooftop.ui.mime.comic;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.wpfmfrtbn.sbdm.R;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.welbeno.rooftop.databinding.ActivityComicsJianJieBinding;
import com.welbeno.rooftop.entitys.ComicEntity;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.base.BasePresenter;

/**
 * 漫画介绍页
 */
public class ComicsJianJieActivity extends WrapperBaseActivity<ActivityComicsJianJieBinding, BasePresenter> {


    ComicEntity data;

    @Override
    public void initView() {
        // The screen depends on this extra being present as a ComicEntity; start puts it under the
        // data key.
        data = (ComicEntity) getIntent().getSerializableExtra("data");
        if (!StringUtils.isEmpty(data.getBanner())) {
            // RoundedCorners(20) rounds the corners by 20 pixels, and DiskCacheStrategy.ALL caches
            // both the source and the transformed image on disk.
            RoundedCorners transformation = new RoundedCorners(20);
            RequestOptions requestOptionsRound = RequestOptions.bitmapTransform(transformation)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            com.bumptech.glide.Glide.with(mContext)
                    .load(data.getBanner())
                    .apply(requestOptionsRound)
                    .into(binding.ivImg);
        } else {
            com.bumptech.glide.Glide.with(mContext).load(R.mipmap.aa_launch_round).into(binding.ivImg);
        }
        // Both branches set up the toolbar; an empty title gives an empty toolbar title.
        if(!data.getTitle().equals("")){
            initToolBar(data.getTitle());
        }else{
            initToolBar("");
        }
        // With empty content, the intro text stays as the layout defines it.
        if(!data.getContent().equals("")){
            binding.tvIntro.setText(data.getContent());
        }

        // The second image view is filled only when at least one of the three picture fields is
        // non-empty, with the first of them that is set.
        if (!StringUtils.isEmpty(data.getPicture()) || !StringUtils.isEmpty(data.getPicture_one()) || !StringUtils.isEmpty(data.getPicture_two())) {
            RoundedCorners transformation = new RoundedCorners(20);
            RequestOptions requestOptionsRound = RequestOptions.bitmapTransform(transformation)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);

            // Example: picture empty and picture_one and picture_two both set, so picture_one is
            // loaded.
            com.bumptech.glide.Glide.with(mContext)
                    .load(!StringUtils.isEmpty(data.getPicture()) ? data.getPicture()
                            : !StringUtils.isEmpty(data.getPicture_one()) ? data.getPicture_one() : data.getPicture_two())
                    .apply(requestOptionsRound)
                    .into(binding.ivImg02);
        }

        // 显示banner
        CoreManager.getInstance().showInContainer(this, binding.container);
        CoreManager.getInstance().showOnActivity(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_comics_jian_jie);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {

        }
    }

    @Override
    public void bindEvent() {
        // Clicks from the bound layout go to onClickCallback, whose switch has no cases.
        binding.setOnClickListener(this::onClickCallback);
    }

    /**
     * Any Context can start this screen; the entity goes into the intent as a Serializable extra
     * under data.
     */
    public static void start(Context context, ComicEntity data) {
        Intent intent = new Intent(context, ComicsJianJieActivity.class);
        intent.putExtra("data", data);
        context.startActivity(intent);
    }
}
