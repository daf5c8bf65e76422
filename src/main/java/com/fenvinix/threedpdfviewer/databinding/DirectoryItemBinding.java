/*
 * Inflates the directory_item layout and keeps direct references to its RelativeLayout root and
 * four child views, so callers can reach them without repeated lookups. Both inflate overloads end
 * in bind, which finds each child by id and passes them to the private constructor. bind can also
 * wrap a view tree that was inflated elsewhere. If a child is missing, binding stops with a
 * NullPointerException that names the resource, so a mismatch between layout and binding shows up
 * when the binding is created, not when the view is first used.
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

public final class DirectoryItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View divisor;

  @NonNull
  public final ImageView entryImage;

  @NonNull
  public final TextView textviewFilename;

  @NonNull
  public final TextView textviewMimetype;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   */
  private DirectoryItemBinding(@NonNull RelativeLayout rootView, @NonNull View divisor,
      @NonNull ImageView entryImage, @NonNull TextView textviewFilename,
      @NonNull TextView textviewMimetype) {
    this.rootView = rootView;
    this.divisor = divisor;
    this.entryImage = entryImage;
    this.textviewFilename = textviewFilename;
    this.textviewMimetype = textviewMimetype;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DirectoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DirectoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take the root's layout parameters from parent
    // while still returning the inflated root rather than parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.directory_item, parent, false);
    // A true flag needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DirectoryItemBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the last looked-up resource for the error message.
    int id;
    // Lookups run in field order, and the first null one breaks out, so only one missing view is
    // reported; with entry_image and textview_filename both absent, the message names entry_image.
    missingId: {
      id = R.id.divisor;
      View divisor = ViewBindings.findChildViewById(rootView, id);
      if (divisor == null) {
        break missingId;
      }

      id = R.id.entry_image;
      ImageView entryImage = ViewBindings.findChildViewById(rootView, id);
      if (entryImage == null) {
        break missingId;
      }

      id = R.id.textview_filename;
      TextView textviewFilename = ViewBindings.findChildViewById(rootView, id);
      if (textviewFilename == null) {
        break missingId;
      }

      id = R.id.textview_mimetype;
      TextView textviewMimetype = ViewBindings.findChildViewById(rootView, id);
      if (textviewMimetype == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a RelativeLayout.
      return new DirectoryItemBinding((RelativeLayout) rootView, divisor, entryImage,
          textviewFilename, textviewMimetype);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
