/*
 * Shows the level-selection grid for one question set: initView reads the set key from the intent,
 * parses the same JSON asset the game uses into GuessWhatEntity items with Gson, and shows them in
 * a six-column grid. On each onResume, initData reads the highest level reached from shared
 * preferences under that key and updates the adapter, the level label, the completion percentage
 * and the progress bar, so progress made in GuessWhatActivity shows on return. Tapping a level at
 * or below that value opens GuessWhatActivity at that position; higher ones only show a toast.
 */
package com.welbeno.rooftop.ui.mime.guessWhat;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import cn.wpfmfrtbn.sbdm.R;

import com.blankj.utilcode.util.ToastUtils;
import com.welbeno.rooftop.databinding.ActivityGuessWhatLevelBinding;
import com.welbeno.rooftop.entitys.GuessWhatEntity;
import com.welbeno.rooftop.ui.adapter.GuessWhatLevelAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.util.SharedPreferencesUtil;
import com.viterbi.common.util.AssetUtil;
import com.viterbi.common.widget.view.ItemDecorationPading;

import java.lang.reflect.Type;
import java.text.DecimalFormat;
import java.util.List;

public class GuessWhatLevelActivity extends WrapperBaseActivity<ActivityGuessWhatLevelBinding, com.viterbi.common.base.BasePresenter> {

    private int current;
    private List<GuessWhatEntity> listAda;
    private GuessWhatLevelAdapter adapter;

    private String spKey;

    private void initData() {
        // Zero-based highest level reached; 0 when nothing is stored for the key.
        current = SharedPreferencesUtil.getInt(mContext, spKey, 0);
        adapter.setmCurrent(current);
        adapter.notifyDataSetChanged();
        binding.gq.setText(getString(R.string.hint_02)+(current + 1)+"/"+listAda.size());
        // Share of levels passed; e.g. 3 of 60 gives 5.0 after formatting, while the label shows
        // 4/60 because it counts the open level from one.
        double d = (double) current/listAda.size()*100.0;

        DecimalFormat df = new DecimalFormat("#0.0");
        String result = df.format(d);
        binding.tvWc.setText(getString(R.string.hint_03)+result+"%");

        binding.progressBar.setMax(listAda.size());
        binding.progressBar.setProgress(current);


    }

    public static void start(Context context,String spKey) {
        Intent intent = new Intent(context, GuessWhatLevelActivity.class);
        intent.putExtra("key",spKey);
        context.startActivity(intent);
    }

    @Override
    public void bindEvent() {

        // adapter is created in initView, which has to run before this and before initData.
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Object item) {
                // Levels beyond the stored progress stay closed.
                if(position>GuessWhatLevelActivity.this.current){
                    ToastUtils.showLong(getString(R.string.toast_04));
                }else{
                    GuessWhatActivity.start(mContext,position,spKey);
                }
            }
        });
    }

    @Override
    public void initView() {
        spKey = getIntent().getStringExtra("key");
        if("key_dongman".equals(spKey)){
            initToolBar(getString(R.string.title_20));
        }else{
            initToolBar(getString(R.string.title_21));
        }
        setToolBarBg(null);
        getTopicTitle().setTextColor(ContextCompat.getColor(mContext, R.color.colorWhiteFFF));

        Gson gson = new Gson();
        Type jsonType = new TypeToken<List<GuessWhatEntity>>(){}.getType();
        // Same key check and asset files as GuessWhatActivity.upQuestion, so grid positions match
        // the level index passed to it.
        String json = "key_dongman".equals(spKey)?
                AssetUtil.readString("cai/caidongman.json",mContext):AssetUtil.readString("cai/caijuese.json",mContext);
        listAda = gson.fromJson(json, jsonType);

        binding.recycler.setLayoutManager(new GridLayoutManager(mContext,6,GridLayoutManager.VERTICAL,false));
        binding.recycler.addItemDecoration(new ItemDecorationPading(12));
        adapter = new GuessWhatLevelAdapter(mContext,listAda,R.layout.item_guess_what_level);
        binding.recycler.setAdapter(adapter);

        CoreManager.getInstance().showOnActivity(this);
    }

    @Override
    public void onClickCallback(View v) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_guess_what_level);
    }

    @Override
    protected void onResume() {
        super.onResume();
        initData();
    }
}
