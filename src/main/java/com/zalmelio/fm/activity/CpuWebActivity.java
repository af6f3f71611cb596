/*
 * Shows a swipeable set of pages under the title 热点资讯, with an ad refreshed into the ad layout on
 * every resume. Dagger fills the presenter, adapter and ad control through inject(), and
 * createPresenter hands back that injected presenter. A page-change listener records the selected
 * page in currentPage. Both the title bar's left button and the system back key use that page to
 * step back through its web history, closing the activity only when there is none left.
 */
package com.zalmelio.fm.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.zalmelio.fm.MyApplication;
import com.zalmelio.fm.R;
import com.zalmelio.fm.adapter.CpuWebAdapter;
import com.zalmelio.fm.base.BaseActivity;
import com.zalmelio.fm.bean.SpinnerItem;
import com.zalmelio.fm.cache.IMemoryCache;
import com.zalmelio.fm.databinding.ActivityCpuWebBinding;
import com.zalmelio.fm.drag.component.DaggerCpuWebComponent;
import com.zalmelio.fm.drag.moudle.CpuWebMoudle;
import com.zalmelio.fm.fragment.CpuwebFrag;
import com.zalmelio.fm.mvp.presenter.CpuWebPresenter;
import com.zalmelio.fm.mvp.viewmodel.CpuWebView;
import com.yingyongduoduo.ad.ADControl;

import java.util.List;

import javax.inject.Inject;

public class CpuWebActivity extends BaseActivity<ActivityCpuWebBinding, CpuWebView, CpuWebPresenter> implements CpuWebView {
    @Inject
    CpuWebPresenter presenter;
    @Inject
    List<SpinnerItem> list;
    @Inject
    IMemoryCache<Fragment> iMemoryCache;
    @Inject
    CpuWebAdapter adapter;
    @Inject
    ADControl adControl;
    /**
     * Index of the page last reported by onPageSelected; it starts at 0, matching
     * setCurrentItem(0) in initViews.
     */
    private int currentPage;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView("", R.layout.activity_cpu_web);
        baseBinding.centerTitle.setText("热点资讯");
        initViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        adControl.showAd(viewBlinding.adLinearLayout,this);
    }

    @Override
    protected void leftClick() {
        // The cast assumes every page the adapter returns is a CpuwebFrag; a null result falls
        // through to finish.
        CpuwebFrag cpuwebFrag = (CpuwebFrag) adapter.getFragment(currentPage);
        if(cpuwebFrag!=null&&cpuwebFrag.canGoBack()){
            cpuwebFrag.goBack();
        }else {
            finish();
        }
    }

    private void initViews() {
        // Keeps one page on each side of the visible one alive.
        viewBlinding.pager.setOffscreenPageLimit(1);
        viewBlinding.pager.setAdapter(adapter);
        viewBlinding.indicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Only the selected page is tracked; both back handlers read this value.
                currentPage = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        viewBlinding. indicator.setViewPager(viewBlinding.pager);
        viewBlinding.indicator.setCurrentItem(0);
    }
    @Override
    public CpuWebPresenter createPresenter() {
        // Returns the field filled by inject(), so it is null if called before injection has run.
        return presenter;
    }

    @Override
    protected void inject() {
        DaggerCpuWebComponent.builder()
                .appComponent(MyApplication.getAppComponent())
                .cpuWebMoudle(new CpuWebMoudle(this))
                .build().inject(this);
    }

    @Override
    protected void onStatusClick(int id) {

    }

    @Override
    public boolean isUseEvent() {
        return false;
    }

    @Override
    public void onBackPressed() {
        // Same rule as leftClick: go back in the current page's history if it can, otherwise
        // close.
        CpuwebFrag cpuwebFrag = (CpuwebFrag) adapter.getFragment(currentPage);
        if(cpuwebFrag!=null&&cpuwebFrag.canGoBack()){
            cpuwebFrag.goBack();
        }else {
            finish();
        }
    }
}
