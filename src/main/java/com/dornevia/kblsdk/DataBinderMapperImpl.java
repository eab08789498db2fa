/*
 * Connects this package's layout resources to their binding classes for the androidx data binding
 * library, which asks a DataBinderMapper for bindings, layout ids and variable names. Each
 * layout's R.layout id is turned into a dense internal number from 1 to 121 through
 * INTERNAL_LAYOUT_ID_LOOKUP. That number picks one of three switch helpers in blocks of 50, and
 * the chosen case checks the root view's tag before it constructs the binding. Two nested holder
 * classes keep the reverse tables, tag string to R.layout id and variable id to name. Every table
 * is filled once in a static initializer and only read after that, and collectDependencies
 * supplies two further mappers for layouts this one does not list.
 */
package com.dornevia.kblsdk;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornevia.kblsdk.databinding.KblSdkActionBarBindingImpl;
import com.dornevia.kblsdk.databinding.KblSdkActivityContainerBindingImpl;
import com.dornevia.kblsdk.databinding.KblSdkActivityMainBindingImpl;
import com.dornevia.kblsdk.databinding.KblSdkActivityRankRuleDetailBindingImpl;
import com.dornevia.kblsdk.databinding.KblSdkActivityWebviewBindingImpl;
import com.dornevia.kblsdk.databinding.KblSdkAnchorFansInfoBindingImpl;
import com.dornevia.kblsdk.databinding.KblSdkAnchorHomeChildFilterBindingImpl;
import com.dornevia.kblsdk.databinding.KblSdkAnchorHomeChildFragmentBindingImpl;
import com.dornevia.kblsdk.databinding.KblSdkAnchorHomeHeaderBindingImpl;
import com.dornevia.kblsdk.databinding.KblSdkAnchorViewBindingImpl;
import com.dornevia.kblsdk.databinding.KblSdkBottomSheetFragmentBindingImpl;
import com.dornevia.kblsdk.databinding.KblSdkCommentTagItemLayoutBindingImpl;
import com.dornevia.kblsdk.databinding.KblSdkCouponInfoBindingImpl;
import com.dornevia.kblsdk.databinding.KblSdkDesignBottomSheetActivityBindingImpl;
import com.dornevia.kblsdk.databinding.KblSdkDiallogSettingInfoBindingImpl;
import com.dornevia.kblsdk.databinding.KblSdkDialogAnchorInfoBindingImpl;
import com.dornevia.kblsdk.databinding.KblSdkDialogCommentListBindingImpl;
import com.dornevia.kblsdk.databinding.KblSdkDialogDefaultAvatarsBindingImpl;
import com.dornevia.kblsdk.databinding.KblSdkDialogFeedbackBindingImpl;
import com.dornevia.kblsdk.databinding.KblSdkDialogGuideBindingImpl;
import com.dornevia.kblsdk.databinding.KblSdkDialogLiveStartAlreadyBindingImpl;
import com.dornevia.kblsdk.databinding.KblSdkDialogLoginCodeBindingImpl;
import com.dornevia.kblsdk.databinding.KblSdkDialogLogoffBindingImpl;
import com.dornevia.kblsdk.databinding.KblSdkDialogPasteSearchBindingImpl;
import com.dornevia.kblsdk.databinding.KblSdkDialogServerBindingImpl;
import com.dornevia.kblsdk.databinding.KblSdkDialogSettingMenuBindingImpl;
import com.dornevia.kblsdk.databinding.KblSdkFragmentActivitiesBindingImpl;
import com.dornevia.kblsdk.databinding.KblSdkFragmentAnchorFollowBindingImpl;
import com.dornevia.kblsdk.databinding.KblSdkFragmentAnchorHomeBindingImpl;
import com.dornevia.kblsdk.databinding.KblSdkFragmentAnchorHomeLiveTempBindingImpl;
import com.dornevia.kblsdk.databinding.KblSdkFragmentAnchorProfileBindingImpl;
import com.dornevia.kblsdk.databinding.KblSdkFragmentArticleInfoBindingImpl;
import com.dornevia.kblsdk.databinding.KblSdkFragmentArticleInfoCommentViewBindingImpl;
import com.dornevia.kblsdk.databinding.KblSdkFragmentBaseTabsBindingImpl;
import com.dornevia.kblsdk.databinding.KblSdkFragmentCalendarBindingImpl;
import com.dornevia.kblsdk.databinding.KblSdkFragmentCalendarChildBindingImpl;
import com.dornevia.kblsdk.databinding.KblSdkFragmentCommodityDetailBindingImpl;
import com.dornevia.kblsdk.databinding.KblSdkFragmentDocumentListBindingImpl;
import com.dornevia.kblsdk.databinding.KblSdkFragmentDoubleCheckBindingImpl;
import com.dornevia.kblsdk.databinding.KblSdkFragmentFamousBrandBindingImpl;
import com.dornevia.kblsdk.databinding.KblSdkFragmentFansBindingImpl;
import com.dornevia.kblsdk.databinding.KblSdkFragmentFeedbackBindingImpl;
import com.dornevia.kblsdk.databinding.KblSdkFragmentFindSimilarBindingImpl;
import com.dornevia.kblsdk.databinding.KblSdkFragmentHelpBindingImpl;
import com.dornevia.kblsdk.databinding.KblSdkFragmentHomeBindingImpl;
import com.dornevia.kblsdk.databinding.KblSdkFragmentHomeTabBindingImpl;
import com.dornevia.kblsdk.databinding.KblSdkFragmentHomeTabFocusBindingImpl;
import com.dornevia.kblsdk.databinding.KblSdkFragmentHomeTabFocusHeaderBindingImpl;
import com.dornevia.kblsdk.databinding.KblSdkFragmentHomeTabNewBindingImpl;
import com.dornevia.kblsdk.databinding.KblSdkFragmentHomeTabRecommendBindingImpl;
import com.dornevia.kblsdk.databinding.KblSdkFragmentHotLiveMainBindingImpl;
import com.dornevia.kblsdk.databinding.KblSdkFragmentHotSaleSubBindingImpl;
import com.dornevia.kblsdk.databinding.KblSdkFragmentLiveGoodsBindingImpl;
import com.dornevia.kblsdk.databinding.KblSdkFragmentLiveListBindingImpl;
import com.dornevia.kblsdk.databinding.KblSdkFragmentLiveListNewBindingImpl;
import com.dornevia.kblsdk.databinding.KblSdkFragmentLiveRoomBindingImpl;
import com.dornevia.kblsdk.databinding.KblSdkFragmentLiveRoomListBindingImpl;
import com.dornevia.kblsdk.databinding.KblSdkFragmentLiveSquareLiveBindingImpl;
import com.dornevia.kblsdk.databinding.KblSdkFragmentLoginBindingImpl;
import com.dornevia.kblsdk.databinding.KblSdkFragmentMessageCenterBindingImpl;
import com.dornevia.kblsdk.databinding.KblSdkFragmentMessageDetailBindingImpl;
import com.dornevia.kblsdk.databinding.KblSdkFragmentMineBindingImpl;
import com.dornevia.kblsdk.databinding.KblSdkFragmentMyFollowBindingImpl;
import com.dornevia.kblsdk.databinding.KblSdkFragmentPredictSubBindingImpl;
import com.dornevia.kblsdk.databinding.KblSdkFragmentRankBindingImpl;
import com.dornevia.kblsdk.databinding.KblSdkFragmentRankTotalBindingImpl;
import com.dornevia.kblsdk.databinding.KblSdkFragmentRankTotalSubBindingImpl;
import com.dornevia.kblsdk.databinding.KblSdkFragmentRefreshRvBindingImpl;
import com.dornevia.kblsdk.databinding.KblSdkFragmentRvBindingImpl;
import com.dornevia.kblsdk.databinding.KblSdkFragmentSearchBindingImpl;
import com.dornevia.kblsdk.databinding.KblSdkFragmentSearchResultBindingImpl;
import com.dornevia.kblsdk.databinding.KblSdkFragmentSearchResultSubBindingImpl;
import com.dornevia.kblsdk.databinding.KblSdkFragmentSecondKillBindingImpl;
import com.dornevia.kblsdk.databinding.KblSdkFragmentSecondKillHeaderBindingImpl;
import com.dornevia.kblsdk.databinding.KblSdkFragmentSettingBindingImpl;
import com.dornevia.kblsdk.databinding.KblSdkFragmentSubLiveRoomBindingImpl;
import com.dornevia.kblsdk.databinding.KblSdkFragmentTakeALookBindingImpl;
import com.dornevia.kblsdk.databinding.KblSdkFragmentTakeALookChoiceBindingImpl;
import com.dornevia.kblsdk.databinding.KblSdkFragmentTakeALookRecommendBindingImpl;
import com.dornevia.kblsdk.databinding.KblSdkFragmentTopicFollowBindingImpl;
import com.dornevia.kblsdk.databinding.KblSdkFragmentUserHomeBindingImpl;
import com.dornevia.kblsdk.databinding.KblSdkFragmentWebviewBindingImpl;
import com.dornevia.kblsdk.databinding.KblSdkHomeTabHeaderFocusEmptyBindingImpl;
import com.dornevia.kblsdk.databinding.KblSdkHomeTabHeaderViewBindingImpl;
import com.dornevia.kblsdk.databinding.KblSdkIncludeListBindingImpl;
import com.dornevia.kblsdk.databinding.KblSdkIncludeRecyclerviewBindingImpl;
import com.dornevia.kblsdk.databinding.KblSdkIncludeToolbarBindingImpl;
import com.dornevia.kblsdk.databinding.KblSdkItemArticleInfoCommentReplyFooterBindingImpl;
import com.dornevia.kblsdk.databinding.KblSdkItemCommodityDetailBannerImageBindingImpl;
import com.dornevia.kblsdk.databinding.KblSdkItemCommodityDetailCommodityBindingImpl;
import com.dornevia.kblsdk.databinding.KblSdkItemCommodityDetailDescriptionBindingImpl;
import com.dornevia.kblsdk.databinding.KblSdkItemCommodityDetailImageBindingImpl;
import com.dornevia.kblsdk.databinding.KblSdkItemCommodityLargeBannerBindingImpl;
import com.dornevia.kblsdk.databinding.KblSdkItemCommodityPartTitleBindingImpl;
import com.dornevia.kblsdk.databinding.KblSdkItemDetailVipCommodityBindingImpl;
import com.dornevia.kblsdk.databinding.KblSdkItemHomeTabHeaderFocusBindingImpl;
import com.dornevia.kblsdk.databinding.KblSdkItemHomeTabLimitedBindingImpl;
import com.dornevia.kblsdk.databinding.KblSdkItemLiveListAdBindingImpl;
import com.dornevia.kblsdk.databinding.KblSdkItemLiveRoomAdBindingImpl;
import com.dornevia.kblsdk.databinding.KblSdkItemLiveRoomBindingImpl;
import com.dornevia.kblsdk.databinding.KblSdkItemLiveRoomPreviewBindingImpl;
import com.dornevia.kblsdk.databinding.KblSdkItemNewTwoLineLivingBindingImpl;
import com.dornevia.kblsdk.databinding.KblSdkItemNewTwoLineLivingWithCommodityBindingImpl;
import com.dornevia.kblsdk.databinding.KblSdkItemRelateCommodityBindingImpl;
import com.dornevia.kblsdk.databinding.KblSdkLayoutCommodityTopRankBindingImpl;
import com.dornevia.kblsdk.databinding.KblSdkLayoutCommodityWholeNetCommentsBindingImpl;
import com.dornevia.kblsdk.databinding.KblSdkLayoutRelateCommodityBindingImpl;
import com.dornevia.kblsdk.databinding.KblSdkLayoutStatusBarBindingImpl;
import com.dornevia.kblsdk.databinding.KblSdkLiveCommodityInfoBindingImpl;
import com.dornevia.kblsdk.databinding.KblSdkLiveSquareLivingGoodsItemBindingImpl;
import com.dornevia.kblsdk.databinding.KblSdkLivingActivityTabBindingImpl;
import com.dornevia.kblsdk.databinding.KblSdkMyFollowTopicEmptyBindingImpl;
import com.dornevia.kblsdk.databinding.KblSdkPartRankFooterBindingImpl;
import com.dornevia.kblsdk.databinding.KblSdkRankBindingImpl;
import com.dornevia.kblsdk.databinding.KblSdkRankItemLayoutBindingImpl;
import com.dornevia.kblsdk.databinding.KblSdkWidgetAdCardBindingImpl;
import com.dornevia.kblsdk.databinding.KblSdkWidgetCommodityStatisticsBindingImpl;
import com.dornevia.kblsdk.databinding.KblSdkWidgetLivePlayerBindingImpl;
import com.dornevia.kblsdk.databinding.KblSdkWidgetLivingAnchorFlagBindingImpl;
import com.dornevia.kblsdk.databinding.KblSdkWidgetNewCouponViewBindingImpl;
import com.dornevia.kblsdk.databinding.KblSdkWidgetNewPriceViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every lookup here answers 0 or null, not an exception, when a layout id or tag is not one of
 * this package's layouts, so a caller holding several mappers can try another one. Exceptions come
 * only when a layout this class does list arrives with a missing or mismatched root tag. Adding a
 * layout means touching four places in step: a LAYOUT_ constant, a put into
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in the helper that matches its block of 50, and a key in
 * InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Numbering starts at 1 rather than 0 because SparseIntArray.get returns 0 for a key it does not
   * hold, and getDataBinder reads 0 as "not one of these layouts". A layout given 0 would
   * therefore look unknown and always produce null.
   */
  private static final int LAYOUT_KBLSDKACTIONBAR = 1;

  /**
   * The numbers rise by exactly one with no gaps and follow the alphabetical order of the layout
   * names; for example action_bar is 1 and activity_container is 2 because "actio" sorts before
   * "activ". Keeping the sequence dense is what lets getDataBinder pick a helper by plain
   * division.
   */
  private static final int LAYOUT_KBLSDKACTIVITYCONTAINER = 2;

  /**
   * Each of these constants is used twice: as the value stored in INTERNAL_LAYOUT_ID_LOOKUP and as
   * a case label in one of the switch helpers, so changing a number here without moving its case
   * would send that layout to the wrong switch.
   */
  private static final int LAYOUT_KBLSDKACTIVITYMAIN = 3;

  private static final int LAYOUT_KBLSDKACTIVITYRANKRULEDETAIL = 4;

  private static final int LAYOUT_KBLSDKACTIVITYWEBVIEW = 5;

  private static final int LAYOUT_KBLSDKANCHORFANSINFO = 6;

  private static final int LAYOUT_KBLSDKANCHORHOMECHILDFILTER = 7;

  private static final int LAYOUT_KBLSDKANCHORHOMECHILDFRAGMENT = 8;

  private static final int LAYOUT_KBLSDKANCHORHOMEHEADER = 9;

  private static final int LAYOUT_KBLSDKANCHORVIEW = 10;

  private static final int LAYOUT_KBLSDKBOTTOMSHEETFRAGMENT = 11;

  private static final int LAYOUT_KBLSDKCOMMENTTAGITEMLAYOUT = 12;

  private static final int LAYOUT_KBLSDKCOUPONINFO = 13;

  private static final int LAYOUT_KBLSDKDESIGNBOTTOMSHEETACTIVITY = 14;

  private static final int LAYOUT_KBLSDKDIALLOGSETTINGINFO = 15;

  private static final int LAYOUT_KBLSDKDIALOGANCHORINFO = 16;

  private static final int LAYOUT_KBLSDKDIALOGCOMMENTLIST = 17;

  private static final int LAYOUT_KBLSDKDIALOGDEFAULTAVATARS = 18;

  private static final int LAYOUT_KBLSDKDIALOGFEEDBACK = 19;

  private static final int LAYOUT_KBLSDKDIALOGGUIDE = 20;

  private static final int LAYOUT_KBLSDKDIALOGLIVESTARTALREADY = 21;

  private static final int LAYOUT_KBLSDKDIALOGLOGINCODE = 22;

  private static final int LAYOUT_KBLSDKDIALOGLOGOFF = 23;

  private static final int LAYOUT_KBLSDKDIALOGPASTESEARCH = 24;

  private static final int LAYOUT_KBLSDKDIALOGSERVER = 25;

  private static final int LAYOUT_KBLSDKDIALOGSETTINGMENU = 26;

  private static final int LAYOUT_KBLSDKFRAGMENTACTIVITIES = 27;

  private static final int LAYOUT_KBLSDKFRAGMENTANCHORFOLLOW = 28;

  private static final int LAYOUT_KBLSDKFRAGMENTANCHORHOME = 29;

  private static final int LAYOUT_KBLSDKFRAGMENTANCHORHOMELIVETEMP = 30;

  private static final int LAYOUT_KBLSDKFRAGMENTANCHORPROFILE = 31;

  private static final int LAYOUT_KBLSDKFRAGMENTARTICLEINFO = 32;

  private static final int LAYOUT_KBLSDKFRAGMENTARTICLEINFOCOMMENTVIEW = 33;

  private static final int LAYOUT_KBLSDKFRAGMENTBASETABS = 34;

  private static final int LAYOUT_KBLSDKFRAGMENTCALENDAR = 35;

  /**
   * Numbers between 1 and 50, like this 36, all satisfy (n - 1) / 50 = 0, so their cases must stay
   * in internalGetViewDataBinding0; here (36 - 1) / 50 = 35 / 50 = 0.
   */
  private static final int LAYOUT_KBLSDKFRAGMENTCALENDARCHILD = 36;

  private static final int LAYOUT_KBLSDKFRAGMENTCOMMODITYDETAIL = 37;

  private static final int LAYOUT_KBLSDKFRAGMENTDOCUMENTLIST = 38;

  private static final int LAYOUT_KBLSDKFRAGMENTDOUBLECHECK = 39;

  private static final int LAYOUT_KBLSDKFRAGMENTFAMOUSBRAND = 40;

  private static final int LAYOUT_KBLSDKFRAGMENTFANS = 41;

  private static final int LAYOUT_KBLSDKFRAGMENTFEEDBACK = 42;

  private static final int LAYOUT_KBLSDKFRAGMENTFINDSIMILAR = 43;

  private static final int LAYOUT_KBLSDKFRAGMENTHELP = 44;

  private static final int LAYOUT_KBLSDKFRAGMENTHOME = 45;

  private static final int LAYOUT_KBLSDKFRAGMENTHOMETAB = 46;

  private static final int LAYOUT_KBLSDKFRAGMENTHOMETABFOCUS = 47;

  private static final int LAYOUT_KBLSDKFRAGMENTHOMETABFOCUSHEADER = 48;

  private static final int LAYOUT_KBLSDKFRAGMENTHOMETABNEW = 49;

  /**
   * 50 is the last number handled by internalGetViewDataBinding0, since (50 - 1) / 50 = 49 / 50 =
   * 0. Subtracting 1 before dividing is what keeps 50 in the first block instead of pushing it to
   * the second.
   */
  private static final int LAYOUT_KBLSDKFRAGMENTHOMETABRECOMMEND = 50;

  /**
   * 51 is the first number routed to internalGetViewDataBinding1, since (51 - 1) / 50 = 1. A case
   * moved across this boundary without a matching change to its constant would be unreachable, and
   * getDataBinder would return null for that layout.
   */
  private static final int LAYOUT_KBLSDKFRAGMENTHOTLIVEMAIN = 51;

  private static final int LAYOUT_KBLSDKFRAGMENTHOTSALESUB = 52;

  private static final int LAYOUT_KBLSDKFRAGMENTLIVEGOODS = 53;

  private static final int LAYOUT_KBLSDKFRAGMENTLIVELIST = 54;

  private static final int LAYOUT_KBLSDKFRAGMENTLIVELISTNEW = 55;

  private static final int LAYOUT_KBLSDKFRAGMENTLIVEROOM = 56;

  private static final int LAYOUT_KBLSDKFRAGMENTLIVEROOMLIST = 57;

  private static final int LAYOUT_KBLSDKFRAGMENTLIVESQUARELIVE = 58;

  private static final int LAYOUT_KBLSDKFRAGMENTLOGIN = 59;

  private static final int LAYOUT_KBLSDKFRAGMENTMESSAGECENTER = 60;

  private static final int LAYOUT_KBLSDKFRAGMENTMESSAGEDETAIL = 61;

  private static final int LAYOUT_KBLSDKFRAGMENTMINE = 62;

  private static final int LAYOUT_KBLSDKFRAGMENTMYFOLLOW = 63;

  private static final int LAYOUT_KBLSDKFRAGMENTPREDICTSUB = 64;

  private static final int LAYOUT_KBLSDKFRAGMENTRANK = 65;

  private static final int LAYOUT_KBLSDKFRAGMENTRANKTOTAL = 66;

  private static final int LAYOUT_KBLSDKFRAGMENTRANKTOTALSUB = 67;

  private static final int LAYOUT_KBLSDKFRAGMENTREFRESHRV = 68;

  /**
   * Alphabetical order puts refresh_rv (68) before rv (69) because "re" sorts before "rv"; the
   * numbers carry no other meaning than position in this sorted list.
   */
  private static final int LAYOUT_KBLSDKFRAGMENTRV = 69;

  private static final int LAYOUT_KBLSDKFRAGMENTSEARCH = 70;

  private static final int LAYOUT_KBLSDKFRAGMENTSEARCHRESULT = 71;

  private static final int LAYOUT_KBLSDKFRAGMENTSEARCHRESULTSUB = 72;

  private static final int LAYOUT_KBLSDKFRAGMENTSECONDKILL = 73;

  private static final int LAYOUT_KBLSDKFRAGMENTSECONDKILLHEADER = 74;

  private static final int LAYOUT_KBLSDKFRAGMENTSETTING = 75;

  private static final int LAYOUT_KBLSDKFRAGMENTSUBLIVEROOM = 76;

  private static final int LAYOUT_KBLSDKFRAGMENTTAKEALOOK = 77;

  private static final int LAYOUT_KBLSDKFRAGMENTTAKEALOOKCHOICE = 78;

  private static final int LAYOUT_KBLSDKFRAGMENTTAKEALOOKRECOMMEND = 79;

  private static final int LAYOUT_KBLSDKFRAGMENTTOPICFOLLOW = 80;

  private static final int LAYOUT_KBLSDKFRAGMENTUSERHOME = 81;

  private static final int LAYOUT_KBLSDKFRAGMENTWEBVIEW = 82;

  private static final int LAYOUT_KBLSDKHOMETABHEADERFOCUSEMPTY = 83;

  private static final int LAYOUT_KBLSDKHOMETABHEADERVIEW = 84;

  private static final int LAYOUT_KBLSDKINCLUDELIST = 85;

  /**
   * One of just two layouts whose binding class is constructed from a View array. The array
   * overload of getDataBinder has a case for this number, and the single-view path in
   * internalGetViewDataBinding1 wraps its one view in an array of length 1.
   */
  private static final int LAYOUT_KBLSDKINCLUDERECYCLERVIEW = 86;

  private static final int LAYOUT_KBLSDKINCLUDETOOLBAR = 87;

  private static final int LAYOUT_KBLSDKITEMARTICLEINFOCOMMENTREPLYFOOTER = 88;

  private static final int LAYOUT_KBLSDKITEMCOMMODITYDETAILBANNERIMAGE = 89;

  private static final int LAYOUT_KBLSDKITEMCOMMODITYDETAILCOMMODITY = 90;

  private static final int LAYOUT_KBLSDKITEMCOMMODITYDETAILDESCRIPTION = 91;

  private static final int LAYOUT_KBLSDKITEMCOMMODITYDETAILIMAGE = 92;

  private static final int LAYOUT_KBLSDKITEMCOMMODITYLARGEBANNER = 93;

  private static final int LAYOUT_KBLSDKITEMCOMMODITYPARTTITLE = 94;

  private static final int LAYOUT_KBLSDKITEMDETAILVIPCOMMODITY = 95;

  private static final int LAYOUT_KBLSDKITEMHOMETABHEADERFOCUS = 96;

  private static final int LAYOUT_KBLSDKITEMHOMETABLIMITED = 97;

  private static final int LAYOUT_KBLSDKITEMLIVELISTAD = 98;

  /**
   * 99 for the plain live room item and 100 for its _ad variant: the shorter name sorts first,
   * which is why the longer name takes the next number.
   */
  private static final int LAYOUT_KBLSDKITEMLIVEROOM = 99;

  /**
   * 100 closes the middle block, (100 - 1) / 50 = 99 / 50 = 1, so its case sits at the end of
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_KBLSDKITEMLIVEROOMAD = 100;

  /**
   * 101 opens the third block: (101 - 1) / 50 = 2, so this and every later number must have its
   * case in internalGetViewDataBinding2.
   */
  private static final int LAYOUT_KBLSDKITEMLIVEROOMPREVIEW = 101;

  private static final int LAYOUT_KBLSDKITEMNEWTWOLINELIVING = 102;

  private static final int LAYOUT_KBLSDKITEMNEWTWOLINELIVINGWITHCOMMODITY = 103;

  private static final int LAYOUT_KBLSDKITEMRELATECOMMODITY = 104;

  private static final int LAYOUT_KBLSDKLAYOUTCOMMODITYTOPRANK = 105;

  private static final int LAYOUT_KBLSDKLAYOUTCOMMODITYWHOLENETCOMMENTS = 106;

  private static final int LAYOUT_KBLSDKLAYOUTRELATECOMMODITY = 107;

  private static final int LAYOUT_KBLSDKLAYOUTSTATUSBAR = 108;

  private static final int LAYOUT_KBLSDKLIVECOMMODITYINFO = 109;

  private static final int LAYOUT_KBLSDKLIVESQUARELIVINGGOODSITEM = 110;

  private static final int LAYOUT_KBLSDKLIVINGACTIVITYTAB = 111;

  private static final int LAYOUT_KBLSDKMYFOLLOWTOPICEMPTY = 112;

  private static final int LAYOUT_KBLSDKPARTRANKFOOTER = 113;

  private static final int LAYOUT_KBLSDKRANK = 114;

  private static final int LAYOUT_KBLSDKRANKITEMLAYOUT = 115;

  /**
   * The second layout whose binding takes a View array; its number 116 falls in block (116 - 1) /
   * 50 = 2, so the single-view case is in internalGetViewDataBinding2, and the array overload of
   * getDataBinder also lists it.
   */
  private static final int LAYOUT_KBLSDKWIDGETADCARD = 116;

  private static final int LAYOUT_KBLSDKWIDGETCOMMODITYSTATISTICS = 117;

  private static final int LAYOUT_KBLSDKWIDGETLIVEPLAYER = 118;

  private static final int LAYOUT_KBLSDKWIDGETLIVINGANCHORFLAG = 119;

  private static final int LAYOUT_KBLSDKWIDGETNEWCOUPONVIEW = 120;

  /**
   * 121 is the highest number and equals the size hint given to INTERNAL_LAYOUT_ID_LOOKUP and
   * InnerLayoutIdLookup.sKeys. A next layout numbered 122 would still fall in block 2 up to 150; a
   * number of 151 would give (151 - 1) / 50 = 3, which neither a helper nor a case in
   * getDataBinder handles, so it would come back as null.
   */
  private static final int LAYOUT_KBLSDKWIDGETNEWPRICEVIEW = 121;

  /**
   * Keyed by R.layout id, valued by internal number. SparseIntArray keeps its keys sorted and
   * finds them by binary search, so the order of the put calls below does not matter, and the
   * constructor argument is only a starting capacity: more than 121 entries would still fit.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(121);

  static {
    // The static block runs once, during class initialisation, which the JVM completes before any
    // method of this class can run, so getDataBinder never sees a half-filled table. A second put
    // with an R.layout id already present would overwrite the earlier number instead of adding an
    // entry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kbl_sdk_action_bar, LAYOUT_KBLSDKACTIONBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kbl_sdk_activity_container, LAYOUT_KBLSDKACTIVITYCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kbl_sdk_activity_main, LAYOUT_KBLSDKACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kbl_sdk_activity_rank_rule_detail, LAYOUT_KBLSDKACTIVITYRANKRULEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kbl_sdk_activity_webview, LAYOUT_KBLSDKACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kbl_sdk_anchor_fans_info, LAYOUT_KBLSDKANCHORFANSINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kbl_sdk_anchor_home_child_filter, LAYOUT_KBLSDKANCHORHOMECHILDFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kbl_sdk_anchor_home_child_fragment, LAYOUT_KBLSDKANCHORHOMECHILDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kbl_sdk_anchor_home_header, LAYOUT_KBLSDKANCHORHOMEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kbl_sdk_anchor_view, LAYOUT_KBLSDKANCHORVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kbl_sdk_bottom_sheet_fragment, LAYOUT_KBLSDKBOTTOMSHEETFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kbl_sdk_comment_tag_item_layout, LAYOUT_KBLSDKCOMMENTTAGITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kbl_sdk_coupon_info, LAYOUT_KBLSDKCOUPONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kbl_sdk_design_bottom_sheet_activity, LAYOUT_KBLSDKDESIGNBOTTOMSHEETACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kbl_sdk_diallog_setting_info, LAYOUT_KBLSDKDIALLOGSETTINGINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kbl_sdk_dialog_anchor_info, LAYOUT_KBLSDKDIALOGANCHORINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kbl_sdk_dialog_comment_list, LAYOUT_KBLSDKDIALOGCOMMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kbl_sdk_dialog_default_avatars, LAYOUT_KBLSDKDIALOGDEFAULTAVATARS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kbl_sdk_dialog_feedback, LAYOUT_KBLSDKDIALOGFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kbl_sdk_dialog_guide, LAYOUT_KBLSDKDIALOGGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kbl_sdk_dialog_live_start_already, LAYOUT_KBLSDKDIALOGLIVESTARTALREADY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kbl_sdk_dialog_login_code, LAYOUT_KBLSDKDIALOGLOGINCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kbl_sdk_dialog_logoff, LAYOUT_KBLSDKDIALOGLOGOFF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kbl_sdk_dialog_paste_search, LAYOUT_KBLSDKDIALOGPASTESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kbl_sdk_dialog_server, LAYOUT_KBLSDKDIALOGSERVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kbl_sdk_dialog_setting_menu, LAYOUT_KBLSDKDIALOGSETTINGMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kbl_sdk_fragment_activities, LAYOUT_KBLSDKFRAGMENTACTIVITIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kbl_sdk_fragment_anchor_follow, LAYOUT_KBLSDKFRAGMENTANCHORFOLLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kbl_sdk_fragment_anchor_home, LAYOUT_KBLSDKFRAGMENTANCHORHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kbl_sdk_fragment_anchor_home_live_temp, LAYOUT_KBLSDKFRAGMENTANCHORHOMELIVETEMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kbl_sdk_fragment_anchor_profile, LAYOUT_KBLSDKFRAGMENTANCHORPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kbl_sdk_fragment_article_info, LAYOUT_KBLSDKFRAGMENTARTICLEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kbl_sdk_fragment_article_info_comment_view, LAYOUT_KBLSDKFRAGMENTARTICLEINFOCOMMENTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kbl_sdk_fragment_base_tabs, LAYOUT_KBLSDKFRAGMENTBASETABS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kbl_sdk_fragment_calendar, LAYOUT_KBLSDKFRAGMENTCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kbl_sdk_fragment_calendar_child, LAYOUT_KBLSDKFRAGMENTCALENDARCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kbl_sdk_fragment_commodity_detail, LAYOUT_KBLSDKFRAGMENTCOMMODITYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kbl_sdk_fragment_document_list, LAYOUT_KBLSDKFRAGMENTDOCUMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kbl_sdk_fragment_double_check, LAYOUT_KBLSDKFRAGMENTDOUBLECHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kbl_sdk_fragment_famous_brand, LAYOUT_KBLSDKFRAGMENTFAMOUSBRAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kbl_sdk_fragment_fans, LAYOUT_KBLSDKFRAGMENTFANS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kbl_sdk_fragment_feedback, LAYOUT_KBLSDKFRAGMENTFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kbl_sdk_fragment_find_similar, LAYOUT_KBLSDKFRAGMENTFINDSIMILAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kbl_sdk_fragment_help, LAYOUT_KBLSDKFRAGMENTHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kbl_sdk_fragment_home, LAYOUT_KBLSDKFRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kbl_sdk_fragment_home_tab, LAYOUT_KBLSDKFRAGMENTHOMETAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kbl_sdk_fragment_home_tab_focus, LAYOUT_KBLSDKFRAGMENTHOMETABFOCUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kbl_sdk_fragment_home_tab_focus_header, LAYOUT_KBLSDKFRAGMENTHOMETABFOCUSHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kbl_sdk_fragment_home_tab_new, LAYOUT_KBLSDKFRAGMENTHOMETABNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kbl_sdk_fragment_home_tab_recommend, LAYOUT_KBLSDKFRAGMENTHOMETABRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kbl_sdk_fragment_hot_live_main, LAYOUT_KBLSDKFRAGMENTHOTLIVEMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kbl_sdk_fragment_hot_sale_sub, LAYOUT_KBLSDKFRAGMENTHOTSALESUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kbl_sdk_fragment_live_goods, LAYOUT_KBLSDKFRAGMENTLIVEGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kbl_sdk_fragment_live_list, LAYOUT_KBLSDKFRAGMENTLIVELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kbl_sdk_fragment_live_list_new, LAYOUT_KBLSDKFRAGMENTLIVELISTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kbl_sdk_fragment_live_room, LAYOUT_KBLSDKFRAGMENTLIVEROOM);
    // Each put pairs one R.layout id with the constant of the same name, and the helper chosen
    // later depends only on that constant; for kbl_sdk_fragment_live_room_list, 57 leads to (57 -
    // 1) / 50 = 1 and so to internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kbl_sdk_fragment_live_room_list, LAYOUT_KBLSDKFRAGMENTLIVEROOMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kbl_sdk_fragment_live_square_live, LAYOUT_KBLSDKFRAGMENTLIVESQUARELIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kbl_sdk_fragment_login, LAYOUT_KBLSDKFRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kbl_sdk_fragment_message_center, LAYOUT_KBLSDKFRAGMENTMESSAGECENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kbl_sdk_fragment_message_detail, LAYOUT_KBLSDKFRAGMENTMESSAGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kbl_sdk_fragment_mine, LAYOUT_KBLSDKFRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kbl_sdk_fragment_my_follow, LAYOUT_KBLSDKFRAGMENTMYFOLLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kbl_sdk_fragment_predict_sub, LAYOUT_KBLSDKFRAGMENTPREDICTSUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kbl_sdk_fragment_rank, LAYOUT_KBLSDKFRAGMENTRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kbl_sdk_fragment_rank_total, LAYOUT_KBLSDKFRAGMENTRANKTOTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kbl_sdk_fragment_rank_total_sub, LAYOUT_KBLSDKFRAGMENTRANKTOTALSUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kbl_sdk_fragment_refresh_rv, LAYOUT_KBLSDKFRAGMENTREFRESHRV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kbl_sdk_fragment_rv, LAYOUT_KBLSDKFRAGMENTRV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kbl_sdk_fragment_search, LAYOUT_KBLSDKFRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kbl_sdk_fragment_search_result, LAYOUT_KBLSDKFRAGMENTSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kbl_sdk_fragment_search_result_sub, LAYOUT_KBLSDKFRAGMENTSEARCHRESULTSUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kbl_sdk_fragment_second_kill, LAYOUT_KBLSDKFRAGMENTSECONDKILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kbl_sdk_fragment_second_kill_header, LAYOUT_KBLSDKFRAGMENTSECONDKILLHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kbl_sdk_fragment_setting, LAYOUT_KBLSDKFRAGMENTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kbl_sdk_fragment_sub_live_room, LAYOUT_KBLSDKFRAGMENTSUBLIVEROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kbl_sdk_fragment_take_a_look, LAYOUT_KBLSDKFRAGMENTTAKEALOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kbl_sdk_fragment_take_a_look_choice, LAYOUT_KBLSDKFRAGMENTTAKEALOOKCHOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kbl_sdk_fragment_take_a_look_recommend, LAYOUT_KBLSDKFRAGMENTTAKEALOOKRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kbl_sdk_fragment_topic_follow, LAYOUT_KBLSDKFRAGMENTTOPICFOLLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kbl_sdk_fragment_user_home, LAYOUT_KBLSDKFRAGMENTUSERHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kbl_sdk_fragment_webview, LAYOUT_KBLSDKFRAGMENTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kbl_sdk_home_tab_header_focus_empty, LAYOUT_KBLSDKHOMETABHEADERFOCUSEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kbl_sdk_home_tab_header_view, LAYOUT_KBLSDKHOMETABHEADERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kbl_sdk_include_list, LAYOUT_KBLSDKINCLUDELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kbl_sdk_include_recyclerview, LAYOUT_KBLSDKINCLUDERECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kbl_sdk_include_toolbar, LAYOUT_KBLSDKINCLUDETOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kbl_sdk_item_article_info_comment_reply_footer, LAYOUT_KBLSDKITEMARTICLEINFOCOMMENTREPLYFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kbl_sdk_item_commodity_detail_banner_image, LAYOUT_KBLSDKITEMCOMMODITYDETAILBANNERIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kbl_sdk_item_commodity_detail_commodity, LAYOUT_KBLSDKITEMCOMMODITYDETAILCOMMODITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kbl_sdk_item_commodity_detail_description, LAYOUT_KBLSDKITEMCOMMODITYDETAILDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kbl_sdk_item_commodity_detail_image, LAYOUT_KBLSDKITEMCOMMODITYDETAILIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kbl_sdk_item_commodity_large_banner, LAYOUT_KBLSDKITEMCOMMODITYLARGEBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kbl_sdk_item_commodity_part_title, LAYOUT_KBLSDKITEMCOMMODITYPARTTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kbl_sdk_item_detail_vip_commodity, LAYOUT_KBLSDKITEMDETAILVIPCOMMODITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kbl_sdk_item_home_tab_header_focus, LAYOUT_KBLSDKITEMHOMETABHEADERFOCUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kbl_sdk_item_home_tab_limited, LAYOUT_KBLSDKITEMHOMETABLIMITED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kbl_sdk_item_live_list_ad, LAYOUT_KBLSDKITEMLIVELISTAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kbl_sdk_item_live_room, LAYOUT_KBLSDKITEMLIVEROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kbl_sdk_item_live_room_ad, LAYOUT_KBLSDKITEMLIVEROOMAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kbl_sdk_item_live_room_preview, LAYOUT_KBLSDKITEMLIVEROOMPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kbl_sdk_item_new_two_line_living, LAYOUT_KBLSDKITEMNEWTWOLINELIVING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kbl_sdk_item_new_two_line_living_with_commodity, LAYOUT_KBLSDKITEMNEWTWOLINELIVINGWITHCOMMODITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kbl_sdk_item_relate_commodity, LAYOUT_KBLSDKITEMRELATECOMMODITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kbl_sdk_layout_commodity_top_rank, LAYOUT_KBLSDKLAYOUTCOMMODITYTOPRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kbl_sdk_layout_commodity_whole_net_comments, LAYOUT_KBLSDKLAYOUTCOMMODITYWHOLENETCOMMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kbl_sdk_layout_relate_commodity, LAYOUT_KBLSDKLAYOUTRELATECOMMODITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kbl_sdk_layout_status_bar, LAYOUT_KBLSDKLAYOUTSTATUSBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kbl_sdk_live_commodity_info, LAYOUT_KBLSDKLIVECOMMODITYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kbl_sdk_live_square_living_goods_item, LAYOUT_KBLSDKLIVESQUARELIVINGGOODSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kbl_sdk_living_activity_tab, LAYOUT_KBLSDKLIVINGACTIVITYTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kbl_sdk_my_follow_topic_empty, LAYOUT_KBLSDKMYFOLLOWTOPICEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kbl_sdk_part_rank_footer, LAYOUT_KBLSDKPARTRANKFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kbl_sdk_rank, LAYOUT_KBLSDKRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kbl_sdk_rank_item_layout, LAYOUT_KBLSDKRANKITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kbl_sdk_widget_ad_card, LAYOUT_KBLSDKWIDGETADCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kbl_sdk_widget_commodity_statistics, LAYOUT_KBLSDKWIDGETCOMMODITYSTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kbl_sdk_widget_live_player, LAYOUT_KBLSDKWIDGETLIVEPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kbl_sdk_widget_living_anchor_flag, LAYOUT_KBLSDKWIDGETLIVINGANCHORFLAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kbl_sdk_widget_new_coupon_view, LAYOUT_KBLSDKWIDGETNEWCOUPONVIEW);
    // Last of the 121 entries. A layout left out of this table makes both getDataBinder overloads
    // return null for it even if its case exists in a helper, because the lookup would yield 0 and
    // the switch would never run.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kbl_sdk_widget_new_price_view, LAYOUT_KBLSDKWIDGETNEWPRICEVIEW);
  }

  /**
   * Handles internal numbers 1 to 50. Each case compares the root view's tag with the one tag
   * string that layout accepts; a match constructs the binding from the component and the view,
   * and anything else throws, so no case ever falls through into the next. getDataBinder has
   * already rejected a null tag before calling.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // internalId is the dense number from INTERNAL_LAYOUT_ID_LOOKUP, not the R.layout id, which is
    // why the labels are the LAYOUT_ constants rather than R.layout fields.
    switch(internalId) {
      // Worked path: getDataBinder looks up R.layout.kbl_sdk_action_bar, gets 1, computes (1 - 1)
      // / 50 = 0 and calls this helper, which lands on this first case.
      case  LAYOUT_KBLSDKACTIONBAR: {
        // equals is called on the string literal, so a tag of another type, such as an Integer,
        // just fails the comparison and reaches the throw below instead of causing a
        // ClassCastException.
        if ("layout/kbl_sdk_action_bar_0".equals(tag)) {
          return new KblSdkActionBarBindingImpl(component, view);
        }
        // A listed layout with a wrong tag is treated as a caller error; the message names the
        // layout and appends the received tag through string concatenation, which works for any
        // object type.
        throw new IllegalArgumentException("The tag for kbl_sdk_action_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_KBLSDKACTIVITYCONTAINER: {
        if ("layout/kbl_sdk_activity_container_0".equals(tag)) {
          return new KblSdkActivityContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for kbl_sdk_activity_container is invalid. Received: " + tag);
      }
      case  LAYOUT_KBLSDKACTIVITYMAIN: {
        if ("layout/kbl_sdk_activity_main_0".equals(tag)) {
          return new KblSdkActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for kbl_sdk_activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_KBLSDKACTIVITYRANKRULEDETAIL: {
        if ("layout/kbl_sdk_activity_rank_rule_detail_0".equals(tag)) {
          return new KblSdkActivityRankRuleDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for kbl_sdk_activity_rank_rule_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_KBLSDKACTIVITYWEBVIEW: {
        if ("layout/kbl_sdk_activity_webview_0".equals(tag)) {
          return new KblSdkActivityWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for kbl_sdk_activity_webview is invalid. Received: " + tag);
      }
      case  LAYOUT_KBLSDKANCHORFANSINFO: {
        if ("layout/kbl_sdk_anchor_fans_info_0".equals(tag)) {
          return new KblSdkAnchorFansInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for kbl_sdk_anchor_fans_info is invalid. Received: " + tag);
      }
      case  LAYOUT_KBLSDKANCHORHOMECHILDFILTER: {
        if ("layout/kbl_sdk_anchor_home_child_filter_0".equals(tag)) {
          return new KblSdkAnchorHomeChildFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for kbl_sdk_anchor_home_child_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_KBLSDKANCHORHOMECHILDFRAGMENT: {
        if ("layout/kbl_sdk_anchor_home_child_fragment_0".equals(tag)) {
          return new KblSdkAnchorHomeChildFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for kbl_sdk_anchor_home_child_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_KBLSDKANCHORHOMEHEADER: {
        if ("layout/kbl_sdk_anchor_home_header_0".equals(tag)) {
          return new KblSdkAnchorHomeHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for kbl_sdk_anchor_home_header is invalid. Received: " + tag);
      }
      case  LAYOUT_KBLSDKANCHORVIEW: {
        if ("layout/kbl_sdk_anchor_view_0".equals(tag)) {
          return new KblSdkAnchorViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for kbl_sdk_anchor_view is invalid. Received: " + tag);
      }
      case  LAYOUT_KBLSDKBOTTOMSHEETFRAGMENT: {
        if ("layout/kbl_sdk_bottom_sheet_fragment_0".equals(tag)) {
          return new KblSdkBottomSheetFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for kbl_sdk_bottom_sheet_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_KBLSDKCOMMENTTAGITEMLAYOUT: {
        if ("layout/kbl_sdk_comment_tag_item_layout_0".equals(tag)) {
          return new KblSdkCommentTagItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for kbl_sdk_comment_tag_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_KBLSDKCOUPONINFO: {
        if ("layout/kbl_sdk_coupon_info_0".equals(tag)) {
          return new KblSdkCouponInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for kbl_sdk_coupon_info is invalid. Received: " + tag);
      }
      case  LAYOUT_KBLSDKDESIGNBOTTOMSHEETACTIVITY: {
        if ("layout/kbl_sdk_design_bottom_sheet_activity_0".equals(tag)) {
          return new KblSdkDesignBottomSheetActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for kbl_sdk_design_bottom_sheet_activity is invalid. Received: " + tag);
      }
      // Same pattern for number 15: the literal compared here and the key for this layout in
      // InnerLayoutIdLookup are the same string, so a tag that getLayoutId resolves is exactly the
      // tag this case accepts.
      case  LAYOUT_KBLSDKDIALLOGSETTINGINFO: {
        if ("layout/kbl_sdk_diallog_setting_info_0".equals(tag)) {
          return new KblSdkDiallogSettingInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for kbl_sdk_diallog_setting_info is invalid. Received: " + tag);
      }
      case  LAYOUT_KBLSDKDIALOGANCHORINFO: {
        if ("layout/kbl_sdk_dialog_anchor_info_0".equals(tag)) {
          return new KblSdkDialogAnchorInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for kbl_sdk_dialog_anchor_info is invalid. Received: " + tag);
      }
      case  LAYOUT_KBLSDKDIALOGCOMMENTLIST: {
        if ("layout/kbl_sdk_dialog_comment_list_0".equals(tag)) {
          return new KblSdkDialogCommentListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for kbl_sdk_dialog_comment_list is invalid. Received: " + tag);
      }
      case  LAYOUT_KBLSDKDIALOGDEFAULTAVATARS: {
        if ("layout/kbl_sdk_dialog_default_avatars_0".equals(tag)) {
          return new KblSdkDialogDefaultAvatarsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for kbl_sdk_dialog_default_avatars is invalid. Received: " + tag);
      }
      case  LAYOUT_KBLSDKDIALOGFEEDBACK: {
        if ("layout/kbl_sdk_dialog_feedback_0".equals(tag)) {
          return new KblSdkDialogFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for kbl_sdk_dialog_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_KBLSDKDIALOGGUIDE: {
        if ("layout/kbl_sdk_dialog_guide_0".equals(tag)) {
          return new KblSdkDialogGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for kbl_sdk_dialog_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_KBLSDKDIALOGLIVESTARTALREADY: {
        if ("layout/kbl_sdk_dialog_live_start_already_0".equals(tag)) {
          return new KblSdkDialogLiveStartAlreadyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for kbl_sdk_dialog_live_start_already is invalid. Received: " + tag);
      }
      case  LAYOUT_KBLSDKDIALOGLOGINCODE: {
        if ("layout/kbl_sdk_dialog_login_code_0".equals(tag)) {
          return new KblSdkDialogLoginCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for kbl_sdk_dialog_login_code is invalid. Received: " + tag);
      }
      case  LAYOUT_KBLSDKDIALOGLOGOFF: {
        if ("layout/kbl_sdk_dialog_logoff_0".equals(tag)) {
          return new KblSdkDialogLogoffBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for kbl_sdk_dialog_logoff is invalid. Received: " + tag);
      }
      case  LAYOUT_KBLSDKDIALOGPASTESEARCH: {
        if ("layout/kbl_sdk_dialog_paste_search_0".equals(tag)) {
          return new KblSdkDialogPasteSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for kbl_sdk_dialog_paste_search is invalid. Received: " + tag);
      }
      case  LAYOUT_KBLSDKDIALOGSERVER: {
        if ("layout/kbl_sdk_dialog_server_0".equals(tag)) {
          return new KblSdkDialogServerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for kbl_sdk_dialog_server is invalid. Received: " + tag);
      }
      case  LAYOUT_KBLSDKDIALOGSETTINGMENU: {
        if ("layout/kbl_sdk_dialog_setting_menu_0".equals(tag)) {
          return new KblSdkDialogSettingMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for kbl_sdk_dialog_setting_menu is invalid. Received: " + tag);
      }
      // Cases appear in the same ascending order as the constants, although a Java switch does not
      // depend on case order; keeping the order makes it easy to check that this helper holds
      // exactly the numbers 1 to 50.
      case  LAYOUT_KBLSDKFRAGMENTACTIVITIES: {
        if ("layout/kbl_sdk_fragment_activities_0".equals(tag)) {
          return new KblSdkFragmentActivitiesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for kbl_sdk_fragment_activities is invalid. Received: " + tag);
      }
      case  LAYOUT_KBLSDKFRAGMENTANCHORFOLLOW: {
        if ("layout/kbl_sdk_fragment_anchor_follow_0".equals(tag)) {
          return new KblSdkFragmentAnchorFollowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for kbl_sdk_fragment_anchor_follow is invalid. Received: " + tag);
      }
      case  LAYOUT_KBLSDKFRAGMENTANCHORHOME: {
        if ("layout/kbl_sdk_fragment_anchor_home_0".equals(tag)) {
          return new KblSdkFragmentAnchorHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for kbl_sdk_fragment_anchor_home is invalid. Received: " + tag);
      }
      case  LAYOUT_KBLSDKFRAGMENTANCHORHOMELIVETEMP: {
        if ("layout/kbl_sdk_fragment_anchor_home_live_temp_0".equals(tag)) {
          return new KblSdkFragmentAnchorHomeLiveTempBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for kbl_sdk_fragment_anchor_home_live_temp is invalid. Received: " + tag);
      }
      case  LAYOUT_KBLSDKFRAGMENTANCHORPROFILE: {
        if ("layout/kbl_sdk_fragment_anchor_profile_0".equals(tag)) {
          return new KblSdkFragmentAnchorProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for kbl_sdk_fragment_anchor_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_KBLSDKFRAGMENTARTICLEINFO: {
        if ("layout/kbl_sdk_fragment_article_info_0".equals(tag)) {
          return new KblSdkFragmentArticleInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for kbl_sdk_fragment_article_info is invalid. Received: " + tag);
      }
      // The tag must match the whole literal; a tag for the shorter layout
      // kbl_sdk_fragment_article_info would not match here even though it is a prefix of this one,
      // and would throw.
      case  LAYOUT_KBLSDKFRAGMENTARTICLEINFOCOMMENTVIEW: {
        if ("layout/kbl_sdk_fragment_article_info_comment_view_0".equals(tag)) {
          return new KblSdkFragmentArticleInfoCommentViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for kbl_sdk_fragment_article_info_comment_view is invalid. Received: " + tag);
      }
      case  LAYOUT_KBLSDKFRAGMENTBASETABS: {
        if ("layout/kbl_sdk_fragment_base_tabs_0".equals(tag)) {
          return new KblSdkFragmentBaseTabsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for kbl_sdk_fragment_base_tabs is invalid. Received: " + tag);
      }
      case  LAYOUT_KBLSDKFRAGMENTCALENDAR: {
        if ("layout/kbl_sdk_fragment_calendar_0".equals(tag)) {
          return new KblSdkFragmentCalendarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for kbl_sdk_fragment_calendar is invalid. Received: " + tag);
      }
      case  LAYOUT_KBLSDKFRAGMENTCALENDARCHILD: {
        if ("layout/kbl_sdk_fragment_calendar_child_0".equals(tag)) {
          return new KblSdkFragmentCalendarChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for kbl_sdk_fragment_calendar_child is invalid. Received: " + tag);
      }
      case  LAYOUT_KBLSDKFRAGMENTCOMMODITYDETAIL: {
        if ("layout/kbl_sdk_fragment_commodity_detail_0".equals(tag)) {
          return new KblSdkFragmentCommodityDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for kbl_sdk_fragment_commodity_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_KBLSDKFRAGMENTDOCUMENTLIST: {
        if ("layout/kbl_sdk_fragment_document_list_0".equals(tag)) {
          return new KblSdkFragmentDocumentListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for kbl_sdk_fragment_document_list is invalid. Received: " + tag);
      }
      case  LAYOUT_KBLSDKFRAGMENTDOUBLECHECK: {
        if ("layout/kbl_sdk_fragment_double_check_0".equals(tag)) {
          return new KblSdkFragmentDoubleCheckBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for kbl_sdk_fragment_double_check is invalid. Received: " + tag);
      }
      case  LAYOUT_KBLSDKFRAGMENTFAMOUSBRAND: {
        if ("layout/kbl_sdk_fragment_famous_brand_0".equals(tag)) {
          return new KblSdkFragmentFamousBrandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for kbl_sdk_fragment_famous_brand is invalid. Received: " + tag);
      }
      case  LAYOUT_KBLSDKFRAGMENTFANS: {
        if ("layout/kbl_sdk_fragment_fans_0".equals(tag)) {
          return new KblSdkFragmentFansBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for kbl_sdk_fragment_fans is invalid. Received: " + tag);
      }
      case  LAYOUT_KBLSDKFRAGMENTFEEDBACK: {
        if ("layout/kbl_sdk_fragment_feedback_0".equals(tag)) {
          return new KblSdkFragmentFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for kbl_sdk_fragment_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_KBLSDKFRAGMENTFINDSIMILAR: {
        if ("layout/kbl_sdk_fragment_find_similar_0".equals(tag)) {
          return new KblSdkFragmentFindSimilarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for kbl_sdk_fragment_find_similar is invalid. Received: " + tag);
      }
      case  LAYOUT_KBLSDKFRAGMENTHELP: {
        if ("layout/kbl_sdk_fragment_help_0".equals(tag)) {
          return new KblSdkFragmentHelpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for kbl_sdk_fragment_help is invalid. Received: " + tag);
      }
      case  LAYOUT_KBLSDKFRAGMENTHOME: {
        if ("layout/kbl_sdk_fragment_home_0".equals(tag)) {
          return new KblSdkFragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for kbl_sdk_fragment_home is invalid. Received: " + tag);
      }
      // Number 46, (46 - 1) / 50 = 0; the four home_tab layouts that follow, 47 to 50, fill the
      // rest of this block.
      case  LAYOUT_KBLSDKFRAGMENTHOMETAB: {
        if ("layout/kbl_sdk_fragment_home_tab_0".equals(tag)) {
          return new KblSdkFragmentHomeTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for kbl_sdk_fragment_home_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_KBLSDKFRAGMENTHOMETABFOCUS: {
        if ("layout/kbl_sdk_fragment_home_tab_focus_0".equals(tag)) {
          return new KblSdkFragmentHomeTabFocusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for kbl_sdk_fragment_home_tab_focus is invalid. Received: " + tag);
      }
      case  LAYOUT_KBLSDKFRAGMENTHOMETABFOCUSHEADER: {
        if ("layout/kbl_sdk_fragment_home_tab_focus_header_0".equals(tag)) {
          return new KblSdkFragmentHomeTabFocusHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for kbl_sdk_fragment_home_tab_focus_header is invalid. Received: " + tag);
      }
      case  LAYOUT_KBLSDKFRAGMENTHOMETABNEW: {
        if ("layout/kbl_sdk_fragment_home_tab_new_0".equals(tag)) {
          return new KblSdkFragmentHomeTabNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for kbl_sdk_fragment_home_tab_new is invalid. Received: " + tag);
      }
      case  LAYOUT_KBLSDKFRAGMENTHOMETABRECOMMEND: {
        if ("layout/kbl_sdk_fragment_home_tab_recommend_0".equals(tag)) {
          return new KblSdkFragmentHomeTabRecommendBindingImpl(component, view);
        }
        // Number 50, the last case of the first block; the case for 51 lives in
        // internalGetViewDataBinding1.
        throw new IllegalArgumentException("The tag for kbl_sdk_fragment_home_tab_recommend is invalid. Received: " + tag);
      }
    }
    // getDataBinder sends only numbers 1 to 50 here, and each of them has a case above, so this
    // line is reached only if a number is routed to this helper without a case of its own; the
    // caller then receives null rather than an error.
    return null;
  }

  /**
   * Handles numbers 51 to 100 with the same tag check as internalGetViewDataBinding0. One case
   * differs in how it builds the binding: kbl_sdk_include_recyclerview passes its view inside a
   * one-element array, matching the constructor the array overload of getDataBinder also uses.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Only numbers whose (n - 1) / 50 equals 1 arrive here, so this switch covers 51 through 100
    // and nothing else.
    switch(internalId) {
      // Number 51, the first case of this block: getDataBinder computes (51 - 1) / 50 = 1 and
      // calls this helper.
      case  LAYOUT_KBLSDKFRAGMENTHOTLIVEMAIN: {
        if ("layout/kbl_sdk_fragment_hot_live_main_0".equals(tag)) {
          return new KblSdkFragmentHotLiveMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for kbl_sdk_fragment_hot_live_main is invalid. Received: " + tag);
      }
      case  LAYOUT_KBLSDKFRAGMENTHOTSALESUB: {
        if ("layout/kbl_sdk_fragment_hot_sale_sub_0".equals(tag)) {
          return new KblSdkFragmentHotSaleSubBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for kbl_sdk_fragment_hot_sale_sub is invalid. Received: " + tag);
      }
      case  LAYOUT_KBLSDKFRAGMENTLIVEGOODS: {
        if ("layout/kbl_sdk_fragment_live_goods_0".equals(tag)) {
          return new KblSdkFragmentLiveGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for kbl_sdk_fragment_live_goods is invalid. Received: " + tag);
      }
      case  LAYOUT_KBLSDKFRAGMENTLIVELIST: {
        if ("layout/kbl_sdk_fragment_live_list_0".equals(tag)) {
          return new KblSdkFragmentLiveListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for kbl_sdk_fragment_live_list is invalid. Received: " + tag);
      }
      case  LAYOUT_KBLSDKFRAGMENTLIVELISTNEW: {
        if ("layout/kbl_sdk_fragment_live_list_new_0".equals(tag)) {
          return new KblSdkFragmentLiveListNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for kbl_sdk_fragment_live_list_new is invalid. Received: " + tag);
      }
      case  LAYOUT_KBLSDKFRAGMENTLIVEROOM: {
        if ("layout/kbl_sdk_fragment_live_room_0".equals(tag)) {
          return new KblSdkFragmentLiveRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for kbl_sdk_fragment_live_room is invalid. Received: " + tag);
      }
      case  LAYOUT_KBLSDKFRAGMENTLIVEROOMLIST: {
        if ("layout/kbl_sdk_fragment_live_room_list_0".equals(tag)) {
          return new KblSdkFragmentLiveRoomListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for kbl_sdk_fragment_live_room_list is invalid. Received: " + tag);
      }
      case  LAYOUT_KBLSDKFRAGMENTLIVESQUARELIVE: {
        if ("layout/kbl_sdk_fragment_live_square_live_0".equals(tag)) {
          return new KblSdkFragmentLiveSquareLiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for kbl_sdk_fragment_live_square_live is invalid. Received: " + tag);
      }
      case  LAYOUT_KBLSDKFRAGMENTLOGIN: {
        if ("layout/kbl_sdk_fragment_login_0".equals(tag)) {
          return new KblSdkFragmentLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for kbl_sdk_fragment_login is invalid. Received: " + tag);
      }
      case  LAYOUT_KBLSDKFRAGMENTMESSAGECENTER: {
        if ("layout/kbl_sdk_fragment_message_center_0".equals(tag)) {
          return new KblSdkFragmentMessageCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for kbl_sdk_fragment_message_center is invalid. Received: " + tag);
      }
      case  LAYOUT_KBLSDKFRAGMENTMESSAGEDETAIL: {
        if ("layout/kbl_sdk_fragment_message_detail_0".equals(tag)) {
          return new KblSdkFragmentMessageDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for kbl_sdk_fragment_message_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_KBLSDKFRAGMENTMINE: {
        if ("layout/kbl_sdk_fragment_mine_0".equals(tag)) {
          return new KblSdkFragmentMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for kbl_sdk_fragment_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_KBLSDKFRAGMENTMYFOLLOW: {
        if ("layout/kbl_sdk_fragment_my_follow_0".equals(tag)) {
          return new KblSdkFragmentMyFollowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for kbl_sdk_fragment_my_follow is invalid. Received: " + tag);
      }
      case  LAYOUT_KBLSDKFRAGMENTPREDICTSUB: {
        if ("layout/kbl_sdk_fragment_predict_sub_0".equals(tag)) {
          return new KblSdkFragmentPredictSubBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for kbl_sdk_fragment_predict_sub is invalid. Received: " + tag);
      }
      case  LAYOUT_KBLSDKFRAGMENTRANK: {
        if ("layout/kbl_sdk_fragment_rank_0".equals(tag)) {
          return new KblSdkFragmentRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for kbl_sdk_fragment_rank is invalid. Received: " + tag);
      }
      case  LAYOUT_KBLSDKFRAGMENTRANKTOTAL: {
        if ("layout/kbl_sdk_fragment_rank_total_0".equals(tag)) {
          return new KblSdkFragmentRankTotalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for kbl_sdk_fragment_rank_total is invalid. Received: " + tag);
      }
      case  LAYOUT_KBLSDKFRAGMENTRANKTOTALSUB: {
        if ("layout/kbl_sdk_fragment_rank_total_sub_0".equals(tag)) {
          return new KblSdkFragmentRankTotalSubBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for kbl_sdk_fragment_rank_total_sub is invalid. Received: " + tag);
      }
      case  LAYOUT_KBLSDKFRAGMENTREFRESHRV: {
        if ("layout/kbl_sdk_fragment_refresh_rv_0".equals(tag)) {
          return new KblSdkFragmentRefreshRvBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for kbl_sdk_fragment_refresh_rv is invalid. Received: " + tag);
      }
      // Worked path for number 69: (69 - 1) / 50 = 68 / 50 = 1, so kbl_sdk_fragment_rv reaches
      // this helper and is built only when the root tag equals this literal.
      case  LAYOUT_KBLSDKFRAGMENTRV: {
        if ("layout/kbl_sdk_fragment_rv_0".equals(tag)) {
          return new KblSdkFragmentRvBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for kbl_sdk_fragment_rv is invalid. Received: " + tag);
      }
      case  LAYOUT_KBLSDKFRAGMENTSEARCH: {
        if ("layout/kbl_sdk_fragment_search_0".equals(tag)) {
          return new KblSdkFragmentSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for kbl_sdk_fragment_search is invalid. Received: " + tag);
      }
      case  LAYOUT_KBLSDKFRAGMENTSEARCHRESULT: {
        if ("layout/kbl_sdk_fragment_search_result_0".equals(tag)) {
          return new KblSdkFragmentSearchResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for kbl_sdk_fragment_search_result is invalid. Received: " + tag);
      }
      case  LAYOUT_KBLSDKFRAGMENTSEARCHRESULTSUB: {
        if ("layout/kbl_sdk_fragment_search_result_sub_0".equals(tag)) {
          return new KblSdkFragmentSearchResultSubBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for kbl_sdk_fragment_search_result_sub is invalid. Received: " + tag);
      }
      case  LAYOUT_KBLSDKFRAGMENTSECONDKILL: {
        if ("layout/kbl_sdk_fragment_second_kill_0".equals(tag)) {
          return new KblSdkFragmentSecondKillBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for kbl_sdk_fragment_second_kill is invalid. Received: " + tag);
      }
      case  LAYOUT_KBLSDKFRAGMENTSECONDKILLHEADER: {
        if ("layout/kbl_sdk_fragment_second_kill_header_0".equals(tag)) {
          return new KblSdkFragmentSecondKillHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for kbl_sdk_fragment_second_kill_header is invalid. Received: " + tag);
      }
      case  LAYOUT_KBLSDKFRAGMENTSETTING: {
        if ("layout/kbl_sdk_fragment_setting_0".equals(tag)) {
          return new KblSdkFragmentSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for kbl_sdk_fragment_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_KBLSDKFRAGMENTSUBLIVEROOM: {
        if ("layout/kbl_sdk_fragment_sub_live_room_0".equals(tag)) {
          return new KblSdkFragmentSubLiveRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for kbl_sdk_fragment_sub_live_room is invalid. Received: " + tag);
      }
      case  LAYOUT_KBLSDKFRAGMENTTAKEALOOK: {
        if ("layout/kbl_sdk_fragment_take_a_look_0".equals(tag)) {
          return new KblSdkFragmentTakeALookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for kbl_sdk_fragment_take_a_look is invalid. Received: " + tag);
      }
      case  LAYOUT_KBLSDKFRAGMENTTAKEALOOKCHOICE: {
        if ("layout/kbl_sdk_fragment_take_a_look_choice_0".equals(tag)) {
          return new KblSdkFragmentTakeALookChoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for kbl_sdk_fragment_take_a_look_choice is invalid. Received: " + tag);
      }
      case  LAYOUT_KBLSDKFRAGMENTTAKEALOOKRECOMMEND: {
        if ("layout/kbl_sdk_fragment_take_a_look_recommend_0".equals(tag)) {
          return new KblSdkFragmentTakeALookRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for kbl_sdk_fragment_take_a_look_recommend is invalid. Received: " + tag);
      }
      case  LAYOUT_KBLSDKFRAGMENTTOPICFOLLOW: {
        if ("layout/kbl_sdk_fragment_topic_follow_0".equals(tag)) {
          return new KblSdkFragmentTopicFollowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for kbl_sdk_fragment_topic_follow is invalid. Received: " + tag);
      }
      case  LAYOUT_KBLSDKFRAGMENTUSERHOME: {
        if ("layout/kbl_sdk_fragment_user_home_0".equals(tag)) {
          return new KblSdkFragmentUserHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for kbl_sdk_fragment_user_home is invalid. Received: " + tag);
      }
      // The webview fragment layout at 82 and the webview activity layout at 5 have separate tags
      // and separate cases, so each binding class is only ever built for its own layout's root
      // view.
      case  LAYOUT_KBLSDKFRAGMENTWEBVIEW: {
        if ("layout/kbl_sdk_fragment_webview_0".equals(tag)) {
          return new KblSdkFragmentWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for kbl_sdk_fragment_webview is invalid. Received: " + tag);
      }
      case  LAYOUT_KBLSDKHOMETABHEADERFOCUSEMPTY: {
        if ("layout/kbl_sdk_home_tab_header_focus_empty_0".equals(tag)) {
          return new KblSdkHomeTabHeaderFocusEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for kbl_sdk_home_tab_header_focus_empty is invalid. Received: " + tag);
      }
      // Number 84. Like every case here, a known layout with a tag belonging to a different layout
      // throws rather than returning null, so a view inflated from one file cannot be bound with
      // another file's binding class.
      case  LAYOUT_KBLSDKHOMETABHEADERVIEW: {
        if ("layout/kbl_sdk_home_tab_header_view_0".equals(tag)) {
          return new KblSdkHomeTabHeaderViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for kbl_sdk_home_tab_header_view is invalid. Received: " + tag);
      }
      case  LAYOUT_KBLSDKINCLUDELIST: {
        if ("layout/kbl_sdk_include_list_0".equals(tag)) {
          return new KblSdkIncludeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for kbl_sdk_include_list is invalid. Received: " + tag);
      }
      // Number 86, one of the two layouts in the array overload of getDataBinder as well; this
      // case covers the path where only a single root view is available.
      case  LAYOUT_KBLSDKINCLUDERECYCLERVIEW: {
        if ("layout/kbl_sdk_include_recyclerview_0".equals(tag)) {
          // This binding's constructor takes an array of root views, so the single view is wrapped
          // as an array of length 1, the same shape the array overload would hand over for one
          // view.
          return new KblSdkIncludeRecyclerviewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for kbl_sdk_include_recyclerview is invalid. Received: " + tag);
      }
      case  LAYOUT_KBLSDKINCLUDETOOLBAR: {
        if ("layout/kbl_sdk_include_toolbar_0".equals(tag)) {
          return new KblSdkIncludeToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for kbl_sdk_include_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_KBLSDKITEMARTICLEINFOCOMMENTREPLYFOOTER: {
        if ("layout/kbl_sdk_item_article_info_comment_reply_footer_0".equals(tag)) {
          return new KblSdkItemArticleInfoCommentReplyFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for kbl_sdk_item_article_info_comment_reply_footer is invalid. Received: " + tag);
      }
      case  LAYOUT_KBLSDKITEMCOMMODITYDETAILBANNERIMAGE: {
        if ("layout/kbl_sdk_item_commodity_detail_banner_image_0".equals(tag)) {
          return new KblSdkItemCommodityDetailBannerImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for kbl_sdk_item_commodity_detail_banner_image is invalid. Received: " + tag);
      }
      case  LAYOUT_KBLSDKITEMCOMMODITYDETAILCOMMODITY: {
        if ("layout/kbl_sdk_item_commodity_detail_commodity_0".equals(tag)) {
          return new KblSdkItemCommodityDetailCommodityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for kbl_sdk_item_commodity_detail_commodity is invalid. Received: " + tag);
      }
      case  LAYOUT_KBLSDKITEMCOMMODITYDETAILDESCRIPTION: {
        if ("layout/kbl_sdk_item_commodity_detail_description_0".equals(tag)) {
          return new KblSdkItemCommodityDetailDescriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for kbl_sdk_item_commodity_detail_description is invalid. Received: " + tag);
      }
      case  LAYOUT_KBLSDKITEMCOMMODITYDETAILIMAGE: {
        if ("layout/kbl_sdk_item_commodity_detail_image_0".equals(tag)) {
          return new KblSdkItemCommodityDetailImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for kbl_sdk_item_commodity_detail_image is invalid. Received: " + tag);
      }
      case  LAYOUT_KBLSDKITEMCOMMODITYLARGEBANNER: {
        if ("layout/kbl_sdk_item_commodity_large_banner_0".equals(tag)) {
          return new KblSdkItemCommodityLargeBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for kbl_sdk_item_commodity_large_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_KBLSDKITEMCOMMODITYPARTTITLE: {
        if ("layout/kbl_sdk_item_commodity_part_title_0".equals(tag)) {
          return new KblSdkItemCommodityPartTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for kbl_sdk_item_commodity_part_title is invalid. Received: " + tag);
      }
      case  LAYOUT_KBLSDKITEMDETAILVIPCOMMODITY: {
        if ("layout/kbl_sdk_item_detail_vip_commodity_0".equals(tag)) {
          return new KblSdkItemDetailVipCommodityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for kbl_sdk_item_detail_vip_commodity is invalid. Received: " + tag);
      }
      case  LAYOUT_KBLSDKITEMHOMETABHEADERFOCUS: {
        if ("layout/kbl_sdk_item_home_tab_header_focus_0".equals(tag)) {
          return new KblSdkItemHomeTabHeaderFocusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for kbl_sdk_item_home_tab_header_focus is invalid. Received: " + tag);
      }
      case  LAYOUT_KBLSDKITEMHOMETABLIMITED: {
        if ("layout/kbl_sdk_item_home_tab_limited_0".equals(tag)) {
          return new KblSdkItemHomeTabLimitedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for kbl_sdk_item_home_tab_limited is invalid. Received: " + tag);
      }
      case  LAYOUT_KBLSDKITEMLIVELISTAD: {
        if ("layout/kbl_sdk_item_live_list_ad_0".equals(tag)) {
          return new KblSdkItemLiveListAdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for kbl_sdk_item_live_list_ad is invalid. Received: " + tag);
      }
      // Number 99, (99 - 1) / 50 = 1; the _ad variant at 100 is the final case of this helper.
      case  LAYOUT_KBLSDKITEMLIVEROOM: {
        if ("layout/kbl_sdk_item_live_room_0".equals(tag)) {
          return new KblSdkItemLiveRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for kbl_sdk_item_live_room is invalid. Received: " + tag);
      }
      // Number 100, the last case in the middle block; 101 begins internalGetViewDataBinding2.
      case  LAYOUT_KBLSDKITEMLIVEROOMAD: {
        if ("layout/kbl_sdk_item_live_room_ad_0".equals(tag)) {
          return new KblSdkItemLiveRoomAdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for kbl_sdk_item_live_room_ad is invalid. Received: " + tag);
      }
    }
    // As in the first helper, this null is reached only for a number routed here that has no case
    // in this switch.
    return null;
  }

  /**
   * Handles numbers 101 to 121, what remains after two full blocks of 50, with the same tag check
   * and exceptions as the other helpers. kbl_sdk_widget_ad_card, number 116, is the second layout
   * whose binding is built from a View array.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Number 101: (101 - 1) / 50 = 2 routes it here.
      case  LAYOUT_KBLSDKITEMLIVEROOMPREVIEW: {
        if ("layout/kbl_sdk_item_live_room_preview_0".equals(tag)) {
          return new KblSdkItemLiveRoomPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for kbl_sdk_item_live_room_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_KBLSDKITEMNEWTWOLINELIVING: {
        if ("layout/kbl_sdk_item_new_two_line_living_0".equals(tag)) {
          return new KblSdkItemNewTwoLineLivingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for kbl_sdk_item_new_two_line_living is invalid. Received: " + tag);
      }
      case  LAYOUT_KBLSDKITEMNEWTWOLINELIVINGWITHCOMMODITY: {
        if ("layout/kbl_sdk_item_new_two_line_living_with_commodity_0".equals(tag)) {
          return new KblSdkItemNewTwoLineLivingWithCommodityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for kbl_sdk_item_new_two_line_living_with_commodity is invalid. Received: " + tag);
      }
      case  LAYOUT_KBLSDKITEMRELATECOMMODITY: {
        if ("layout/kbl_sdk_item_relate_commodity_0".equals(tag)) {
          return new KblSdkItemRelateCommodityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for kbl_sdk_item_relate_commodity is invalid. Received: " + tag);
      }
      case  LAYOUT_KBLSDKLAYOUTCOMMODITYTOPRANK: {
        if ("layout/kbl_sdk_layout_commodity_top_rank_0".equals(tag)) {
          return new KblSdkLayoutCommodityTopRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for kbl_sdk_layout_commodity_top_rank is invalid. Received: " + tag);
      }
      case  LAYOUT_KBLSDKLAYOUTCOMMODITYWHOLENETCOMMENTS: {
        if ("layout/kbl_sdk_layout_commodity_whole_net_comments_0".equals(tag)) {
          return new KblSdkLayoutCommodityWholeNetCommentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for kbl_sdk_layout_commodity_whole_net_comments is invalid. Received: " + tag);
      }
      case  LAYOUT_KBLSDKLAYOUTRELATECOMMODITY: {
        if ("layout/kbl_sdk_layout_relate_commodity_0".equals(tag)) {
          return new KblSdkLayoutRelateCommodityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for kbl_sdk_layout_relate_commodity is invalid. Received: " + tag);
      }
      case  LAYOUT_KBLSDKLAYOUTSTATUSBAR: {
        if ("layout/kbl_sdk_layout_status_bar_0".equals(tag)) {
          return new KblSdkLayoutStatusBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for kbl_sdk_layout_status_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_KBLSDKLIVECOMMODITYINFO: {
        if ("layout/kbl_sdk_live_commodity_info_0".equals(tag)) {
          return new KblSdkLiveCommodityInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for kbl_sdk_live_commodity_info is invalid. Received: " + tag);
      }
      // Number 110: (110 - 1) / 50 = 109 / 50 = 2, so this case belongs to this helper and not to
      // the middle one.
      case  LAYOUT_KBLSDKLIVESQUARELIVINGGOODSITEM: {
        if ("layout/kbl_sdk_live_square_living_goods_item_0".equals(tag)) {
          return new KblSdkLiveSquareLivingGoodsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for kbl_sdk_live_square_living_goods_item is invalid. Received: " + tag);
      }
      case  LAYOUT_KBLSDKLIVINGACTIVITYTAB: {
        if ("layout/kbl_sdk_living_activity_tab_0".equals(tag)) {
          return new KblSdkLivingActivityTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for kbl_sdk_living_activity_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_KBLSDKMYFOLLOWTOPICEMPTY: {
        if ("layout/kbl_sdk_my_follow_topic_empty_0".equals(tag)) {
          return new KblSdkMyFollowTopicEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for kbl_sdk_my_follow_topic_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_KBLSDKPARTRANKFOOTER: {
        if ("layout/kbl_sdk_part_rank_footer_0".equals(tag)) {
          return new KblSdkPartRankFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for kbl_sdk_part_rank_footer is invalid. Received: " + tag);
      }
      case  LAYOUT_KBLSDKRANK: {
        if ("layout/kbl_sdk_rank_0".equals(tag)) {
          return new KblSdkRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for kbl_sdk_rank is invalid. Received: " + tag);
      }
      case  LAYOUT_KBLSDKRANKITEMLAYOUT: {
        if ("layout/kbl_sdk_rank_item_layout_0".equals(tag)) {
          return new KblSdkRankItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for kbl_sdk_rank_item_layout is invalid. Received: " + tag);
      }
      // Number 116, also listed in the array overload of getDataBinder.
      case  LAYOUT_KBLSDKWIDGETADCARD: {
        if ("layout/kbl_sdk_widget_ad_card_0".equals(tag)) {
          // Wraps the single view as an array of length 1, just as the include_recyclerview case
          // does in internalGetViewDataBinding1.
          return new KblSdkWidgetAdCardBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for kbl_sdk_widget_ad_card is invalid. Received: " + tag);
      }
      case  LAYOUT_KBLSDKWIDGETCOMMODITYSTATISTICS: {
        if ("layout/kbl_sdk_widget_commodity_statistics_0".equals(tag)) {
          return new KblSdkWidgetCommodityStatisticsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for kbl_sdk_widget_commodity_statistics is invalid. Received: " + tag);
      }
      case  LAYOUT_KBLSDKWIDGETLIVEPLAYER: {
        if ("layout/kbl_sdk_widget_live_player_0".equals(tag)) {
          return new KblSdkWidgetLivePlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for kbl_sdk_widget_live_player is invalid. Received: " + tag);
      }
      case  LAYOUT_KBLSDKWIDGETLIVINGANCHORFLAG: {
        if ("layout/kbl_sdk_widget_living_anchor_flag_0".equals(tag)) {
          return new KblSdkWidgetLivingAnchorFlagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for kbl_sdk_widget_living_anchor_flag is invalid. Received: " + tag);
      }
      case  LAYOUT_KBLSDKWIDGETNEWCOUPONVIEW: {
        if ("layout/kbl_sdk_widget_new_coupon_view_0".equals(tag)) {
          return new KblSdkWidgetNewCouponViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for kbl_sdk_widget_new_coupon_view is invalid. Received: " + tag);
      }
      // Highest number, 121; (121 - 1) / 50 = 2 keeps it in this helper.
      case  LAYOUT_KBLSDKWIDGETNEWPRICEVIEW: {
        if ("layout/kbl_sdk_widget_new_price_view_0".equals(tag)) {
          return new KblSdkWidgetNewPriceViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for kbl_sdk_widget_new_price_view is invalid. Received: " + tag);
      }
    }
    // Reached only for a number routed to this helper that has no case here; numbers 101 to 121
    // all have one.
    return null;
  }

  /**
   * Returns the binding for a layout with a single root view. The R.layout id becomes its internal
   * number, the root's tag is required, and (number - 1) / 50 selects the helper that owns that
   * block. When the layout id is not one of this package's layouts, it returns null without
   * touching the view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 when the key is absent, which is why internal numbers start at
    // 1 and why the next test is greater than 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A layout from another package yields 0 and goes straight to the final return null; the view
    // is not read in that case, so even a view without a tag passes through without error.
    if(localizedLayoutId > 0) {
      // The root view's tag is the only check that the view really came from the requested layout;
      // each case compares it with one literal rather than parsing it.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag on a known layout is reported here with a RuntimeException before any
        // helper runs, so the helpers never see a null tag.
        throw new RuntimeException("view must have a tag");
      }
      // Integer division groups the numbers in blocks of 50: 1 to 50 give 0, 51 to 100 give 1, 101
      // to 121 give 2. For example number 86 gives 85 / 50 = 1, so kbl_sdk_include_recyclerview
      // goes to internalGetViewDataBinding1, and number 50 gives 49 / 50 = 0, so it stays in the
      // first helper.
      switch((localizedLayoutId - 1) / 50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for layouts not in INTERNAL_LAYOUT_ID_LOOKUP, or if a block index of 3 or more came
    // up, which no current number produces.
    return null;
  }

  /**
   * Returns a binding built from several root views, for layouts whose binding class accepts an
   * array. Only numbers 86 and 116 have cases; any other layout of this package, even a valid one,
   * returns null here, as do layouts of other packages and null or empty arrays.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view overload: 0 means the layout is not listed here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the remaining views go to the binding constructor
      // unexamined, and a null element at index 0 would fail on getTag.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // As in the single-view overload, a known layout whose first root lacks a tag throws
        // rather than returning null.
        throw new RuntimeException("view must have a tag");
      }
      // Switches directly on the internal number, without the block split used for single views,
      // because only two cases exist.
      switch(localizedLayoutId) {
        case  LAYOUT_KBLSDKINCLUDERECYCLERVIEW: {
          if ("layout/kbl_sdk_include_recyclerview_0".equals(tag)) {
            // The whole array, not just views[0], goes to the constructor; it is the same
            // constructor the single-view path feeds with a one-element array.
            return new KblSdkIncludeRecyclerviewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for kbl_sdk_include_recyclerview is invalid. Received: " + tag);
        }
        case  LAYOUT_KBLSDKWIDGETADCARD: {
          if ("layout/kbl_sdk_widget_ad_card_0".equals(tag)) {
            // Same handling for number 116: the first root's tag must equal this literal, and the
            // full array goes to the constructor.
            return new KblSdkWidgetAdCardBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for kbl_sdk_widget_ad_card is invalid. Received: " + tag);
        }
      }
    }
    // Also reached when the layout is listed in INTERNAL_LAYOUT_ID_LOOKUP but has no array case,
    // for example number 1, kbl_sdk_action_bar.
    return null;
  }

  /**
   * Reverse lookup from a root-view tag string to its R.layout id. Null and unknown tags both give
   * 0, so callers cannot tell them apart, and any id returned here is also a key in
   * INTERNAL_LAYOUT_ID_LOOKUP, so passing it to getDataBinder with a view carrying that same tag
   * builds the binding.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap.get(null) would also miss, since no null key is ever stored, so this check only
    // shortcuts the lookup and makes the 0 result explicit.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup triggers its class initialisation, so its 121-entry
    // map is built on the first getLayoutId call rather than when this mapper is created.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null check; unboxing a missing entry directly would
    // throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding-variable id to its name through InnerBrLookup. SparseArray.get without a
   * default returns null for an absent key, so ids outside 0 to 8 give null and callers must
   * handle that.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call initialises the InnerBrLookup holder class and builds its nine-entry table,
    // just as getLayoutId does for InnerLayoutIdLookup.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on each call holding two more mappers: the base-adapters mapper from
   * androidx data binding and the mapper in the com.chad.library package. New instances are
   * created every time, so repeated calls yield distinct objects rather than a shared list.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added, so the list never grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class for the table from binding-variable id to name; because it is a separate static
   * nested class, the JVM initialises it, and fills the table, only when convertBrIdToString first
   * reads sKeys.
   */
  private static class InnerBrLookup {
    /**
     * Nine entries, ids 0 through 8 with no gaps, matching the capacity hint.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(9);

    static {
      // Ids are put out of numeric order here, 1 before 0, but SparseArray places each key in
      // sorted position on insertion, so lookups are unaffected. Names are case-sensitive, so
      // "View" with its capital letter is a different name from a lowercase one.
      sKeys.put(1, "View");
      // Id 0 maps to _all; it is a normal entry, so convertBrIdToString(0) returns that name
      // rather than null.
      sKeys.put(0, "_all");
      sKeys.put(2, "commodity");
      sKeys.put(3, "enabled");
      sKeys.put(4, "live");
      sKeys.put(5, "model");
      sKeys.put(6, "refreshing");
      sKeys.put(7, "url");
      sKeys.put(8, "vm");
    }
  }

  /**
   * Holder for the tag-to-layout map behind getLayoutId. It lists the same 121 layouts as
   * INTERNAL_LAYOUT_ID_LOOKUP, keyed by tag string, and its keys have to be identical to the
   * literals the switch helpers compare; a key that differed from its case's literal would let
   * getLayoutId resolve a tag that getDataBinder then rejects with IllegalArgumentException.
   */
  private static class InnerLayoutIdLookup {
    /**
     * 121 is the initial capacity handed to HashMap, not a limit; the map grows if more entries
     * are added.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(121);

    static {
      // Each value is the R.layout id, fully qualified through com.dornevia.kblsdk.R, which is the
      // same key type INTERNAL_LAYOUT_ID_LOOKUP uses; that shared key is what lets the result of
      // getLayoutId feed straight into getDataBinder.
      sKeys.put("layout/kbl_sdk_action_bar_0", com.dornevia.kblsdk.R.layout.kbl_sdk_action_bar);
      sKeys.put("layout/kbl_sdk_activity_container_0", com.dornevia.kblsdk.R.layout.kbl_sdk_activity_container);
      sKeys.put("layout/kbl_sdk_activity_main_0", com.dornevia.kblsdk.R.layout.kbl_sdk_activity_main);
      sKeys.put("layout/kbl_sdk_activity_rank_rule_detail_0", com.dornevia.kblsdk.R.layout.kbl_sdk_activity_rank_rule_detail);
      sKeys.put("layout/kbl_sdk_activity_webview_0", com.dornevia.kblsdk.R.layout.kbl_sdk_activity_webview);
      sKeys.put("layout/kbl_sdk_anchor_fans_info_0", com.dornevia.kblsdk.R.layout.kbl_sdk_anchor_fans_info);
      sKeys.put("layout/kbl_sdk_anchor_home_child_filter_0", com.dornevia.kblsdk.R.layout.kbl_sdk_anchor_home_child_filter);
      sKeys.put("layout/kbl_sdk_anchor_home_child_fragment_0", com.dornevia.kblsdk.R.layout.kbl_sdk_anchor_home_child_fragment);
      sKeys.put("layout/kbl_sdk_anchor_home_header_0", com.dornevia.kblsdk.R.layout.kbl_sdk_anchor_home_header);
      sKeys.put("layout/kbl_sdk_anchor_view_0", com.dornevia.kblsdk.R.layout.kbl_sdk_anchor_view);
      sKeys.put("layout/kbl_sdk_bottom_sheet_fragment_0", com.dornevia.kblsdk.R.layout.kbl_sdk_bottom_sheet_fragment);
      sKeys.put("layout/kbl_sdk_comment_tag_item_layout_0", com.dornevia.kblsdk.R.layout.kbl_sdk_comment_tag_item_layout);
      sKeys.put("layout/kbl_sdk_coupon_info_0", com.dornevia.kblsdk.R.layout.kbl_sdk_coupon_info);
      sKeys.put("layout/kbl_sdk_design_bottom_sheet_activity_0", com.dornevia.kblsdk.R.layout.kbl_sdk_design_bottom_sheet_activity);
      sKeys.put("layout/kbl_sdk_diallog_setting_info_0", com.dornevia.kblsdk.R.layout.kbl_sdk_diallog_setting_info);
      sKeys.put("layout/kbl_sdk_dialog_anchor_info_0", com.dornevia.kblsdk.R.layout.kbl_sdk_dialog_anchor_info);
      sKeys.put("layout/kbl_sdk_dialog_comment_list_0", com.dornevia.kblsdk.R.layout.kbl_sdk_dialog_comment_list);
      sKeys.put("layout/kbl_sdk_dialog_default_avatars_0", com.dornevia.kblsdk.R.layout.kbl_sdk_dialog_default_avatars);
      sKeys.put("layout/kbl_sdk_dialog_feedback_0", com.dornevia.kblsdk.R.layout.kbl_sdk_dialog_feedback);
      sKeys.put("layout/kbl_sdk_dialog_guide_0", com.dornevia.kblsdk.R.layout.kbl_sdk_dialog_guide);
      sKeys.put("layout/kbl_sdk_dialog_live_start_already_0", com.dornevia.kblsdk.R.layout.kbl_sdk_dialog_live_start_already);
      sKeys.put("layout/kbl_sdk_dialog_login_code_0", com.dornevia.kblsdk.R.layout.kbl_sdk_dialog_login_code);
      sKeys.put("layout/kbl_sdk_dialog_logoff_0", com.dornevia.kblsdk.R.layout.kbl_sdk_dialog_logoff);
      sKeys.put("layout/kbl_sdk_dialog_paste_search_0", com.dornevia.kblsdk.R.layout.kbl_sdk_dialog_paste_search);
      sKeys.put("layout/kbl_sdk_dialog_server_0", com.dornevia.kblsdk.R.layout.kbl_sdk_dialog_server);
      sKeys.put("layout/kbl_sdk_dialog_setting_menu_0", com.dornevia.kblsdk.R.layout.kbl_sdk_dialog_setting_menu);
      sKeys.put("layout/kbl_sdk_fragment_activities_0", com.dornevia.kblsdk.R.layout.kbl_sdk_fragment_activities);
      sKeys.put("layout/kbl_sdk_fragment_anchor_follow_0", com.dornevia.kblsdk.R.layout.kbl_sdk_fragment_anchor_follow);
      sKeys.put("layout/kbl_sdk_fragment_anchor_home_0", com.dornevia.kblsdk.R.layout.kbl_sdk_fragment_anchor_home);
      sKeys.put("layout/kbl_sdk_fragment_anchor_home_live_temp_0", com.dornevia.kblsdk.R.layout.kbl_sdk_fragment_anchor_home_live_temp);
      sKeys.put("layout/kbl_sdk_fragment_anchor_profile_0", com.dornevia.kblsdk.R.layout.kbl_sdk_fragment_anchor_profile);
      sKeys.put("layout/kbl_sdk_fragment_article_info_0", com.dornevia.kblsdk.R.layout.kbl_sdk_fragment_article_info);
      sKeys.put("layout/kbl_sdk_fragment_article_info_comment_view_0", com.dornevia.kblsdk.R.layout.kbl_sdk_fragment_article_info_comment_view);
      sKeys.put("layout/kbl_sdk_fragment_base_tabs_0", com.dornevia.kblsdk.R.layout.kbl_sdk_fragment_base_tabs);
      sKeys.put("layout/kbl_sdk_fragment_calendar_0", com.dornevia.kblsdk.R.layout.kbl_sdk_fragment_calendar);
      sKeys.put("layout/kbl_sdk_fragment_calendar_child_0", com.dornevia.kblsdk.R.layout.kbl_sdk_fragment_calendar_child);
      sKeys.put("layout/kbl_sdk_fragment_commodity_detail_0", com.dornevia.kblsdk.R.layout.kbl_sdk_fragment_commodity_detail);
      sKeys.put("layout/kbl_sdk_fragment_document_list_0", com.dornevia.kblsdk.R.layout.kbl_sdk_fragment_document_list);
      sKeys.put("layout/kbl_sdk_fragment_double_check_0", com.dornevia.kblsdk.R.layout.kbl_sdk_fragment_double_check);
      sKeys.put("layout/kbl_sdk_fragment_famous_brand_0", com.dornevia.kblsdk.R.layout.kbl_sdk_fragment_famous_brand);
      sKeys.put("layout/kbl_sdk_fragment_fans_0", com.dornevia.kblsdk.R.layout.kbl_sdk_fragment_fans);
      sKeys.put("layout/kbl_sdk_fragment_feedback_0", com.dornevia.kblsdk.R.layout.kbl_sdk_fragment_feedback);
      sKeys.put("layout/kbl_sdk_fragment_find_similar_0", com.dornevia.kblsdk.R.layout.kbl_sdk_fragment_find_similar);
      sKeys.put("layout/kbl_sdk_fragment_help_0", com.dornevia.kblsdk.R.layout.kbl_sdk_fragment_help);
      sKeys.put("layout/kbl_sdk_fragment_home_0", com.dornevia.kblsdk.R.layout.kbl_sdk_fragment_home);
      sKeys.put("layout/kbl_sdk_fragment_home_tab_0", com.dornevia.kblsdk.R.layout.kbl_sdk_fragment_home_tab);
      sKeys.put("layout/kbl_sdk_fragment_home_tab_focus_0", com.dornevia.kblsdk.R.layout.kbl_sdk_fragment_home_tab_focus);
      sKeys.put("layout/kbl_sdk_fragment_home_tab_focus_header_0", com.dornevia.kblsdk.R.layout.kbl_sdk_fragment_home_tab_focus_header);
      sKeys.put("layout/kbl_sdk_fragment_home_tab_new_0", com.dornevia.kblsdk.R.layout.kbl_sdk_fragment_home_tab_new);
      sKeys.put("layout/kbl_sdk_fragment_home_tab_recommend_0", com.dornevia.kblsdk.R.layout.kbl_sdk_fragment_home_tab_recommend);
      sKeys.put("layout/kbl_sdk_fragment_hot_live_main_0", com.dornevia.kblsdk.R.layout.kbl_sdk_fragment_hot_live_main);
      sKeys.put("layout/kbl_sdk_fragment_hot_sale_sub_0", com.dornevia.kblsdk.R.layout.kbl_sdk_fragment_hot_sale_sub);
      sKeys.put("layout/kbl_sdk_fragment_live_goods_0", com.dornevia.kblsdk.R.layout.kbl_sdk_fragment_live_goods);
      sKeys.put("layout/kbl_sdk_fragment_live_list_0", com.dornevia.kblsdk.R.layout.kbl_sdk_fragment_live_list);
      sKeys.put("layout/kbl_sdk_fragment_live_list_new_0", com.dornevia.kblsdk.R.layout.kbl_sdk_fragment_live_list_new);
      sKeys.put("layout/kbl_sdk_fragment_live_room_0", com.dornevia.kblsdk.R.layout.kbl_sdk_fragment_live_room);
      sKeys.put("layout/kbl_sdk_fragment_live_room_list_0", com.dornevia.kblsdk.R.layout.kbl_sdk_fragment_live_room_list);
      sKeys.put("layout/kbl_sdk_fragment_live_square_live_0", com.dornevia.kblsdk.R.layout.kbl_sdk_fragment_live_square_live);
      sKeys.put("layout/kbl_sdk_fragment_login_0", com.dornevia.kblsdk.R.layout.kbl_sdk_fragment_login);
      sKeys.put("layout/kbl_sdk_fragment_message_center_0", com.dornevia.kblsdk.R.layout.kbl_sdk_fragment_message_center);
      sKeys.put("layout/kbl_sdk_fragment_message_detail_0", com.dornevia.kblsdk.R.layout.kbl_sdk_fragment_message_detail);
      sKeys.put("layout/kbl_sdk_fragment_mine_0", com.dornevia.kblsdk.R.layout.kbl_sdk_fragment_mine);
      sKeys.put("layout/kbl_sdk_fragment_my_follow_0", com.dornevia.kblsdk.R.layout.kbl_sdk_fragment_my_follow);
      sKeys.put("layout/kbl_sdk_fragment_predict_sub_0", com.dornevia.kblsdk.R.layout.kbl_sdk_fragment_predict_sub);
      sKeys.put("layout/kbl_sdk_fragment_rank_0", com.dornevia.kblsdk.R.layout.kbl_sdk_fragment_rank);
      sKeys.put("layout/kbl_sdk_fragment_rank_total_0", com.dornevia.kblsdk.R.layout.kbl_sdk_fragment_rank_total);
      sKeys.put("layout/kbl_sdk_fragment_rank_total_sub_0", com.dornevia.kblsdk.R.layout.kbl_sdk_fragment_rank_total_sub);
      sKeys.put("layout/kbl_sdk_fragment_refresh_rv_0", com.dornevia.kblsdk.R.layout.kbl_sdk_fragment_refresh_rv);
      sKeys.put("layout/kbl_sdk_fragment_rv_0", com.dornevia.kblsdk.R.layout.kbl_sdk_fragment_rv);
      sKeys.put("layout/kbl_sdk_fragment_search_0", com.dornevia.kblsdk.R.layout.kbl_sdk_fragment_search);
      sKeys.put("layout/kbl_sdk_fragment_search_result_0", com.dornevia.kblsdk.R.layout.kbl_sdk_fragment_search_result);
      sKeys.put("layout/kbl_sdk_fragment_search_result_sub_0", com.dornevia.kblsdk.R.layout.kbl_sdk_fragment_search_result_sub);
      sKeys.put("layout/kbl_sdk_fragment_second_kill_0", com.dornevia.kblsdk.R.layout.kbl_sdk_fragment_second_kill);
      sKeys.put("layout/kbl_sdk_fragment_second_kill_header_0", com.dornevia.kblsdk.R.layout.kbl_sdk_fragment_second_kill_header);
      sKeys.put("layout/kbl_sdk_fragment_setting_0", com.dornevia.kblsdk.R.layout.kbl_sdk_fragment_setting);
      sKeys.put("layout/kbl_sdk_fragment_sub_live_room_0", com.dornevia.kblsdk.R.layout.kbl_sdk_fragment_sub_live_room);
      sKeys.put("layout/kbl_sdk_fragment_take_a_look_0", com.dornevia.kblsdk.R.layout.kbl_sdk_fragment_take_a_look);
      sKeys.put("layout/kbl_sdk_fragment_take_a_look_choice_0", com.dornevia.kblsdk.R.layout.kbl_sdk_fragment_take_a_look_choice);
      sKeys.put("layout/kbl_sdk_fragment_take_a_look_recommend_0", com.dornevia.kblsdk.R.layout.kbl_sdk_fragment_take_a_look_recommend);
      sKeys.put("layout/kbl_sdk_fragment_topic_follow_0", com.dornevia.kblsdk.R.layout.kbl_sdk_fragment_topic_follow);
      sKeys.put("layout/kbl_sdk_fragment_user_home_0", com.dornevia.kblsdk.R.layout.kbl_sdk_fragment_user_home);
      sKeys.put("layout/kbl_sdk_fragment_webview_0", com.dornevia.kblsdk.R.layout.kbl_sdk_fragment_webview);
      sKeys.put("layout/kbl_sdk_home_tab_header_focus_empty_0", com.dornevia.kblsdk.R.layout.kbl_sdk_home_tab_header_focus_empty);
      sKeys.put("layout/kbl_sdk_home_tab_header_view_0", com.dornevia.kblsdk.R.layout.kbl_sdk_home_tab_header_view);
      sKeys.put("layout/kbl_sdk_include_list_0", com.dornevia.kblsdk.R.layout.kbl_sdk_include_list);
      // This key also serves the layout with an array-based binding; getLayoutId returns the same
      // R.layout id for it, and either getDataBinder overload can then be used with it.
      sKeys.put("layout/kbl_sdk_include_recyclerview_0", com.dornevia.kblsdk.R.layout.kbl_sdk_include_recyclerview);
      sKeys.put("layout/kbl_sdk_include_toolbar_0", com.dornevia.kblsdk.R.layout.kbl_sdk_include_toolbar);
      sKeys.put("layout/kbl_sdk_item_article_info_comment_reply_footer_0", com.dornevia.kblsdk.R.layout.kbl_sdk_item_article_info_comment_reply_footer);
      sKeys.put("layout/kbl_sdk_item_commodity_detail_banner_image_0", com.dornevia.kblsdk.R.layout.kbl_sdk_item_commodity_detail_banner_image);
      sKeys.put("layout/kbl_sdk_item_commodity_detail_commodity_0", com.dornevia.kblsdk.R.layout.kbl_sdk_item_commodity_detail_commodity);
      sKeys.put("layout/kbl_sdk_item_commodity_detail_description_0", com.dornevia.kblsdk.R.layout.kbl_sdk_item_commodity_detail_description);
      sKeys.put("layout/kbl_sdk_item_commodity_detail_image_0", com.dornevia.kblsdk.R.layout.kbl_sdk_item_commodity_detail_image);
      sKeys.put("layout/kbl_sdk_item_commodity_large_banner_0", com.dornevia.kblsdk.R.layout.kbl_sdk_item_commodity_large_banner);
      sKeys.put("layout/kbl_sdk_item_commodity_part_title_0", com.dornevia.kblsdk.R.layout.kbl_sdk_item_commodity_part_title);
      sKeys.put("layout/kbl_sdk_item_detail_vip_commodity_0", com.dornevia.kblsdk.R.layout.kbl_sdk_item_detail_vip_commodity);
      sKeys.put("layout/kbl_sdk_item_home_tab_header_focus_0", com.dornevia.kblsdk.R.layout.kbl_sdk_item_home_tab_header_focus);
      sKeys.put("layout/kbl_sdk_item_home_tab_limited_0", com.dornevia.kblsdk.R.layout.kbl_sdk_item_home_tab_limited);
      sKeys.put("layout/kbl_sdk_item_live_list_ad_0", com.dornevia.kblsdk.R.layout.kbl_sdk_item_live_list_ad);
      sKeys.put("layout/kbl_sdk_item_live_room_0", com.dornevia.kblsdk.R.layout.kbl_sdk_item_live_room);
      sKeys.put("layout/kbl_sdk_item_live_room_ad_0", com.dornevia.kblsdk.R.layout.kbl_sdk_item_live_room_ad);
      sKeys.put("layout/kbl_sdk_item_live_room_preview_0", com.dornevia.kblsdk.R.layout.kbl_sdk_item_live_room_preview);
      sKeys.put("layout/kbl_sdk_item_new_two_line_living_0", com.dornevia.kblsdk.R.layout.kbl_sdk_item_new_two_line_living);
      sKeys.put("layout/kbl_sdk_item_new_two_line_living_with_commodity_0", com.dornevia.kblsdk.R.layout.kbl_sdk_item_new_two_line_living_with_commodity);
      sKeys.put("layout/kbl_sdk_item_relate_commodity_0", com.dornevia.kblsdk.R.layout.kbl_sdk_item_relate_commodity);
      sKeys.put("layout/kbl_sdk_layout_commodity_top_rank_0", com.dornevia.kblsdk.R.layout.kbl_sdk_layout_commodity_top_rank);
      sKeys.put("layout/kbl_sdk_layout_commodity_whole_net_comments_0", com.dornevia.kblsdk.R.layout.kbl_sdk_layout_commodity_whole_net_comments);
      sKeys.put("layout/kbl_sdk_layout_relate_commodity_0", com.dornevia.kblsdk.R.layout.kbl_sdk_layout_relate_commodity);
      sKeys.put("layout/kbl_sdk_layout_status_bar_0", com.dornevia.kblsdk.R.layout.kbl_sdk_layout_status_bar);
      sKeys.put("layout/kbl_sdk_live_commodity_info_0", com.dornevia.kblsdk.R.layout.kbl_sdk_live_commodity_info);
      sKeys.put("layout/kbl_sdk_live_square_living_goods_item_0", com.dornevia.kblsdk.R.layout.kbl_sdk_live_square_living_goods_item);
      sKeys.put("layout/kbl_sdk_living_activity_tab_0", com.dornevia.kblsdk.R.layout.kbl_sdk_living_activity_tab);
      sKeys.put("layout/kbl_sdk_my_follow_topic_empty_0", com.dornevia.kblsdk.R.layout.kbl_sdk_my_follow_topic_empty);
      sKeys.put("layout/kbl_sdk_part_rank_footer_0", com.dornevia.kblsdk.R.layout.kbl_sdk_part_rank_footer);
      sKeys.put("layout/kbl_sdk_rank_0", com.dornevia.kblsdk.R.layout.kbl_sdk_rank);
      sKeys.put("layout/kbl_sdk_rank_item_layout_0", com.dornevia.kblsdk.R.layout.kbl_sdk_rank_item_layout);
      // Same for the ad card layout: one key, one R.layout id, shared by both getDataBinder
      // overloads.
      sKeys.put("layout/kbl_sdk_widget_ad_card_0", com.dornevia.kblsdk.R.layout.kbl_sdk_widget_ad_card);
      sKeys.put("layout/kbl_sdk_widget_commodity_statistics_0", com.dornevia.kblsdk.R.layout.kbl_sdk_widget_commodity_statistics);
      sKeys.put("layout/kbl_sdk_widget_live_player_0", com.dornevia.kblsdk.R.layout.kbl_sdk_widget_live_player);
      sKeys.put("layout/kbl_sdk_widget_living_anchor_flag_0", com.dornevia.kblsdk.R.layout.kbl_sdk_widget_living_anchor_flag);
      sKeys.put("layout/kbl_sdk_widget_new_coupon_view_0", com.dornevia.kblsdk.R.layout.kbl_sdk_widget_new_coupon_view);
      // Last of the 121 keys. A duplicate key in this block would replace the earlier value,
      // leaving the map with fewer entries than the other tables and one tag resolving to the
      // wrong layout.
      sKeys.put("layout/kbl_sdk_widget_new_price_view_0", com.dornevia.kblsdk.R.layout.kbl_sdk_widget_new_price_view);
    }
  }
}
