/*
 * Turns Android layout resource ids into data-binding objects for this app's layouts, and answers
 * the reverse and name lookups that the data-binding runtime asks of a mapper. A static
 * SparseIntArray maps each R.layout id to a dense internal number from 1 to 60. getDataBinder
 * looks up that number, reads the root view's tag, and picks one of two switch methods by (number
 * - 1) / 50. That method checks the tag string and builds the matching binding class. getLayoutId
 * goes from a tag string back to an R.layout id, convertBrIdToString turns a variable id into its
 * name, and collectDependencies returns the androidx base adapters mapper.
 */
package com.zalmelio.fm;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalmelio.fm.databinding.ActivityAboutBindingImpl;
import com.zalmelio.fm.databinding.ActivityAddBindingImpl;
import com.zalmelio.fm.databinding.ActivityBaseBindingImpl;
import com.zalmelio.fm.databinding.ActivityChannelBindingImpl;
import com.zalmelio.fm.databinding.ActivityChannelInfoBindingImpl;
import com.zalmelio.fm.databinding.ActivityCpuWebBindingImpl;
import com.zalmelio.fm.databinding.ActivityFeedBackBindingImpl;
import com.zalmelio.fm.databinding.ActivityMainBindingImpl;
import com.zalmelio.fm.databinding.ActivityPayBindingImpl;
import com.zalmelio.fm.databinding.ActivityPlayerBindingImpl;
import com.zalmelio.fm.databinding.ActivityProgramBindingImpl;
import com.zalmelio.fm.databinding.ActivityProtocolBindingImpl;
import com.zalmelio.fm.databinding.ActivityProvinceBindingImpl;
import com.zalmelio.fm.databinding.ActivityRecommendBindingImpl;
import com.zalmelio.fm.databinding.ActivitySearchHistoryBindingImpl;
import com.zalmelio.fm.databinding.ActivitySearchResultBindingImpl;
import com.zalmelio.fm.databinding.ActivityWelcomeBindingImpl;
import com.zalmelio.fm.databinding.AdapterItemSearchResultBindingImpl;
import com.zalmelio.fm.databinding.BottomMenuLayoutBindingImpl;
import com.zalmelio.fm.databinding.DialogExitBindingImpl;
import com.zalmelio.fm.databinding.DialogFuckBindingImpl;
import com.zalmelio.fm.databinding.DialogLoadingBindingImpl;
import com.zalmelio.fm.databinding.DiscViewBindingImpl;
import com.zalmelio.fm.databinding.FragmentAddPengYouBindingImpl;
import com.zalmelio.fm.databinding.FragmentAddPengYouQuanBindingImpl;
import com.zalmelio.fm.databinding.FragmentAddPuTongBindingImpl;
import com.zalmelio.fm.databinding.FragmentBaseBindingImpl;
import com.zalmelio.fm.databinding.FragmentClassifyBindingImpl;
import com.zalmelio.fm.databinding.FragmentCollectBindingImpl;
import com.zalmelio.fm.databinding.FragmentCollectRecordBindingImpl;
import com.zalmelio.fm.databinding.FragmentCpuwebBindingImpl;
import com.zalmelio.fm.databinding.FragmentHistoryBindingImpl;
import com.zalmelio.fm.databinding.FragmentMainBindingImpl;
import com.zalmelio.fm.databinding.FragmentMeBindingImpl;
import com.zalmelio.fm.databinding.FragmentNaviBindingImpl;
import com.zalmelio.fm.databinding.FragmentNextBindingImpl;
import com.zalmelio.fm.databinding.FragmentNowBindingImpl;
import com.zalmelio.fm.databinding.FragmentPlayerBindingImpl;
import com.zalmelio.fm.databinding.FragmentPreBindingImpl;
import com.zalmelio.fm.databinding.HomePlayerDiscViewBindingImpl;
import com.zalmelio.fm.databinding.HotTitleBindingImpl;
import com.zalmelio.fm.databinding.ItemCollectAdapterBindingImpl;
import com.zalmelio.fm.databinding.ItemCollectTopBindingImpl;
import com.zalmelio.fm.databinding.ItemDeleteDialogBindingImpl;
import com.zalmelio.fm.databinding.ItemHistoryTopBindingImpl;
import com.zalmelio.fm.databinding.ItemKkAdapterBindingImpl;
import com.zalmelio.fm.databinding.ItemMainPlayingInfoBindingImpl;
import com.zalmelio.fm.databinding.ItemNextfragmentAdapterBindingImpl;
import com.zalmelio.fm.databinding.ItemNowfragmentAdapterBindingImpl;
import com.zalmelio.fm.databinding.ItemPlayingInfoBindingImpl;
import com.zalmelio.fm.databinding.ItemPrefragmentAdapterBindingImpl;
import com.zalmelio.fm.databinding.ItemProvinceAdapterBindingImpl;
import com.zalmelio.fm.databinding.ItemRecommendAdapterBindingImpl;
import com.zalmelio.fm.databinding.ItemRecyclerviewFooterLoadingBindingImpl;
import com.zalmelio.fm.databinding.ItemSearchHistoryBindingImpl;
import com.zalmelio.fm.databinding.ItemSearchHistoryBottomBindingImpl;
import com.zalmelio.fm.databinding.ItemSearchHistoryTopBindingImpl;
import com.zalmelio.fm.databinding.MainPopupwindowBindingImpl;
import com.zalmelio.fm.databinding.PlayerDiscViewBindingImpl;
import com.zalmelio.fm.databinding.TopHotChannelBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state; every lookup table is static and is filled by a static initializer, so
 * all instances share the same tables and need no setup before use. The four overrides of
 * DataBinderMapper each read one table.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal numbers start at 1, not 0, because SparseIntArray.get returns 0 for a missing key;
   * getDataBinder treats 0 as "not one of these layouts", so no real layout may take 0.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  /**
   * The numbers run in alphabetical order of the layout names and leave no gaps. The dispatcher's
   * bucket arithmetic depends on them staying dense and starting at 1.
   */
  private static final int LAYOUT_ACTIVITYADD = 2;

  private static final int LAYOUT_ACTIVITYBASE = 3;

  private static final int LAYOUT_ACTIVITYCHANNEL = 4;

  private static final int LAYOUT_ACTIVITYCHANNELINFO = 5;

  private static final int LAYOUT_ACTIVITYCPUWEB = 6;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 7;

  private static final int LAYOUT_ACTIVITYMAIN = 8;

  private static final int LAYOUT_ACTIVITYPAY = 9;

  private static final int LAYOUT_ACTIVITYPLAYER = 10;

  private static final int LAYOUT_ACTIVITYPROGRAM = 11;

  private static final int LAYOUT_ACTIVITYPROTOCOL = 12;

  private static final int LAYOUT_ACTIVITYPROVINCE = 13;

  private static final int LAYOUT_ACTIVITYRECOMMEND = 14;

  private static final int LAYOUT_ACTIVITYSEARCHHISTORY = 15;

  private static final int LAYOUT_ACTIVITYSEARCHRESULT = 16;

  private static final int LAYOUT_ACTIVITYWELCOME = 17;

  private static final int LAYOUT_ADAPTERITEMSEARCHRESULT = 18;

  private static final int LAYOUT_BOTTOMMENULAYOUT = 19;

  private static final int LAYOUT_DIALOGEXIT = 20;

  private static final int LAYOUT_DIALOGFUCK = 21;

  private static final int LAYOUT_DIALOGLOADING = 22;

  private static final int LAYOUT_DISCVIEW = 23;

  private static final int LAYOUT_FRAGMENTADDPENGYOU = 24;

  private static final int LAYOUT_FRAGMENTADDPENGYOUQUAN = 25;

  private static final int LAYOUT_FRAGMENTADDPUTONG = 26;

  private static final int LAYOUT_FRAGMENTBASE = 27;

  private static final int LAYOUT_FRAGMENTCLASSIFY = 28;

  private static final int LAYOUT_FRAGMENTCOLLECT = 29;

  private static final int LAYOUT_FRAGMENTCOLLECTRECORD = 30;

  private static final int LAYOUT_FRAGMENTCPUWEB = 31;

  private static final int LAYOUT_FRAGMENTHISTORY = 32;

  private static final int LAYOUT_FRAGMENTMAIN = 33;

  private static final int LAYOUT_FRAGMENTME = 34;

  /**
   * Every constant is private and is used only as a key value in INTERNAL_LAYOUT_ID_LOOKUP and as
   * a case label in one of the two switch methods. Both places must agree for each layout.
   */
  private static final int LAYOUT_FRAGMENTNAVI = 35;

  private static final int LAYOUT_FRAGMENTNEXT = 36;

  private static final int LAYOUT_FRAGMENTNOW = 37;

  private static final int LAYOUT_FRAGMENTPLAYER = 38;

  private static final int LAYOUT_FRAGMENTPRE = 39;

  private static final int LAYOUT_HOMEPLAYERDISCVIEW = 40;

  private static final int LAYOUT_HOTTITLE = 41;

  private static final int LAYOUT_ITEMCOLLECTADAPTER = 42;

  private static final int LAYOUT_ITEMCOLLECTTOP = 43;

  private static final int LAYOUT_ITEMDELETEDIALOG = 44;

  private static final int LAYOUT_ITEMHISTORYTOP = 45;

  private static final int LAYOUT_ITEMKKADAPTER = 46;

  private static final int LAYOUT_ITEMMAINPLAYINGINFO = 47;

  private static final int LAYOUT_ITEMNEXTFRAGMENTADAPTER = 48;

  private static final int LAYOUT_ITEMNOWFRAGMENTADAPTER = 49;

  /**
   * 50 is the last number that internalGetViewDataBinding0 serves: (50 - 1) / 50 = 0.
   */
  private static final int LAYOUT_ITEMPLAYINGINFO = 50;

  /**
   * 51 is the first number in the second bucket: (51 - 1) / 50 = 1. From here on, the case belongs
   * in internalGetViewDataBinding1, not in the first switch.
   */
  private static final int LAYOUT_ITEMPREFRAGMENTADAPTER = 51;

  private static final int LAYOUT_ITEMPROVINCEADAPTER = 52;

  private static final int LAYOUT_ITEMRECOMMENDADAPTER = 53;

  private static final int LAYOUT_ITEMRECYCLERVIEWFOOTERLOADING = 54;

  private static final int LAYOUT_ITEMSEARCHHISTORY = 55;

  private static final int LAYOUT_ITEMSEARCHHISTORYBOTTOM = 56;

  private static final int LAYOUT_ITEMSEARCHHISTORYTOP = 57;

  private static final int LAYOUT_MAINPOPUPWINDOW = 58;

  private static final int LAYOUT_PLAYERDISCVIEW = 59;

  /**
   * 60 is the highest number, which matches the capacity of 60 given to both the sparse table and
   * the tag map. A number above 100 would give a bucket of 2, which has no case in getDataBinder,
   * so such a layout would get null.
   */
  private static final int LAYOUT_TOPHOTCHANNEL = 60;

  /**
   * Key is an R.layout id and value is the internal number above. Any layout id not put here reads
   * back as 0, which getDataBinder treats as unknown. The capacity of 60 fits all entries below
   * without growing.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(60);

  static {
    // Runs once when the class is initialized, so the table is full before any getDataBinder call
    // can read it. Each R.layout id appears once; if a key were repeated, SparseIntArray.put would
    // replace the earlier value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add, LAYOUT_ACTIVITYADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_base, LAYOUT_ACTIVITYBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_channel, LAYOUT_ACTIVITYCHANNEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_channel_info, LAYOUT_ACTIVITYCHANNELINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cpu_web, LAYOUT_ACTIVITYCPUWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feed_back, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay, LAYOUT_ACTIVITYPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_player, LAYOUT_ACTIVITYPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_program, LAYOUT_ACTIVITYPROGRAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_protocol, LAYOUT_ACTIVITYPROTOCOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_province, LAYOUT_ACTIVITYPROVINCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recommend, LAYOUT_ACTIVITYRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_history, LAYOUT_ACTIVITYSEARCHHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_result, LAYOUT_ACTIVITYSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_welcome, LAYOUT_ACTIVITYWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_item_search_result, LAYOUT_ADAPTERITEMSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_menu_layout, LAYOUT_BOTTOMMENULAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_exit, LAYOUT_DIALOGEXIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fuck, LAYOUT_DIALOGFUCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_loading, LAYOUT_DIALOGLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.disc_view, LAYOUT_DISCVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_peng_you, LAYOUT_FRAGMENTADDPENGYOU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_peng_you_quan, LAYOUT_FRAGMENTADDPENGYOUQUAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_pu_tong, LAYOUT_FRAGMENTADDPUTONG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_base, LAYOUT_FRAGMENTBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_classify, LAYOUT_FRAGMENTCLASSIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_collect, LAYOUT_FRAGMENTCOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_collect_record, LAYOUT_FRAGMENTCOLLECTRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cpuweb, LAYOUT_FRAGMENTCPUWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_history, LAYOUT_FRAGMENTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_me, LAYOUT_FRAGMENTME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_navi, LAYOUT_FRAGMENTNAVI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_next, LAYOUT_FRAGMENTNEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_now, LAYOUT_FRAGMENTNOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_player, LAYOUT_FRAGMENTPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pre, LAYOUT_FRAGMENTPRE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_player_disc_view, LAYOUT_HOMEPLAYERDISCVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hot_title, LAYOUT_HOTTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_collect_adapter, LAYOUT_ITEMCOLLECTADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_collect_top, LAYOUT_ITEMCOLLECTTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_delete_dialog, LAYOUT_ITEMDELETEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_history_top, LAYOUT_ITEMHISTORYTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_kk_adapter, LAYOUT_ITEMKKADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_main_playing_info, LAYOUT_ITEMMAINPLAYINGINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_nextfragment_adapter, LAYOUT_ITEMNEXTFRAGMENTADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_nowfragment_adapter, LAYOUT_ITEMNOWFRAGMENTADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_playing_info, LAYOUT_ITEMPLAYINGINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_prefragment_adapter, LAYOUT_ITEMPREFRAGMENTADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_province_adapter, LAYOUT_ITEMPROVINCEADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recommend_adapter, LAYOUT_ITEMRECOMMENDADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recyclerview_footer_loading, LAYOUT_ITEMRECYCLERVIEWFOOTERLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_history, LAYOUT_ITEMSEARCHHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_history_bottom, LAYOUT_ITEMSEARCHHISTORYBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_history_top, LAYOUT_ITEMSEARCHHISTORYTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_popupwindow, LAYOUT_MAINPOPUPWINDOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.player_disc_view, LAYOUT_PLAYERDISCVIEW);
    // Last of the 60 entries. A layout added here also needs a numbered constant, a case in the
    // matching switch, and its tag string in InnerLayoutIdLookup, or one of the lookups will miss
    // it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.top_hot_channel, LAYOUT_TOPHOTCHANNEL);
  }

  /**
   * Builds the binding for internal numbers 1 through 50. Each case accepts only one exact tag
   * string and throws IllegalArgumentException for any other tag. A number with no case falls
   * through to null. getDataBinder has already rejected a null tag before calling this.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The switch is on the internal number, not on the R.layout id, so the case labels are the
    // small constants above rather than resource ids.
    switch(internalId) {
      case  LAYOUT_ACTIVITYABOUT: {
        // Calling equals on the literal means a non-String tag simply fails the match instead of
        // throwing ClassCastException. The literal is the same key that InnerLayoutIdLookup stores
        // for activity_about, so getLayoutId and this check agree on which tag belongs to the
        // layout.
        if ("layout/activity_about_0".equals(tag)) {
          return new ActivityAboutBindingImpl(component, view);
        }
        // Reached when the root view's tag is any other value, for example "layout/activity_add_0"
        // arriving with the number for activity_about. The message names the expected layout and
        // echoes the tag that was received.
        throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADD: {
        if ("layout/activity_add_0".equals(tag)) {
          return new ActivityAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBASE: {
        if ("layout/activity_base_0".equals(tag)) {
          return new ActivityBaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_base is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANNEL: {
        if ("layout/activity_channel_0".equals(tag)) {
          return new ActivityChannelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_channel is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANNELINFO: {
        if ("layout/activity_channel_info_0".equals(tag)) {
          return new ActivityChannelInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_channel_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCPUWEB: {
        if ("layout/activity_cpu_web_0".equals(tag)) {
          return new ActivityCpuWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cpu_web is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFEEDBACK: {
        if ("layout/activity_feed_back_0".equals(tag)) {
          return new ActivityFeedBackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feed_back is invalid. Received: " + tag);
      }
      // Same pattern: the tag must be exactly "layout/activity_main_0"; case and spelling must
      // match, because String.equals does no normalization.
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAY: {
        if ("layout/activity_pay_0".equals(tag)) {
          return new ActivityPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pay is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPLAYER: {
        if ("layout/activity_player_0".equals(tag)) {
          return new ActivityPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_player is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROGRAM: {
        if ("layout/activity_program_0".equals(tag)) {
          return new ActivityProgramBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_program is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROTOCOL: {
        if ("layout/activity_protocol_0".equals(tag)) {
          return new ActivityProtocolBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_protocol is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROVINCE: {
        if ("layout/activity_province_0".equals(tag)) {
          return new ActivityProvinceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_province is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECOMMEND: {
        if ("layout/activity_recommend_0".equals(tag)) {
          return new ActivityRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recommend is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHHISTORY: {
        if ("layout/activity_search_history_0".equals(tag)) {
          return new ActivitySearchHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHRESULT: {
        if ("layout/activity_search_result_0".equals(tag)) {
          return new ActivitySearchResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWELCOME: {
        if ("layout/activity_welcome_0".equals(tag)) {
          return new ActivityWelcomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERITEMSEARCHRESULT: {
        if ("layout/adapter_item_search_result_0".equals(tag)) {
          return new AdapterItemSearchResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_item_search_result is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMMENULAYOUT: {
        if ("layout/bottom_menu_layout_0".equals(tag)) {
          return new BottomMenuLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_menu_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGEXIT: {
        if ("layout/dialog_exit_0".equals(tag)) {
          return new DialogExitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_exit is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFUCK: {
        if ("layout/dialog_fuck_0".equals(tag)) {
          return new DialogFuckBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fuck is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLOADING: {
        if ("layout/dialog_loading_0".equals(tag)) {
          return new DialogLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_DISCVIEW: {
        if ("layout/disc_view_0".equals(tag)) {
          return new DiscViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for disc_view is invalid. Received: " + tag);
      }
      // The match is exact, not by prefix, so "layout/fragment_add_peng_you_quan_0" fails this
      // case and is accepted only by the case that follows.
      case  LAYOUT_FRAGMENTADDPENGYOU: {
        if ("layout/fragment_add_peng_you_0".equals(tag)) {
          return new FragmentAddPengYouBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_peng_you is invalid. Received: " + tag);
      }
      // Layout 25 is paired with its own binding class. Sharing a name prefix with layout 24 does
      // not let either binding be built from the other's tag.
      case  LAYOUT_FRAGMENTADDPENGYOUQUAN: {
        if ("layout/fragment_add_peng_you_quan_0".equals(tag)) {
          return new FragmentAddPengYouQuanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_peng_you_quan is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDPUTONG: {
        if ("layout/fragment_add_pu_tong_0".equals(tag)) {
          return new FragmentAddPuTongBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_pu_tong is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBASE: {
        if ("layout/fragment_base_0".equals(tag)) {
          return new FragmentBaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_base is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCLASSIFY: {
        if ("layout/fragment_classify_0".equals(tag)) {
          return new FragmentClassifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_classify is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOLLECT: {
        if ("layout/fragment_collect_0".equals(tag)) {
          return new FragmentCollectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_collect is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOLLECTRECORD: {
        if ("layout/fragment_collect_record_0".equals(tag)) {
          return new FragmentCollectRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_collect_record is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCPUWEB: {
        if ("layout/fragment_cpuweb_0".equals(tag)) {
          return new FragmentCpuwebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cpuweb is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHISTORY: {
        if ("layout/fragment_history_0".equals(tag)) {
          return new FragmentHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_history is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAIN: {
        if ("layout/fragment_main_0".equals(tag)) {
          return new FragmentMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTME: {
        if ("layout/fragment_me_0".equals(tag)) {
          return new FragmentMeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_me is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNAVI: {
        if ("layout/fragment_navi_0".equals(tag)) {
          return new FragmentNaviBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_navi is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEXT: {
        if ("layout/fragment_next_0".equals(tag)) {
          return new FragmentNextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_next is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNOW: {
        if ("layout/fragment_now_0".equals(tag)) {
          return new FragmentNowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_now is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPLAYER: {
        if ("layout/fragment_player_0".equals(tag)) {
          return new FragmentPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_player is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRE: {
        if ("layout/fragment_pre_0".equals(tag)) {
          return new FragmentPreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pre is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEPLAYERDISCVIEW: {
        if ("layout/home_player_disc_view_0".equals(tag)) {
          return new HomePlayerDiscViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_player_disc_view is invalid. Received: " + tag);
      }
      case  LAYOUT_HOTTITLE: {
        if ("layout/hot_title_0".equals(tag)) {
          return new HotTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hot_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOLLECTADAPTER: {
        if ("layout/item_collect_adapter_0".equals(tag)) {
          return new ItemCollectAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_collect_adapter is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOLLECTTOP: {
        if ("layout/item_collect_top_0".equals(tag)) {
          return new ItemCollectTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_collect_top is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDELETEDIALOG: {
        if ("layout/item_delete_dialog_0".equals(tag)) {
          return new ItemDeleteDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_delete_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHISTORYTOP: {
        if ("layout/item_history_top_0".equals(tag)) {
          return new ItemHistoryTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_history_top is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMKKADAPTER: {
        if ("layout/item_kk_adapter_0".equals(tag)) {
          return new ItemKkAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_kk_adapter is invalid. Received: " + tag);
      }
      // item_main_playing_info (47) and item_playing_info (50) are separate layouts with separate
      // tags and binding classes; neither tag matches the other's case.
      case  LAYOUT_ITEMMAINPLAYINGINFO: {
        if ("layout/item_main_playing_info_0".equals(tag)) {
          return new ItemMainPlayingInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_main_playing_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEXTFRAGMENTADAPTER: {
        if ("layout/item_nextfragment_adapter_0".equals(tag)) {
          return new ItemNextfragmentAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_nextfragment_adapter is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNOWFRAGMENTADAPTER: {
        if ("layout/item_nowfragment_adapter_0".equals(tag)) {
          return new ItemNowfragmentAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_nowfragment_adapter is invalid. Received: " + tag);
      }
      // Number 50, the last case in this method. Numbers 51 to 60 go to
      // internalGetViewDataBinding1 instead.
      case  LAYOUT_ITEMPLAYINGINFO: {
        if ("layout/item_playing_info_0".equals(tag)) {
          return new ItemPlayingInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_playing_info is invalid. Received: " + tag);
      }
    }
    // Reached only for a number with no case here, which getDataBinder avoids by sending only
    // bucket-0 numbers (1 to 50).
    return null;
  }

  /**
   * Builds the binding for internal numbers 51 through 60, using the same exact-tag rule and the
   * same exception as the first switch method. A number outside those ten cases returns null.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Number 51. Its bucket is (51 - 1) / 50 = 1, so getDataBinder routes it here.
      case  LAYOUT_ITEMPREFRAGMENTADAPTER: {
        if ("layout/item_prefragment_adapter_0".equals(tag)) {
          return new ItemPrefragmentAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_prefragment_adapter is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPROVINCEADAPTER: {
        if ("layout/item_province_adapter_0".equals(tag)) {
          return new ItemProvinceAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_province_adapter is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECOMMENDADAPTER: {
        if ("layout/item_recommend_adapter_0".equals(tag)) {
          return new ItemRecommendAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recommend_adapter is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECYCLERVIEWFOOTERLOADING: {
        if ("layout/item_recyclerview_footer_loading_0".equals(tag)) {
          return new ItemRecyclerviewFooterLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recyclerview_footer_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHHISTORY: {
        if ("layout/item_search_history_0".equals(tag)) {
          return new ItemSearchHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_history is invalid. Received: " + tag);
      }
      // item_search_history, item_search_history_bottom and item_search_history_top (55 to 57)
      // each need their own exact tag; none of them can satisfy the others' checks.
      case  LAYOUT_ITEMSEARCHHISTORYBOTTOM: {
        if ("layout/item_search_history_bottom_0".equals(tag)) {
          return new ItemSearchHistoryBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_history_bottom is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHHISTORYTOP: {
        if ("layout/item_search_history_top_0".equals(tag)) {
          return new ItemSearchHistoryTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_history_top is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINPOPUPWINDOW: {
        if ("layout/main_popupwindow_0".equals(tag)) {
          return new MainPopupwindowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_popupwindow is invalid. Received: " + tag);
      }
      case  LAYOUT_PLAYERDISCVIEW: {
        if ("layout/player_disc_view_0".equals(tag)) {
          return new PlayerDiscViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for player_disc_view is invalid. Received: " + tag);
      }
      // Number 60, the highest internal number and the last case.
      case  LAYOUT_TOPHOTCHANNEL: {
        if ("layout/top_hot_channel_0".equals(tag)) {
          return new TopHotChannelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for top_hot_channel is invalid. Received: " + tag);
      }
    }
    // Numbers 51 to 60 all return from a case above, so this line runs only for a number outside
    // that range.
    return null;
  }

  /**
   * Single-root entry point. It maps layoutId to an internal number, requires a non-null tag on
   * the view, then hands off to one of the two switch methods. Example:
   * R.layout.item_prefragment_adapter gives 51, the bucket is (51 - 1) / 50 = 1, and
   * internalGetViewDataBinding1 builds ItemPrefragmentAdapterBindingImpl if the tag is
   * "layout/item_prefragment_adapter_0".
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Yields 0 when layoutId is not one of the 60 layouts registered in the static table.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // An unknown layout skips the tag check entirely and returns null rather than throwing, so
    // only registered layouts are held to the tag rules.
    if(localizedLayoutId > 0) {
      // Only the root view passed in is inspected; its tag is what the switch methods compare
      // against the expected "layout/<name>_0" string.
      final Object tag = view.getTag();
      // A registered layout whose root view has no tag fails here with RuntimeException, before
      // any dispatch. This is why the switch methods never see null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Integer division splits 1 to 50 into bucket 0 and 51 to 100 into bucket 1. Example:
      // activity_about gives 1, so (1 - 1) / 50 = 0; top_hot_channel gives 60, so (60 - 1) / 50 =
      // 1.
      switch ((localizedLayoutId - 1) / 50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Returned for unknown layouts and for any bucket other than 0 or 1.
    return null;
  }

  /**
   * Multi-root entry point. For a registered layout it checks that the first view's tag is
   * non-null, throws if that tag is null, and otherwise returns null; no binding object is built
   * on this path for any layout here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The array is checked first so that views[0] is never read on an empty array, which would
    // throw ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload: 0 means the layout is unknown, and the method goes
    // straight to returning null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element's tag is examined; the other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag string to the R.layout id. A null tag returns 0 without touching the
   * map. Example: "layout/fragment_me_0" returns R.layout.fragment_me, which getDataBinder would
   * then turn into internal number 34.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for an unknown tag. The ternary turns that into 0 before unboxing,
    // so an unknown tag cannot cause a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name for a binding variable id, for example 8 gives "item".
   * SparseArray.get returns null for a missing key, so any id outside 0 to 13 yields null. The
   * first call triggers initialization of InnerBrLookup.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Creates a new list holding one new base adapters mapper on every call. Nothing is cached, so
   * each call returns distinct objects.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 1 matches the single element added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested holder class: Java initializes it on first use, so this table is built only when
   * convertBrIdToString first runs, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 14 matches the fourteen dense ids 0 through 13 put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(14);

    static {
      // Id 0 is "_all". Ids 1 to 13 follow the names in alphabetical order, so a name added in the
      // middle would shift every later id; the names the runtime gets back depend on these
      // numbers.
      sKeys.put(0, "_all");
      sKeys.put(1, "ad");
      sKeys.put(2, "channel");
      sKeys.put(3, "click");
      sKeys.put(4, "favorite");
      sKeys.put(5, "handler");
      sKeys.put(6, "history");
      sKeys.put(7, "hotTop");
      sKeys.put(8, "item");
      sKeys.put(9, "kk");
      sKeys.put(10, "playItem");
      sKeys.put(11, "program");
      sKeys.put(12, "rank");
      // Highest id, 13. convertBrIdToString returns null for 14 or above.
      sKeys.put(13, "switchButton");
    }
  }

  /**
   * Another nested holder, initialized on the first getLayoutId call. Its keys are the same tag
   * strings that the switch methods compare against, and its values are the R.layout ids used as
   * keys in INTERNAL_LAYOUT_ID_LOOKUP. A tag accepted here therefore resolves to a layout that
   * getDataBinder can bind.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The 60 is an initial capacity, not a limit. HashMap rounds it up to 64 buckets with a resize
     * threshold of 48 at the default 0.75 load factor, so the map grows once while these 60
     * entries are put.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(60);

    static {
      // Each tag has the form "layout/<layout name>_0" and maps to exactly one R.layout id. The
      // entries run in the same alphabetical order as the internal numbers.
      sKeys.put("layout/activity_about_0", com.zalmelio.fm.R.layout.activity_about);
      sKeys.put("layout/activity_add_0", com.zalmelio.fm.R.layout.activity_add);
      sKeys.put("layout/activity_base_0", com.zalmelio.fm.R.layout.activity_base);
      sKeys.put("layout/activity_channel_0", com.zalmelio.fm.R.layout.activity_channel);
      sKeys.put("layout/activity_channel_info_0", com.zalmelio.fm.R.layout.activity_channel_info);
      sKeys.put("layout/activity_cpu_web_0", com.zalmelio.fm.R.layout.activity_cpu_web);
      sKeys.put("layout/activity_feed_back_0", com.zalmelio.fm.R.layout.activity_feed_back);
      sKeys.put("layout/activity_main_0", com.zalmelio.fm.R.layout.activity_main);
      sKeys.put("layout/activity_pay_0", com.zalmelio.fm.R.layout.activity_pay);
      sKeys.put("layout/activity_player_0", com.zalmelio.fm.R.layout.activity_player);
      sKeys.put("layout/activity_program_0", com.zalmelio.fm.R.layout.activity_program);
      sKeys.put("layout/activity_protocol_0", com.zalmelio.fm.R.layout.activity_protocol);
      sKeys.put("layout/activity_province_0", com.zalmelio.fm.R.layout.activity_province);
      sKeys.put("layout/activity_recommend_0", com.zalmelio.fm.R.layout.activity_recommend);
      sKeys.put("layout/activity_search_history_0", com.zalmelio.fm.R.layout.activity_search_history);
      sKeys.put("layout/activity_search_result_0", com.zalmelio.fm.R.layout.activity_search_result);
      sKeys.put("layout/activity_welcome_0", com.zalmelio.fm.R.layout.activity_welcome);
      sKeys.put("layout/adapter_item_search_result_0", com.zalmelio.fm.R.layout.adapter_item_search_result);
      sKeys.put("layout/bottom_menu_layout_0", com.zalmelio.fm.R.layout.bottom_menu_layout);
      sKeys.put("layout/dialog_exit_0", com.zalmelio.fm.R.layout.dialog_exit);
      // The key string must stay identical to the literal checked in the dialog_fuck case; if
      // either changed alone, getLayoutId would resolve a tag that getDataBinder then rejects.
      sKeys.put("layout/dialog_fuck_0", com.zalmelio.fm.R.layout.dialog_fuck);
      sKeys.put("layout/dialog_loading_0", com.zalmelio.fm.R.layout.dialog_loading);
      sKeys.put("layout/disc_view_0", com.zalmelio.fm.R.layout.disc_view);
      sKeys.put("layout/fragment_add_peng_you_0", com.zalmelio.fm.R.layout.fragment_add_peng_you);
      sKeys.put("layout/fragment_add_peng_you_quan_0", com.zalmelio.fm.R.layout.fragment_add_peng_you_quan);
      sKeys.put("layout/fragment_add_pu_tong_0", com.zalmelio.fm.R.layout.fragment_add_pu_tong);
      sKeys.put("layout/fragment_base_0", com.zalmelio.fm.R.layout.fragment_base);
      sKeys.put("layout/fragment_classify_0", com.zalmelio.fm.R.layout.fragment_classify);
      sKeys.put("layout/fragment_collect_0", com.zalmelio.fm.R.layout.fragment_collect);
      sKeys.put("layout/fragment_collect_record_0", com.zalmelio.fm.R.layout.fragment_collect_record);
      sKeys.put("layout/fragment_cpuweb_0", com.zalmelio.fm.R.layout.fragment_cpuweb);
      sKeys.put("layout/fragment_history_0", com.zalmelio.fm.R.layout.fragment_history);
      sKeys.put("layout/fragment_main_0", com.zalmelio.fm.R.layout.fragment_main);
      sKeys.put("layout/fragment_me_0", com.zalmelio.fm.R.layout.fragment_me);
      sKeys.put("layout/fragment_navi_0", com.zalmelio.fm.R.layout.fragment_navi);
      sKeys.put("layout/fragment_next_0", com.zalmelio.fm.R.layout.fragment_next);
      sKeys.put("layout/fragment_now_0", com.zalmelio.fm.R.layout.fragment_now);
      sKeys.put("layout/fragment_player_0", com.zalmelio.fm.R.layout.fragment_player);
      sKeys.put("layout/fragment_pre_0", com.zalmelio.fm.R.layout.fragment_pre);
      sKeys.put("layout/home_player_disc_view_0", com.zalmelio.fm.R.layout.home_player_disc_view);
      sKeys.put("layout/hot_title_0", com.zalmelio.fm.R.layout.hot_title);
      sKeys.put("layout/item_collect_adapter_0", com.zalmelio.fm.R.layout.item_collect_adapter);
      sKeys.put("layout/item_collect_top_0", com.zalmelio.fm.R.layout.item_collect_top);
      sKeys.put("layout/item_delete_dialog_0", com.zalmelio.fm.R.layout.item_delete_dialog);
      sKeys.put("layout/item_history_top_0", com.zalmelio.fm.R.layout.item_history_top);
      sKeys.put("layout/item_kk_adapter_0", com.zalmelio.fm.R.layout.item_kk_adapter);
      sKeys.put("layout/item_main_playing_info_0", com.zalmelio.fm.R.layout.item_main_playing_info);
      sKeys.put("layout/item_nextfragment_adapter_0", com.zalmelio.fm.R.layout.item_nextfragment_adapter);
      sKeys.put("layout/item_nowfragment_adapter_0", com.zalmelio.fm.R.layout.item_nowfragment_adapter);
      sKeys.put("layout/item_playing_info_0", com.zalmelio.fm.R.layout.item_playing_info);
      sKeys.put("layout/item_prefragment_adapter_0", com.zalmelio.fm.R.layout.item_prefragment_adapter);
      sKeys.put("layout/item_province_adapter_0", com.zalmelio.fm.R.layout.item_province_adapter);
      sKeys.put("layout/item_recommend_adapter_0", com.zalmelio.fm.R.layout.item_recommend_adapter);
      sKeys.put("layout/item_recyclerview_footer_loading_0", com.zalmelio.fm.R.layout.item_recyclerview_footer_loading);
      sKeys.put("layout/item_search_history_0", com.zalmelio.fm.R.layout.item_search_history);
      sKeys.put("layout/item_search_history_bottom_0", com.zalmelio.fm.R.layout.item_search_history_bottom);
      sKeys.put("layout/item_search_history_top_0", com.zalmelio.fm.R.layout.item_search_history_top);
      sKeys.put("layout/main_popupwindow_0", com.zalmelio.fm.R.layout.main_popupwindow);
      sKeys.put("layout/player_disc_view_0", com.zalmelio.fm.R.layout.player_disc_view);
      // Last of the 60 tags. A layout missing from this map returns 0 from getLayoutId, even if
      // getDataBinder can still bind it by resource id.
      sKeys.put("layout/top_hot_channel_0", com.zalmelio.fm.R.layout.top_hot_channel);
    }
  }
}
