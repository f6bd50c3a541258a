/*
 * Detail screen for one item passed in the launching intent's extras. The string under "index"
 * says which bean type is stored under "data". The matching branch casts the bean, loads its
 * picture with Glide into dmImg, and copies the title and three text fields into the views. The
 * tags "gx", "rq" and "hb" come from JxdmActivity, RbfjActivity and CnxhActivity. After filling
 * the views, initView asks CoreManager to show content both in the container and on the activity.
 */
package com.prilania.comic2.ui.mime.main.dm;

import android.os.Bundle;
import android.view.View;

import cn.wpfmfrtbn.sbdm.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.prilania.comic2.databinding.ActivityDmShowBinding;
import com.prilania.comic2.entitys.GengxinBean;
import com.prilania.comic2.entitys.HuoBaoBean;
import com.prilania.comic2.entitys.RenQiBean;

public class DmShowActivity extends BaseActivity<ActivityDmShowBinding,BasePresenter> {
    /**
     * Holds the launching extras; it is read only in initView.
     */
    private Bundle bundle;
    @Override
    public void initView() {
        bundle = getIntent().getExtras();
        // Defaulting to "" keeps equals from throwing when the key is absent; that value matches
        // no branch, so the views keep their layout defaults.
        String index = bundle.getString("index","");
        if (index.equals("gx")){
            // The cast must match the tag: a bean of another type stored under "data" throws
            // ClassCastException here.
            GengxinBean bean = (GengxinBean) bundle.getSerializable("data");
            // Shows zhanweitu until the picture arrives, and caches both the source data and the
            // decoded image on disk.
            Glide.with(mContext)
                    .load(bean.getPicture())
                    .placeholder(R.mipmap.zhanweitu)
                    .priority(Priority.HIGH)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(binding.dmImg);
            // The title fills both textview1 and dmTit.
            binding.textview1.setText(bean.getTitle());
            binding.dmTit.setText(bean.getTitle());
            binding.text1.setText(bean.getText_one());
            binding.text2.setText(bean.getText_two());
            binding.text3.setText(bean.getText_three());
        }else if (index.equals("rq")){
            // RenQiBean exposes its picture through getPciture, whereas the other two beans use
            // getPicture.
            RenQiBean bean = (RenQiBean) bundle.getSerializable("data");
            Glide.with(mContext)
                    .load(bean.getPciture())
                    .placeholder(R.mipmap.zhanweitu)
                    .priority(Priority.HIGH)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(binding.dmImg);
            binding.textview1.setText(bean.getTitle());
            binding.dmTit.setText(bean.getTitle());
            binding.text1.setText(bean.getText_one());
            binding.text2.setText(bean.getText_two());
            binding.text3.setText(bean.getText_three());
        }else if (index.equals("hb")){
            HuoBaoBean bean = (HuoBaoBean) bundle.getSerializable("data");
            Glide.with(mContext)
                    .load(bean.getPicture())
                    .placeholder(R.mipmap.zhanweitu)
                    .priority(Priority.HIGH)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(binding.dmImg);
            binding.textview1.setText(bean.getTitle());
            binding.dmTit.setText(bean.getTitle());
            binding.text1.setText(bean.getText_one());
            binding.text2.setText(bean.getText_two());
            binding.text3.setText(bean.getText_three());
        }
        CoreManager.getInstance().showInContainer(this,binding.container);
        CoreManager.getInstance().showOnActivity(this);
    }
    @Override
    public void bindEvent() {
        binding.setOnClickListener(p -> {
            onClickCallback(p);
        });
    }

    @Override
    public void onClickCallback(View view) {
        // Only the back icon is handled; it closes this screen and returns to the list that opened
        // it.
        switch (view.getId()){
            case R.id.ic_back:
                finish();
                break;

            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_dm_show);
    }
}
