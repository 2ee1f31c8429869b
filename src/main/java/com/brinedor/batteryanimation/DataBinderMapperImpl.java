/*
 * Resolves Android data binding requests for the app's layouts in two directions: a layout
 * resource id plus an inflated root view becomes a concrete binding object, and a root view tag
 * string becomes a layout resource id. The binding path maps the resource id to a small local
 * constant in INTERNAL_LAYOUT_ID_LOOKUP, then checks the view's tag against the one string that
 * layout accepts. Requests this class cannot answer return null or 0, so the androidx data binding
 * runtime can try the dependency mappers that collectDependencies hands back. The static tables
 * are built once, when their class is first used, and are only read after that.
 */
package com.brinedor.batteryanimation;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brinedor.batteryanimation.databinding.FragmentChooseInterestBindingImpl;
import com.brinedor.batteryanimation.databinding.FragmentChooseLanguageBindingImpl;
import com.brinedor.batteryanimation.databinding.FragmentChooseRingtoneBindingImpl;
import com.brinedor.batteryanimation.databinding.FragmentCustomizeBindingImpl;
import com.brinedor.batteryanimation.databinding.FragmentHomeBindingImpl;
import com.brinedor.batteryanimation.databinding.FragmentPermissionRationaleBindingImpl;
import com.brinedor.batteryanimation.databinding.FragmentPreviewBatteryThemeBindingImpl;
import com.brinedor.batteryanimation.databinding.FragmentPreviewWallpaperBindingImpl;
import com.brinedor.batteryanimation.databinding.FragmentWallpaperBindingImpl;
import com.brinedor.batteryanimation.databinding.ItemBatteryThemeStyleBindingImpl;
import com.brinedor.batteryanimation.databinding.ItemCategoryWithThemesBindingImpl;
import com.brinedor.batteryanimation.databinding.LayoutBatteryThemeStyleAuroraBindingImpl;
import com.brinedor.batteryanimation.databinding.LayoutBatteryThemeStyleBounceBindingImpl;
import com.brinedor.batteryanimation.databinding.LayoutBatteryThemeStyleClassicBindingImpl;
import com.brinedor.batteryanimation.databinding.LayoutBatteryThemeStyleCuteBindingImpl;
import com.brinedor.batteryanimation.databinding.LayoutBatteryThemeStyleDefaultBindingImpl;
import com.brinedor.batteryanimation.databinding.LayoutBatteryThemeStyleMinimalistBindingImpl;
import com.brinedor.batteryanimation.databinding.LayoutBatteryThemeStyleThunderBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The 18 layouts appear in three places that must agree: INTERNAL_LAYOUT_ID_LOOKUP, the switch in
 * getDataBinder, and InnerLayoutIdLookup. Adding a layout to only one of them leaves it unresolved
 * or makes it throw.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 18 with no gaps. They must stay above zero, because getDataBinder
   * reads 0 from the lookup as "layout not handled here".
   */
  private static final int LAYOUT_FRAGMENTCHOOSEINTEREST = 1;

  private static final int LAYOUT_FRAGMENTCHOOSELANGUAGE = 2;

  private static final int LAYOUT_FRAGMENTCHOOSERINGTONE = 3;

  private static final int LAYOUT_FRAGMENTCUSTOMIZE = 4;

  private static final int LAYOUT_FRAGMENTHOME = 5;

  private static final int LAYOUT_FRAGMENTPERMISSIONRATIONALE = 6;

  private static final int LAYOUT_FRAGMENTPREVIEWBATTERYTHEME = 7;

  private static final int LAYOUT_FRAGMENTPREVIEWWALLPAPER = 8;

  private static final int LAYOUT_FRAGMENTWALLPAPER = 9;

  private static final int LAYOUT_ITEMBATTERYTHEMESTYLE = 10;

  private static final int LAYOUT_ITEMCATEGORYWITHTHEMES = 11;

  private static final int LAYOUT_LAYOUTBATTERYTHEMESTYLEAURORA = 12;

  private static final int LAYOUT_LAYOUTBATTERYTHEMESTYLEBOUNCE = 13;

  private static final int LAYOUT_LAYOUTBATTERYTHEMESTYLECLASSIC = 14;

  private static final int LAYOUT_LAYOUTBATTERYTHEMESTYLECUTE = 15;

  private static final int LAYOUT_LAYOUTBATTERYTHEMESTYLEDEFAULT = 16;

  private static final int LAYOUT_LAYOUTBATTERYTHEMESTYLEMINIMALIST = 17;

  private static final int LAYOUT_LAYOUTBATTERYTHEMESTYLETHUNDER = 18;

  /**
   * The initial capacity of 18 equals the number of put calls below, one for each local constant.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(18);

  static {
    // Keys are generated R.layout resource ids and values are the local constants, so the switch
    // can use small compile-time case labels instead of resource ids.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_choose_interest, LAYOUT_FRAGMENTCHOOSEINTEREST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_choose_language, LAYOUT_FRAGMENTCHOOSELANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_choose_ringtone, LAYOUT_FRAGMENTCHOOSERINGTONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_customize, LAYOUT_FRAGMENTCUSTOMIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_permission_rationale, LAYOUT_FRAGMENTPERMISSIONRATIONALE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_preview_battery_theme, LAYOUT_FRAGMENTPREVIEWBATTERYTHEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_preview_wallpaper, LAYOUT_FRAGMENTPREVIEWWALLPAPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wallpaper, LAYOUT_FRAGMENTWALLPAPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_battery_theme_style, LAYOUT_ITEMBATTERYTHEMESTYLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_category_with_themes, LAYOUT_ITEMCATEGORYWITHTHEMES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_battery_theme_style_aurora, LAYOUT_LAYOUTBATTERYTHEMESTYLEAURORA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_battery_theme_style_bounce, LAYOUT_LAYOUTBATTERYTHEMESTYLEBOUNCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_battery_theme_style_classic, LAYOUT_LAYOUTBATTERYTHEMESTYLECLASSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_battery_theme_style_cute, LAYOUT_LAYOUTBATTERYTHEMESTYLECUTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_battery_theme_style_default, LAYOUT_LAYOUTBATTERYTHEMESTYLEDEFAULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_battery_theme_style_minimalist, LAYOUT_LAYOUTBATTERYTHEMESTYLEMINIMALIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_battery_theme_style_thunder, LAYOUT_LAYOUTBATTERYTHEMESTYLETHUNDER);
  }

  /**
   * Single-root lookup. It returns a new binding object on each call and never caches one, so a
   * caller that asks twice for the same view gets two distinct instances.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, so a layout id from another module or a
    // plain layout comes back as 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A 0 skips every check and falls through to return null, which lets the caller move on to the
    // dependency mappers instead of failing.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be handled here, so an untagged view
      // from an unrelated layout does not throw.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Example: layoutId R.layout.fragment_home looks up to 5. With tag "layout/fragment_home_0"
      // this returns a FragmentHomeBindingImpl. Any other non-null tag throws
      // IllegalArgumentException that names fragment_home and echoes the tag it received.
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTCHOOSEINTEREST: {
          // String.equals is called on the literal, so a tag that is not a String simply fails the
          // match and reaches the throw below, rather than causing a ClassCastException.
          if ("layout/fragment_choose_interest_0".equals(tag)) {
            return new FragmentChooseInterestBindingImpl(component, view);
          }
          // A tag mismatch means the view and the layout id disagree. The method throws here and
          // does not return null, so no other mapper is consulted for a layout that belongs to
          // this class.
          throw new IllegalArgumentException("The tag for fragment_choose_interest is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHOOSELANGUAGE: {
          if ("layout/fragment_choose_language_0".equals(tag)) {
            return new FragmentChooseLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_choose_language is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHOOSERINGTONE: {
          if ("layout/fragment_choose_ringtone_0".equals(tag)) {
            return new FragmentChooseRingtoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_choose_ringtone is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCUSTOMIZE: {
          if ("layout/fragment_customize_0".equals(tag)) {
            return new FragmentCustomizeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_customize is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPERMISSIONRATIONALE: {
          if ("layout/fragment_permission_rationale_0".equals(tag)) {
            return new FragmentPermissionRationaleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_permission_rationale is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPREVIEWBATTERYTHEME: {
          if ("layout/fragment_preview_battery_theme_0".equals(tag)) {
            return new FragmentPreviewBatteryThemeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_preview_battery_theme is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPREVIEWWALLPAPER: {
          if ("layout/fragment_preview_wallpaper_0".equals(tag)) {
            return new FragmentPreviewWallpaperBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_preview_wallpaper is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWALLPAPER: {
          if ("layout/fragment_wallpaper_0".equals(tag)) {
            return new FragmentWallpaperBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wallpaper is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBATTERYTHEMESTYLE: {
          if ("layout/item_battery_theme_style_0".equals(tag)) {
            return new ItemBatteryThemeStyleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_battery_theme_style is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCATEGORYWITHTHEMES: {
          if ("layout/item_category_with_themes_0".equals(tag)) {
            return new ItemCategoryWithThemesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_category_with_themes is invalid. Received: " + tag);
        }
        // Cases 12 to 18 follow the same pattern for the battery theme style layouts, and each
        // accepts only its own tag string.
        case  LAYOUT_LAYOUTBATTERYTHEMESTYLEAURORA: {
          if ("layout/layout_battery_theme_style_aurora_0".equals(tag)) {
            return new LayoutBatteryThemeStyleAuroraBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_battery_theme_style_aurora is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBATTERYTHEMESTYLEBOUNCE: {
          if ("layout/layout_battery_theme_style_bounce_0".equals(tag)) {
            return new LayoutBatteryThemeStyleBounceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_battery_theme_style_bounce is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBATTERYTHEMESTYLECLASSIC: {
          if ("layout/layout_battery_theme_style_classic_0".equals(tag)) {
            return new LayoutBatteryThemeStyleClassicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_battery_theme_style_classic is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBATTERYTHEMESTYLECUTE: {
          if ("layout/layout_battery_theme_style_cute_0".equals(tag)) {
            return new LayoutBatteryThemeStyleCuteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_battery_theme_style_cute is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBATTERYTHEMESTYLEDEFAULT: {
          if ("layout/layout_battery_theme_style_default_0".equals(tag)) {
            return new LayoutBatteryThemeStyleDefaultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_battery_theme_style_default is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBATTERYTHEMESTYLEMINIMALIST: {
          if ("layout/layout_battery_theme_style_minimalist_0".equals(tag)) {
            return new LayoutBatteryThemeStyleMinimalistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_battery_theme_style_minimalist is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBATTERYTHEMESTYLETHUNDER: {
          if ("layout/layout_battery_theme_style_thunder_0".equals(tag)) {
            return new LayoutBatteryThemeStyleThunderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_battery_theme_style_thunder is invalid. Received: " + tag);
        }
      }
    }
    // Also reached when the switch finds no case. That cannot happen while every value in
    // INTERNAL_LAYOUT_ID_LOOKUP has a matching case label.
    return null;
  }

  /**
   * Multi-root variant of getDataBinder, for a layout whose inflation produced several root views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always in bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is checked, and a missing tag throws just as in the single-view
      // method. For every layout id, handled or not, the method ends by returning null.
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
   * Reverse of InnerLayoutIdLookup. Example: "layout/fragment_wallpaper_0" gives
   * R.layout.fragment_wallpaper, while an unknown tag such as "layout/other_0" gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag is caught here because HashMap.get would otherwise simply miss. Returning 0 keeps
    // the "not found" result the same for both cases.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The explicit null check is needed because auto-unboxing a missing entry would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a numeric binding variable id to its name. Ids 0 to 12 resolve, and SparseArray.get
   * returns null for any other id, negatives included.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * A new list and new mapper instances are built on every call. The order here sets the order in
   * which those mappers are returned to the caller.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Resolves the base androidx adapter bindings, which this class does not handle.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.skydoves.bindables.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested holder class, so Java class initialization fills sKeys the first time
   * convertBrIdToString touches it rather than when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 13 equals the entries put below, ids 0 through 12.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(13);

    static {
      // Id 0 is the "_all" entry, so a lookup of 0 returns a name and not null.
      sKeys.put(0, "_all");
      sKeys.put(1, "adapter");
      sKeys.put(2, "appliedThemeAdapter");
      sKeys.put(3, "categoryAdapter");
      sKeys.put(4, "colorAdapter");
      sKeys.put(5, "interestAdapter");
      sKeys.put(6, "languageAdapter");
      sKeys.put(7, "ringtoneAdapter");
      sKeys.put(8, "style");
      sKeys.put(9, "styleAdapter");
      sKeys.put(10, "submitted");
      sKeys.put(11, "trendingAdapter");
      sKeys.put(12, "wallpaperAdapter");
    }
  }

  /**
   * A holder class as well. The table is filled on the first getLayoutId call that gets past the
   * null check.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity 18 holds all entries; a HashMap with this capacity still resizes once its load
     * factor is passed.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(18);

    static {
      // Each key must match, character for character, the tag literal tested for the same layout
      // in getDataBinder. Otherwise a tag that resolves here will be rejected there with
      // IllegalArgumentException.
      sKeys.put("layout/fragment_choose_interest_0", R.layout.fragment_choose_interest);
      sKeys.put("layout/fragment_choose_language_0", R.layout.fragment_choose_language);
      sKeys.put("layout/fragment_choose_ringtone_0", R.layout.fragment_choose_ringtone);
      sKeys.put("layout/fragment_customize_0", R.layout.fragment_customize);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_permission_rationale_0", R.layout.fragment_permission_rationale);
      sKeys.put("layout/fragment_preview_battery_theme_0", R.layout.fragment_preview_battery_theme);
      sKeys.put("layout/fragment_preview_wallpaper_0", R.layout.fragment_preview_wallpaper);
      sKeys.put("layout/fragment_wallpaper_0", R.layout.fragment_wallpaper);
      sKeys.put("layout/item_battery_theme_style_0", R.layout.item_battery_theme_style);
      sKeys.put("layout/item_category_with_themes_0", R.layout.item_category_with_themes);
      sKeys.put("layout/layout_battery_theme_style_aurora_0", R.layout.layout_battery_theme_style_aurora);
      sKeys.put("layout/layout_battery_theme_style_bounce_0", R.layout.layout_battery_theme_style_bounce);
      sKeys.put("layout/layout_battery_theme_style_classic_0", R.layout.layout_battery_theme_style_classic);
      sKeys.put("layout/layout_battery_theme_style_cute_0", R.layout.layout_battery_theme_style_cute);
      sKeys.put("layout/layout_battery_theme_style_default_0", R.layout.layout_battery_theme_style_default);
      sKeys.put("layout/layout_battery_theme_style_minimalist_0", R.layout.layout_battery_theme_style_minimalist);
      sKeys.put("layout/layout_battery_theme_style_thunder_0", R.layout.layout_battery_theme_style_thunder);
    }
  }
}
