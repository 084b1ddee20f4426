/*
 * Maps the core module's layouts to their generated binding classes in both directions.
 * getDataBinder turns an R.layout id into a local constant from 1 to 23 through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag against the one string that layout
 * expects, and builds the matching binding. getLayoutId goes the other way, from tag string to
 * R.layout id, through InnerLayoutIdLookup. Both tables and the switch must list the same 23
 * layouts with matching names, or one direction resolves a layout the other rejects.
 * convertBrIdToString reads InnerBrLookup, and collectDependencies returns the base-adapters
 * mapper as this mapper's single dependency.
 */
package com.wellerio.core;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wellerio.core.databinding.ActivityPictureViewerBindingImpl;
import com.wellerio.core.databinding.ActivityWebBindingImpl;
import com.wellerio.core.databinding.ActivityWebNotitleBindingImpl;
import com.wellerio.core.databinding.CostomerKeyboardBindingImpl;
import com.wellerio.core.databinding.CustomBottomMenuViewBindingImpl;
import com.wellerio.core.databinding.CustomTimeRunBlackLayoutBindingImpl;
import com.wellerio.core.databinding.CustomTimeRunLayoutBindingImpl;
import com.wellerio.core.databinding.CustomTitleViewBindingImpl;
import com.wellerio.core.databinding.DefaultNoInternetBindingImpl;
import com.wellerio.core.databinding.DialogCommitBaseBindingImpl;
import com.wellerio.core.databinding.DialogLoadBindingImpl;
import com.wellerio.core.databinding.DialogSafePasswordBindingImpl;
import com.wellerio.core.databinding.FooterEmptyBindingImpl;
import com.wellerio.core.databinding.FooterListBottomEmptyBindingImpl;
import com.wellerio.core.databinding.FooterNoMoreDataBindingImpl;
import com.wellerio.core.databinding.IncludeSimpleTitleBindingImpl;
import com.wellerio.core.databinding.ItemBottomMenuBindingImpl;
import com.wellerio.core.databinding.ItemFloatServiceBindingImpl;
import com.wellerio.core.databinding.ItemLongimageBindingImpl;
import com.wellerio.core.databinding.ItemSpinnerListBindingImpl;
import com.wellerio.core.databinding.ListEmptyViewBindingImpl;
import com.wellerio.core.databinding.ListNoDataBindingImpl;
import com.wellerio.core.databinding.LoadingImageViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local ids start at 1, not 0, because SparseIntArray.get returns 0 for a missing key, so 0
     * has to mean "not one of this module's layouts".
     */
    private static final int LAYOUT_ACTIVITYPICTUREVIEWER = 1;

    private static final int LAYOUT_ACTIVITYWEB = 2;

    private static final int LAYOUT_ACTIVITYWEBNOTITLE = 3;

    private static final int LAYOUT_COSTOMERKEYBOARD = 4;

    private static final int LAYOUT_CUSTOMBOTTOMMENUVIEW = 5;

    private static final int LAYOUT_CUSTOMTIMERUNBLACKLAYOUT = 6;

    private static final int LAYOUT_CUSTOMTIMERUNLAYOUT = 7;

    private static final int LAYOUT_CUSTOMTITLEVIEW = 8;

    private static final int LAYOUT_DEFAULTNOINTERNET = 9;

    private static final int LAYOUT_DIALOGCOMMITBASE = 10;

    private static final int LAYOUT_DIALOGLOAD = 11;

    private static final int LAYOUT_DIALOGSAFEPASSWORD = 12;

    private static final int LAYOUT_FOOTEREMPTY = 13;

    private static final int LAYOUT_FOOTERLISTBOTTOMEMPTY = 14;

    private static final int LAYOUT_FOOTERNOMOREDATA = 15;

    private static final int LAYOUT_INCLUDESIMPLETITLE = 16;

    private static final int LAYOUT_ITEMBOTTOMMENU = 17;

    private static final int LAYOUT_ITEMFLOATSERVICE = 18;

    private static final int LAYOUT_ITEMLONGIMAGE = 19;

    private static final int LAYOUT_ITEMSPINNERLIST = 20;

    private static final int LAYOUT_LISTEMPTYVIEW = 21;

    private static final int LAYOUT_LISTNODATA = 22;

    private static final int LAYOUT_LOADINGIMAGEVIEW = 23;

    /**
     * Keys are R.layout ids and values the local constants above. The capacity of 23 equals the
     * number of put calls, so the array never grows.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(23);

    static {
        // Runs once, when the class is first initialised, before any getDataBinder call can read
        // the table.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_picture_viewer, LAYOUT_ACTIVITYPICTUREVIEWER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_notitle, LAYOUT_ACTIVITYWEBNOTITLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.costomer_keyboard, LAYOUT_COSTOMERKEYBOARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_bottom_menu_view, LAYOUT_CUSTOMBOTTOMMENUVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_time_run_black_layout, LAYOUT_CUSTOMTIMERUNBLACKLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_time_run_layout, LAYOUT_CUSTOMTIMERUNLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_title_view, LAYOUT_CUSTOMTITLEVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.default_no_internet, LAYOUT_DEFAULTNOINTERNET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_commit_base, LAYOUT_DIALOGCOMMITBASE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_load, LAYOUT_DIALOGLOAD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_safe_password, LAYOUT_DIALOGSAFEPASSWORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.footer_empty, LAYOUT_FOOTEREMPTY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.footer_list_bottom_empty, LAYOUT_FOOTERLISTBOTTOMEMPTY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.footer_no_more_data, LAYOUT_FOOTERNOMOREDATA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_simple_title, LAYOUT_INCLUDESIMPLETITLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bottom_menu, LAYOUT_ITEMBOTTOMMENU);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_float_service, LAYOUT_ITEMFLOATSERVICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_longimage, LAYOUT_ITEMLONGIMAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_spinner_list, LAYOUT_ITEMSPINNERLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_empty_view, LAYOUT_LISTEMPTYVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_no_data, LAYOUT_LISTNODATA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loading_image_view, LAYOUT_LOADINGIMAGEVIEW);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Example: R.layout.dialog_load gives 11, which selects the LAYOUT_DIALOGLOAD case. An id
        // from outside this module gives 0, which skips the whole block and reaches return null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag on the root view decides which binding is built. It is read only after the
            // id is known, so views of unknown layouts are never checked.
            final Object tag = view.getTag();
            // A known layout whose root has no tag is an error here and throws, unlike an unknown
            // layout, which yields null.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case accepts only the exact string "layout/<layout name>_0" and throws
            // IllegalArgumentException for any other tag, including one that belongs to a
            // different layout. Every local id from 1 to 23 has a case, and each case returns or
            // throws, so no known id gets past the switch.
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYPICTUREVIEWER: {
                    // Calling equals on the literal keeps the comparison working for any tag type:
                    // a non-String tag is simply unequal and leads to the exception below.
                    if ("layout/activity_picture_viewer_0".equals(tag)) {
                        return new ActivityPictureViewerBindingImpl(component, view);
                    }
                    // The message names the expected layout and the tag actually received, which
                    // separates a mix-up between layouts from a missing suffix.
                    throw new IllegalArgumentException("The tag for activity_picture_viewer is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYWEB: {
                    if ("layout/activity_web_0".equals(tag)) {
                        return new ActivityWebBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYWEBNOTITLE: {
                    if ("layout/activity_web_notitle_0".equals(tag)) {
                        return new ActivityWebNotitleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_web_notitle is invalid. Received: " + tag);
                }
                case  LAYOUT_COSTOMERKEYBOARD: {
                    if ("layout/costomer_keyboard_0".equals(tag)) {
                        return new CostomerKeyboardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for costomer_keyboard is invalid. Received: " + tag);
                }
                case  LAYOUT_CUSTOMBOTTOMMENUVIEW: {
                    if ("layout/custom_bottom_menu_view_0".equals(tag)) {
                        return new CustomBottomMenuViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for custom_bottom_menu_view is invalid. Received: " + tag);
                }
                case  LAYOUT_CUSTOMTIMERUNBLACKLAYOUT: {
                    if ("layout/custom_time_run_black_layout_0".equals(tag)) {
                        return new CustomTimeRunBlackLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for custom_time_run_black_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_CUSTOMTIMERUNLAYOUT: {
                    if ("layout/custom_time_run_layout_0".equals(tag)) {
                        return new CustomTimeRunLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for custom_time_run_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_CUSTOMTITLEVIEW: {
                    if ("layout/custom_title_view_0".equals(tag)) {
                        return new CustomTitleViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for custom_title_view is invalid. Received: " + tag);
                }
                case  LAYOUT_DEFAULTNOINTERNET: {
                    if ("layout/default_no_internet_0".equals(tag)) {
                        return new DefaultNoInternetBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for default_no_internet is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGCOMMITBASE: {
                    if ("layout/dialog_commit_base_0".equals(tag)) {
                        return new DialogCommitBaseBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_commit_base is invalid. Received: " + tag);
                }
                // Example: tag "layout/dialog_load_0" gives a DialogLoadBindingImpl, while
                // "layout/dialog_load_1" throws.
                case  LAYOUT_DIALOGLOAD: {
                    if ("layout/dialog_load_0".equals(tag)) {
                        return new DialogLoadBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_load is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGSAFEPASSWORD: {
                    if ("layout/dialog_safe_password_0".equals(tag)) {
                        return new DialogSafePasswordBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_safe_password is invalid. Received: " + tag);
                }
                case  LAYOUT_FOOTEREMPTY: {
                    if ("layout/footer_empty_0".equals(tag)) {
                        return new FooterEmptyBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for footer_empty is invalid. Received: " + tag);
                }
                case  LAYOUT_FOOTERLISTBOTTOMEMPTY: {
                    if ("layout/footer_list_bottom_empty_0".equals(tag)) {
                        return new FooterListBottomEmptyBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for footer_list_bottom_empty is invalid. Received: " + tag);
                }
                case  LAYOUT_FOOTERNOMOREDATA: {
                    if ("layout/footer_no_more_data_0".equals(tag)) {
                        return new FooterNoMoreDataBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for footer_no_more_data is invalid. Received: " + tag);
                }
                case  LAYOUT_INCLUDESIMPLETITLE: {
                    if ("layout/include_simple_title_0".equals(tag)) {
                        return new IncludeSimpleTitleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for include_simple_title is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMBOTTOMMENU: {
                    if ("layout/item_bottom_menu_0".equals(tag)) {
                        return new ItemBottomMenuBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_bottom_menu is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMFLOATSERVICE: {
                    if ("layout/item_float_service_0".equals(tag)) {
                        return new ItemFloatServiceBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_float_service is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMLONGIMAGE: {
                    if ("layout/item_longimage_0".equals(tag)) {
                        return new ItemLongimageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_longimage is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSPINNERLIST: {
                    if ("layout/item_spinner_list_0".equals(tag)) {
                        return new ItemSpinnerListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_spinner_list is invalid. Received: " + tag);
                }
                case  LAYOUT_LISTEMPTYVIEW: {
                    if ("layout/list_empty_view_0".equals(tag)) {
                        return new ListEmptyViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for list_empty_view is invalid. Received: " + tag);
                }
                case  LAYOUT_LISTNODATA: {
                    if ("layout/list_no_data_0".equals(tag)) {
                        return new ListNoDataBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for list_no_data is invalid. Received: " + tag);
                }
                // LAYOUT_LOADINGIMAGEVIEW is the highest local id, 23, which matches the sizes
                // given to both lookup tables.
                case  LAYOUT_LOADINGIMAGEVIEW: {
                    if ("layout/loading_image_view_0".equals(tag)) {
                        return new LoadingImageViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for loading_image_view is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when localizedLayoutId is 0, meaning the layout id is not in
        // INTERNAL_LAYOUT_ID_LOOKUP.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if(views == null || views.length == 0) {
            return null;
        }
        // Uses the same table and the same 0-means-unknown rule as the single-view form.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is checked. For a known id a null tag throws, and a
            // non-null tag still leads to null, because no layout here has a multi-root binding.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // The result is null for every input that does not throw.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag and an unknown tag both give 0, so callers cannot tell them apart by the
        // result.
        if (tag == null) {
            return 0;
        }
        // Exact match on the full tag string. Example: "layout/footer_empty_0" gives
        // R.layout.footer_empty, while "footer_empty" or a tag without the "_0" suffix misses and
        // gives 0.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // Checking for null before unboxing keeps an unknown tag from throwing
        // NullPointerException.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for a missing key, so every id except 0 yields null, not an
        // empty string.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 1 matches the single dependency added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        // Fully qualified because that mapper has the same simple name as this class.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Maps binding variable ids to names. Key 0 pairs with BR._all, and the table holds only that
     * entry.
     */
    private static class InnerBrLookup {
        /**
         * Filled when InnerBrLookup is first used, which happens on the first convertBrIdToString
         * call.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(1);

        static {
            sKeys.put(0, "_all");
        }
    }

    /**
     * Holder class whose static block runs on first access to sKeys, that is, on the first
     * getLayoutId call with a non-null tag, not when the outer class loads.
     */
    private static class InnerLayoutIdLookup {
        /**
         * Initial capacity 23 gives a 32-slot table with a resize threshold of 24 at the default
         * load factor of 0.75, so the 23 entries fit without rehashing.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(23);

        static {
            // Each key is "layout/" plus the layout name plus "_0", the same strings the
            // getDataBinder cases accept. A key changed here but not there breaks the round trip
            // from tag to id to binding.
            sKeys.put("layout/activity_picture_viewer_0", R.layout.activity_picture_viewer);
            sKeys.put("layout/activity_web_0", R.layout.activity_web);
            sKeys.put("layout/activity_web_notitle_0", R.layout.activity_web_notitle);
            sKeys.put("layout/costomer_keyboard_0", R.layout.costomer_keyboard);
            sKeys.put("layout/custom_bottom_menu_view_0", R.layout.custom_bottom_menu_view);
            sKeys.put("layout/custom_time_run_black_layout_0", R.layout.custom_time_run_black_layout);
            sKeys.put("layout/custom_time_run_layout_0", R.layout.custom_time_run_layout);
            sKeys.put("layout/custom_title_view_0", R.layout.custom_title_view);
            sKeys.put("layout/default_no_internet_0", R.layout.default_no_internet);
            sKeys.put("layout/dialog_commit_base_0", R.layout.dialog_commit_base);
            sKeys.put("layout/dialog_load_0", R.layout.dialog_load);
            sKeys.put("layout/dialog_safe_password_0", R.layout.dialog_safe_password);
            sKeys.put("layout/footer_empty_0", R.layout.footer_empty);
            sKeys.put("layout/footer_list_bottom_empty_0", R.layout.footer_list_bottom_empty);
            sKeys.put("layout/footer_no_more_data_0", R.layout.footer_no_more_data);
            sKeys.put("layout/include_simple_title_0", R.layout.include_simple_title);
            sKeys.put("layout/item_bottom_menu_0", R.layout.item_bottom_menu);
            sKeys.put("layout/item_float_service_0", R.layout.item_float_service);
            sKeys.put("layout/item_longimage_0", R.layout.item_longimage);
            sKeys.put("layout/item_spinner_list_0", R.layout.item_spinner_list);
            sKeys.put("layout/list_empty_view_0", R.layout.list_empty_view);
            sKeys.put("layout/list_no_data_0", R.layout.list_no_data);
            sKeys.put("layout/loading_image_view_0", R.layout.loading_image_view);
        }
    }
}
