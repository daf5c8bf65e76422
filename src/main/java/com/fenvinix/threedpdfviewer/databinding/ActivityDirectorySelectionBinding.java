/*
 * Gives typed access to the directory-selection layout, whose root is a FrameLayout that also
 * serves as its single container view. inflate builds R.layout.activity_directory_selection and
 * passes the root to bind, which wraps it without searching for any child.
 */
package com.fenvinix.threedpdfviewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenvinix.threedpdfviewer.R;

public final class ActivityDirectorySelectionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  private ActivityDirectorySelectionBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDirectorySelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDirectorySelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_directory_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDirectorySelectionBinding bind(@NonNull View rootView) {
    // This is the only check bind makes, since no child lookup can fail; a root that is not a
    // FrameLayout would fail at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // container and rootView are the same object: the layout root, cast once for each field.
    FrameLayout container = (FrameLayout) rootView;

    return new ActivityDirectorySelectionBinding((FrameLayout) rootView, container);
  }
}
