/*
 * Inflates the file_list_view layout and holds its CardView root along with a divider view, an
 * ImageView, a RelativeLayout and a TextView. bind looks up the four children in order and stops
 * at the first missing one, throwing a NullPointerException with that resource's name.
 * recylcerListItem is not looked up; it is the root itself, so that field and getRoot return the
 * same CardView.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvinix.threedpdfviewer.R;

public final class FileListViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imgFileIcon;

  @NonNull
  public final CardView recylcerListItem;

  @NonNull
  public final RelativeLayout relLayout;

  @NonNull
  public final TextView txtFileName;

  private FileListViewBinding(@NonNull CardView rootView, @NonNull View divider,
      @NonNull ImageView imgFileIcon, @NonNull CardView recylcerListItem,
      @NonNull RelativeLayout relLayout, @NonNull TextView txtFileName) {
    this.rootView = rootView;
    this.divider = divider;
    this.imgFileIcon = imgFileIcon;
    this.recylcerListItem = recylcerListItem;
    this.relLayout = relLayout;
    this.txtFileName = txtFileName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FileListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FileListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag returns the inflated card rather than parent, so bind receives the right
    // root; parent, if given, only supplies layout parameters unless attaching is asked for.
    View root = inflater.inflate(R.layout.file_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FileListViewBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the last looked-up resource for the error message.
    int id;
    // If divider is missing, id still holds R.id.divider at the break, and none of the later
    // lookups run.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.imgFileIcon;
      ImageView imgFileIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgFileIcon == null) {
        break missingId;
      }

      // No lookup and no null check are needed because this reuses rootView; it throws
      // ClassCastException at once if the root is not a CardView.
      CardView recylcerListItem = (CardView) rootView;

      id = R.id.relLayout;
      RelativeLayout relLayout = ViewBindings.findChildViewById(rootView, id);
      if (relLayout == null) {
        break missingId;
      }

      id = R.id.txtFileName;
      TextView txtFileName = ViewBindings.findChildViewById(rootView, id);
      if (txtFileName == null) {
        break missingId;
      }

      return new FileListViewBinding((CardView) rootView, divider, imgFileIcon, recylcerListItem,
          relLayout, txtFileName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
