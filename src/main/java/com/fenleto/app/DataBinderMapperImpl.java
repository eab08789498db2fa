/*
 * Turns a layout resource id into the generated binding class for each of the app's own
 * data-binding layouts. getDataBinder maps the id to a small local number through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag against that layout's name, and builds the
 * matching binding on the view. getLayoutId goes the other way, from a tag string to the resource
 * id, and convertBrIdToString names a bindable variable id. collectDependencies lists the other
 * mappers that data binding also consults. The three lookups must list the same layouts under
 * matching names, or a layout would resolve in one direction but not the other.
 */
package com.fenleto.app;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornevia.kblsdk.BR;
import com.fenleto.app.databinding.EmptyTopicAssociationBindingImpl;
import com.fenleto.app.databinding.FollowBtnContentBindingImpl;
import com.fenleto.app.databinding.FragmentAllAnchorBindingImpl;
import com.fenleto.app.databinding.FragmentAnchorHomeReviewBindingImpl;
import com.fenleto.app.databinding.FragmentDiscoverBindingImpl;
import com.fenleto.app.databinding.FragmentDiscoverRecommendBindingImpl;
import com.fenleto.app.databinding.FragmentDiscoverRecommendSubBindingImpl;
import com.fenleto.app.databinding.FragmentHotRankBindingImpl;
import com.fenleto.app.databinding.FragmentPublishPreviewBindingImpl;
import com.fenleto.app.databinding.FragmentTopicListBindingImpl;
import com.fenleto.app.databinding.ItemDialogFocusOnReplyFooterBindingImpl;
import com.fenleto.app.databinding.MenuPhotoViewerBindingImpl;
import com.fenleto.app.databinding.ToolsBarBindingImpl;
import com.fenleto.app.databinding.WidgetBottomNavigationViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the app's own binding layouts to their binding classes. The SDK's layouts come from the
 * mappers listed in collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * These are local numbers for the switch in getDataBinder. They start at 1 because
   * SparseIntArray.get returns 0 for a missing key, so 0 must mean "not one of this app's
   * layouts".
   */
  private static final int LAYOUT_EMPTYTOPICASSOCIATION = 1;

  private static final int LAYOUT_FOLLOWBTNCONTENT = 2;

  private static final int LAYOUT_FRAGMENTALLANCHOR = 3;

  private static final int LAYOUT_FRAGMENTANCHORHOMEREVIEW = 4;

  private static final int LAYOUT_FRAGMENTDISCOVER = 5;

  private static final int LAYOUT_FRAGMENTDISCOVERRECOMMEND = 6;

  private static final int LAYOUT_FRAGMENTDISCOVERRECOMMENDSUB = 7;

  private static final int LAYOUT_FRAGMENTHOTRANK = 8;

  private static final int LAYOUT_FRAGMENTPUBLISHPREVIEW = 9;

  private static final int LAYOUT_FRAGMENTTOPICLIST = 10;

  private static final int LAYOUT_ITEMDIALOGFOCUSONREPLYFOOTER = 11;

  private static final int LAYOUT_MENUPHOTOVIEWER = 12;

  private static final int LAYOUT_TOOLSBAR = 13;

  private static final int LAYOUT_WIDGETBOTTOMNAVIGATIONVIEW = 14;

  /**
   * Maps each resource id to its local number, sized for the 14 layouts put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(14);

  static {
    // Each R.layout id is paired with its constant. A layout left out here never reaches its case
    // in the switch and falls through to null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_topic_association, LAYOUT_EMPTYTOPICASSOCIATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.follow_btn_content, LAYOUT_FOLLOWBTNCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_all_anchor, LAYOUT_FRAGMENTALLANCHOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_anchor_home_review, LAYOUT_FRAGMENTANCHORHOMEREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_discover, LAYOUT_FRAGMENTDISCOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_discover_recommend, LAYOUT_FRAGMENTDISCOVERRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_discover_recommend_sub, LAYOUT_FRAGMENTDISCOVERRECOMMENDSUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hot_rank, LAYOUT_FRAGMENTHOTRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_publish_preview, LAYOUT_FRAGMENTPUBLISHPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_topic_list, LAYOUT_FRAGMENTTOPICLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dialog_focus_on_reply_footer, LAYOUT_ITEMDIALOGFOCUSONREPLYFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.menu_photo_viewer, LAYOUT_MENUPHOTOVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tools_bar, LAYOUT_TOOLSBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_bottom_navigation_view, LAYOUT_WIDGETBOTTOMNAVIGATIONVIEW);
  }

  /**
   * Returns the binding for one of this app's single-root layouts. For any other layoutId it
   * returns null, so this mapper gives no binding for it.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.tools_bar gives 13, and any id not put above gives the default 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root's tag tells which binding layout file the view was inflated from. A view with no
      // tag cannot be matched, so it throws instead of binding.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only its own layout's tag. A different tag means the view and layoutId
      // disagree, so the case throws rather than building a binding over the wrong views.
      switch(localizedLayoutId) {
        case  LAYOUT_EMPTYTOPICASSOCIATION: {
          if ("layout/empty_topic_association_0".equals(tag)) {
            return new EmptyTopicAssociationBindingImpl(component, view);
          }
          // The exception message carries the tag that was received, so a mix-up between layouts
          // shows up in the error.
          throw new IllegalArgumentException("The tag for empty_topic_association is invalid. Received: " + tag);
        }
        case  LAYOUT_FOLLOWBTNCONTENT: {
          if ("layout/follow_btn_content_0".equals(tag)) {
            return new FollowBtnContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for follow_btn_content is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALLANCHOR: {
          if ("layout/fragment_all_anchor_0".equals(tag)) {
            return new FragmentAllAnchorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_all_anchor is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTANCHORHOMEREVIEW: {
          if ("layout/fragment_anchor_home_review_0".equals(tag)) {
            return new FragmentAnchorHomeReviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_anchor_home_review is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDISCOVER: {
          if ("layout/fragment_discover_0".equals(tag)) {
            return new FragmentDiscoverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_discover is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDISCOVERRECOMMEND: {
          if ("layout/fragment_discover_recommend_0".equals(tag)) {
            return new FragmentDiscoverRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_discover_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDISCOVERRECOMMENDSUB: {
          if ("layout/fragment_discover_recommend_sub_0".equals(tag)) {
            return new FragmentDiscoverRecommendSubBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_discover_recommend_sub is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOTRANK: {
          if ("layout/fragment_hot_rank_0".equals(tag)) {
            return new FragmentHotRankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hot_rank is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPUBLISHPREVIEW: {
          if ("layout/fragment_publish_preview_0".equals(tag)) {
            return new FragmentPublishPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_publish_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTOPICLIST: {
          if ("layout/fragment_topic_list_0".equals(tag)) {
            return new FragmentTopicListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_topic_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDIALOGFOCUSONREPLYFOOTER: {
          if ("layout/item_dialog_focus_on_reply_footer_0".equals(tag)) {
            return new ItemDialogFocusOnReplyFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dialog_focus_on_reply_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_MENUPHOTOVIEWER: {
          if ("layout/menu_photo_viewer_0".equals(tag)) {
            return new MenuPhotoViewerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for menu_photo_viewer is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLSBAR: {
          if ("layout/tools_bar_0".equals(tag)) {
            return new ToolsBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tools_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETBOTTOMNAVIGATIONVIEW: {
          if ("layout/widget_bottom_navigation_view_0".equals(tag)) {
            return new WidgetBottomNavigationViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_bottom_navigation_view is invalid. Received: " + tag);
        }
      }
    }
    // This is reached only for ids missing from INTERNAL_LAYOUT_ID_LOOKUP, since every case above
    // either returns or throws.
    return null;
  }

  /**
   * This is the form for a layout inflated as several root views. This mapper never builds one and
   * always answers null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // None of the app's binding layouts has a <merge> root.
    return null;
  }

  /**
   * This is the reverse of the tag check: it turns a tag string into its layout resource id.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same answer as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/tools_bar_0" gives R.layout.tools_bar, while "layout/tools_bar_1" is
    // not a key and gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Gives the variable name for a BR id, or null for any id not put in InnerBrLookup.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The list is sized for the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // This is the data-binding library's own mapper for its base adapters.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // This is the SDK's mapper. Its layouts have no case here and get their bindings there.
    result.add(new com.dornevia.kblsdk.DataBinderMapperImpl());
    return result;
  }

  /**
   * The app has no variables of its own; its layouts see those of the SDK's BR.
   */
  private static class InnerBrLookup {
    /**
     * Sized for the nine entries below, keyed by the ids of the SDK's BR class.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(9);

    static {
      // BR._all is the id data binding uses for a change to every bindable property at once, so it
      // is named together with the real variables.
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.View, "View");
      sKeys.put(BR.commodity, "commodity");
      sKeys.put(BR.enabled, "enabled");
      sKeys.put(BR.live, "live");
      sKeys.put(BR.model, "model");
      sKeys.put(BR.refreshing, "refreshing");
      sKeys.put(BR.url, "url");
      sKeys.put(BR.vm, "vm");
    }
  }

  /**
   * Maps tag strings to layout ids for getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Each key must be the same string that the matching case in getDataBinder accepts as a tag.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(14);

    static {
      // The keys follow the same layout/<name>_0 form as the tag checks in getDataBinder.
      sKeys.put("layout/empty_topic_association_0", R.layout.empty_topic_association);
      sKeys.put("layout/follow_btn_content_0", R.layout.follow_btn_content);
      sKeys.put("layout/fragment_all_anchor_0", R.layout.fragment_all_anchor);
      sKeys.put("layout/fragment_anchor_home_review_0", R.layout.fragment_anchor_home_review);
      sKeys.put("layout/fragment_discover_0", R.layout.fragment_discover);
      sKeys.put("layout/fragment_discover_recommend_0", R.layout.fragment_discover_recommend);
      sKeys.put("layout/fragment_discover_recommend_sub_0", R.layout.fragment_discover_recommend_sub);
      sKeys.put("layout/fragment_hot_rank_0", R.layout.fragment_hot_rank);
      sKeys.put("layout/fragment_publish_preview_0", R.layout.fragment_publish_preview);
      sKeys.put("layout/fragment_topic_list_0", R.layout.fragment_topic_list);
      sKeys.put("layout/item_dialog_focus_on_reply_footer_0", R.layout.item_dialog_focus_on_reply_footer);
      sKeys.put("layout/menu_photo_viewer_0", R.layout.menu_photo_viewer);
      sKeys.put("layout/tools_bar_0", R.layout.tools_bar);
      sKeys.put("layout/widget_bottom_navigation_view_0", R.layout.widget_bottom_navigation_view);
    }
  }
}
