/*
 * Inflates the explorer_row layout and holds its RelativeLayout root plus three TextViews and one
 * ImageView as final fields once bind has found them. The one-argument inflate delegates with no
 * parent, and the three-argument form inflates, optionally attaches, then binds. bind checks the
 * children in a fixed order and throws a NullPointerException naming the first id it cannot find.
 */
package com.fenvinix.threedpdfviewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvinix.threedpdfviewer.R;

public final class ExplorerRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView TextView02;

  @NonNull
  public final TextView TextViewDate;

  @NonNull
  public final ImageView imgFileIcon;

  @NonNull
  public final TextView txtFileName;

  private ExplorerRowBinding(@NonNull RelativeLayout rootView, @NonNull TextView TextView02,
      @NonNull TextView TextViewDate, @NonNull ImageView imgFileIcon,
      @NonNull TextView txtFileName) {
    this.rootView = rootView;
    this.TextView02 = TextView02;
    this.TextViewDate = TextViewDate;
    this.imgFileIcon = imgFileIcon;
    this.txtFileName = txtFileName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExplorerRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout attributes get no container to produce parameters
    // from; use the three-argument form when a parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExplorerRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the row itself instead of parent; attaching is done
    // separately just below.
    View root = inflater.inflate(R.layout.explorer_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExplorerRowBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the last looked-up resource for the error message.
    int id;
    // The order decides the error: if TextViewDate is missing, the message names it, and
    // imgFileIcon and txtFileName are never checked.
    missingId: {
      id = R.id.TextView02;
      TextView TextView02 = ViewBindings.findChildViewById(rootView, id);
      if (TextView02 == null) {
        break missingId;
      }

      id = R.id.TextViewDate;
      TextView TextViewDate = ViewBindings.findChildViewById(rootView, id);
      if (TextViewDate == null) {
        break missingId;
      }

      id = R.id.imgFileIcon;
      ImageView imgFileIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgFileIcon == null) {
        break missingId;
      }

      id = R.id.txtFileName;
      TextView txtFileName = ViewBindings.findChildViewById(rootView, id);
      if (txtFileName == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with ClassCastException.
      return new ExplorerRowBinding((RelativeLayout) rootView, TextView02, TextViewDate, imgFileIcon,
          txtFileName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
