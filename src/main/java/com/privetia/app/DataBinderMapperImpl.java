/*
 * Maps data binding layout ids, layout tags and binding property ids for this module, but
 * registers no layouts of its own, so both getDataBinder overloads return null and getLayoutId
 * returns 0. collectDependencies lists the mappers of the three bound libraries. The property-name
 * table and the layout-id table sit in nested holder classes, which Java initializes on first
 * access from convertBrIdToString or getLayoutId.
 */
package com.privetia.app;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final SparseIntArray tagRequiredLayouts;

  static {
    // Left empty, so get returns 0 for any layout id and the tag checks below never throw.
    tagRequiredLayouts = new SparseIntArray(0);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new gun0912.tedimagepicker.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // With the empty table the index is 0, so this branch is skipped and null is returned for
    // every layout.
    int tagRequiredLayoutIndex = tagRequiredLayouts.get(layoutId);
    if (tagRequiredLayoutIndex > 0) {
      Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view,
      int layoutId) {
    // A null or empty array returns null here, before view[0] is read, since reading it would
    // throw.
    if(view == null || view.length == 0) {
        return null;
    }
    int tagRequiredLayoutIndex = tagRequiredLayouts.get(layoutId);
    if (tagRequiredLayoutIndex > 0) {
      Object tag = view[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // layoutIds is empty, so every non-null tag also maps to 0, the same result as a null tag.
    final Integer tmpVal = InnerLayoutIdLookup.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for ids outside 0..26; for example, 24 gives "text".
    String tmpVal = InnerBrLookup.brNames.get(localId);
    return tmpVal;
  }

  private static class InnerBrLookup {
    /**
     * Keys 0 to 26 map to binding property names, with 0 as the "_all" entry.
     */
    static final SparseArray<String> brNames = new SparseArray<String>(27);

    static {
      brNames.put(0, "_all");
      brNames.put(1, "album");
      brNames.put(2, "background");
      brNames.put(3, "buttonBackground");
      brNames.put(4, "buttonDrawableOnly");
      brNames.put(5, "buttonGravity");
      brNames.put(6, "buttonText");
      brNames.put(7, "buttonTextColor");
      brNames.put(8, "duration");
      brNames.put(9, "imageCountFormat");
      brNames.put(10, "isAlbumOpened");
      brNames.put(11, "isDisable");
      brNames.put(12, "isOpened");
      brNames.put(13, "isSelect");
      brNames.put(14, "isSelected");
      brNames.put(15, "items");
      brNames.put(16, "media");
      brNames.put(17, "mediaCountText");
      brNames.put(18, "selectType");
      brNames.put(19, "selectedAlbum");
      brNames.put(20, "selectedNumber");
      brNames.put(21, "showButton");
      brNames.put(22, "showDuration");
      brNames.put(23, "showZoom");
      brNames.put(24, "text");
      brNames.put(25, "textColor");
      brNames.put(26, "uri");
    }

    private InnerBrLookup() {
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);

    private InnerLayoutIdLookup() {
    }
  }
}
