/*
 * Shows every RenQiBean row from the database in a vertical list, drawn by CnxhAdapter on
 * item_rec_cnxh. A tap sends the bean to DmShowActivity under "data" with the tag "rq". The home
 * fragment's cnxh button opens this screen. Unlike the other list screens here, it makes no
 * CoreManager call.
 */
package com.prilania.comic2.ui.mime.main.dm;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.wpfmfrtbn.sbdm.R;

import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.BasePresenter;
import com.prilania.comic2.dao.DataBaseManager;
import com.prilania.comic2.databinding.ActivityRbfjBinding;
import com.prilania.comic2.entitys.RenQiBean;
import com.prilania.comic2.ui.adapter.CnxhAdapter;

import java.util.List;

public class RbfjActivity extends BaseActivity<ActivityRbfjBinding, BasePresenter> {
    @Override
    public void bindEvent() {
        binding.setOnClickListener(p -> {
            onClickCallback(p);
        });
    }

    @Override
    public void initView() {
        // The rows are read once, when the view is set up.
        List<RenQiBean> renQiBeans = DataBaseManager.getInstance(mContext).getRenQiDao().getAll();
        binding.dmRec.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));

        BaseRecylerAdapter<RenQiBean> adapter = new CnxhAdapter(mContext,renQiBeans, R.layout.item_rec_cnxh);
        binding.dmRec.setAdapter(adapter);
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Object o) {
                RenQiBean bean = (RenQiBean) o;
                Bundle bundle = new Bundle();
                bundle.putSerializable("data",bean);
                // "rq" makes DmShowActivity cast "data" to RenQiBean and read its picture through
                // getPciture.
                bundle.putString("index","rq");
                skipAct(DmShowActivity.class,bundle);
            }
        });
    }

    @Override
    public void onClickCallback(View view) {
        // Only the back icon is handled; all other ids are ignored.
        switch (view.getId()) {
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
        setDataBindingLayout(R.layout.activity_rbfj);
    }
}
