/*
 * Maps a layout resource id and its inflated root view to the generated data-binding class for
 * that layout, for the Android data binding runtime. A static table turns each of the 24 layout
 * ids into a dense local number from 1 to 24. getDataBinder switches on that number and then
 * checks the root view's tag string to pick the binding class, so the table and the switch cases
 * must stay in step. An unknown layout gives null, while a known layout whose view has no tag or
 * an unexpected tag throws. The array form applies the same table lookup and tag check to the
 * first view.
 */
package com.taltetra.television.radio.ryta;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import app.ui.binding.ContactDrawerBinding;
import app.ui.binding.ContactFormBinding;
import app.ui.binding.DetailProgramBindingImpl;
import app.ui.binding.DrawerPlayerBinding;
import app.ui.binding.CarouselIndicatorBinding;
import app.ui.binding.CastItemBindingImpl;
import app.ui.binding.FragmentListProgramViewBindingImpl;
import app.ui.binding.FragmentProgrammingBindingImpl;
import app.ui.binding.FragmentSubContactBindingImpl;
import app.ui.binding.GalleryBindingImpl;
import app.ui.binding.DetailScreenBinding;
import app.ui.binding.ImageItemBindingImpl;
import app.ui.binding.MainDrawerBinding;
import app.ui.binding.ProgrammingContentBinding;
import app.ui.binding.MenuContentBindingImpl;
import app.ui.binding.NotifyMeContentBinding;
import app.ui.binding.NotifyMeBindingImpl;
import app.ui.binding.NotifyMeDrawerBinding;
import app.ui.binding.PlayerControlsBinding;
import app.ui.binding.ProgramCardBinding;
import app.ui.binding.FragmentSubInformationBindingImpl;
import app.ui.binding.ProgramSummaryBinding;
import app.ui.binding.ProgressBinding;
import app.ui.binding.SimpleBindingImpl;
import app.ui.binding.SocialLinksBindingImpl;
import app.ui.binding.VideoPlayerBinding;

import app.util.StringFormatter;

/**
 * Holds no instance state, only the shared static table below, so one instance behaves the same as
 * any other.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keyed by R.layout id and valued by the local case number; SparseIntArray.get returns 0 for a
   * missing key, so every value must be above 0 and each must match a case label in getDataBinder.
   */
  public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(24);

  static {
    // Numbers follow the alphabetical order of the layout names; adding a layout needs both a put
    // here and a matching case below, and inserting one mid-list renumbers every later entry and
    // its case.
    LAYOUT_IDS.put(R.layout.activity_contact, 1);
    LAYOUT_IDS.put(R.layout.activity_detail_program, 2);
    LAYOUT_IDS.put(R.layout.activity_main, 3);
    LAYOUT_IDS.put(R.layout.activity_nofityme, 4);
    LAYOUT_IDS.put(R.layout.activity_programming, 5);
    LAYOUT_IDS.put(R.layout.content_contact, 6);
    LAYOUT_IDS.put(R.layout.content_main, 7);
    LAYOUT_IDS.put(R.layout.content_notifyme, 8);
    LAYOUT_IDS.put(R.layout.content_programming, 9);
    LAYOUT_IDS.put(R.layout.fragment_carrousel_images, 10);
    LAYOUT_IDS.put(R.layout.fragment_detail_program, 11);
    LAYOUT_IDS.put(R.layout.fragment_list_program_view, 12);
    LAYOUT_IDS.put(R.layout.fragment_programming, 13);
    LAYOUT_IDS.put(R.layout.fragment_programming_full, 14);
    LAYOUT_IDS.put(R.layout.fragment_sub_contact, 15);
    LAYOUT_IDS.put(R.layout.fragment_sub_information, 16);
    LAYOUT_IDS.put(R.layout.keypad_social_network, 17);
    LAYOUT_IDS.put(R.layout.nav_view_body, 18);
    LAYOUT_IDS.put(R.layout.node_carrousel_img, 19);
    LAYOUT_IDS.put(R.layout.node_cast, 20);
    LAYOUT_IDS.put(R.layout.node_galery, 21);
    LAYOUT_IDS.put(R.layout.node_notifyme, 22);
    LAYOUT_IDS.put(R.layout.node_program, 23);
    LAYOUT_IDS.put(R.layout.view_loading, 24);
  }

  /**
   * Returns a new binding for a view inflated from layoutId, or null when layoutId is not in the
   * table. For example, R.layout.activity_programming maps to 5, where tag
   * "layout-land/activity_programming_0" yields PlayerControlsBinding and
   * "layout/activity_programming_0" yields DrawerPlayerBinding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id absent from the table reads as 0, which skips the whole switch and falls to the
    // null return.
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known, so views from unmapped layouts may carry
      // no tag.
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be matched to a variant, so this throws rather
      // than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with equals, so the string must match exactly, including the
      // directory prefix and the _0 suffix. Any other tag throws IllegalArgumentException, with
      // the message and the received tag passed to StringFormatter.format.
      switch(localizedLayoutId) {
        case  1: {
          // Only the default layout directory is listed here, so a tag from a qualified directory
          // such as layout-land is rejected for this layout.
          if("layout/activity_contact_0".equals(tag)) {
            return new ContactDrawerBinding(component, view);
          }
          throw new IllegalArgumentException(StringFormatter.format("The tag for activity_contact is invalid. Received: ", tag));
        }
        case  2: {
          if("layout/activity_detail_program_0".equals(tag)) {
            return new DetailScreenBinding(component, view);
          }
          throw new IllegalArgumentException(StringFormatter.format("The tag for activity_detail_program is invalid. Received: ", tag));
        }
        case  3: {
          if("layout/activity_main_0".equals(tag)) {
            return new MainDrawerBinding(component, view);
          }
          throw new IllegalArgumentException(StringFormatter.format("The tag for activity_main is invalid. Received: ", tag));
        }
        case  4: {
          if("layout/activity_nofityme_0".equals(tag)) {
            return new NotifyMeDrawerBinding(component, view);
          }
          throw new IllegalArgumentException(StringFormatter.format("The tag for activity_nofityme is invalid. Received: ", tag));
        }
        // Two variants share this layout name, the default directory and layout-land, each with
        // its own binding class; every variant must be listed, or inflating it throws.
        case  5: {
          if("layout/activity_programming_0".equals(tag)) {
            return new DrawerPlayerBinding(component, view);
          }
          if("layout-land/activity_programming_0".equals(tag)) {
            return new PlayerControlsBinding(component, view);
          }
          throw new IllegalArgumentException(StringFormatter.format("The tag for activity_programming is invalid. Received: ", tag));
        }
        case  6: {
          if("layout/content_contact_0".equals(tag)) {
            return new ContactFormBinding(component, view);
          }
          throw new IllegalArgumentException(StringFormatter.format("The tag for content_contact is invalid. Received: ", tag));
        }
        case  7: {
          if("layout/content_main_0".equals(tag)) {
            return new VideoPlayerBinding(component, view);
          }
          throw new IllegalArgumentException(StringFormatter.format("The tag for content_main is invalid. Received: ", tag));
        }
        case  8: {
          if("layout/content_notifyme_0".equals(tag)) {
            return new NotifyMeContentBinding(component, view);
          }
          throw new IllegalArgumentException(StringFormatter.format("The tag for content_notifyme is invalid. Received: ", tag));
        }
        case  9: {
          if("layout/content_programming_0".equals(tag)) {
            return new ProgrammingContentBinding(component, view);
          }
          throw new IllegalArgumentException(StringFormatter.format("The tag for content_programming is invalid. Received: ", tag));
        }
        case  10: {
          if("layout/fragment_carrousel_images_0".equals(tag)) {
            return new CarouselIndicatorBinding(component, view);
          }
          throw new IllegalArgumentException(StringFormatter.format("The tag for fragment_carrousel_images is invalid. Received: ", tag));
        }
        case  11: {
          if("layout/fragment_detail_program_0".equals(tag)) {
            return new DetailProgramBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringFormatter.format("The tag for fragment_detail_program is invalid. Received: ", tag));
        }
        case  12: {
          if("layout/fragment_list_program_view_0".equals(tag)) {
            return new FragmentListProgramViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringFormatter.format("The tag for fragment_list_program_view is invalid. Received: ", tag));
        }
        case  13: {
          if("layout/fragment_programming_0".equals(tag)) {
            return new FragmentProgrammingBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringFormatter.format("The tag for fragment_programming is invalid. Received: ", tag));
        }
        case  14: {
          if("layout/fragment_programming_full_0".equals(tag)) {
            // Binding class names do not always follow the layout names, as with
            // fragment_programming_full and SimpleBindingImpl, so this switch is where to look up
            // which class a layout uses.
            return new SimpleBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringFormatter.format("The tag for fragment_programming_full is invalid. Received: ", tag));
        }
        case  15: {
          if("layout/fragment_sub_contact_0".equals(tag)) {
            return new FragmentSubContactBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringFormatter.format("The tag for fragment_sub_contact is invalid. Received: ", tag));
        }
        case  16: {
          if("layout/fragment_sub_information_0".equals(tag)) {
            return new FragmentSubInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringFormatter.format("The tag for fragment_sub_information is invalid. Received: ", tag));
        }
        case  17: {
          if("layout/keypad_social_network_0".equals(tag)) {
            return new SocialLinksBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringFormatter.format("The tag for keypad_social_network is invalid. Received: ", tag));
        }
        case  18: {
          if("layout/nav_view_body_0".equals(tag)) {
            return new MenuContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringFormatter.format("The tag for nav_view_body is invalid. Received: ", tag));
        }
        case  19: {
          if("layout/node_carrousel_img_0".equals(tag)) {
            return new ImageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringFormatter.format("The tag for node_carrousel_img is invalid. Received: ", tag));
        }
        case  20: {
          if("layout/node_cast_0".equals(tag)) {
            return new CastItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringFormatter.format("The tag for node_cast is invalid. Received: ", tag));
        }
        case  21: {
          if("layout/node_galery_0".equals(tag)) {
            return new GalleryBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringFormatter.format("The tag for node_galery is invalid. Received: ", tag));
        }
        case  22: {
          if("layout/node_notifyme_0".equals(tag)) {
            return new NotifyMeBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringFormatter.format("The tag for node_notifyme is invalid. Received: ", tag));
        }
        // Like case 5, node_program has two variants, the default and layout-large; a tag from any
        // other qualifier directory is rejected.
        case  23: {
          if("layout/node_program_0".equals(tag)) {
            return new ProgramCardBinding(component, view);
          }
          if("layout-large/node_program_0".equals(tag)) {
            return new ProgramSummaryBinding(component, view);
          }
          throw new IllegalArgumentException(StringFormatter.format("The tag for node_program is invalid. Received: ", tag));
        }
        case  24: {
          if("layout/view_loading_0".equals(tag)) {
            return new ProgressBinding(component, view);
          }
          throw new IllegalArgumentException(StringFormatter.format("The tag for view_loading is invalid. Received: ", tag));
        }
      }
    }
    // Reached only when the table has no entry for layoutId, because every matched case either
    // returns or throws.
    return null;
  }

  /**
   * Array form for layouts whose root yields several views; a null or empty array returns null
   * before any table lookup.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // The same lookup as the single-view form, but only views[0] is checked for a tag, and a known
    // layout with an untagged first view throws.
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
}
