/*
 * Turns a layout into its binding object and a root view's tag into a layout id. Both
 * getDataBinder overloads pass straight through to one DataBinderMapperImpl, which is created on
 * first use and then reused, so the single-root and multi-root cases share it. getLayoutId and
 * convertBrIdToString answer from this class alone and never touch that delegate.
 */
package android.databinding;

import android.view.View;

import com.taltetra.television.radio.ryta.DataBinderMapperImpl;
import com.taltetra.television.radio.ryta.R;

/**
 * The mapper that the data binding compiler (1.3.x) generates for the app and that DataBindingUtil
 * creates. It hands each layout on to the app's DataBinderMapperImpl and answers the tag lookups
 * itself.
 */
public class DataBinderMapper {
    // The app's minSdkVersion; ViewDataBinding reads it to choose how views are tagged.
    static final int TARGET_MIN_SDK = 21;

    /**
     * Null until the first getDataBinder call; after that it always holds the same instance.
     */
    private DataBinderMapperImpl mapper;

    /**
     * For a layout with a single root view; the result is whatever the delegate returns for
     * layoutId.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        return mapper().getDataBinder(component, view, layoutId);
    }

    /**
     * For a layout that inflates to several top-level views; the delegate is the same one the
     * single-view overload uses.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return mapper().getDataBinder(component, views, layoutId);
    }

    // DataBinderMapperImpl overrides both getDataBinder methods, so it never reaches this.
    private DataBinderMapperImpl mapper() {
        // Created lazily, so building a DataBinderMapper costs nothing until a binding is first
        // requested.
        if (mapper == null) {
            mapper = new DataBinderMapperImpl();
        }
        return mapper;
    }

    /**
     * The layout id for a binding root's tag ("layout/activity_main_0"), or 0 for any other tag.
     */
    public int getLayoutId(String tag) {
        // A view with no tag is not a binding root, so null gets the same 0 as an unknown tag.
        if (tag == null) {
            return 0;
        }
        // Tags take the form folder/name_index, and a String switch compares them with equals.
        // That is why the null check above must come first: switching on null throws
        // NullPointerException. For example, "layout-land/activity_programming_0" from the
        // landscape variant still returns R.layout.activity_programming, so both orientations
        // share one id.
        switch (tag) {
            case "layout/activity_contact_0": return R.layout.activity_contact;
            case "layout/activity_detail_program_0": return R.layout.activity_detail_program;
            case "layout/activity_main_0": return R.layout.activity_main;
            case "layout/activity_nofityme_0": return R.layout.activity_nofityme;
            case "layout/activity_programming_0":
            case "layout-land/activity_programming_0": return R.layout.activity_programming;
            case "layout/content_contact_0": return R.layout.content_contact;
            case "layout/content_main_0": return R.layout.content_main;
            case "layout/content_notifyme_0": return R.layout.content_notifyme;
            case "layout/content_programming_0": return R.layout.content_programming;
            case "layout/fragment_carrousel_images_0": return R.layout.fragment_carrousel_images;
            case "layout/fragment_detail_program_0": return R.layout.fragment_detail_program;
            case "layout/fragment_list_program_view_0": return R.layout.fragment_list_program_view;
            case "layout/fragment_programming_0": return R.layout.fragment_programming;
            case "layout/fragment_programming_full_0": return R.layout.fragment_programming_full;
            case "layout/fragment_sub_contact_0": return R.layout.fragment_sub_contact;
            case "layout/fragment_sub_information_0": return R.layout.fragment_sub_information;
            case "layout/keypad_social_network_0": return R.layout.keypad_social_network;
            case "layout/nav_view_body_0": return R.layout.nav_view_body;
            case "layout/node_carrousel_img_0": return R.layout.node_carrousel_img;
            case "layout/node_cast_0": return R.layout.node_cast;
            case "layout/node_galery_0": return R.layout.node_galery;
            case "layout/node_notifyme_0": return R.layout.node_notifyme;
            // node_program likewise has a layout-large variant that maps to the same id.
            case "layout/node_program_0":
            case "layout-large/node_program_0": return R.layout.node_program;
            case "layout/view_loading_0": return R.layout.view_loading;
        }
        // A tag that is not listed falls through to 0, and so does a listed name with another
        // index suffix such as _1.
        return 0;
    }

    /**
     * The app declares no binding variable names (it has no BR class), so no id has a name.
     */
    public String convertBrIdToString(int id) {
        return null;
    }
}
