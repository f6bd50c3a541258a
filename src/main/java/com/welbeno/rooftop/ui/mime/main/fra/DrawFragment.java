/*
 * Shows drawing tutorials for one category in a two-column grid, loading them from bundled JSON
 * assets instead of a database. newInstance stores the category string, onSetLayoutId copies it
 * into type, and initView sets up the grid and adapter before calling showList. showList picks an
 * asset file by comparing type with four title strings, parses it with Gson on an IO thread and
 * replaces the adapter contents on the main thread. Tapping a tutorial opens its teaching page,
 * and the fragment reuses the comic grid's layout.
 */
package com.welbeno.rooftop.ui.mime.main.fra;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import cn.wpfmfrtbn.sbdm.R;

import com.welbeno.rooftop.databinding.FraComicBinding;
import com.welbeno.rooftop.entitys.TutorialEntity;
import com.welbeno.rooftop.ui.adapter.TutorialAdapter;
import com.welbeno.rooftop.ui.mime.comic.DrowTeachActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.util.AssetUtil;
import com.viterbi.common.widget.view.ItemDecorationPading;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class DrawFragment extends BaseFragment<FraComicBinding, BasePresenter> {
    /**
     * Category key from the "type" argument; it selects which JSON asset showList reads.
     */
    String type;

    public static DrawFragment newInstance(String type) {
        DrawFragment fragment = new DrawFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Backing list the adapter is constructed over in initView and refilled on each load.
     */
    private List<TutorialEntity> listAda;
    private TutorialAdapter adapter;

    private void showList() {
        showLoadingDialog();
        //主线程加载，用RxJava开启子线程
        Observable.create(new ObservableOnSubscribe<List<TutorialEntity>>() {
            @Override
            public void subscribe(ObservableEmitter<List<TutorialEntity>> emitter) throws Exception {
                String js;
                // Each branch compares a localized title string with type, so the category strings
                // passed to newInstance must come from the same string resources; any type
                // matching none of title_15 to title_18 falls through to the general picture file.
                if (getString(R.string.title_15).equals(type)) {
                    js = AssetUtil.readString("sumiao/jiegousumiao.json", mContext);
                } else if (getString(R.string.title_16).equals(type)) {
                    js = AssetUtil.readString("sumiao/jingwusumiao.json", mContext);
                } else if (getString(R.string.title_17).equals(type)) {
                    js = AssetUtil.readString("sumiao/sumiaofengjinghua.json", mContext);
                } else if (getString(R.string.title_18).equals(type)) {
                    js = AssetUtil.readString("sumiao/sumiaorumen.json", mContext);
                } else {
                    js = AssetUtil.readString("sumiao/sumiaotupian.json", mContext);
                }
                // The anonymous TypeToken subclass keeps the List<TutorialEntity> element type,
                // which a plain List.class would lose to erasure, so Gson builds TutorialEntity
                // objects rather than generic maps.
                final List<TutorialEntity> list = new Gson().fromJson(js, new TypeToken<List<TutorialEntity>>(){}.getType());
                emitter.onNext(list);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<TutorialEntity>>() {
                    @Override
                    public void accept(List<TutorialEntity> categoryEntities) throws Exception {
                        hideLoadingDialog();
                        // Clears before adding so a reload replaces rather than appends.
                        listAda.clear();
                        listAda.addAll(categoryEntities);
                        adapter.addAllAndClear(listAda);
                    }
                });
    }

    @Override
    public void bindEvent() {
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener<TutorialEntity>() {
            @Override
            public void onItemClick(View view, int position, TutorialEntity data) {
                // Opens the teaching page for the tapped entity; position is ignored.
                DrowTeachActivity.start(mContext, data);
            }
        });
    }

    @Override
    public void initView() {
        listAda = new ArrayList<>();
        // Two columns here, against three in the comic grid, since both share the fra_comic
        // layout.
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 2, GridLayoutManager.VERTICAL, false);
        binding.recycler.setLayoutManager(layoutManager);
        binding.recycler.addItemDecoration(new ItemDecorationPading(5));
        adapter = new TutorialAdapter(mContext, listAda, R.layout.item_tutorial);
        binding.recycler.setAdapter(adapter);
        showList();
    }

    @Override
    public void onClickCallback(View v) {

    }

    @Override
    public int onSetLayoutId() {
        // Assigns type while returning the layout, ahead of the showList call made from initView.
        type = getArguments().getString("type");
        return R.layout.fra_comic;
    }
}
