/*
 * Lists every GengxinBean row from the database in a three-column grid and opens DmShowActivity
 * for the tapped item. The tap passes the tag "gx", so that screen casts "data" to GengxinBean.
 * Tapping the back icon finishes the screen, and all other clicks are ignored.
 */
package com.prilania.comic2.ui.mime.main.dm;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import cn.wpfmfrtbn.sbdm.R;

import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.BasePresenter;
import com.prilania.comic2.dao.DataBaseManager;
import com.prilania.comic2.databinding.ActivityJxdmBinding;
import com.prilania.comic2.entitys.GengxinBean;
import com.prilania.comic2.ui.adapter.JxdmAdapter;

import java.util.List;

/*
*精选动漫
* */
public class JxdmActivity extends BaseActivity<ActivityJxdmBinding, BasePresenter> {
    @Override
    public void bindEvent() {
        binding.setOnClickListener(p -> {
            onClickCallback(p);
        });
    }

    @Override
    public void initView() {
        List<GengxinBean> gengxinlis = DataBaseManager.getInstance(mContext).getGengXinDao().getAll();
        // Three items per row: seven rows from the database show as rows of 3, 3 and 1.
        binding.dmRec.setLayoutManager(new GridLayoutManager(mContext, 3));
        BaseRecylerAdapter<GengxinBean> adapter = new JxdmAdapter(mContext, gengxinlis, R.layout.item_rec_jxdm);
        binding.dmRec.setAdapter(adapter);
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Object o) {
                GengxinBean bean = (GengxinBean) o;
                Bundle bundle = new Bundle();
                bundle.putSerializable("data",bean);
                // "gx" selects the GengxinBean branch of DmShowActivity.initView.
                bundle.putString("index","gx");
                skipAct(DmShowActivity.class,bundle);
            }
        });
        // Unlike CnxhActivity, this screen calls showOnActivity and does not fill a container.
        CoreManager.getInstance().showOnActivity(this);
    }

    @Override
    public void onClickCallback(View view) {
        // Any id other than the back icon falls to default and does nothing.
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
        setDataBindingLayout(R.layout.activity_jxdm);
    }
}
