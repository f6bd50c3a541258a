/*
 * Shows the same hour-based greeting, opens CustomeActivity with 111 when the play view is
 * clicked, and reports resumes to CoreManager under PageTag.TWO. On each start it reads
 * gengxin.json from assets and formats a one-decimal percentage: a count stored in
 * SharedPreferences over the array's length.
 */
package com.prilania.comic2.ui.mime.main.fra;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import cn.wpfmfrtbn.sbdm.R;

import com.blankj.utilcode.util.ResourceUtils;
import com.viterbi.basecore.CoreManager;
import com.viterbi.basecore.PageTag;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.prilania.comic2.databinding.FraMainTwoBinding;
import com.prilania.comic2.ui.mime.main.custome.CustomeActivity;

import java.text.DecimalFormat;
import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONException;

public class TwoMainFragment extends BaseFragment<FraMainTwoBinding, BasePresenter> {
    /**
     * Captured at construction, so the greeting reflects the hour when the fragment was created.
     */
    private Calendar calendar = Calendar.getInstance();

    public static TwoMainFragment newInstance() {
        TwoMainFragment twoMainFragment = new TwoMainFragment();
        return twoMainFragment;
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_two;
    }

    @Override
    public void initView() {
        GoodWhat();

    }
    /**
     * Same hour ranges as elsewhere: 0–11 morning, 12–18 afternoon, otherwise evening.
     */
    public void GoodWhat(){
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        if (hour >= 0 && hour <= 11) {
            binding.textview2.setText("Good morning, welcome back");
        } else if (hour >= 12 && hour <= 18) {
            binding.textview2.setText("Good afternoon, welcome back");
        } else {
            binding.textview2.setText("Good evening, welcome back");
        }
    }
    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);

    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()){

            case R.id.play:
                CustomeActivity.goCustomeActivity(mContext, 111);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        CoreManager.getInstance().onPageResume(getActivity(), PageTag.TWO);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Re-read on every start, so asset and preference changes are picked up each time the
        // fragment becomes visible.
        String json = ResourceUtils.readAssets2String("gengxin.json");
        try {
            JSONArray jsonArray = new JSONArray(json);
            // Stored count over entry count, times 100. For example, 3 of 12 gives 25.0, formatted
            // "25.0". An empty array divides doubles by zero and yields Infinity or NaN rather
            // than throwing.
            double anInt = Double.valueOf(getInfo("CUSTOMS_TYPE_GAPFILLING")/1.0) / Double.valueOf(jsonArray.length()/1.0) * 100;
            DecimalFormat df = new DecimalFormat("#0.0");
            String format = df.format(anInt);

        } catch (JSONException e) {
            // Malformed JSON is only logged; the fragment continues normally.
            e.printStackTrace();
        }
    }
    /**
     * 返回key对应的值
     */
    private int getInfo(String key) {

        // Reads the private "info" preferences, returning 0 when the key is absent.
        SharedPreferences sp = mContext.getSharedPreferences("info", Context.MODE_PRIVATE);
        int result = sp.getInt(key, 0);
        return result;
    }

}
