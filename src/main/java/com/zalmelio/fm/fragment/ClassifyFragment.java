/*
 * Category tab fragment whose screen content is a NaviFragment hosted in its navi_container. Its
 * presenter and SwitchClick come from a component built from the app component plus a module bound
 * to this fragment.
 */
package com.zalmelio.fm.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalmelio.fm.MyApplication;
import com.zalmelio.fm.R;
import com.zalmelio.fm.base.BaseFragment;
import com.zalmelio.fm.bean.SwitchClick;
import com.zalmelio.fm.databinding.FragmentClassifyBinding;
import com.zalmelio.fm.drag.component.DaggerClassifyFragmentComponent;
import com.zalmelio.fm.drag.moudle.ClassifyFragmentMoudle;
import com.zalmelio.fm.mvp.presenter.ClassifyFragmentPresenter;
import com.zalmelio.fm.mvp.viewmodel.ClassifyFragmentView;

import javax.inject.Inject;

/**
 * 分类: hosts the category list.
 */
public class ClassifyFragment extends BaseFragment<FragmentClassifyBinding, ClassifyFragmentView, ClassifyFragmentPresenter>
        implements ClassifyFragmentView {
    @Inject
    ClassifyFragmentPresenter presenter;
    // Part of the injection shape the existing component expects.
    @Inject
    SwitchClick switchClick;

    @Override
    public ClassifyFragmentPresenter createPresenter() {
        return presenter;
    }

    @Override
    protected void inject() {
        // The module calls getActivity, so this must run while the fragment is attached.
        DaggerClassifyFragmentComponent.builder()
                .appComponent(MyApplication.getAppComponent())
                .classifyFragmentMoudle(new ClassifyFragmentMoudle(this))
                .build().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = loadView(R.layout.fragment_classify, container, getActivity());
        // A restored NaviFragment is already in place.
        if (getChildFragmentManager().findFragmentById(R.id.navi_container) == null) {
            // Adding unconditionally would stack a second NaviFragment over the restored one after
            // a configuration change.
            getChildFragmentManager().beginTransaction().add(R.id.navi_container, new NaviFragment()).commit();
        }
        return view;
    }

    @Override
    protected void onStatusClick(int status) {
    }

    @Override
    public boolean isUseEvent() {
        return false;
    }
}
