/*
 * Hosts the main screen, which has four tab fragments in a ViewPager2 that stay in step with four
 * radio buttons. initView first shows a loading dialog and, on an IO thread, fills the comic table
 * from ten bundled JSON assets if the table is empty, tagging each entity with a category string.
 * It then signals the main thread, which hides the loading dialog and builds the tabs, so tabs
 * appear only after the seeding step has run or been skipped. The subscription is kept in seeding
 * and disposed in onDestroy.
 */
package com.welbeno.rooftop.ui.mime.main;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import cn.wpfmfrtbn.sbdm.R;

import com.welbeno.rooftop.dao.DatabaseManager;
import com.welbeno.rooftop.databinding.ActivityMainBinding;
import com.welbeno.rooftop.entitys.ComicEntity;
import com.welbeno.rooftop.ui.mime.main.fra.MyMainFragment;
import com.welbeno.rooftop.ui.mime.main.fra.OneMainFragment;
import com.welbeno.rooftop.ui.mime.main.fra.ThreeMainFragment;
import com.welbeno.rooftop.ui.mime.main.fra.TwoMainFragment;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseView;
import com.viterbi.common.baseUi.baseAdapter.MainPager2Adapter;
import com.viterbi.common.util.AssetUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity<ActivityMainBinding, BasePresenter> implements BaseView {

    /**
     * The index of each button is its page position, since initTabs adds the buttons in the same
     * order as the fragments.
     */
    List<RadioButton> radiobuttons=new ArrayList<>();

    private OneMainFragment oneFra;
    private TwoMainFragment twoFra;
    private ThreeMainFragment threeFra;
    private MyMainFragment myFra;

    /**
     * The order of this list fixes the pager positions, from 0 for oneFra up to 3 for myFra.
     */
    List <Fragment> mFragmentList = new ArrayList<>();

    /**
     * This stays null until showList subscribes, which is why onDestroy checks it before
     * disposing.
     */
    private Disposable seeding;






    /**
     * Parses the asset file fileName as a JSON array of ComicEntity. Every item is tagged
     * with type.
     */
    private List<ComicEntity> getEntities(String fileName,String type){


        Gson gson = new Gson();
        // The TypeToken keeps the generic element type, so Gson builds ComicEntity objects rather
        // than generic maps.
        java.lang.reflect.Type listType = new TypeToken<List<ComicEntity>>(){}.getType();
        List<ComicEntity> entities = gson.fromJson(AssetUtil.readString(fileName,mContext), listType);
        // Every parsed item is given the same type; for example, a file with three items yields
        // three entities that all carry the string passed in.
        for (int i=0;i<entities.size();i++){
            entities.get(i).setVtbType(type);
        }
        return entities;
    }




    private void initTabs() {



        oneFra = OneMainFragment.newInstance();
        twoFra = TwoMainFragment.newInstance();
        threeFra = ThreeMainFragment.newInstance();
        myFra = MyMainFragment.newInstance();


        mFragmentList.add(oneFra);
        mFragmentList.add(twoFra);
        mFragmentList.add(threeFra);
        mFragmentList.add(myFra);

        radiobuttons.add(binding.rbOne);
        radiobuttons.add(binding.rbTwo);
        radiobuttons.add(binding.rbThree);
        radiobuttons.add(binding.rbMy);



        MainPager2Adapter fmAdapter =new MainPager2Adapter(mContext,mFragmentList);
        // With four pages and a limit of 3, every other page is within range of any current
        // position, so all four fragments stay created.
        binding.mainPage.setOffscreenPageLimit(3);
        binding.mainPage.setAdapter(fmAdapter);

        binding.mainPage.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // The position is used directly as an index, which depends on radiobuttons and
                // mFragmentList both holding four entries in the same order.
                RadioButton rb = radiobuttons.get(position);
                // The listener is detached while the button is checked from code, so the change
                // does not call setCurrentItem again; it is reattached straight after.
                rb.setOnCheckedChangeListener(null);
                rb.setChecked(true);
                rb.setOnCheckedChangeListener(onCheckedChangeListener);
            }
        });

        // Swiping is turned off, so pages change only through the radio buttons.
        binding.mainPage.setUserInputEnabled(false);

        binding.rbOne.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbTwo.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbThree.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbMy.setOnCheckedChangeListener(onCheckedChangeListener);

    }

    private final CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton button, boolean isChecked) {
            // Only the button that becomes checked moves the page; an unchecked event stops here.
            if (!isChecked){
                return;
            }
            // Each button ID maps to a fixed page index, and any other ID does nothing.
            switch (button.getId()) {
                case R.id.rb_one:
                    binding.mainPage.setCurrentItem(0);
                    break;
                case R.id.rb_two:
                    binding.mainPage.setCurrentItem(1);
                    break;
                case R.id.rb_three:
                    binding.mainPage.setCurrentItem(2);
                    break;
                case R.id.rb_my:
                    binding.mainPage.setCurrentItem(3);
                    break;
            }
        }
    };



    private void showList(){
        showLoadingDialog();
        seeding = Observable.create(new ObservableOnSubscribe<String>() {
                    @Override
                    public void subscribe(ObservableEmitter<String> emitter) throws Exception {


                        // Seed the database from bundled assets on first launch
                        if (DatabaseManager.getInstance(mContext).getComicDao().getCount()==0){

                            // Seeding runs only when the table is empty, so on later launches all
                            // ten reads and inserts are skipped.
                            List<ComicEntity> baoxiaoxiju=getEntities("manhualeixing/baoxiaoxiju.json",getString(R.string.title_01));
                            List<ComicEntity> danmeirensheng=getEntities("manhualeixing/danmeirensheng.json",getString(R.string.title_02));
                            List<ComicEntity> jingjitiyu=getEntities("manhualeixing/jingjitiyu.json",getString(R.string.title_03));
                            List<ComicEntity> kehuanmohuan=getEntities("manhualeixing/kehuanmohuan.json",getString(R.string.title_04));
                            List<ComicEntity> kongbulingyi=getEntities("manhualeixing/kongbulingyi.json",getString(R.string.title_05));
                            List<ComicEntity> lianaishenghuo=getEntities("manhualeixing/lianaishenghuo.json",getString(R.string.title_06));
                            List<ComicEntity> shaonianrexue=getEntities("manhualeixing/shaonianrexue.json",getString(R.string.title_07));
                            List<ComicEntity> shaonvaiqing=getEntities("manhualeixing/shaonvaiqing.json",getString(R.string.title_08));
                            List<ComicEntity> wuxiagedou=getEntities("manhualeixing/wuxiagedou.json",getString(R.string.title_09));
                            List<ComicEntity> zhentantuili=getEntities("manhualeixing/zhentantuili.json",getString(R.string.title_10));

                            // Each category list is inserted with its own call, one after another
                            // on the IO thread.
                            DatabaseManager.getInstance(mContext).getComicDao().insert(baoxiaoxiju);
                            DatabaseManager.getInstance(mContext).getComicDao().insert(danmeirensheng);
                            DatabaseManager.getInstance(mContext).getComicDao().insert(jingjitiyu);
                            DatabaseManager.getInstance(mContext).getComicDao().insert(kehuanmohuan);
                            DatabaseManager.getInstance(mContext).getComicDao().insert(kongbulingyi);
                            DatabaseManager.getInstance(mContext).getComicDao().insert(lianaishenghuo);
                            DatabaseManager.getInstance(mContext).getComicDao().insert(shaonianrexue);
                            DatabaseManager.getInstance(mContext).getComicDao().insert(shaonvaiqing);
                            DatabaseManager.getInstance(mContext).getComicDao().insert(wuxiagedou);
                            DatabaseManager.getInstance(mContext).getComicDao().insert(zhentantuili);

                        }
                        // The empty string is only a signal and its value is ignored; it is
                        // emitted whether seeding ran or not, so the tabs are always built.
                        emitter.onNext("");
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String unused) throws Exception {
                        // This runs on the main thread because of observeOn, which initTabs needs
                        // since it changes views.
                        hideLoadingDialog();
                        initTabs();
                    }
                });
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_main);
    }

    @Override
    public void initView() {

        showList();
        // CoreManager is told that the main screen exists while the seeding still runs in the
        // background.
        com.viterbi.basecore.CoreManager.getInstance().onMainCreated(this);
    }


    @Override
    public void bindEvent() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (seeding != null) {
            // Disposing stops a pending result from reaching accept, so initTabs is never called
            // after the activity is destroyed.
            seeding.dispose();
        }
    }

    @Override
    public void networkstateChange(boolean isconnect) {

    }

    @Override
    public void onClickCallback(View view) {

    }

    public void hideLoading() {
        hideLoadingDialog();
    }


}
