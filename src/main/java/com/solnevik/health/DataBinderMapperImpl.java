/*
 * Builds data-binding objects for this app's layouts and converts between a layout's root-view tag
 * and its resource id. The static SparseIntArray turns a layout resource id into a local code from
 * 1 to 100. The first getDataBinder switches on that code, checks the root view's tag and
 * constructs the matching binding. The View[] overload does the same for the three layouts whose
 * bindings accept several root views. getLayoutId goes the other way, from a tag string to a
 * resource id, and convertBrIdToString reads the nested BrKeys table; all state is static and
 * filled at class load.
 */
package com.solnevik.health;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.solnevik.health.databinding.ActivityLoginByPhoneBindingImpl;
import com.solnevik.health.databinding.ActivityMainBindingImpl;
import com.solnevik.health.databinding.ActivityNoticeMessageBindingImpl;
import com.solnevik.health.databinding.ActivityNutritionalAssessmentBindingImpl;
import com.solnevik.health.databinding.PhysicalConditionBindingImpl;
import com.solnevik.health.databinding.PhysiqueBindingImpl;
import com.solnevik.health.databinding.PhysiqueChoseGenderBindingImpl;
import com.solnevik.health.databinding.PhysiqueResultBindingImpl;
import com.solnevik.health.databinding.PlanDetailBindingImpl;
import com.solnevik.health.databinding.ActivityPlanExecutePageBindingImpl;
import com.solnevik.health.databinding.ActivityProfileEditBindingImpl;
import com.solnevik.health.databinding.ActivitySettingBindingImpl;
import com.solnevik.health.databinding.ShareTakeshotBindingImpl;
import com.solnevik.health.databinding.VersionInfoBindingImpl;
import com.solnevik.health.databinding.SplashActivityBindingImpl;
import com.solnevik.health.databinding.TestActivityBindingImpl;
import com.solnevik.health.databinding.VerifyByPhoneActivityBindingImpl;
import com.solnevik.health.databinding.BaseRefreshCommonLayoutBindingImpl;
import com.solnevik.health.databinding.ExpandDesireDetailLayoutBindingImpl;
import com.solnevik.health.databinding.ExpandHomeFoodBindingImpl;
import com.solnevik.health.databinding.ExpandHomeSeasonBindingImpl;
import com.solnevik.health.databinding.ExpandHomeSportsBindingImpl;
import com.solnevik.health.databinding.ExpandPhysiquePrincipleBindingImpl;
import com.solnevik.health.databinding.ExpandPhysiqueBasicBindingImpl;
import com.solnevik.health.databinding.ExpandPhysiqueSickBindingImpl;
import com.solnevik.health.databinding.FragmentBrowserBindingImpl;
import com.solnevik.health.databinding.FragmentGoodsBindingImpl;
import com.solnevik.health.databinding.HomeFragmentBindingImpl;
import com.solnevik.health.databinding.FragmentHomeNavBindingImpl;
import com.solnevik.health.databinding.FragmentMineBindingImpl;
import com.solnevik.health.databinding.FragmentPlanActionBindingImpl;
import com.solnevik.health.databinding.GenderViewLayoutBindingImpl;
import com.solnevik.health.databinding.HomeItemPhysiqueDataBindingImpl;
import com.solnevik.health.databinding.HomeItemPhysiqueLayoutBindingImpl;
import com.solnevik.health.databinding.HomeItemPkTopLayoutBindingImpl;
import com.solnevik.health.databinding.HomeLayTitleBarBindingImpl;
import com.solnevik.health.databinding.IncludeChoseDesireBindingImpl;
import com.solnevik.health.databinding.GenderBirthBindingImpl;
import com.solnevik.health.databinding.IncludeToolBarLayoutBindingImpl;
import com.solnevik.health.databinding.ItemActionImgLayoutBindingImpl;
import com.solnevik.health.databinding.ItemAlarmLayoutBindingImpl;
import com.solnevik.health.databinding.ItemFindsHeadHotLayoutBindingImpl;
import com.solnevik.health.databinding.FindsContentBindingImpl;
import com.solnevik.health.databinding.FindsHeadRecommendBindingImpl;
import com.solnevik.health.databinding.FindsHeadSiftBindingImpl;
import com.solnevik.health.databinding.FindsTopPkBindingImpl;
import com.solnevik.health.databinding.HomeDetailBindingImpl;
import com.solnevik.health.databinding.ItemHotBindingImpl;
import com.solnevik.health.databinding.ItemListFindsSiftBindingImpl;
import com.solnevik.health.databinding.ItemListHomeDesireBindingImpl;
import com.solnevik.health.databinding.PhysiqueCharExplainLayoutBindingImpl;
import com.solnevik.health.databinding.ItemPhysiqueLayoutBindingImpl;
import com.solnevik.health.databinding.ItemPkChildImgLayoutBindingImpl;
import com.solnevik.health.databinding.PkBarBindingImpl;
import com.solnevik.health.databinding.QuestionHomeItemBindingImpl;
import com.solnevik.health.databinding.RadioItemBindingImpl;
import com.solnevik.health.databinding.ShareViewBindingImpl;
import com.solnevik.health.databinding.NavItemBindingImpl;
import com.solnevik.health.databinding.ShareBottomBindingImpl;
import com.solnevik.health.databinding.AlarmItemBindingImpl;
import com.solnevik.health.databinding.ListItemCollectSmallBindingImpl;
import com.solnevik.health.databinding.ListItemDesireAssessmentMultiSelectBindingImpl;
import com.solnevik.health.databinding.ListItemDesireBindingImpl;
import com.solnevik.health.databinding.ListItemFindTitleBindingImpl;
import com.solnevik.health.databinding.ListItemFindsGreatBottomLineBindingImpl;
import com.solnevik.health.databinding.ListItemFindsBindingImpl;
import com.solnevik.health.databinding.ListItemFindsSiftLayoutBindingImpl;
import com.solnevik.health.databinding.ListItemFindsSmallLayoutBindingImpl;
import com.solnevik.health.databinding.ListItemFindsThinBottomLineBindingImpl;
import com.solnevik.health.databinding.ListItemFindsTitleLayoutBindingImpl;
import com.solnevik.health.databinding.ListItemHomeHeadLayoutBindingImpl;
import com.solnevik.health.databinding.ListItemHomePlanLayoutBindingImpl;
import com.solnevik.health.databinding.ListItemHomeRecyclerBindingImpl;
import com.solnevik.health.databinding.ListItemHomeTitleLayoutBindingImpl;
import com.solnevik.health.databinding.ListItemNoticeMessageContentLayoutBindingImpl;
import com.solnevik.health.databinding.ListItemNoticeMessageTimeLayoutBindingImpl;
import com.solnevik.health.databinding.ListItemPhysiqueAdapterBindingImpl;
import com.solnevik.health.databinding.ListItemPhysiqueLayoutBindingImpl;
import com.solnevik.health.databinding.PhysiqueResultItemBindingImpl;
import com.solnevik.health.databinding.PhysiqueResultSickItemBindingImpl;
import com.solnevik.health.databinding.PhysiqueTitleItemBindingImpl;
import com.solnevik.health.databinding.QuestionBottomLineItemBindingImpl;
import com.solnevik.health.databinding.QuestionMultiSelectItemBindingImpl;
import com.solnevik.health.databinding.QuestionSingleSelectItemBindingImpl;
import com.solnevik.health.databinding.ListItemQuestionTitleBindingImpl;
import com.solnevik.health.databinding.ListItemTestChoseDesireBindingImpl;
import com.solnevik.health.databinding.PullDownBigImageBindingImpl;
import com.solnevik.health.databinding.WidgetPlanDesireAssessmentResultBindingImpl;
import com.solnevik.health.databinding.AssessmentDisclaimerBindingImpl;
import com.solnevik.health.databinding.ActivityAssessmentPageBindingImpl;
import com.solnevik.health.databinding.ActivityPhysiqueBindingImpl;
import com.solnevik.health.databinding.ActivityBrowserBindingImpl;
import com.solnevik.health.databinding.ActivityDesireBindingImpl;
import com.solnevik.health.databinding.ActivityDesireDetailBindingImpl;
import com.solnevik.health.databinding.ActivityDocumentBindingImpl;
import com.solnevik.health.databinding.GuideActivityBindingImpl;
import com.solnevik.health.databinding.InfoEditActivityBindingImpl;
import com.solnevik.health.databinding.AddAlarmPageBindingImpl;
import com.solnevik.health.databinding.AlarmBindingImpl;
import com.solnevik.health.databinding.ActivityFindsCategoryBindingImpl;

/**
 * Mapper that the data binding runtime asks for binding objects. It keeps no instance fields;
 * every lookup reads the static tables, so any number of instances give identical answers. When
 * adding a layout, three places must stay in step: a new code constant, a put in the static block,
 * and a case in getDataBinder. If that layout uses several root views, it also needs a case in the
 * View[] overload, and getLayoutId needs the tag string.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Codes run from 1 to 100 with no gaps and none is 0. That matters because SparseIntArray.get
   * returns 0 for a missing key, and getDataBinder reads 0 as "not handled here". Giving a layout
   * code 0 would make it unreachable: its id would look unregistered and the call would return
   * null.
   */
  private static final int LAYOUT_ACTIVITY_ALARM_ADD = 1;

  private static final int LAYOUT_EXPAND_PHYSIQUE_SICK_LAYOUT = 2;

  private static final int LAYOUT_ACTIVITY_ASSESSMENT_DISCLAIMER_PAGE = 3;

  private static final int LAYOUT_LIST_ITEM_FINDS_GREAT_BOTTOM_LINE = 4;

  private static final int LAYOUT_LIST_ITEM_HOME_RECYCLER = 5;

  /**
   * The layout name here is item_finds_head_layout, but getDataBinder builds
   * FindsContentBindingImpl for this code. To find which binding serves a layout, search the
   * switch in getDataBinder rather than guessing from the class names.
   */
  private static final int LAYOUT_ITEM_FINDS_HEAD = 6;

  /**
   * This code is one of three that both getDataBinder overloads handle. Its binding constructor
   * takes an array of root views, so the single-view overload wraps its lone view in a one-element
   * array before passing it on.
   */
  private static final int LAYOUT_NAV_ITEM = 7;

  /**
   * Here activity_assessment_result is served by ActivityPhysiqueBindingImpl, while
   * activity_physique (code 94) is served by PhysiqueBindingImpl. The similar class names belong
   * to different layouts, so check the switch before changing either one.
   */
  private static final int LAYOUT_ACTIVITY_ASSESSMENT_RESULT = 8;

  private static final int LAYOUT_ITEM_LIST_HOME_DESIRE = 9;

  private static final int LAYOUT_ACTIVITY_INFO_EDIT = 10;

  private static final int LAYOUT_LIST_ITEM_HOME_TITLE = 11;

  private static final int LAYOUT_ITEM_ALARM = 12;

  private static final int LAYOUT_ITEM_FINDS_HEAD_SIFT = 13;

  private static final int LAYOUT_ACTIVITY_MAIN = 14;

  private static final int LAYOUT_HOME_TITLE_BAR = 15;

  private static final int LAYOUT_LIST_ITEM_FINDS = 16;

  private static final int LAYOUT_ACTIVITY_ASSESSMENT_PAGE = 17;

  private static final int LAYOUT_ITEM_FINDS_TOP_PK = 18;

  private static final int LAYOUT_ACTIVITY_PHYSICAL_CONDITION = 19;

  private static final int LAYOUT_INCLUDE_TOOL_BAR = 20;

  private static final int LAYOUT_FRAGMENT_HOME = 21;

  private static final int LAYOUT_LIST_ITEM_HOME_HEAD = 22;

  private static final int LAYOUT_LIST_ITEM_COLLECT_SMALL = 23;

  private static final int LAYOUT_LIST_ITEM_PHYSIQUE_TITLE = 24;

  private static final int LAYOUT_LIST_ITEM_FINDS_THIN_BOTTOM_LINE = 25;

  /**
   * Paired with activity_alarm_setting, whose binding is AlarmBindingImpl. The neighbouring alarm
   * layouts each use a different class: activity_alarm_add (code 1) uses AddAlarmPageBindingImpl,
   * item_alarm_layout (code 12) uses ItemAlarmLayoutBindingImpl, and list_item_alarm_layout (code
   * 45) uses AlarmItemBindingImpl.
   */
  private static final int LAYOUT_ACTIVITY_ALARM_SETTING = 26;

  private static final int LAYOUT_SHARE_BOTTOM = 27;

  private static final int LAYOUT_ITEM_SHARE_VIEW = 28;

  /**
   * Second of the three multi-root codes. Like codes 7 and 99, it has a case in both getDataBinder
   * overloads, and its binding constructor takes a View array.
   */
  private static final int LAYOUT_EXPAND_DESIRE_DETAIL_LAYOUT = 29;

  private static final int LAYOUT_FRAGMENT_BROWSER = 30;

  /**
   * Served by ExpandPhysiqueBasicBindingImpl, not by a class named after the result layout. Code 2
   * (expand_physique_sick_layout) and code 54 (expand_physique_principle_layout) each have their
   * own binding class.
   */
  private static final int LAYOUT_EXPAND_PHYSIQUE_RESULT_LAYOUT = 31;

  private static final int LAYOUT_ACTIVITY_TEST = 32;

  private static final int LAYOUT_LIST_ITEM_HOME_PLAN_LAYOUT = 33;

  private static final int LAYOUT_FRAGMENT_PLAN_ACTION = 34;

  private static final int LAYOUT_LIST_ITEM_DESIRE_ASSESSMENT_MULTI_SELECT_LAYOUT = 35;

  private static final int LAYOUT_ACTIVITY_PLAN_DETAIL_PAGE = 36;

  private static final int LAYOUT_ITEM_FINDS_HEAD_HOT_LAYOUT = 37;

  private static final int LAYOUT_LIST_ITEM_PHYSIQUE_RESULT_SICK_LAYOUT = 38;

  /**
   * include_chose_gender is served by GenderBirthBindingImpl. The separate gender_view_layout
   * (code 89) uses GenderViewLayoutBindingImpl, so the two gender layouts do not share a binding.
   */
  private static final int LAYOUT_INCLUDE_CHOSE_GENDER = 39;

  private static final int LAYOUT_LIST_ITEM_TEST_CHOSE_DESIRE_LAYOUT = 40;

  private static final int LAYOUT_ACTIVITY_NUTRITIONAL_ASSESSMENT = 41;

  private static final int LAYOUT_ACTIVITY_NOTICE_MESSAGE = 42;

  private static final int LAYOUT_EXPAND_HOME_FOOD_LAYOUT = 43;

  private static final int LAYOUT_LIST_ITEM_QUESTION_MULTI_SELECT_LAYOUT = 44;

  private static final int LAYOUT_LIST_ITEM_ALARM_LAYOUT = 45;

  private static final int LAYOUT_LIST_ITEM_DESIRE_LAYOUT = 46;

  private static final int LAYOUT_ACTIVITY_PHYSIQUE_CHOSE_GENDER = 47;

  /**
   * The constant and the layout name spell RECOMEND, but the binding class is
   * FindsHeadRecommendBindingImpl. A text search for one spelling will not find the other.
   */
  private static final int LAYOUT_ITEM_FINDS_HEAD_RECOMEND_LAYOUT = 48;

  private static final int LAYOUT_ACTIVITY_LOGIN_BY_PHONE = 49;

  private static final int LAYOUT_LIST_ITEM_QUESTION_SINGLE_SELECT_LAYOUT = 50;

  private static final int LAYOUT_PULL_DOWN_BIG_IMAGE = 51;

  /**
   * item_home_head_calendar_layout is bound by HomeDetailBindingImpl, whose name gives no hint of
   * the calendar layout it belongs to.
   */
  private static final int LAYOUT_ITEM_HOME_HEAD_CALENDAR_LAYOUT = 52;

  private static final int LAYOUT_INCLUDE_CHOSE_DESIRE = 53;

  private static final int LAYOUT_EXPAND_PHYSIQUE_PRINCIPLE_LAYOUT = 54;

  private static final int LAYOUT_EXPAND_HOME_SPORTS_LAYOUT = 55;

  private static final int LAYOUT_LIST_ITEM_NOTICE_MESSAGE_CONTENT_LAYOUT = 56;

  private static final int LAYOUT_LIST_ITEM_QUESTION_BOTTOM_LINE = 57;

  private static final int LAYOUT_LIST_ITEM_PHYSIQUE_RESULT_LAYOUT = 58;

  private static final int LAYOUT_LIST_ITEM_PHYSIQUE_LAYOUT = 59;

  private static final int LAYOUT_LIST_ITEM_FIND_TITLE_LAYOUT = 60;

  private static final int LAYOUT_FRAGMENT_HOME_NAV = 61;

  /**
   * Named without underscores, like codes 63, 71 and 95. It is paired with
   * home_item_physique_layout, which is not the same layout as item_physique_layout (code 95).
   */
  private static final int LAYOUT_HOMEITEMPHYSIQUELAYOUT = 62;

  private static final int LAYOUT_HOMEITEMPKTOPLAYOUT = 63;

  private static final int LAYOUT_ACTIVITY_PLAN_EXECUTE_PAGE = 64;

  private static final int LAYOUT_EXPAND_HOME_SEASON_LAYOUT = 65;

  /**
   * activity_share is served by ShareTakeshotBindingImpl. The share-related layouts
   * layout_share_bottom (27) and item_share_view (28) have their own classes.
   */
  private static final int LAYOUT_ACTIVITY_SHARE = 66;

  private static final int LAYOUT_ACTIVITY_PROFILE_EDIT = 67;

  private static final int LAYOUT_ACTIVITY_GUIDE = 68;

  private static final int LAYOUT_LIST_ITEM_NOTICE_MESSAGE_TIME_LAYOUT = 69;

  private static final int LAYOUT_LIST_ITEM_FINDS_TITLE_LAYOUT = 70;

  private static final int LAYOUT_HOMEITEMPHYSIQUEDATA = 71;

  private static final int LAYOUT_ACTIVITY_BROWSER = 72;

  private static final int LAYOUT_ACTIVITY_SPLASH = 73;

  private static final int LAYOUT_ACTIVITY_DESIRE_DETAIL = 74;

  private static final int LAYOUT_ACTIVITY_SETTING = 75;

  private static final int LAYOUT_ITEM_LIST_FINDS_SIFT = 76;

  /**
   * item_list_finds_hot is served by ItemHotBindingImpl, while item_list_finds_sift (code 76) is
   * served by ItemListFindsSiftBindingImpl.
   */
  private static final int LAYOUT_ITEM_LIST_FINDS_HOT = 77;

  private static final int LAYOUT_FRAGMENT_MINE = 78;

  private static final int LAYOUT_FRAGMENT_GOODS = 79;

  private static final int LAYOUT_ITEM_PHYSIQUE_CHAR_EXPLAIN_LAYOUT = 80;

  private static final int LAYOUT_LIST_ITEM_QUESTION_TITLE_LAYOUT = 81;

  /**
   * The text variant of the pk child item is bound by PkBarBindingImpl, and the image variant
   * (code 97) by ItemPkChildImgLayoutBindingImpl.
   */
  private static final int LAYOUT_ITEM_PK_CHILD_TEXT_LAYOUT = 82;

  /**
   * activity_about_us is served by VersionInfoBindingImpl.
   */
  private static final int LAYOUT_ACTIVITY_ABOUT_US = 83;

  private static final int LAYOUT_LIST_ITEM_FINDS_SMALL_LAYOUT = 84;

  private static final int LAYOUT_LIST_ITEM_PHYSIQUE_ADAPTER = 85;

  private static final int LAYOUT_ACTIVITY_VERIFY_BY_PHONE = 86;

  private static final int LAYOUT_BASE_REFRESH_COMMON_LAYOUT = 87;

  private static final int LAYOUT_ACTIVITY_DOCUMENT = 88;

  private static final int LAYOUT_GENDER_VIEW_LAYOUT = 89;

  private static final int LAYOUT_ACTIVITY_FINDS_CATEGORY = 90;

  /**
   * Despite the LOG prefix, this code is paired with R.layout.activity_desire and answered with
   * ActivityDesireBindingImpl. activity_desire_detail has code 74.
   */
  private static final int LAYOUT_LOG_DESIRE = 91;

  private static final int LAYOUT_QUESTION_HOME_ITEM = 92;

  private static final int LAYOUT_ACTIVITY_PHYSIQUE_RESULT = 93;

  private static final int LAYOUT_ACTIVITY_PHYSIQUE = 94;

  /**
   * Name kept as written. It is paired with item_physique_layout and
   * ItemPhysiqueLayoutBindingImpl, not with home_item_physique_layout, which is code 62.
   */
  private static final int LAYOUT_HOMEITEMPIRSIQUELAYOUT = 95;

  private static final int LAYOUT_LIST_ITEM_FINDS_SIFT_LAYOUT = 96;

  private static final int LAYOUT_ITEM_PK_CHILD_IMG_LAYOUT = 97;

  /**
   * Paired with item_action_img_layout and its binding ItemActionImgLayoutBindingImpl.
   */
  private static final int LAYOUT_ACTIONITEM = 98;

  /**
   * Third multi-root code, handled in both getDataBinder overloads with a View-array constructor.
   */
  private static final int LAYOUT_WIDGET_PLAN_DESIRE_ASSESSMENT_RESULT = 99;

  /**
   * Highest code, 100, which equals the initial capacity given to the table. A 101st layout would
   * still work because SparseIntArray grows on demand; the capacity is only a sizing hint.
   */
  private static final int LAYOUT_RADIOITEM = 100;

  // Maps layout resource ids to the local layout codes above
  private static final SparseIntArray LAYOUT_CODE_BY_ID = new SparseIntArray(100);

  static {
    // Runs once when the class is initialised, so the table is full before any getDataBinder call
    // can read it. Example: R.layout.activity_main is stored with value 14 further down, so
    // getDataBinder(component, view, R.layout.activity_main) reaches the code-14 case. The order
    // of these puts has no effect on lookups, because SparseIntArray keeps its keys sorted and
    // finds them by binary search. A second put with the same key would replace the earlier value.
    LAYOUT_CODE_BY_ID.put(R.layout.activity_alarm_add, LAYOUT_ACTIVITY_ALARM_ADD);
    LAYOUT_CODE_BY_ID.put(R.layout.expand_physique_sick_layout, LAYOUT_EXPAND_PHYSIQUE_SICK_LAYOUT);
    LAYOUT_CODE_BY_ID.put(R.layout.activity_assessment_disclaimer_page, LAYOUT_ACTIVITY_ASSESSMENT_DISCLAIMER_PAGE);
    LAYOUT_CODE_BY_ID.put(R.layout.list_item_finds_great_bottom_line, LAYOUT_LIST_ITEM_FINDS_GREAT_BOTTOM_LINE);
    LAYOUT_CODE_BY_ID.put(R.layout.list_item_home_recycler, LAYOUT_LIST_ITEM_HOME_RECYCLER);
    LAYOUT_CODE_BY_ID.put(R.layout.item_finds_head_layout, LAYOUT_ITEM_FINDS_HEAD);
    LAYOUT_CODE_BY_ID.put(R.layout.layout_nav_item, LAYOUT_NAV_ITEM);
    // The activity_assessment_result id is stored under code 8, which getDataBinder answers with
    // ActivityPhysiqueBindingImpl.
    LAYOUT_CODE_BY_ID.put(R.layout.activity_assessment_result, LAYOUT_ACTIVITY_ASSESSMENT_RESULT);
    LAYOUT_CODE_BY_ID.put(R.layout.item_list_home_desire, LAYOUT_ITEM_LIST_HOME_DESIRE);
    LAYOUT_CODE_BY_ID.put(R.layout.activity_info_edit, LAYOUT_ACTIVITY_INFO_EDIT);
    LAYOUT_CODE_BY_ID.put(R.layout.list_item_home_title_layout, LAYOUT_LIST_ITEM_HOME_TITLE);
    LAYOUT_CODE_BY_ID.put(R.layout.item_alarm_layout, LAYOUT_ITEM_ALARM);
    LAYOUT_CODE_BY_ID.put(R.layout.item_finds_head_sift_layout, LAYOUT_ITEM_FINDS_HEAD_SIFT);
    // Example of the id-to-code step: the resource id of activity_main maps to 14, and case 14
    // checks the tag "layout/activity_main_0".
    LAYOUT_CODE_BY_ID.put(R.layout.activity_main, LAYOUT_ACTIVITY_MAIN);
    LAYOUT_CODE_BY_ID.put(R.layout.home_lay_title_bar, LAYOUT_HOME_TITLE_BAR);
    LAYOUT_CODE_BY_ID.put(R.layout.list_item_finds_layout, LAYOUT_LIST_ITEM_FINDS);
    LAYOUT_CODE_BY_ID.put(R.layout.activity_assessment_page, LAYOUT_ACTIVITY_ASSESSMENT_PAGE);
    LAYOUT_CODE_BY_ID.put(R.layout.item_finds_top_pk_layout, LAYOUT_ITEM_FINDS_TOP_PK);
    LAYOUT_CODE_BY_ID.put(R.layout.activity_physical_condition, LAYOUT_ACTIVITY_PHYSICAL_CONDITION);
    LAYOUT_CODE_BY_ID.put(R.layout.include_tool_bar_layout, LAYOUT_INCLUDE_TOOL_BAR);
    LAYOUT_CODE_BY_ID.put(R.layout.fragment_home, LAYOUT_FRAGMENT_HOME);
    LAYOUT_CODE_BY_ID.put(R.layout.list_item_home_head_layout, LAYOUT_LIST_ITEM_HOME_HEAD);
    LAYOUT_CODE_BY_ID.put(R.layout.list_item_collect_small_layout, LAYOUT_LIST_ITEM_COLLECT_SMALL);
    LAYOUT_CODE_BY_ID.put(R.layout.list_item_physique_title_layout, LAYOUT_LIST_ITEM_PHYSIQUE_TITLE);
    LAYOUT_CODE_BY_ID.put(R.layout.list_item_finds_thin_bottom_line, LAYOUT_LIST_ITEM_FINDS_THIN_BOTTOM_LINE);
    LAYOUT_CODE_BY_ID.put(R.layout.activity_alarm_setting, LAYOUT_ACTIVITY_ALARM_SETTING);
    LAYOUT_CODE_BY_ID.put(R.layout.layout_share_bottom, LAYOUT_SHARE_BOTTOM);
    LAYOUT_CODE_BY_ID.put(R.layout.item_share_view, LAYOUT_ITEM_SHARE_VIEW);
    LAYOUT_CODE_BY_ID.put(R.layout.expand_desire_detail_layout, LAYOUT_EXPAND_DESIRE_DETAIL_LAYOUT);
    LAYOUT_CODE_BY_ID.put(R.layout.fragment_browser, LAYOUT_FRAGMENT_BROWSER);
    LAYOUT_CODE_BY_ID.put(R.layout.expand_physique_result_layout, LAYOUT_EXPAND_PHYSIQUE_RESULT_LAYOUT);
    LAYOUT_CODE_BY_ID.put(R.layout.activity_test, LAYOUT_ACTIVITY_TEST);
    LAYOUT_CODE_BY_ID.put(R.layout.list_item_home_plan_layout, LAYOUT_LIST_ITEM_HOME_PLAN_LAYOUT);
    LAYOUT_CODE_BY_ID.put(R.layout.fragment_plan_action, LAYOUT_FRAGMENT_PLAN_ACTION);
    LAYOUT_CODE_BY_ID.put(R.layout.list_item_desire_assessment_multi_select_layout, LAYOUT_LIST_ITEM_DESIRE_ASSESSMENT_MULTI_SELECT_LAYOUT);
    LAYOUT_CODE_BY_ID.put(R.layout.activity_plan_detail_page, LAYOUT_ACTIVITY_PLAN_DETAIL_PAGE);
    LAYOUT_CODE_BY_ID.put(R.layout.item_finds_head_hot_layout, LAYOUT_ITEM_FINDS_HEAD_HOT_LAYOUT);
    LAYOUT_CODE_BY_ID.put(R.layout.list_item_physique_result_sick_layout, LAYOUT_LIST_ITEM_PHYSIQUE_RESULT_SICK_LAYOUT);
    LAYOUT_CODE_BY_ID.put(R.layout.include_chose_gender, LAYOUT_INCLUDE_CHOSE_GENDER);
    LAYOUT_CODE_BY_ID.put(R.layout.list_item_test_chose_desire_layout, LAYOUT_LIST_ITEM_TEST_CHOSE_DESIRE_LAYOUT);
    LAYOUT_CODE_BY_ID.put(R.layout.activity_nutritional_assessment, LAYOUT_ACTIVITY_NUTRITIONAL_ASSESSMENT);
    LAYOUT_CODE_BY_ID.put(R.layout.activity_notice_message, LAYOUT_ACTIVITY_NOTICE_MESSAGE);
    LAYOUT_CODE_BY_ID.put(R.layout.expand_home_food_layout, LAYOUT_EXPAND_HOME_FOOD_LAYOUT);
    LAYOUT_CODE_BY_ID.put(R.layout.list_item_question_multi_select_layout, LAYOUT_LIST_ITEM_QUESTION_MULTI_SELECT_LAYOUT);
    LAYOUT_CODE_BY_ID.put(R.layout.list_item_alarm_layout, LAYOUT_LIST_ITEM_ALARM_LAYOUT);
    LAYOUT_CODE_BY_ID.put(R.layout.list_item_desire_layout, LAYOUT_LIST_ITEM_DESIRE_LAYOUT);
    LAYOUT_CODE_BY_ID.put(R.layout.activity_physique_chose_gender, LAYOUT_ACTIVITY_PHYSIQUE_CHOSE_GENDER);
    LAYOUT_CODE_BY_ID.put(R.layout.item_finds_head_recomend_layout, LAYOUT_ITEM_FINDS_HEAD_RECOMEND_LAYOUT);
    LAYOUT_CODE_BY_ID.put(R.layout.activity_login_by_phone, LAYOUT_ACTIVITY_LOGIN_BY_PHONE);
    LAYOUT_CODE_BY_ID.put(R.layout.list_item_question_single_select_layout, LAYOUT_LIST_ITEM_QUESTION_SINGLE_SELECT_LAYOUT);
    LAYOUT_CODE_BY_ID.put(R.layout.pull_down_big_image, LAYOUT_PULL_DOWN_BIG_IMAGE);
    LAYOUT_CODE_BY_ID.put(R.layout.item_home_head_calendar_layout, LAYOUT_ITEM_HOME_HEAD_CALENDAR_LAYOUT);
    LAYOUT_CODE_BY_ID.put(R.layout.include_chose_desire, LAYOUT_INCLUDE_CHOSE_DESIRE);
    LAYOUT_CODE_BY_ID.put(R.layout.expand_physique_principle_layout, LAYOUT_EXPAND_PHYSIQUE_PRINCIPLE_LAYOUT);
    LAYOUT_CODE_BY_ID.put(R.layout.expand_home_sports_layout, LAYOUT_EXPAND_HOME_SPORTS_LAYOUT);
    LAYOUT_CODE_BY_ID.put(R.layout.list_item_notice_message_content_layout, LAYOUT_LIST_ITEM_NOTICE_MESSAGE_CONTENT_LAYOUT);
    LAYOUT_CODE_BY_ID.put(R.layout.list_item_question_bottom_line, LAYOUT_LIST_ITEM_QUESTION_BOTTOM_LINE);
    LAYOUT_CODE_BY_ID.put(R.layout.list_item_physique_result_layout, LAYOUT_LIST_ITEM_PHYSIQUE_RESULT_LAYOUT);
    LAYOUT_CODE_BY_ID.put(R.layout.list_item_physique_layout, LAYOUT_LIST_ITEM_PHYSIQUE_LAYOUT);
    LAYOUT_CODE_BY_ID.put(R.layout.list_item_find_title_layout, LAYOUT_LIST_ITEM_FIND_TITLE_LAYOUT);
    LAYOUT_CODE_BY_ID.put(R.layout.fragment_home_nav, LAYOUT_FRAGMENT_HOME_NAV);
    LAYOUT_CODE_BY_ID.put(R.layout.home_item_physique_layout, LAYOUT_HOMEITEMPHYSIQUELAYOUT);
    LAYOUT_CODE_BY_ID.put(R.layout.home_item_pk_top_layout, LAYOUT_HOMEITEMPKTOPLAYOUT);
    LAYOUT_CODE_BY_ID.put(R.layout.activity_plan_execute_page, LAYOUT_ACTIVITY_PLAN_EXECUTE_PAGE);
    LAYOUT_CODE_BY_ID.put(R.layout.expand_home_season_layout, LAYOUT_EXPAND_HOME_SEASON_LAYOUT);
    LAYOUT_CODE_BY_ID.put(R.layout.activity_share, LAYOUT_ACTIVITY_SHARE);
    LAYOUT_CODE_BY_ID.put(R.layout.activity_profile_edit, LAYOUT_ACTIVITY_PROFILE_EDIT);
    LAYOUT_CODE_BY_ID.put(R.layout.activity_guide, LAYOUT_ACTIVITY_GUIDE);
    LAYOUT_CODE_BY_ID.put(R.layout.list_item_notice_message_time_layout, LAYOUT_LIST_ITEM_NOTICE_MESSAGE_TIME_LAYOUT);
    LAYOUT_CODE_BY_ID.put(R.layout.list_item_finds_title_layout, LAYOUT_LIST_ITEM_FINDS_TITLE_LAYOUT);
    LAYOUT_CODE_BY_ID.put(R.layout.home_item_physique_data, LAYOUT_HOMEITEMPHYSIQUEDATA);
    LAYOUT_CODE_BY_ID.put(R.layout.activity_browser, LAYOUT_ACTIVITY_BROWSER);
    LAYOUT_CODE_BY_ID.put(R.layout.activity_splash, LAYOUT_ACTIVITY_SPLASH);
    LAYOUT_CODE_BY_ID.put(R.layout.activity_desire_detail, LAYOUT_ACTIVITY_DESIRE_DETAIL);
    LAYOUT_CODE_BY_ID.put(R.layout.activity_setting, LAYOUT_ACTIVITY_SETTING);
    LAYOUT_CODE_BY_ID.put(R.layout.item_list_finds_sift, LAYOUT_ITEM_LIST_FINDS_SIFT);
    LAYOUT_CODE_BY_ID.put(R.layout.item_list_finds_hot, LAYOUT_ITEM_LIST_FINDS_HOT);
    LAYOUT_CODE_BY_ID.put(R.layout.fragment_mine, LAYOUT_FRAGMENT_MINE);
    LAYOUT_CODE_BY_ID.put(R.layout.fragment_goods, LAYOUT_FRAGMENT_GOODS);
    LAYOUT_CODE_BY_ID.put(R.layout.item_physique_char_explain_layout, LAYOUT_ITEM_PHYSIQUE_CHAR_EXPLAIN_LAYOUT);
    LAYOUT_CODE_BY_ID.put(R.layout.list_item_question_title_layout, LAYOUT_LIST_ITEM_QUESTION_TITLE_LAYOUT);
    LAYOUT_CODE_BY_ID.put(R.layout.item_pk_child_text_layout, LAYOUT_ITEM_PK_CHILD_TEXT_LAYOUT);
    LAYOUT_CODE_BY_ID.put(R.layout.activity_about_us, LAYOUT_ACTIVITY_ABOUT_US);
    LAYOUT_CODE_BY_ID.put(R.layout.list_item_finds_small_layout, LAYOUT_LIST_ITEM_FINDS_SMALL_LAYOUT);
    LAYOUT_CODE_BY_ID.put(R.layout.list_item_physique_adapter, LAYOUT_LIST_ITEM_PHYSIQUE_ADAPTER);
    LAYOUT_CODE_BY_ID.put(R.layout.activity_verify_by_phone, LAYOUT_ACTIVITY_VERIFY_BY_PHONE);
    LAYOUT_CODE_BY_ID.put(R.layout.base_refresh_common_layout, LAYOUT_BASE_REFRESH_COMMON_LAYOUT);
    LAYOUT_CODE_BY_ID.put(R.layout.activity_document, LAYOUT_ACTIVITY_DOCUMENT);
    LAYOUT_CODE_BY_ID.put(R.layout.gender_view_layout, LAYOUT_GENDER_VIEW_LAYOUT);
    LAYOUT_CODE_BY_ID.put(R.layout.activity_finds_category, LAYOUT_ACTIVITY_FINDS_CATEGORY);
    // activity_desire is registered under the code named LAYOUT_LOG_DESIRE. The key is what
    // matters for lookup; the constant's name has no effect.
    LAYOUT_CODE_BY_ID.put(R.layout.activity_desire, LAYOUT_LOG_DESIRE);
    LAYOUT_CODE_BY_ID.put(R.layout.item_question_home_layout, LAYOUT_QUESTION_HOME_ITEM);
    LAYOUT_CODE_BY_ID.put(R.layout.activity_physique_result, LAYOUT_ACTIVITY_PHYSIQUE_RESULT);
    LAYOUT_CODE_BY_ID.put(R.layout.activity_physique, LAYOUT_ACTIVITY_PHYSIQUE);
    // item_physique_layout goes to code 95 (LAYOUT_HOMEITEMPIRSIQUELAYOUT).
    // home_item_physique_layout went to code 62 earlier in this block.
    LAYOUT_CODE_BY_ID.put(R.layout.item_physique_layout, LAYOUT_HOMEITEMPIRSIQUELAYOUT);
    LAYOUT_CODE_BY_ID.put(R.layout.list_item_finds_sift_layout, LAYOUT_LIST_ITEM_FINDS_SIFT_LAYOUT);
    LAYOUT_CODE_BY_ID.put(R.layout.item_pk_child_img_layout, LAYOUT_ITEM_PK_CHILD_IMG_LAYOUT);
    LAYOUT_CODE_BY_ID.put(R.layout.item_action_img_layout, LAYOUT_ACTIONITEM);
    LAYOUT_CODE_BY_ID.put(R.layout.widget_plan_desire_assessment_result, LAYOUT_WIDGET_PLAN_DESIRE_ASSESSMENT_RESULT);
    // Last entry, code 100. The table now holds one entry for each of the 100 constants above.
    LAYOUT_CODE_BY_ID.put(R.layout.item_radio, LAYOUT_RADIOITEM);
  }

  /**
   * Returns the binding for a layout inflated with a single root view. It looks the resource id up
   * in the table and gives null for an id the table lacks. For a known id it requires a tag on the
   * root and compares that tag with the one string expected for the layout. Every case either
   * returns a new binding or throws, so control never falls from one case into the next. A null
   * result therefore always means an unregistered layout id, never a bad tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a key the table does not hold, get returns 0. For example, the id of a layout without
    // data binding gives 0 here and never reaches the tag check.
    int localizedLayoutId = LAYOUT_CODE_BY_ID.get(layoutId);
    // Real codes start at 1, so this test admits only registered layouts. Anything else skips
    // straight to the final return null, leaving the caller to treat the layout as one this mapper
    // does not bind.
    if(localizedLayoutId > 0) {
      // Only the root's tag is read. It is an Object, so a tag that is not a String simply fails
      // every equals test below and ends in the case's IllegalArgumentException.
      final Object tag = view.getTag();
      // A registered layout whose root has no tag cannot be matched, so this throws instead of
      // returning null. Because the null check comes after the table lookup, an unregistered
      // layout id with an untagged view still returns null quietly.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag: "layout/", the layout name and the suffix "_0". Any
      // other suffix, or the tag of a different layout, fails the match and reaches that case's
      // throw.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITY_ALARM_ADD: {
          // equals is called on the string literal, so a tag of any type is compared without risk
          // of a NullPointerException. For example, "layout/activity_alarm_add_0" builds
          // AddAlarmPageBindingImpl, while "layout/activity_alarm_add_1" falls through to the
          // exception on the next line.
          if ("layout/activity_alarm_add_0".equals(tag)) {
            return new AddAlarmPageBindingImpl(component, view);
          }
          // The message carries both the layout name and the tag actually received. That shows
          // whether the view belongs to another layout or to a variant with a different suffix.
          throw new IllegalArgumentException("The tag for activity_alarm_add is invalid. Received: " + tag);
        }
        case  LAYOUT_EXPAND_PHYSIQUE_SICK_LAYOUT: {
          if ("layout/expand_physique_sick_layout_0".equals(tag)) {
            return new ExpandPhysiqueSickBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for expand_physique_sick_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_ASSESSMENT_DISCLAIMER_PAGE: {
          if ("layout/activity_assessment_disclaimer_page_0".equals(tag)) {
            return new AssessmentDisclaimerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_assessment_disclaimer_page is invalid. Received: " + tag);
        }
        case  LAYOUT_LIST_ITEM_FINDS_GREAT_BOTTOM_LINE: {
          if ("layout/list_item_finds_great_bottom_line_0".equals(tag)) {
            return new ListItemFindsGreatBottomLineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_finds_great_bottom_line is invalid. Received: " + tag);
        }
        case  LAYOUT_LIST_ITEM_HOME_RECYCLER: {
          if ("layout/list_item_home_recycler_0".equals(tag)) {
            return new ListItemHomeRecyclerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_home_recycler is invalid. Received: " + tag);
        }
        // This case serves the item_finds_head_layout id, stored under code 6.
        case  LAYOUT_ITEM_FINDS_HEAD: {
          if ("layout/item_finds_head_layout_0".equals(tag)) {
            // The class name does not match the layout name; this is the only place that ties
            // FindsContentBindingImpl to item_finds_head_layout.
            return new FindsContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_finds_head_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_NAV_ITEM: {
          if ("layout/layout_nav_item_0".equals(tag)) {
            // The NavItem binding is built from an array of roots, so the single view is wrapped
            // in a new one-element array. The View[] overload passes the caller's array instead.
            return new NavItemBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for layout_nav_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_ASSESSMENT_RESULT: {
          if ("layout/activity_assessment_result_0".equals(tag)) {
            // activity_assessment_result is bound by ActivityPhysiqueBindingImpl;
            // activity_physique further down uses PhysiqueBindingImpl.
            return new ActivityPhysiqueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_assessment_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_LIST_HOME_DESIRE: {
          if ("layout/item_list_home_desire_0".equals(tag)) {
            return new ItemListHomeDesireBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_home_desire is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_INFO_EDIT: {
          if ("layout/activity_info_edit_0".equals(tag)) {
            // activity_info_edit uses InfoEditActivityBindingImpl, in which the words of the
            // layout name appear in a different order.
            return new InfoEditActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_info_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_LIST_ITEM_HOME_TITLE: {
          if ("layout/list_item_home_title_layout_0".equals(tag)) {
            return new ListItemHomeTitleLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_home_title_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_ALARM: {
          if ("layout/item_alarm_layout_0".equals(tag)) {
            return new ItemAlarmLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_alarm_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_FINDS_HEAD_SIFT: {
          if ("layout/item_finds_head_sift_layout_0".equals(tag)) {
            // item_finds_head_sift_layout is served by FindsHeadSiftBindingImpl. The similarly
            // named item_list_finds_sift (code 76) and list_item_finds_sift_layout (code 96) each
            // have their own classes.
            return new FindsHeadSiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_finds_head_sift_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_MAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_HOME_TITLE_BAR: {
          if ("layout/home_lay_title_bar_0".equals(tag)) {
            return new HomeLayTitleBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_lay_title_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_LIST_ITEM_FINDS: {
          if ("layout/list_item_finds_layout_0".equals(tag)) {
            return new ListItemFindsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_finds_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_ASSESSMENT_PAGE: {
          if ("layout/activity_assessment_page_0".equals(tag)) {
            return new ActivityAssessmentPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_assessment_page is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_FINDS_TOP_PK: {
          if ("layout/item_finds_top_pk_layout_0".equals(tag)) {
            return new FindsTopPkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_finds_top_pk_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_PHYSICAL_CONDITION: {
          if ("layout/activity_physical_condition_0".equals(tag)) {
            return new PhysicalConditionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_physical_condition is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDE_TOOL_BAR: {
          if ("layout/include_tool_bar_layout_0".equals(tag)) {
            return new IncludeToolBarLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_tool_bar_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_HOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            // fragment_home is served by HomeFragmentBindingImpl, a reversed word order compared
            // with the other fragment layouts such as FragmentMineBindingImpl.
            return new HomeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_LIST_ITEM_HOME_HEAD: {
          if ("layout/list_item_home_head_layout_0".equals(tag)) {
            return new ListItemHomeHeadLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_home_head_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LIST_ITEM_COLLECT_SMALL: {
          if ("layout/list_item_collect_small_layout_0".equals(tag)) {
            return new ListItemCollectSmallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_collect_small_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LIST_ITEM_PHYSIQUE_TITLE: {
          if ("layout/list_item_physique_title_layout_0".equals(tag)) {
            // list_item_physique_title_layout maps to PhysiqueTitleItemBindingImpl; the physique
            // result item layouts follow the same pattern at codes 38 and 58.
            return new PhysiqueTitleItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_physique_title_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LIST_ITEM_FINDS_THIN_BOTTOM_LINE: {
          if ("layout/list_item_finds_thin_bottom_line_0".equals(tag)) {
            return new ListItemFindsThinBottomLineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_finds_thin_bottom_line is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_ALARM_SETTING: {
          if ("layout/activity_alarm_setting_0".equals(tag)) {
            // activity_alarm_setting is bound by AlarmBindingImpl.
            return new AlarmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_alarm_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_SHARE_BOTTOM: {
          if ("layout/layout_share_bottom_0".equals(tag)) {
            return new ShareBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_share_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_SHARE_VIEW: {
          if ("layout/item_share_view_0".equals(tag)) {
            return new ShareViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_share_view is invalid. Received: " + tag);
        }
        case  LAYOUT_EXPAND_DESIRE_DETAIL_LAYOUT: {
          if ("layout/expand_desire_detail_layout_0".equals(tag)) {
            // Single-view entry into a multi-root binding: the view is wrapped in a one-element
            // array, the same shape the View[] overload passes on with more elements.
            return new ExpandDesireDetailLayoutBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for expand_desire_detail_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_BROWSER: {
          if ("layout/fragment_browser_0".equals(tag)) {
            return new FragmentBrowserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_browser is invalid. Received: " + tag);
        }
        case  LAYOUT_EXPAND_PHYSIQUE_RESULT_LAYOUT: {
          if ("layout/expand_physique_result_layout_0".equals(tag)) {
            // The result layout is bound by ExpandPhysiqueBasicBindingImpl.
            return new ExpandPhysiqueBasicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for expand_physique_result_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_TEST: {
          if ("layout/activity_test_0".equals(tag)) {
            return new TestActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_test is invalid. Received: " + tag);
        }
        case  LAYOUT_LIST_ITEM_HOME_PLAN_LAYOUT: {
          if ("layout/list_item_home_plan_layout_0".equals(tag)) {
            return new ListItemHomePlanLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_home_plan_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_PLAN_ACTION: {
          if ("layout/fragment_plan_action_0".equals(tag)) {
            return new FragmentPlanActionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_plan_action is invalid. Received: " + tag);
        }
        case  LAYOUT_LIST_ITEM_DESIRE_ASSESSMENT_MULTI_SELECT_LAYOUT: {
          if ("layout/list_item_desire_assessment_multi_select_layout_0".equals(tag)) {
            return new ListItemDesireAssessmentMultiSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_desire_assessment_multi_select_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_PLAN_DETAIL_PAGE: {
          if ("layout/activity_plan_detail_page_0".equals(tag)) {
            // activity_plan_detail_page is served by PlanDetailBindingImpl, while
            // activity_plan_execute_page (code 64) keeps the full
            // ActivityPlanExecutePageBindingImpl name.
            return new PlanDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_plan_detail_page is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_FINDS_HEAD_HOT_LAYOUT: {
          if ("layout/item_finds_head_hot_layout_0".equals(tag)) {
            return new ItemFindsHeadHotLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_finds_head_hot_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LIST_ITEM_PHYSIQUE_RESULT_SICK_LAYOUT: {
          if ("layout/list_item_physique_result_sick_layout_0".equals(tag)) {
            return new PhysiqueResultSickItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_physique_result_sick_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDE_CHOSE_GENDER: {
          if ("layout/include_chose_gender_0".equals(tag)) {
            // include_chose_gender is bound by GenderBirthBindingImpl.
            return new GenderBirthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_chose_gender is invalid. Received: " + tag);
        }
        case  LAYOUT_LIST_ITEM_TEST_CHOSE_DESIRE_LAYOUT: {
          if ("layout/list_item_test_chose_desire_layout_0".equals(tag)) {
            return new ListItemTestChoseDesireBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_test_chose_desire_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_NUTRITIONAL_ASSESSMENT: {
          if ("layout/activity_nutritional_assessment_0".equals(tag)) {
            return new ActivityNutritionalAssessmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_nutritional_assessment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_NOTICE_MESSAGE: {
          if ("layout/activity_notice_message_0".equals(tag)) {
            return new ActivityNoticeMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notice_message is invalid. Received: " + tag);
        }
        case  LAYOUT_EXPAND_HOME_FOOD_LAYOUT: {
          if ("layout/expand_home_food_layout_0".equals(tag)) {
            return new ExpandHomeFoodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for expand_home_food_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LIST_ITEM_QUESTION_MULTI_SELECT_LAYOUT: {
          if ("layout/list_item_question_multi_select_layout_0".equals(tag)) {
            // The question list items map to shorter class names: multi-select to
            // QuestionMultiSelectItemBindingImpl here, single-select to
            // QuestionSingleSelectItemBindingImpl and the bottom line to
            // QuestionBottomLineItemBindingImpl.
            return new QuestionMultiSelectItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_question_multi_select_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LIST_ITEM_ALARM_LAYOUT: {
          if ("layout/list_item_alarm_layout_0".equals(tag)) {
            // list_item_alarm_layout is served by AlarmItemBindingImpl, distinct from
            // ItemAlarmLayoutBindingImpl, which serves item_alarm_layout.
            return new AlarmItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_alarm_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LIST_ITEM_DESIRE_LAYOUT: {
          if ("layout/list_item_desire_layout_0".equals(tag)) {
            return new ListItemDesireBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_desire_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_PHYSIQUE_CHOSE_GENDER: {
          if ("layout/activity_physique_chose_gender_0".equals(tag)) {
            return new PhysiqueChoseGenderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_physique_chose_gender is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_FINDS_HEAD_RECOMEND_LAYOUT: {
          // The layout tag keeps the RECOMEND spelling; changing it on one side only would make
          // every inflation of this layout throw here.
          if ("layout/item_finds_head_recomend_layout_0".equals(tag)) {
            // The class spells Recommend in full even though the layout and tag above do not.
            return new FindsHeadRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_finds_head_recomend_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_LOGIN_BY_PHONE: {
          if ("layout/activity_login_by_phone_0".equals(tag)) {
            return new ActivityLoginByPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_by_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_LIST_ITEM_QUESTION_SINGLE_SELECT_LAYOUT: {
          if ("layout/list_item_question_single_select_layout_0".equals(tag)) {
            return new QuestionSingleSelectItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_question_single_select_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PULL_DOWN_BIG_IMAGE: {
          if ("layout/pull_down_big_image_0".equals(tag)) {
            return new PullDownBigImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pull_down_big_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_HOME_HEAD_CALENDAR_LAYOUT: {
          if ("layout/item_home_head_calendar_layout_0".equals(tag)) {
            // item_home_head_calendar_layout is bound by HomeDetailBindingImpl.
            return new HomeDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_head_calendar_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDE_CHOSE_DESIRE: {
          if ("layout/include_chose_desire_0".equals(tag)) {
            return new IncludeChoseDesireBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_chose_desire is invalid. Received: " + tag);
        }
        case  LAYOUT_EXPAND_PHYSIQUE_PRINCIPLE_LAYOUT: {
          if ("layout/expand_physique_principle_layout_0".equals(tag)) {
            return new ExpandPhysiquePrincipleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for expand_physique_principle_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_EXPAND_HOME_SPORTS_LAYOUT: {
          if ("layout/expand_home_sports_layout_0".equals(tag)) {
            return new ExpandHomeSportsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for expand_home_sports_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LIST_ITEM_NOTICE_MESSAGE_CONTENT_LAYOUT: {
          if ("layout/list_item_notice_message_content_layout_0".equals(tag)) {
            return new ListItemNoticeMessageContentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_notice_message_content_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LIST_ITEM_QUESTION_BOTTOM_LINE: {
          if ("layout/list_item_question_bottom_line_0".equals(tag)) {
            return new QuestionBottomLineItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_question_bottom_line is invalid. Received: " + tag);
        }
        case  LAYOUT_LIST_ITEM_PHYSIQUE_RESULT_LAYOUT: {
          if ("layout/list_item_physique_result_layout_0".equals(tag)) {
            return new PhysiqueResultItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_physique_result_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LIST_ITEM_PHYSIQUE_LAYOUT: {
          if ("layout/list_item_physique_layout_0".equals(tag)) {
            return new ListItemPhysiqueLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_physique_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LIST_ITEM_FIND_TITLE_LAYOUT: {
          if ("layout/list_item_find_title_layout_0".equals(tag)) {
            return new ListItemFindTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_find_title_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_HOME_NAV: {
          if ("layout/fragment_home_nav_0".equals(tag)) {
            return new FragmentHomeNavBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_nav is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEITEMPHYSIQUELAYOUT: {
          if ("layout/home_item_physique_layout_0".equals(tag)) {
            return new HomeItemPhysiqueLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_item_physique_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEITEMPKTOPLAYOUT: {
          if ("layout/home_item_pk_top_layout_0".equals(tag)) {
            return new HomeItemPkTopLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_item_pk_top_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_PLAN_EXECUTE_PAGE: {
          if ("layout/activity_plan_execute_page_0".equals(tag)) {
            return new ActivityPlanExecutePageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_plan_execute_page is invalid. Received: " + tag);
        }
        case  LAYOUT_EXPAND_HOME_SEASON_LAYOUT: {
          if ("layout/expand_home_season_layout_0".equals(tag)) {
            return new ExpandHomeSeasonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for expand_home_season_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_SHARE: {
          if ("layout/activity_share_0".equals(tag)) {
            // activity_share is bound by ShareTakeshotBindingImpl.
            return new ShareTakeshotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_share is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_PROFILE_EDIT: {
          if ("layout/activity_profile_edit_0".equals(tag)) {
            return new ActivityProfileEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_profile_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_GUIDE: {
          if ("layout/activity_guide_0".equals(tag)) {
            return new GuideActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_LIST_ITEM_NOTICE_MESSAGE_TIME_LAYOUT: {
          if ("layout/list_item_notice_message_time_layout_0".equals(tag)) {
            return new ListItemNoticeMessageTimeLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_notice_message_time_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LIST_ITEM_FINDS_TITLE_LAYOUT: {
          if ("layout/list_item_finds_title_layout_0".equals(tag)) {
            return new ListItemFindsTitleLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_finds_title_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEITEMPHYSIQUEDATA: {
          if ("layout/home_item_physique_data_0".equals(tag)) {
            return new HomeItemPhysiqueDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_item_physique_data is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_BROWSER: {
          if ("layout/activity_browser_0".equals(tag)) {
            return new ActivityBrowserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_browser is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_SPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            // activity_splash is bound by SplashActivityBindingImpl. The layouts for the test,
            // guide and verify screens follow the same Activity-last naming.
            return new SplashActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_DESIRE_DETAIL: {
          if ("layout/activity_desire_detail_0".equals(tag)) {
            return new ActivityDesireDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_desire_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_SETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_LIST_FINDS_SIFT: {
          if ("layout/item_list_finds_sift_0".equals(tag)) {
            return new ItemListFindsSiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_finds_sift is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_LIST_FINDS_HOT: {
          if ("layout/item_list_finds_hot_0".equals(tag)) {
            // item_list_finds_hot is bound by ItemHotBindingImpl.
            return new ItemHotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_finds_hot is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_MINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_GOODS: {
          if ("layout/fragment_goods_0".equals(tag)) {
            return new FragmentGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_PHYSIQUE_CHAR_EXPLAIN_LAYOUT: {
          if ("layout/item_physique_char_explain_layout_0".equals(tag)) {
            return new PhysiqueCharExplainLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_physique_char_explain_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LIST_ITEM_QUESTION_TITLE_LAYOUT: {
          if ("layout/list_item_question_title_layout_0".equals(tag)) {
            return new ListItemQuestionTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_question_title_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_PK_CHILD_TEXT_LAYOUT: {
          if ("layout/item_pk_child_text_layout_0".equals(tag)) {
            // item_pk_child_text_layout is bound by PkBarBindingImpl.
            return new PkBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pk_child_text_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_ABOUT_US: {
          if ("layout/activity_about_us_0".equals(tag)) {
            // activity_about_us is bound by VersionInfoBindingImpl.
            return new VersionInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
        }
        case  LAYOUT_LIST_ITEM_FINDS_SMALL_LAYOUT: {
          if ("layout/list_item_finds_small_layout_0".equals(tag)) {
            return new ListItemFindsSmallLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_finds_small_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LIST_ITEM_PHYSIQUE_ADAPTER: {
          if ("layout/list_item_physique_adapter_0".equals(tag)) {
            return new ListItemPhysiqueAdapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_physique_adapter is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_VERIFY_BY_PHONE: {
          if ("layout/activity_verify_by_phone_0".equals(tag)) {
            return new VerifyByPhoneActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_verify_by_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_BASE_REFRESH_COMMON_LAYOUT: {
          if ("layout/base_refresh_common_layout_0".equals(tag)) {
            return new BaseRefreshCommonLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_refresh_common_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_DOCUMENT: {
          if ("layout/activity_document_0".equals(tag)) {
            return new ActivityDocumentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_document is invalid. Received: " + tag);
        }
        case  LAYOUT_GENDER_VIEW_LAYOUT: {
          if ("layout/gender_view_layout_0".equals(tag)) {
            return new GenderViewLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gender_view_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_FINDS_CATEGORY: {
          if ("layout/activity_finds_category_0".equals(tag)) {
            return new ActivityFindsCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_finds_category is invalid. Received: " + tag);
        }
        // Code 91 is the code stored for R.layout.activity_desire, so this case checks that
        // layout's tag.
        case  LAYOUT_LOG_DESIRE: {
          if ("layout/activity_desire_0".equals(tag)) {
            return new ActivityDesireBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_desire is invalid. Received: " + tag);
        }
        case  LAYOUT_QUESTION_HOME_ITEM: {
          if ("layout/item_question_home_layout_0".equals(tag)) {
            return new QuestionHomeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_question_home_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_PHYSIQUE_RESULT: {
          if ("layout/activity_physique_result_0".equals(tag)) {
            return new PhysiqueResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_physique_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_PHYSIQUE: {
          if ("layout/activity_physique_0".equals(tag)) {
            // activity_physique is bound by PhysiqueBindingImpl, unlike
            // activity_assessment_result, which uses ActivityPhysiqueBindingImpl.
            return new PhysiqueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_physique is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEITEMPIRSIQUELAYOUT: {
          if ("layout/item_physique_layout_0".equals(tag)) {
            // item_physique_layout, reached through LAYOUT_HOMEITEMPIRSIQUELAYOUT, is bound by
            // ItemPhysiqueLayoutBindingImpl.
            return new ItemPhysiqueLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_physique_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LIST_ITEM_FINDS_SIFT_LAYOUT: {
          if ("layout/list_item_finds_sift_layout_0".equals(tag)) {
            return new ListItemFindsSiftLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_finds_sift_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_PK_CHILD_IMG_LAYOUT: {
          if ("layout/item_pk_child_img_layout_0".equals(tag)) {
            return new ItemPkChildImgLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pk_child_img_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIONITEM: {
          if ("layout/item_action_img_layout_0".equals(tag)) {
            // item_action_img_layout, reached through LAYOUT_ACTIONITEM, is bound by
            // ItemActionImgLayoutBindingImpl.
            return new ItemActionImgLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_action_img_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGET_PLAN_DESIRE_ASSESSMENT_RESULT: {
          if ("layout/widget_plan_desire_assessment_result_0".equals(tag)) {
            // Third multi-root binding: the single view is wrapped in a one-element array, as for
            // codes 7 and 29.
            return new WidgetPlanDesireAssessmentResultBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for widget_plan_desire_assessment_result is invalid. Received: " + tag);
        }
        case  LAYOUT_RADIOITEM: {
          if ("layout/item_radio_0".equals(tag)) {
            // Last case, code 100. item_radio is bound by RadioItemBindingImpl.
            return new RadioItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_radio is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the id had no code, since every case above returns or throws. Null tells
    // the caller this mapper has no binding for the id.
    return null;
  }

  /**
   * Returns the binding for a layout inflated with several root views. Only codes 7, 29 and 99
   * have cases here. Any other registered layout, such as activity_main with code 14, matches no
   * case and returns null even though its id is in the table, so single-root layouts must go
   * through the other overload.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup. Without this, reading views[0] below
    // would throw on either input.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload: an unregistered id gives 0 and leads to the final
    // return null.
    int localizedLayoutId = LAYOUT_CODE_BY_ID.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is checked. Tags on the other views in the array are not read,
      // so their order matters only for element 0.
      final Object tag = views[0].getTag();
      // As in the other overload, a registered layout with an untagged first root is an error, not
      // a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch lists only the multi-root codes. A registered single-root code that reaches it
      // matches no case and drops to return null instead of throwing.
      switch(localizedLayoutId) {
        case  LAYOUT_NAV_ITEM: {
          if ("layout/layout_nav_item_0".equals(tag)) {
            // The caller's array goes to the constructor as given, with all its roots. The
            // single-view overload instead builds a one-element array for this same class.
            return new NavItemBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_nav_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EXPAND_DESIRE_DETAIL_LAYOUT: {
          if ("layout/expand_desire_detail_layout_0".equals(tag)) {
            // Same tag rule as in the single-view case for code 29; only the array passed differs.
            return new ExpandDesireDetailLayoutBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for expand_desire_detail_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGET_PLAN_DESIRE_ASSESSMENT_RESULT: {
          if ("layout/widget_plan_desire_assessment_result_0".equals(tag)) {
            // Builds the widget result binding from the full set of roots after the first root's
            // tag has matched.
            return new WidgetPlanDesireAssessmentResultBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for widget_plan_desire_assessment_result is invalid. Received: " + tag);
        }
      }
    }
    // Reached for a registered single-root layout or an unregistered id. Both come back as null
    // rather than an exception.
    return null;
  }

  /**
   * Inverse of the tag check: maps a root tag such as "layout/activity_main_0" to
   * R.layout.activity_main. It returns 0 for null and for any unmatched string, including a known
   * layout name with a different suffix. Android never uses 0 as a resource id, so callers can
   * test the result against 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A String switch throws NullPointerException on a null value, so null is answered with 0
    // before the switch is reached.
    if (tag == null) {
      return 0;
    }
    // A String switch compares by hashCode and then equals, so matching is exact and
    // case-sensitive. The 100 cases are listed in no particular order; their position has no
    // effect on the result.
    switch(tag) {
      // First case; the tag literal and the R.layout field it returns must name the same layout.
      // Otherwise getLayoutId and getDataBinder would disagree about which layout a view came
      // from.
      case "layout/expand_home_sports_layout_0":
        return R.layout.expand_home_sports_layout;
      case "layout/item_question_home_layout_0":
        return R.layout.item_question_home_layout;
      case "layout/activity_info_edit_0":
        return R.layout.activity_info_edit;
      case "layout/include_chose_desire_0":
        return R.layout.include_chose_desire;
      case "layout/item_list_finds_hot_0":
        return R.layout.item_list_finds_hot;
      case "layout/list_item_question_title_layout_0":
        return R.layout.list_item_question_title_layout;
      case "layout/list_item_question_single_select_layout_0":
        return R.layout.list_item_question_single_select_layout;
      case "layout/fragment_home_nav_0":
        return R.layout.fragment_home_nav;
      case "layout/list_item_finds_layout_0":
        return R.layout.list_item_finds_layout;
      case "layout/activity_login_by_phone_0":
        return R.layout.activity_login_by_phone;
      case "layout/list_item_home_title_layout_0":
        return R.layout.list_item_home_title_layout;
      case "layout/activity_physique_result_0":
        return R.layout.activity_physique_result;
      case "layout/home_lay_title_bar_0":
        return R.layout.home_lay_title_bar;
      case "layout/activity_physique_0":
        return R.layout.activity_physique;
      case "layout/list_item_physique_result_sick_layout_0":
        return R.layout.list_item_physique_result_sick_layout;
      case "layout/activity_physical_condition_0":
        return R.layout.activity_physical_condition;
      case "layout/list_item_desire_assessment_multi_select_layout_0":
        return R.layout.list_item_desire_assessment_multi_select_layout;
      // The nav item tag maps here to a single resource id; whether one root or several are then
      // bound depends on which getDataBinder overload is called.
      case "layout/layout_nav_item_0":
        return R.layout.layout_nav_item;
      case "layout/list_item_physique_title_layout_0":
        return R.layout.list_item_physique_title_layout;
      case "layout/item_alarm_layout_0":
        return R.layout.item_alarm_layout;
      case "layout/list_item_question_multi_select_layout_0":
        return R.layout.list_item_question_multi_select_layout;
      case "layout/activity_setting_0":
        return R.layout.activity_setting;
      case "layout/include_chose_gender_0":
        return R.layout.include_chose_gender;
      case "layout/list_item_physique_result_layout_0":
        return R.layout.list_item_physique_result_layout;
      case "layout/activity_document_0":
        return R.layout.activity_document;
      case "layout/item_finds_head_layout_0":
        return R.layout.item_finds_head_layout;
      case "layout/list_item_collect_small_layout_0":
        return R.layout.list_item_collect_small_layout;
      case "layout/fragment_goods_0":
        return R.layout.fragment_goods;
      // Tag of one of the three multi-root layouts. This lookup treats it like any other tag and
      // returns the plain layout id.
      case "layout/widget_plan_desire_assessment_result_0":
        return R.layout.widget_plan_desire_assessment_result;
      case "layout/fragment_home_0":
        return R.layout.fragment_home;
      case "layout/activity_nutritional_assessment_0":
        return R.layout.activity_nutritional_assessment;
      case "layout/expand_physique_principle_layout_0":
        return R.layout.expand_physique_principle_layout;
      case "layout/fragment_mine_0":
        return R.layout.fragment_mine;
      case "layout/list_item_find_title_layout_0":
        return R.layout.list_item_find_title_layout;
      case "layout/list_item_desire_layout_0":
        return R.layout.list_item_desire_layout;
      case "layout/item_action_img_layout_0":
        return R.layout.item_action_img_layout;
      case "layout/item_physique_layout_0":
        return R.layout.item_physique_layout;
      case "layout/list_item_home_head_layout_0":
        return R.layout.list_item_home_head_layout;
      case "layout/item_home_head_calendar_layout_0":
        return R.layout.item_home_head_calendar_layout;
      case "layout/item_finds_head_sift_layout_0":
        return R.layout.item_finds_head_sift_layout;
      case "layout/activity_verify_by_phone_0":
        return R.layout.activity_verify_by_phone;
      case "layout/base_refresh_common_layout_0":
        return R.layout.base_refresh_common_layout;
      case "layout/list_item_finds_great_bottom_line_0":
        return R.layout.list_item_finds_great_bottom_line;
      case "layout/list_item_notice_message_time_layout_0":
        return R.layout.list_item_notice_message_time_layout;
      case "layout/list_item_question_bottom_line_0":
        return R.layout.list_item_question_bottom_line;
      case "layout/activity_plan_detail_page_0":
        return R.layout.activity_plan_detail_page;
      case "layout/item_finds_top_pk_layout_0":
        return R.layout.item_finds_top_pk_layout;
      case "layout/activity_plan_execute_page_0":
        return R.layout.activity_plan_execute_page;
      // Returns the id of activity_assessment_result, whose binding class in getDataBinder is
      // ActivityPhysiqueBindingImpl.
      case "layout/activity_assessment_result_0":
        return R.layout.activity_assessment_result;
      case "layout/activity_guide_0":
        return R.layout.activity_guide;
      case "layout/list_item_alarm_layout_0":
        return R.layout.list_item_alarm_layout;
      case "layout/home_item_pk_top_layout_0":
        return R.layout.home_item_pk_top_layout;
      case "layout/item_share_view_0":
        return R.layout.item_share_view;
      case "layout/list_item_home_plan_layout_0":
        return R.layout.list_item_home_plan_layout;
      case "layout/list_item_finds_small_layout_0":
        return R.layout.list_item_finds_small_layout;
      case "layout/activity_assessment_page_0":
        return R.layout.activity_assessment_page;
      // Returns R.layout.activity_desire, which the static block stores under the code named
      // LAYOUT_LOG_DESIRE.
      case "layout/activity_desire_0":
        return R.layout.activity_desire;
      case "layout/gender_view_layout_0":
        return R.layout.gender_view_layout;
      case "layout/item_list_home_desire_0":
        return R.layout.item_list_home_desire;
      case "layout/list_item_finds_title_layout_0":
        return R.layout.list_item_finds_title_layout;
      // Second multi-root layout tag; like the others it yields a plain resource id.
      case "layout/expand_desire_detail_layout_0":
        return R.layout.expand_desire_detail_layout;
      case "layout/list_item_finds_sift_layout_0":
        return R.layout.list_item_finds_sift_layout;
      case "layout/activity_browser_0":
        return R.layout.activity_browser;
      case "layout/activity_main_0":
        return R.layout.activity_main;
      case "layout/expand_physique_result_layout_0":
        return R.layout.expand_physique_result_layout;
      case "layout/expand_home_season_layout_0":
        return R.layout.expand_home_season_layout;
      case "layout/activity_desire_detail_0":
        return R.layout.activity_desire_detail;
      case "layout/fragment_plan_action_0":
        return R.layout.fragment_plan_action;
      case "layout/activity_alarm_add_0":
        return R.layout.activity_alarm_add;
      case "layout/expand_home_food_layout_0":
        return R.layout.expand_home_food_layout;
      case "layout/activity_finds_category_0":
        return R.layout.activity_finds_category;
      case "layout/item_pk_child_img_layout_0":
        return R.layout.item_pk_child_img_layout;
      case "layout/activity_test_0":
        return R.layout.activity_test;
      case "layout/activity_profile_edit_0":
        return R.layout.activity_profile_edit;
      case "layout/expand_physique_sick_layout_0":
        return R.layout.expand_physique_sick_layout;
      case "layout/activity_physique_chose_gender_0":
        return R.layout.activity_physique_chose_gender;
      case "layout/activity_alarm_setting_0":
        return R.layout.activity_alarm_setting;
      // The case string keeps the RECOMEND spelling and must stay identical to the tag on the
      // layout's root, or the lookup returns 0.
      case "layout/item_finds_head_recomend_layout_0":
        return R.layout.item_finds_head_recomend_layout;
      case "layout/list_item_test_chose_desire_layout_0":
        return R.layout.list_item_test_chose_desire_layout;
      case "layout/list_item_physique_layout_0":
        return R.layout.list_item_physique_layout;
      case "layout/include_tool_bar_layout_0":
        return R.layout.include_tool_bar_layout;
      // Returns the about-us layout id, whose binding is VersionInfoBindingImpl.
      case "layout/activity_about_us_0":
        return R.layout.activity_about_us;
      case "layout/pull_down_big_image_0":
        return R.layout.pull_down_big_image;
      case "layout/activity_notice_message_0":
        return R.layout.activity_notice_message;
      case "layout/item_radio_0":
        return R.layout.item_radio;
      case "layout/list_item_home_recycler_0":
        return R.layout.list_item_home_recycler;
      case "layout/list_item_notice_message_content_layout_0":
        return R.layout.list_item_notice_message_content_layout;
      case "layout/home_item_physique_data_0":
        return R.layout.home_item_physique_data;
      case "layout/list_item_finds_thin_bottom_line_0":
        return R.layout.list_item_finds_thin_bottom_line;
      case "layout/list_item_physique_adapter_0":
        return R.layout.list_item_physique_adapter;
      case "layout/activity_assessment_disclaimer_page_0":
        return R.layout.activity_assessment_disclaimer_page;
      case "layout/activity_share_0":
        return R.layout.activity_share;
      case "layout/activity_splash_0":
        return R.layout.activity_splash;
      case "layout/item_finds_head_hot_layout_0":
        return R.layout.item_finds_head_hot_layout;
      case "layout/layout_share_bottom_0":
        return R.layout.layout_share_bottom;
      // Returns the id of item_pk_child_text_layout, whose binding is PkBarBindingImpl.
      case "layout/item_pk_child_text_layout_0":
        return R.layout.item_pk_child_text_layout;
      case "layout/item_list_finds_sift_0":
        return R.layout.item_list_finds_sift;
      case "layout/item_physique_char_explain_layout_0":
        return R.layout.item_physique_char_explain_layout;
      case "layout/fragment_browser_0":
        return R.layout.fragment_browser;
      // Last case. home_item_physique_layout returns its own id, separate from
      // item_physique_layout returned earlier.
      case "layout/home_item_physique_layout_0":
        return R.layout.home_item_physique_layout;
    }
    // Any tag not listed, such as "layout/activity_main_1" or a plain "activity_main", gives 0.
    return 0;
  }

  /**
   * Turns a binding variable id into its name using BrKeys. For example, 1 gives "item" and 2
   * gives "self". The first call loads the BrKeys class and fills its table.
   */
  @Override
  public String convertBrIdToString(int id) {
    // SparseArray.get returns null for an id it does not hold, so an id outside 0 to 2 returns
    // null instead of throwing.
    return BrKeys.names.get(id);
  }

  /**
   * Static nested holder: its table is filled when BrKeys is first used, which here is the first
   * convertBrIdToString call, not when the outer class loads.
   */
  private static class BrKeys {
    /**
     * Initial capacity 3 matches the three names put below. More puts would still work, because
     * SparseArray grows as needed.
     */
    static final SparseArray<String> names = new SparseArray<String>(3);

    static {
      // Id 0 is the "_all" name, which Android data binding uses for a change notice that covers
      // every property of an object.
      names.put(0, "_all");
      // Id 1 names the variable "item". The id must equal the one the binding classes use for that
      // variable, or the wrong name comes back.
      names.put(1, "item");
      // Id 2 names the variable "self"; the same rule holds as for the ids above it.
      names.put(2, "self");
    }
  }
}
