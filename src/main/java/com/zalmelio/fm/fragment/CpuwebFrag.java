/*
 * Web page fragment created through newInstance with a URL. A host can check canGoBack and call
 * goBack to step back through the page's history before leaving.
 */
package com.zalmelio.fm.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.zalmelio.fm.R;
import com.zalmelio.fm.databinding.FragmentCpuwebBinding;

/**
 * One hot-news web page; links open inside it, so Back can walk its history.
 */
public class CpuwebFrag extends Fragment {
    private FragmentCpuwebBinding binding;

    public static CpuwebFrag newInstance(String url) {
        CpuwebFrag fragment = new CpuwebFrag();
        Bundle args = new Bundle();
        // Kept in the arguments so the URL survives when the framework recreates the fragment.
        args.putString("url", url);
        fragment.setArguments(args);
        return fragment;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_cpuweb, container, false);
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setDomStorageEnabled(true);
        // Without a WebViewClient, tapped links would go to an outside browser instead of loading
        // in this view.
        binding.webView.setWebViewClient(new WebViewClient());
        binding.webView.loadUrl(getArguments().getString("url"));
        return binding.getRoot();
    }

    public boolean canGoBack() {
        // Returns false whenever no view exists, either before onCreateView or after
        // onDestroyView.
        return binding != null && binding.webView.canGoBack();
    }

    public void goBack() {
        // Uses binding directly, so call this only after canGoBack has returned true.
        binding.webView.goBack();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The WebView is destroyed along with the view, and clearing binding makes canGoBack
        // return false from then on.
        binding.webView.destroy();
        binding = null;
    }
}
