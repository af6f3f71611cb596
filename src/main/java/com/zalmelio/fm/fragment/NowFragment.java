/*
 * Shows a channel's program list in a RecyclerView and starts playback of a chosen item through
 * the music service. Dagger fills the fields in inject, but onCreate then replaces the injected
 * list with the one passed in the arguments and reads the channel info from them, so onCreateView
 * hands that argument list to the adapter. When PayUtil lets a click through, the list, thumbnail
 * URL, position and playing flag are written into the injected PlayBean. The PlayBean is sent as
 * JSON with the play action, the channel is recorded in history, and the host activity closes.
 */
package com.zalmelio.fm.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalmelio.fm.IMusicPlayer;
import com.zalmelio.fm.MyApplication;
import com.zalmelio.fm.R;
import com.zalmelio.fm.adapter.NowFragmentAdapter;
import com.zalmelio.fm.base.BaseFragment;
import com.zalmelio.fm.bean.ChannelInfo;
import com.zalmelio.fm.bean.PlayBean;
import com.zalmelio.fm.bean.ProgramBean;
import com.zalmelio.fm.databinding.FragmentNowBinding;
import com.zalmelio.fm.drag.component.DaggerNowFragmentComponent;
import com.zalmelio.fm.drag.moudle.NowFragmentMoudle;
import com.zalmelio.fm.mvp.presenter.NowFragmentPresenter;
import com.zalmelio.fm.mvp.viewmodel.NowFragmentView;
import com.zalmelio.fm.service.MusicService;
import com.zalmelio.fm.utils.GsonHelper;
import com.zalmelio.fm.utils.PayUtil;
import com.zalmelio.fm.utils.PlayUtil;

import java.util.List;

import javax.inject.Inject;

public class NowFragment extends BaseFragment<FragmentNowBinding, NowFragmentView, NowFragmentPresenter>
        implements NowFragmentView, NowFragmentAdapter.OnItemClickListener {

    @Inject
    NowFragmentPresenter presenter;
    @Inject
    Context context;
    /**
     * Overwritten in onCreate by the arguments' list, so the injected value is not what the
     * adapter shows.
     */
    @Inject
    List<ProgramBean> list;
    @Inject
    MyApplication application;
    @Inject
    IMusicPlayer player;
    @Inject
    PlayBean playBean;
    @Inject
    NowFragmentAdapter adapter;
    private ChannelInfo channelInfo;


    @Override
    public NowFragmentPresenter createPresenter() {
        return presenter;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs arguments to be set. The unchecked cast assumes the value under this key is a
        // List<ProgramBean>, and a missing key leaves list null.
        list = (List<ProgramBean>) getArguments().getSerializable("now_list");
        channelInfo = (ChannelInfo) getArguments().getSerializable("channel_info");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // fragmentBlinding is read right after loadView returns, so this call has to come first.
        View view = loadView(R.layout.fragment_now, container, context);
        fragmentBlinding.recycler.setHasFixedSize(true);
        fragmentBlinding.recycler.setLayoutManager(new LinearLayoutManager(context));
        fragmentBlinding.recycler.addItemDecoration(new DividerItemDecoration(context, RecyclerView.VERTICAL));
        fragmentBlinding.recycler.setAdapter(adapter);
        adapter.setItems(list);
        adapter.setOnItemClickListener(this);
        return view;
    }


    @Override
    protected void inject() {
        DaggerNowFragmentComponent.builder()
                .appComponent(MyApplication.getAppComponent())
                .nowFragmentMoudle(new NowFragmentMoudle(this))
                .build().inject(this);
    }

    @Override
    protected void onStatusClick(int type) {
        // Do nothing.
    }

    @Override
    public void onItemClick(final int position) {
        PayUtil.ensureUsePayResult(context, () -> {
            // Without thumbs, the thumbnail passed is an empty string rather than null.
            playBean.setList(list, channelInfo.getThumbs() == null ? "" : channelInfo.getThumbs().getSmall_thumb());
            playBean.setPosition(position);
            playBean.setNowPlaying(true);
            try {
                // Play is the same code PlayerFragment treats as a fresh start. The whole PlayBean
                // travels as JSON.
                application.getMusicPlayerService().action(MusicService.MUSIC_ACTION_PLAY,
                        GsonHelper.getGson().toJson(playBean));
                // History is saved and the activity closed only if the remote call did not throw;
                // on RemoteException the screen stays open.
                PlayUtil.saveHistory(channelInfo);
                getActivity().finish();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        });
    }

    @Override
    public boolean isUseEvent() {
        return false;
    }
}
