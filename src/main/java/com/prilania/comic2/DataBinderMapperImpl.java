/*
 * Maps Android layout resource ids to data binding classes for twenty-one layouts and answers the
 * binding library's lookups in both directions. For a root view and a layout id, getDataBinder
 * first turns the resource id into a small local number through INTERNAL_LAYOUT_ID_LOOKUP. It then
 * checks the view's tag string and builds the matching binding class. getLayoutId goes the other
 * way, from a tag string back to a resource id through InnerLayoutIdLookup, and
 * convertBrIdToString names bindable property ids through InnerBrLookup. All three tables are
 * filled once when their classes load and are only read afterwards.
 */
package com.prilania.comic2;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.wpfmfrtbn.sbdm.R;

import com.prilania.comic2.databinding.ActivityCameraBindingImpl;
import com.prilania.comic2.databinding.ActivityCnxhBindingImpl;
import com.prilania.comic2.databinding.ActivityCustomeBindingImpl;
import com.prilania.comic2.databinding.ActivityDianYinBindingImpl;
import com.prilania.comic2.databinding.ActivityDmShowBindingImpl;
import com.prilania.comic2.databinding.ActivityImageBindingImpl;
import com.prilania.comic2.databinding.ActivityJxdmBindingImpl;
import com.prilania.comic2.databinding.ActivityLauncherBindingImpl;
import com.prilania.comic2.databinding.ActivityMainBindingImpl;
import com.prilania.comic2.databinding.ActivityRbfjBindingImpl;
import com.prilania.comic2.databinding.ActivityWallPaperBindingImpl;
import com.prilania.comic2.databinding.ActivityWallPaperShowBindingImpl;
import com.prilania.comic2.databinding.FraMainMyBindingImpl;
import com.prilania.comic2.databinding.FraMainOneBindingImpl;
import com.prilania.comic2.databinding.FraMainThreeBindingImpl;
import com.prilania.comic2.databinding.FraMainTwoBindingImpl;
import com.prilania.comic2.databinding.ItemCustomsBindingImpl;
import com.prilania.comic2.databinding.ItemRecCnxhBindingImpl;
import com.prilania.comic2.databinding.ItemRecJxdmBindingImpl;
import com.prilania.comic2.databinding.ItemRecRmfjBindingImpl;
import com.prilania.comic2.databinding.ItemRecWallpaperBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local layout numbers run from 1 to 21 with none at 0, because 0 is what SparseIntArray.get
   * returns for a missing key, and getDataBinder reads 0 as "not a layout of this mapper".
   */
  private static final int LAYOUT_ACTIVITYCAMERA = 1;

  private static final int LAYOUT_ACTIVITYCNXH = 2;

  private static final int LAYOUT_ACTIVITYCUSTOME = 3;

  private static final int LAYOUT_ACTIVITYDIANYIN = 4;

  private static final int LAYOUT_ACTIVITYDMSHOW = 5;

  private static final int LAYOUT_ACTIVITYIMAGE = 6;

  private static final int LAYOUT_ACTIVITYJXDM = 7;

  private static final int LAYOUT_ACTIVITYLAUNCHER = 8;

  private static final int LAYOUT_ACTIVITYMAIN = 9;

  private static final int LAYOUT_ACTIVITYRBFJ = 10;

  private static final int LAYOUT_ACTIVITYWALLPAPER = 11;

  private static final int LAYOUT_ACTIVITYWALLPAPERSHOW = 12;

  private static final int LAYOUT_FRAMAINMY = 13;

  private static final int LAYOUT_FRAMAINONE = 14;

  private static final int LAYOUT_FRAMAINTHREE = 15;

  private static final int LAYOUT_FRAMAINTWO = 16;

  private static final int LAYOUT_ITEMCUSTOMS = 17;

  private static final int LAYOUT_ITEMRECCNXH = 18;

  private static final int LAYOUT_ITEMRECJXDM = 19;

  private static final int LAYOUT_ITEMRECRMFJ = 20;

  private static final int LAYOUT_ITEMRECWALLPAPER = 21;

  /**
   * Keyed by R.layout resource id, valued by the local numbers above; the switch in getDataBinder
   * dispatches on these small constants rather than on resource ids.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(21);

  static {
    // A layout is wired in four places that must agree: its constant, its entry here, its switch
    // case with the tag "layout/<name>_0", and its entry in InnerLayoutIdLookup. If the entry here
    // is missing, getDataBinder returns null for that layout even when the switch case exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_camera, LAYOUT_ACTIVITYCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cnxh, LAYOUT_ACTIVITYCNXH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_custome, LAYOUT_ACTIVITYCUSTOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dian_yin, LAYOUT_ACTIVITYDIANYIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dm_show, LAYOUT_ACTIVITYDMSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image, LAYOUT_ACTIVITYIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_jxdm, LAYOUT_ACTIVITYJXDM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_launcher, LAYOUT_ACTIVITYLAUNCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rbfj, LAYOUT_ACTIVITYRBFJ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wall_paper, LAYOUT_ACTIVITYWALLPAPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wall_paper_show, LAYOUT_ACTIVITYWALLPAPERSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_my, LAYOUT_FRAMAINMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_one, LAYOUT_FRAMAINONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_three, LAYOUT_FRAMAINTHREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_two, LAYOUT_FRAMAINTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_customs, LAYOUT_ITEMCUSTOMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rec_cnxh, LAYOUT_ITEMRECCNXH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rec_jxdm, LAYOUT_ITEMRECJXDM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rec_rmfj, LAYOUT_ITEMRECRMFJ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rec_wallpaper, LAYOUT_ITEMRECWALLPAPER);
  }

  /**
   * Lists two more mappers, the library's base-adapter mapper and one from the common package, for
   * the binding library to consult. Layouts and property ids that this class does not know can
   * then still be resolved through them.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.viterbi.common.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only ids 0 to 3 are stored, so any other localId gets null from SparseArray.get.
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Returns null when layoutId is not in the local table. For a known layout it throws if the view
   * has no tag or the tag is wrong, so "unknown layout" and "bad view" fail differently.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: an id absent from the table gives 0, fails the check below and falls through to
    // return null. R.layout.activity_main gives 9 and reaches the LAYOUT_ACTIVITYMAIN case.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here, so views from other
      // mappers' layouts are never required to carry a tag.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the exact tag string for its own layout. Anything else, including a
      // tag for a different layout or a tag that is not a String, fails equals and leads to the
      // IllegalArgumentException naming the expected layout and the tag received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCAMERA: {
          // The "_0" suffix is part of the required tag. A view tagged "layout/activity_camera"
          // without it is rejected.
          if ("layout/activity_camera_0".equals(tag)) {
            return new ActivityCameraBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_camera is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCNXH: {
          if ("layout/activity_cnxh_0".equals(tag)) {
            return new ActivityCnxhBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cnxh is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCUSTOME: {
          if ("layout/activity_custome_0".equals(tag)) {
            return new ActivityCustomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_custome is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDIANYIN: {
          if ("layout/activity_dian_yin_0".equals(tag)) {
            return new ActivityDianYinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dian_yin is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDMSHOW: {
          if ("layout/activity_dm_show_0".equals(tag)) {
            return new ActivityDmShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dm_show is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMAGE: {
          if ("layout/activity_image_0".equals(tag)) {
            return new ActivityImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYJXDM: {
          if ("layout/activity_jxdm_0".equals(tag)) {
            return new ActivityJxdmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_jxdm is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLAUNCHER: {
          if ("layout/activity_launcher_0".equals(tag)) {
            return new ActivityLauncherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_launcher is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRBFJ: {
          if ("layout/activity_rbfj_0".equals(tag)) {
            return new ActivityRbfjBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rbfj is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWALLPAPER: {
          if ("layout/activity_wall_paper_0".equals(tag)) {
            return new ActivityWallPaperBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wall_paper is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWALLPAPERSHOW: {
          if ("layout/activity_wall_paper_show_0".equals(tag)) {
            return new ActivityWallPaperShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wall_paper_show is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINMY: {
          if ("layout/fra_main_my_0".equals(tag)) {
            return new FraMainMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_my is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINONE: {
          if ("layout/fra_main_one_0".equals(tag)) {
            return new FraMainOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_one is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINTHREE: {
          if ("layout/fra_main_three_0".equals(tag)) {
            return new FraMainThreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_three is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINTWO: {
          if ("layout/fra_main_two_0".equals(tag)) {
            return new FraMainTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_two is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCUSTOMS: {
          if ("layout/item_customs_0".equals(tag)) {
            return new ItemCustomsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_customs is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECCNXH: {
          if ("layout/item_rec_cnxh_0".equals(tag)) {
            return new ItemRecCnxhBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rec_cnxh is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECJXDM: {
          if ("layout/item_rec_jxdm_0".equals(tag)) {
            return new ItemRecJxdmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rec_jxdm is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECRMFJ: {
          if ("layout/item_rec_rmfj_0".equals(tag)) {
            return new ItemRecRmfjBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rec_rmfj is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECWALLPAPER: {
          if ("layout/item_rec_wallpaper_0".equals(tag)) {
            return new ItemRecWallpaperBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rec_wallpaper is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not one of the twenty-one handled here.
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: turns a tag string such as "layout/activity_main_0"
   * into the R.layout id it belongs to.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered with 0 before the lookup, the same answer as an unknown tag. Callers
    // therefore get 0 rather than an exception for both.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The map holds Integer objects, so a miss gives null, which is turned into 0 here; unboxing
    // null directly would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Multi-root variant. A null or empty array gives null before any lookup, and for a known layout
   * only the first view's tag is checked.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // The same local table is used as in the single-view method, so an unknown layout id again
    // yields null without touching the views.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // views[0] is safe here because the length check above has already returned for an empty
      // array.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Holds the id-to-name table in its own class so that, under Java class loading, it is filled
   * only the first time convertBrIdToString reads sKeys.
   */
  private static class InnerBrLookup {
    /**
     * Initial capacity 4 matches the four entries below; SparseArray grows past it if more are
     * added.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(1, "OnClickListener");
      // Id 0 is stored under "_all", alongside the three named property ids 1 to 3.
      sKeys.put(0, "_all");
      sKeys.put(2, "onClickListener");
      sKeys.put(3, "totalCacheSize");
    }
  }

  /**
   * Tag-to-resource-id table for getLayoutId, likewise filled on first use. Its keys must be
   * exactly the strings the switch in getDataBinder compares against, or the two lookups disagree
   * about which tags are valid.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Integer values are used so that a miss can be told apart as null.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(21);

    static {
      // Keys follow the pattern "layout/" plus the layout name plus "_0", the same form the tag
      // checks in getDataBinder expect.
      sKeys.put("layout/activity_camera_0", R.layout.activity_camera);
      sKeys.put("layout/activity_cnxh_0", R.layout.activity_cnxh);
      sKeys.put("layout/activity_custome_0", R.layout.activity_custome);
      sKeys.put("layout/activity_dian_yin_0", R.layout.activity_dian_yin);
      sKeys.put("layout/activity_dm_show_0", R.layout.activity_dm_show);
      sKeys.put("layout/activity_image_0", R.layout.activity_image);
      sKeys.put("layout/activity_jxdm_0", R.layout.activity_jxdm);
      sKeys.put("layout/activity_launcher_0", R.layout.activity_launcher);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_rbfj_0", R.layout.activity_rbfj);
      sKeys.put("layout/activity_wall_paper_0", R.layout.activity_wall_paper);
      sKeys.put("layout/activity_wall_paper_show_0", R.layout.activity_wall_paper_show);
      sKeys.put("layout/fra_main_my_0", R.layout.fra_main_my);
      sKeys.put("layout/fra_main_one_0", R.layout.fra_main_one);
      sKeys.put("layout/fra_main_three_0", R.layout.fra_main_three);
      sKeys.put("layout/fra_main_two_0", R.layout.fra_main_two);
      sKeys.put("layout/item_customs_0", R.layout.item_customs);
      sKeys.put("layout/item_rec_cnxh_0", R.layout.item_rec_cnxh);
      sKeys.put("layout/item_rec_jxdm_0", R.layout.item_rec_jxdm);
      sKeys.put("layout/item_rec_rmfj_0", R.layout.item_rec_rmfj);
      sKeys.put("layout/item_rec_wallpaper_0", R.layout.item_rec_wallpaper);
    }
  }
}
