/*
 * Home page that greets the user by the hour and shows a rounded banner built from the asset file
 * gamelist2.json. Below it, a three-column grid lists every WallpaperBean row, with links to the
 * three anime list screens and the wallpaper list. initView runs the greeting, then the banner,
 * then the grid, and finally asks CoreManager to fill container5. Tapping a wallpaper opens
 * WallPaperShowActivity with only its url. onResume reports the ONE page tag.
 */
package com.prilania.comic2.ui.mime.main.fra;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;

import cn.wpfmfrtbn.sbdm.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.stx.xhb.xbanner.XBanner;
import com.viterbi.basecore.PageTag;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.BasePresenter;
import com.prilania.comic2.dao.DataBaseManager;
import com.prilania.comic2.databinding.FraMainOneBinding;
import com.prilania.comic2.entitys.NewHotWallPaperBean;
import com.prilania.comic2.entitys.WallpaperBean;
import com.prilania.comic2.ui.adapter.WallPaperAdapter;
import com.prilania.comic2.ui.mime.main.dm.CnxhActivity;
import com.prilania.comic2.ui.mime.main.dm.JxdmActivity;
import com.prilania.comic2.ui.mime.main.dm.RbfjActivity;
import com.prilania.comic2.ui.mime.main.pic.WallPaperActivity;
import com.prilania.comic2.ui.mime.main.wallpaper.WallPaperShowActivity;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Calendar;
import java.util.List;

public class OneMainFragment extends BaseFragment<FraMainOneBinding, BasePresenter> {
    /**
     * Taken once in the constructor and never refreshed, so the greeting reflects when the
     * fragment was created, not when its view is shown.
     */
    private Calendar calendar;

    public OneMainFragment() {
        calendar = Calendar.getInstance();
    }

    public static OneMainFragment newInstance() {
        OneMainFragment fragment = new OneMainFragment();
        return fragment;
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(p -> {
            onClickCallback(p);
        });
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_one;
    }

    public void GoodWhat() {
        // HOUR_OF_DAY runs from 0 to 23: 0–11 gives morning, 12–18 afternoon and 19–23 evening.
        // For example, 18:45 gives hour 18 and the afternoon text.
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        if ((hour >= 0 && hour <= 11)) {
            binding.textview2.setText("Good morning, welcome back");
        } else if ((hour >= 12 && hour <= 18)) {
            binding.textview2.setText("Good afternoon, welcome back");
        } else {
            binding.textview2.setText("Good evening, welcome back");
        }
    }

    public void SettingBanner() {
        // The whole asset is read into one string, and Gson parses it as a list of
        // NewHotWallPaperBean.
        List<NewHotWallPaperBean> bannerList = new Gson().fromJson(getJSONFile(mContext, "gamelist2.json"), new TypeToken<List<NewHotWallPaperBean>>() {
        }.getType());//通过json添加数据

        // Clips the banner to a rectangle with corners rounded by 30 px at its current size;
        // setClipToOutline below turns the clip on.
        binding.banner.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 30);
            }
        });
        binding.banner.setClipToOutline(true);
        binding.banner.setData(bannerList, null);//设置数据
        binding.banner.setmAdapter(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                // The image comes from bannerList by position, not from model; it is
                // center-cropped, then rounded by 30 px to match the banner outline.
                Glide.with(mContext).load(bannerList.get(position).getPicture()).centerCrop().apply(RequestOptions.bitmapTransform(new RoundedCorners(30))).priority(Priority.HIGH).diskCacheStrategy(DiskCacheStrategy.ALL).into((ImageView) view);
            }
        });
    }

    /**
     * Reads a named asset as UTF-8 and joins its lines with the line breaks dropped, so lines "["
     * and "]" return "[]". On IOException it prints the trace and returns whatever was read before
     * the failure.
     */
    public static String getJSONFile(Context context, String fileName) {
        StringBuilder builder = new StringBuilder();
        // 获得assets资源管理器
        AssetManager assetManager = context.getAssets();
        // 使用IO流读取json文件内容; closing the reader closes the asset stream too
        try (BufferedReader bufferedReader = new BufferedReader(
                    new InputStreamReader(assetManager.open(fileName), "utf-8"))) {
            String line;
            while ((line = bufferedReader.readLine()) != null) {
                builder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return builder.toString();
    }

    @Override
    public void initView() {
        GoodWhat();
        SettingBanner();
        binding.bzRec.setLayoutManager(new GridLayoutManager(mContext, 3));
        // The grid rows come from the database, not from the asset file.
        List<WallpaperBean> bdlis = DataBaseManager.getInstance(mContext).getWallPaperDao().getAll();
        BaseRecylerAdapter<WallpaperBean> adapter = new WallPaperAdapter(mContext, bdlis, R.layout.item_rec_wallpaper);
        binding.bzRec.setAdapter(adapter);
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Object o) {
                WallpaperBean wallpaperBean = (WallpaperBean) o;
                Intent intent = new Intent(mContext, WallPaperShowActivity.class);
                // Only the url is passed; WallPaperShowActivity gets no other field of the bean.
                intent.putExtra("url", wallpaperBean.getUrl());
                startActivity(intent);
            }
        });
        CoreManager.getInstance().showInPageContainer(getActivity(), binding.container5);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            // jxdm opens JxdmActivity, the cnxh id opens RbfjActivity, and the rbfj id opens
            // CnxhActivity.
            case R.id.jxdm:
                skipAct(JxdmActivity.class);
                break;
            case R.id.cnxh:
                skipAct(RbfjActivity.class);
                break;
            case R.id.rbfj:
                skipAct(CnxhActivity.class);
                break;
            // Both see_more and more open the wallpaper list.
            case R.id.see_more:
            case R.id.more:
                skipAct(WallPaperActivity.class);
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        CoreManager.getInstance().onPageResume(getActivity(), PageTag.ONE);
    }
}
