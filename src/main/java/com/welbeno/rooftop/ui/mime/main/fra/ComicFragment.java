/*
 * Shows one category of comics from the local database as a three-column grid. A host creates it
 * through newInstance with a category string, which onSetLayoutId copies into type; initView then
 * builds the list, adapter and grid and calls showList. showList queries the comic DAO on an IO
 * thread, drops entries without a usable banner and hands the rest to the adapter on the main
 * thread. Tapping a cell opens the detail page for that comic, and a pending query is disposed
 * when the view is torn down.
 */
package com.welbeno.rooftop.ui.mime.main.fra;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import cn.wpfmfrtbn.sbdm.R;

import com.blankj.utilcode.util.StringUtils;
import com.welbeno.rooftop.dao.DatabaseManager;
import com.welbeno.rooftop.databinding.FraComicBinding;
import com.welbeno.rooftop.entitys.ComicEntity;
import com.welbeno.rooftop.ui.adapter.ComicAdapter;
import com.welbeno.rooftop.ui.mime.comic.ComicsJianJieActivity;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.widget.view.ItemDecorationPading;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ComicFragment extends BaseFragment<FraComicBinding, BasePresenter> {
    /**
     * Category key from the "type" argument; the DAO query filters on it, so it must be assigned
     * before showList runs.
     */
    String type;

    public static ComicFragment newInstance(String type) {
        ComicFragment fragment = new ComicFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Backing list shared with adapter02, which is constructed over it in initView and refilled on
     * each load.
     */
    private List<ComicEntity> listAda02;
    private ComicAdapter adapter02;
    /**
     * Handle to the running database load, kept so onDestroyView can cancel it.
     */
    private Disposable loading;

    private void showList() {
        showLoadingDialog();
        //主线程加载，用RxJava开启子线程
        loading = Observable.create(new ObservableOnSubscribe<List<ComicEntity>>() {
            @Override
            public void subscribe(ObservableEmitter<List<ComicEntity>> emitter) throws Exception {
                final List<ComicEntity> list = DatabaseManager.getInstance(mContext).getComicDao().getByType(type);
                // Walks backwards so that removing index i leaves the unvisited lower indices
                // unchanged; with three entries where only index 1 has an empty banner, i=2 is
                // kept, i=1 is removed and i=0 is still the same first entry.
                for (int i = list.size() - 1; i >= 0; i--) {
                    if (StringUtils.isEmpty(list.get(i).getBanner()) || list.get(i).getBanner().endsWith("loading.gif")) {
                        list.remove(i);
                    }
                }
                // Emits a single list; the subscriber only ever handles that one value.
                emitter.onNext(list);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<ComicEntity>>() {
                    @Override
                    public void accept(List<ComicEntity> categoryEntities) throws Exception {
                        hideLoadingDialog();
                        // Clears first so a repeated load replaces the grid contents rather than
                        // appending to them.
                        listAda02.clear();
                        listAda02.addAll(categoryEntities);
                        adapter02.addAllAndClear(listAda02);
                    }
                });
    }

    @Override
    public void bindEvent() {
        adapter02.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener<ComicEntity>() {
            @Override
            public void onItemClick(View view, int position, ComicEntity data) {
                // Passes the whole entity to the detail page; the position argument is not used.
                ComicsJianJieActivity.start(mContext, data);
            }
        });
    }

    @Override
    public void initView() {
        listAda02 = new ArrayList<>();
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false);
        binding.recycler.setLayoutManager(layoutManager);
        binding.recycler.addItemDecoration(new ItemDecorationPading(5));
        adapter02 = new ComicAdapter(mContext, listAda02, R.layout.item_comic);
        binding.recycler.setAdapter(adapter02);
        showList();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (loading != null) {
            // The disposed load no longer hides the host's loading dialog, so it is hidden here.
            loading.dispose();
            hideLoadingDialog();
        }
    }

    @Override
    public void onClickCallback(View v) {

    }

    @Override
    public int onSetLayoutId() {
        // Sets type as a side effect of returning the layout, so the category is in place by the
        // time initView triggers the query.
        type = getArguments().getString("type");
        return R.layout.fra_comic;
    }


}
