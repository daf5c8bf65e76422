/*
 * Wraps the file layout, whose root is itself a TextView with no children to look up, so bind only
 * rejects null and casts.
 */
package com.fenvinix.threedpdfviewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenvinix.threedpdfviewer.R;

public final class FileBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private FileBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent only supplies layout parameters here; attaching happens through addView and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FileBinding bind(@NonNull View rootView) {
    // Casting null would succeed and store a null root, so null is refused here with the message
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FileBinding((TextView) rootView);
  }
}
