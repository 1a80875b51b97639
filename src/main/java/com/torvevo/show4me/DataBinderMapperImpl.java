/*
 * Maps the data-binding layout id and view tag of its only data-bound layout, fragment_creation,
 * to CreationPostBindingImpl. INTERNAL_LAYOUT_ID_LOOKUP turns a resource layout id into a local
 * case number for getDataBinder. getLayoutId goes the other way, from a view tag back to the
 * resource id. Layouts this mapper does not know are left to the base-adapters mapper returned by
 * collectDependencies.
 */
package com.torvevo.show4me;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.databinding.CreationPostBindingImpl;

import java.util.ArrayList;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

public class DataBinderMapperImpl extends DataBinderMapper {

  private static final int LAYOUT_FRAGMENTCREATION = 1;

  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for absent keys. getDataBinder reads
   * that 0 as a layout not handled here and returns null.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_creation, LAYOUT_FRAGMENTCREATION);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Example: R.layout.fragment_creation maps to 1, so the view must then carry a tag. Any other
    // layout id maps to 0 and skips straight to the null return.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTCREATION: {
          // The tag must match exactly. A view passed with this layout id but any other tag throws
          // instead of returning null.
          if ("layout/fragment_creation_0".equals(tag)) {
            return new CreationPostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_creation is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The only data-bound layout has a single root, so no multi-root binding exists.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return "layout/fragment_creation_0".equals(tag) ? R.layout.fragment_creation : 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // The bindings declare no variables, so only the "_all" id exists.
    return localId == 0 ? "_all" : null;
  }
}
