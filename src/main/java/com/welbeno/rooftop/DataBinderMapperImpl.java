/*
 * Turns a layout resource id and its inflated root view into the matching binding object in two
 * steps. First, INTERNAL_LAYOUT_ID_LOOKUP turns the resource id into a small local constant. Then
 * the switch in getDataBinder checks the root's tag against the expected string before it builds
 * the binding. getLayoutId does the reverse, from a tag string to the resource id, and
 * convertBrIdToString turns a variable id into its name. The constants, the lookup array, the
 * switch and InnerLayoutIdLookup each list the same eighteen layouts, so adding a layout means an
 * entry in all four.
 */
package com.welbeno.rooftop;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.wpfmfrtbn.sbdm.R;

import com.prilania.comic2.databinding.ActivityCnxhBinding;
import com.prilania.comic2.databinding.ActivityDmShowBinding;
import com.prilania.comic2.databinding.ActivityJxdmBinding;
import com.prilania.comic2.databinding.ActivityRbfjBinding;
import com.prilania.comic2.databinding.ActivityWallPaperShowBinding;
import com.welbeno.rooftop.databinding.ActivityBoardBinding;
import com.welbeno.rooftop.databinding.ActivityComicsJianJieBinding;
import com.welbeno.rooftop.databinding.ActivityComicsMoreBinding;
import com.welbeno.rooftop.databinding.ActivityDrowTeachBinding;
import com.welbeno.rooftop.databinding.ActivityGuessWhatBinding;
import com.welbeno.rooftop.databinding.ActivityGuessWhatLevelBinding;
import com.welbeno.rooftop.databinding.ActivityLauncherBinding;
import com.welbeno.rooftop.databinding.ActivityMainBinding;
import com.welbeno.rooftop.databinding.FraComicBinding;
import com.welbeno.rooftop.databinding.FraMainMyBinding;
import com.welbeno.rooftop.databinding.FraMainOneBinding;
import com.welbeno.rooftop.databinding.FraMainThreeBinding;
import com.welbeno.rooftop.databinding.FraMainTwoBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** Maps the app's data-binding layouts to their binding classes. */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for an absent key, and getDataBinder
   * reads 0 as a layout this mapper does not handle.
   */
  private static final int LAYOUT_ACTIVITYBOARD = 1;

  private static final int LAYOUT_ACTIVITYCNXH = 2;

  private static final int LAYOUT_ACTIVITYCOMICSJIANJIE = 3;

  private static final int LAYOUT_ACTIVITYCOMICSMORE = 4;

  private static final int LAYOUT_ACTIVITYDMSHOW = 5;

  private static final int LAYOUT_ACTIVITYDROWTEACH = 6;

  private static final int LAYOUT_ACTIVITYGUESSWHAT = 7;

  private static final int LAYOUT_ACTIVITYGUESSWHATLEVEL = 8;

  private static final int LAYOUT_ACTIVITYJXDM = 9;

  private static final int LAYOUT_ACTIVITYLAUNCHER = 10;

  private static final int LAYOUT_ACTIVITYMAIN = 11;

  private static final int LAYOUT_ACTIVITYRBFJ = 12;

  private static final int LAYOUT_ACTIVITYWALLPAPERSHOW = 13;

  private static final int LAYOUT_FRACOMIC = 14;

  private static final int LAYOUT_FRAMAINMY = 15;

  private static final int LAYOUT_FRAMAINONE = 16;

  private static final int LAYOUT_FRAMAINTHREE = 17;

  private static final int LAYOUT_FRAMAINTWO = 18;

  /**
   * An initial capacity of 18 matches the number of entries put in the static block, so the array
   * never has to grow.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(18);

  static {
    // Keys are the app's layout resource ids; values are the local constants declared above.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_board, LAYOUT_ACTIVITYBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cnxh, LAYOUT_ACTIVITYCNXH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_comics_jian_jie, LAYOUT_ACTIVITYCOMICSJIANJIE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_comics_more, LAYOUT_ACTIVITYCOMICSMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dm_show, LAYOUT_ACTIVITYDMSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_drow_teach, LAYOUT_ACTIVITYDROWTEACH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guess_what, LAYOUT_ACTIVITYGUESSWHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guess_what_level, LAYOUT_ACTIVITYGUESSWHATLEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_jxdm, LAYOUT_ACTIVITYJXDM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_launcher, LAYOUT_ACTIVITYLAUNCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rbfj, LAYOUT_ACTIVITYRBFJ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wall_paper_show, LAYOUT_ACTIVITYWALLPAPERSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_comic, LAYOUT_FRACOMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_my, LAYOUT_FRAMAINMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_one, LAYOUT_FRAMAINONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_three, LAYOUT_FRAMAINTHREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_two, LAYOUT_FRAMAINTWO);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // An empty list means this mapper brings in no further mappers;
    // androidx.databinding.DataBinderMapperImpl lists it as its own dependency.
    return new ArrayList<DataBinderMapper>();
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id other than 0 and 1; for example, localId 1 gives
    // onClickListener.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: the activity_jxdm resource id maps to 9. An id never put in the lookup maps to 0,
    // skips the block and ends in the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag on the root view is the only check that the view really belongs to this layout.
      final Object tag = view.getTag();
      // A null tag can match no expected string, so the method fails here with its own message
      // before any case runs.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case builds its binding only when the tag equals the expected string. String.equals
      // returns false for a tag that is not a String, so that case also throws the
      // IllegalArgumentException, which carries the received tag.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBOARD: {
          if ("layout/activity_board_0".equals(tag)) {
            return new ActivityBoardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_board is invalid. Received: " + tag);
        }
        // Trace: activity_cnxh gives 2, a tag of layout/activity_cnxh_0 matches, and an
        // ActivityCnxhBinding wraps the view. A tag such as layout/activity_rbfj_0 throws instead.
        case  LAYOUT_ACTIVITYCNXH: {
          if ("layout/activity_cnxh_0".equals(tag)) {
            return new ActivityCnxhBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cnxh is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMICSJIANJIE: {
          if ("layout/activity_comics_jian_jie_0".equals(tag)) {
            return new ActivityComicsJianJieBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_comics_jian_jie is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMICSMORE: {
          if ("layout/activity_comics_more_0".equals(tag)) {
            return new ActivityComicsMoreBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_comics_more is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDMSHOW: {
          if ("layout/activity_dm_show_0".equals(tag)) {
            return new ActivityDmShowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dm_show is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDROWTEACH: {
          if ("layout/activity_drow_teach_0".equals(tag)) {
            return new ActivityDrowTeachBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_drow_teach is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGUESSWHAT: {
          if ("layout/activity_guess_what_0".equals(tag)) {
            return new ActivityGuessWhatBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_guess_what is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGUESSWHATLEVEL: {
          if ("layout/activity_guess_what_level_0".equals(tag)) {
            return new ActivityGuessWhatLevelBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_guess_what_level is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYJXDM: {
          if ("layout/activity_jxdm_0".equals(tag)) {
            return new ActivityJxdmBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_jxdm is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLAUNCHER: {
          if ("layout/activity_launcher_0".equals(tag)) {
            return new ActivityLauncherBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_launcher is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRBFJ: {
          if ("layout/activity_rbfj_0".equals(tag)) {
            return new ActivityRbfjBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rbfj is invalid. Received: " + tag);
        }
        // Trace: activity_wall_paper_show gives 13, and only the tag
        // layout/activity_wall_paper_show_0 builds ActivityWallPaperShowBinding.
        case  LAYOUT_ACTIVITYWALLPAPERSHOW: {
          if ("layout/activity_wall_paper_show_0".equals(tag)) {
            return new ActivityWallPaperShowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wall_paper_show is invalid. Received: " + tag);
        }
        case  LAYOUT_FRACOMIC: {
          if ("layout/fra_comic_0".equals(tag)) {
            return new FraComicBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_comic is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINMY: {
          if ("layout/fra_main_my_0".equals(tag)) {
            return new FraMainMyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_my is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINONE: {
          if ("layout/fra_main_one_0".equals(tag)) {
            return new FraMainOneBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_one is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINTHREE: {
          if ("layout/fra_main_three_0".equals(tag)) {
            return new FraMainThreeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_three is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINTWO: {
          if ("layout/fra_main_two_0".equals(tag)) {
            return new FraMainTwoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_two is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layouts absent from INTERNAL_LAYOUT_ID_LOOKUP, since every case either
    // returns or throws; null means this mapper does not handle the layout.
    return null;
  }

  /**
   * Returns 0 for a null or unknown tag. For example, layout/fra_main_two_0 gives the fra_main_two
   * layout resource id. This reverses the tag check in getDataBinder.
   */
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for an absent tag, and the ternary turns that into 0 instead of
    // unboxing null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /** No layout here binds several root views, so this overload always returns null. */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  /**
   * This holder class builds its array only the first time convertBrIdToString reads sKeys,
   * because Java initializes a nested class on first use.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Exactly two variable ids exist, 0 and 1; an initial capacity of 2 fits them.
      sKeys.put(0, "_all");
      sKeys.put(1, "onClickListener");
    }
  }

  /**
   * Built lazily in the same way, on the first getLayoutId call. Each tag string must match the
   * one tested in getDataBinder exactly, or getLayoutId and getDataBinder disagree about a layout.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(18);

    static {
      sKeys.put("layout/activity_board_0", R.layout.activity_board);
      sKeys.put("layout/activity_cnxh_0", R.layout.activity_cnxh);
      sKeys.put("layout/activity_comics_jian_jie_0", R.layout.activity_comics_jian_jie);
      sKeys.put("layout/activity_comics_more_0", R.layout.activity_comics_more);
      sKeys.put("layout/activity_dm_show_0", R.layout.activity_dm_show);
      sKeys.put("layout/activity_drow_teach_0", R.layout.activity_drow_teach);
      sKeys.put("layout/activity_guess_what_0", R.layout.activity_guess_what);
      sKeys.put("layout/activity_guess_what_level_0", R.layout.activity_guess_what_level);
      sKeys.put("layout/activity_jxdm_0", R.layout.activity_jxdm);
      sKeys.put("layout/activity_launcher_0", R.layout.activity_launcher);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_rbfj_0", R.layout.activity_rbfj);
      sKeys.put("layout/activity_wall_paper_show_0", R.layout.activity_wall_paper_show);
      sKeys.put("layout/fra_comic_0", R.layout.fra_comic);
      sKeys.put("layout/fra_main_my_0", R.layout.fra_main_my);
      sKeys.put("layout/fra_main_one_0", R.layout.fra_main_one);
      sKeys.put("layout/fra_main_three_0", R.layout.fra_main_three);
      sKeys.put("layout/fra_main_two_0", R.layout.fra_main_two);
    }
  }
}
