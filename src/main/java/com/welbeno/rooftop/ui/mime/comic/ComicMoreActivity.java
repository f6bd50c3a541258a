/*
 * Shows a list of comics for one of four section titles passed in the key extra. initView picks
 * the layout manager and item layout from the key. showList then loads the matching data on a
 * background thread, either from the local database or from a JSON asset parsed with Gson. It
 * drops entries with no usable banner and hands the list to the adapter on the main thread. The
 * subscription is kept in a field so onDestroy can dispose it, and item clicks open the comic's
 * intro page.
 */
package com.welbeno.rooftop.ui.mime.comic;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.wpfmfrtbn.sbdm.R;

import com.blankj.utilcode.util.StringUtils;
import com.welbeno.rooftop.dao.DatabaseManager;
import com.welbeno.rooftop.databinding.ActivityComicsMoreBinding;
import com.welbeno.rooftop.entitys.ComicEntity;
import com.welbeno.rooftop.ui.adapter.ComicAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.util.AssetUtil;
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

/**
 * 漫画更多列表
 */
public class ComicMoreActivity extends WrapperBaseActivity<ActivityComicsMoreBinding, BasePresenter> {

    /**
     * Title string from the launch intent; it is both the toolbar title and the selector compared
     * against title_11 to title_14.
     */
    private String key;
    private ComicAdapter adapter;
    /**
     * Starts as an empty list given to the adapter, then showList replaces it with the loaded list
     * before the adapter is refilled.
     */
    private List<ComicEntity> listAda;
    private Disposable loading;

    @Override
    public void initView() {
        key = getIntent().getStringExtra("key");
        initToolBar(key);
        listAda = new ArrayList<>();
        // title_11 and title_12 share a three-column grid and one data source, while title_13 and
        // title_14 each get a vertical list with their own item layout.
        if (getString(R.string.title_11).equals(key) || getString(R.string.title_12).equals(key)) {
            GridLayoutManager layoutManager = new GridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false);
            binding.recycler.setLayoutManager(layoutManager);
            adapter = new ComicAdapter(mContext, listAda, R.layout.item_comic);
        } else if (getString(R.string.title_14).equals(key)) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
            binding.recycler.setLayoutManager(layoutManager);
            adapter = new ComicAdapter(mContext, listAda, R.layout.item_comic_03);
        } else if (getString(R.string.title_13).equals(key)) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
            binding.recycler.setLayoutManager(layoutManager);
            adapter = new ComicAdapter(mContext, listAda, R.layout.item_comic_02);
        }
        binding.recycler.addItemDecoration(new ItemDecorationPading(12));
        binding.recycler.setAdapter(adapter);
        showList();
        CoreManager.getInstance().showOnActivity(this);
    }

    /**
     * The subscription is kept so that onDestroy can dispose it.
     */
    @SuppressLint("CheckResult")
    private void showList() {
        showLoadingDialog();
        loading = Observable.create(new ObservableOnSubscribe<List<ComicEntity>>() {
            @Override
            public void subscribe(ObservableEmitter<List<ComicEntity>> emitter) throws Exception {
                // This runs on an io thread because of subscribeOn, so the database query and
                // asset reads stay off the main thread.
                if (getString(R.string.title_11).equals(key) || getString(R.string.title_12).equals(key)) {
                    listAda = DatabaseManager.getInstance(mContext).getComicDao().getFirst(30L);
                } else if (getString(R.string.title_14).equals(key)) {
                    Gson gson = new Gson();
                    String str = AssetUtil.readString("comic_evaluation_hot.json", mContext);
                    listAda = gson.fromJson(str, new TypeToken<List<ComicEntity>>() {
                    }.getType());
                } else if (getString(R.string.title_13).equals(key)) {
                    Gson gson = new Gson();
                    String str = AssetUtil.readString("manhua.json", mContext);
                    listAda = gson.fromJson(str, new TypeToken<List<ComicEntity>>() {
                    }.getType());
                }
                // 无数据不显示
                for (int i = listAda.size() - 1; i >= 0; i--) {
                    if (StringUtils.isEmpty(listAda.get(i).getBanner())
                            || listAda.get(i).getBanner().endsWith("loading.gif")) {
                        listAda.remove(i);
                    }
                }
                // A single list is emitted and no completion signal follows.
                emitter.onNext(listAda);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<ComicEntity>>() {
                    @Override
                    public void accept(List<ComicEntity> comicEntities) throws Exception {
                        // Runs on the main thread because of observeOn, so the dialog and adapter
                        // can be touched here; the adapter is refilled from the field listAda,
                        // which the background step just replaced.
                        hideLoadingDialog();
                        adapter.addAllAndClear(listAda);
                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_comics_more);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // loading is still null if the screen is destroyed before showList subscribed; disposing
        // drops a pending result so the callback does not run on the finished screen.
        if (loading != null) {
            loading.dispose();
        }
    }

    @Override
    public void onClickCallback(View view) {

    }

    @Override
    public void bindEvent() {
        // Clicking any item opens the intro screen with that ComicEntity as its data extra.
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener<ComicEntity>() {
            @Override
            public void onItemClick(View view, int position, ComicEntity item) {
                ComicsJianJieActivity.start(mContext, item);
            }
        });
    }
}
