/*
 * Builds the home page: a ViewPager2 of ten comic category pages with a matching tab strip, four
 * shortcut buttons that open a comic list screen for a given title, and a CoreManager container
 * plus a page-resume call. initView calls initTabs, which creates the pager adapter and tab
 * listener once, then refills the adapter with one ComicFragment per title and rebinds the tabs
 * through a fresh TabLayoutMediator. Each tab shows a custom TextView that starts grey and turns
 * blue while selected. bindEvent routes layout clicks to onClickCallback, whose buttons each pass
 * a title string to start.
 */
package com.welbeno.rooftop.ui.mime.main.fra;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;

import cn.wpfmfrtbn.sbdm.R;

import com.welbeno.rooftop.databinding.FraMainOneBinding;
import com.welbeno.rooftop.ui.mime.comic.ComicMoreActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.viterbi.basecore.PageTag;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.baseUi.baseAdapter.ViewPager2Adapter;

import java.util.ArrayList;
import java.util.List;

public class OneMainFragment extends BaseFragment<FraMainOneBinding, BasePresenter> {

    public static OneMainFragment newInstance() {
        OneMainFragment fragment = new OneMainFragment();
        return fragment;
    }

    /**
     * Holds the ten category pages; created on the first initTabs call and reused afterwards.
     */
    private ViewPager2Adapter v2Adapter;
    /**
     * Current tab-to-pager link, kept so a later initTabs can detach it before attaching a new
     * one.
     */
    private TabLayoutMediator mMediator;

    private void initTabs() {
        // Everything in this block runs once per adapter, so repeated initTabs calls do not stack
        // a second tab listener or replace the pager adapter.
        if (v2Adapter == null) {
            v2Adapter = new ViewPager2Adapter(this);

            // Keeps up to three pages on each side of the current one alive, so swiping to a
            // nearby category does not recreate its fragment.
            binding.viewpager.setOffscreenPageLimit(3);
            binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // The cast relies on onConfigureTab having set a TextView as each tab's custom
                    // view.
                    TextView textView = (TextView) tab.getCustomView();
                    textView.setTextColor(getResources().getColor(R.color.colorBlue137, null));
                    textView.setGravity(Gravity.CENTER);
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    TextView textView = (TextView) tab.getCustomView();
                    textView.setTextColor(getResources().getColor(R.color.colorGrey999, null));
                    textView.setGravity(Gravity.CENTER);
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });
            binding.viewpager.setAdapter(v2Adapter);
        }
        // Called before the pages are added again, so a repeated initTabs rebuilds from the
        // cleared adapter rather than appending a second set of ten.
        v2Adapter.clearAllFragment();
        // titles and the addFragment calls must stay in the same order: the mediator looks up
        // titles.get(position), so the tab at position 3 is labeled title_04 and shows the page
        // built for title_04.
        List<String> titles = new ArrayList<>();
        titles.add(getString(R.string.title_01));
        titles.add(getString(R.string.title_02));
        titles.add(getString(R.string.title_03));
        titles.add(getString(R.string.title_04));
        titles.add(getString(R.string.title_05));
        titles.add(getString(R.string.title_06));
        titles.add(getString(R.string.title_07));
        titles.add(getString(R.string.title_08));
        titles.add(getString(R.string.title_09));
        titles.add(getString(R.string.title_10));

        v2Adapter.addFragment(ComicFragment.newInstance(getString(R.string.title_01)));
        v2Adapter.addFragment(ComicFragment.newInstance(getString(R.string.title_02)));
        v2Adapter.addFragment(ComicFragment.newInstance(getString(R.string.title_03)));
        v2Adapter.addFragment(ComicFragment.newInstance(getString(R.string.title_04)));
        v2Adapter.addFragment(ComicFragment.newInstance(getString(R.string.title_05)));
        v2Adapter.addFragment(ComicFragment.newInstance(getString(R.string.title_06)));
        v2Adapter.addFragment(ComicFragment.newInstance(getString(R.string.title_07)));
        v2Adapter.addFragment(ComicFragment.newInstance(getString(R.string.title_08)));
        v2Adapter.addFragment(ComicFragment.newInstance(getString(R.string.title_09)));
        v2Adapter.addFragment(ComicFragment.newInstance(getString(R.string.title_10)));

        //关联ViewPager与TabLayout
        if (mMediator != null) {
            // Detaching first unlinks the old mediator from the tab layout and pager so only one
            // of them configures the tabs.
            mMediator.detach();
        }
        mMediator = new TabLayoutMediator(binding.tabLayout, binding.viewpager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                String title = titles.get(position);
                TextView view = new TextView(mContext);
                view.setText(title);
                // New tabs start grey; the tab listener switches the color to blue on selection
                // and back to grey on deselection.
                view.setTextColor(getResources().getColor(R.color.colorGrey999, null));
                view.setGravity(Gravity.CENTER);
                tab.setCustomView(view);
            }
        });
        mMediator.attach();
        // Tells the pager that the adapter's page list was replaced.
        v2Adapter.notifyDataSetChanged();
    }

    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the fragment is created.
     */
    private ActivityResultLauncher launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (result.getResultCode() == Activity.RESULT_OK) {
                result.getData();
            }
        }
    });

    /**
     * Opens the comic list screen with the given title as its only extra, under the key "key".
     */
    private void start(String s) {
        Bundle bundle = new Bundle();
        bundle.putString("key", s);
        skipAct(ComicMoreActivity.class, bundle);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        initTabs();
        // Gives CoreManager the host activity and the container5 view to fill.
        CoreManager.getInstance().showInPageContainer(getActivity(), binding.container5);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.tv_01:
                // tv_02 passes title_13 and tv_03 passes title_12, so the button order does not
                // follow the title numbering; unmatched ids do nothing.
                start(getString(R.string.title_11));
                break;
            case R.id.tv_02:
                start(getString(R.string.title_13));
                break;
            case R.id.tv_03:
                start(getString(R.string.title_12));
                break;
            case R.id.tv_04:
                start(getString(R.string.title_14));
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Repeats on every resume, not just the first display, with PageTag.ONE for this page.
        CoreManager.getInstance().onPageResume(getActivity(), PageTag.ONE);
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_one;
    }
}
