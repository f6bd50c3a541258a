/*
 * Shows every HuoBaoBean row from the database in a vertical list and opens DmShowActivity for the
 * tapped row. initView reads the rows once and builds an RbfjAdapter on item_rec_rmfj. A tap puts
 * the bean in a Bundle under "data" and the tag "hb" under "index", and DmShowActivity uses that
 * tag to pick the type it casts to. onCreate sets the data-binding layout after super.onCreate,
 * and clicks bound through that layout go to onClickCallback.
 */
package com.prilania.comic2.ui.mime.main.dm;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.wpfmfrtbn.sbdm.R;

import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.BasePresenter;
import com.prilania.comic2.dao.DataBaseManager;
import com.prilania.comic2.databinding.ActivityCnxhBinding;
import com.prilania.comic2.entitys.HuoBaoBean;
import com.prilania.comic2.ui.adapter.RbfjAdapter;

import java.util.List;

/*
*热播番剧
* */
public class CnxhActivity extends BaseActivity<ActivityCnxhBinding, BasePresenter> {
    @Override
    public void bindEvent() {
        // Sends every click bound through the layout to onClickCallback, which handles only the
        // back icon.
        binding.setOnClickListener(p -> {
            onClickCallback(p);
        });
    }

    @Override
    public void initView() {
        // The list is read once here, so rows added later appear only when initView runs again.
        List<HuoBaoBean> huoBaoBeans = DataBaseManager.getInstance(mContext).getHuoBaoDao().getAll();
        binding.dmRec.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));

        BaseRecylerAdapter<HuoBaoBean> adapter = new RbfjAdapter(mContext,huoBaoBeans, R.layout.item_rec_rmfj);
        binding.dmRec.setAdapter(adapter);
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Object o) {
                HuoBaoBean bean = (HuoBaoBean) o;
                Bundle bundle = new Bundle();
                bundle.putSerializable("data",bean);
                // DmShowActivity matches "hb" to cast "data" back to HuoBaoBean; if this tag and
                // that check differ, the detail screen fills no views.
                bundle.putString("index","hb");
                skipAct(DmShowActivity.class,bundle);
            }
        });
        CoreManager.getInstance().showInContainer(this,binding.container);
    }

    @Override
    public void onClickCallback(View view) {
        // Any id other than the back icon falls to default and is ignored.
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
        setDataBindingLayout(R.layout.activity_cnxh);
    }
}
