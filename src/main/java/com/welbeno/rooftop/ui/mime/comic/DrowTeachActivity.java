/*
 * Shows one drawing tutorial from the serialized data extra: its title, a subtitle cut from pcon,
 * the article text, and a picture that is hidden when its field is empty. The back icon closes the
 * screen.
 */
package com.welbeno.rooftop.ui.mime.comic;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.wpfmfrtbn.sbdm.R;

import com.welbeno.rooftop.databinding.ActivityDrowTeachBinding;
import com.welbeno.rooftop.entitys.TutorialEntity;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;

/**
 * 绘画详情页
 *
 */
public class DrowTeachActivity extends BaseActivity<ActivityDrowTeachBinding, BasePresenter> {

    @Override
    public void initView() {
        TutorialEntity data = (TutorialEntity) getIntent().getSerializableExtra("data");

        //字符的截取，取"\n......"之前的内容
        String str = this.getInsideString(data.getPcon(), "", "\n......");

        binding.drowTitle.setText(data.getTitle());//标题
        binding.drowPcon.setText(str);//副标题
        binding.drowContent.setText(data.getArticle());
        // An empty picture collapses the image view with GONE instead of leaving an empty gap.
        if(!data.getPicture().equals("")){
            binding.drowPic.setVisibility(View.VISIBLE);
            com.bumptech.glide.Glide.with(mContext).load(data.getPicture()).into(binding.drowPic);
        }else{
            binding.drowPic.setVisibility(View.GONE);
        }


        // 显示banner
        CoreManager.getInstance().showInContainer(this, binding.container);

    }

    //截取字符串中指定的内容
    public  String getInsideString(String str,String strStart,String strEnd){
        // With strStart empty, indexOf returns 0, so the cut starts at the beginning; for example,
        // pcon "Sketch basics\n......more" gives "Sketch basics". A text without the end marker
        // yields an empty string, not the full text.
        if(str.indexOf(strStart) < 0){
            return "";
        }
        if(str.indexOf(strEnd) < 0){
            return "";
        }
        return str.substring(str.indexOf(strStart) + strStart.length() ,str.indexOf(strEnd));
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_drow_teach);
    }

    @Override
    public void onClickCallback(View view) {
        // Only the back icon id is handled; other clicks do nothing.
        if (view.getId() == R.id.iv_title_back) {
            finish();
        }
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    /**
     * 启动页面
     */
    public static void start(Context context, TutorialEntity data) {
        // The entity travels as a Serializable extra under data, which initView reads back.
        Intent intent = new Intent(context, DrowTeachActivity.class);
        intent.putExtra("data", data);
        context.startActivity(intent);
    }
}
