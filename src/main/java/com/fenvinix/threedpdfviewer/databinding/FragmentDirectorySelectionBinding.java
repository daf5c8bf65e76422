/*
 * Inflates the fragment_directory_selection layout and keeps its LinearLayout root with two
 * Buttons, two TextViews and a RecyclerView as final fields. Both inflate overloads go through
 * bind, which can also wrap a view tree that a fragment inflated itself. bind resolves the five
 * children in field order and passes them to the private constructor. If the layout lacks any of
 * them, bind throws a NullPointerException naming the first id it failed to find, before a partly
 * filled binding can exist.
 */
package com.fenvinix.threedpdfviewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvinix.threedpdfviewer.R;

public final class FragmentDirectorySelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonCreateDirectory;

  @NonNull
  public final Button buttonOpenDirectory;

  @NonNull
  public final TextView labelCurrentDirectory;

  @NonNull
  public final RecyclerView recyclerviewDirectoryEntries;

  @NonNull
  public final TextView textviewCurrentDirectory;

  /**
   * Private, so each instance comes from bind with all five children already resolved.
   */
  private FragmentDirectorySelectionBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonCreateDirectory, @NonNull Button buttonOpenDirectory,
      @NonNull TextView labelCurrentDirectory, @NonNull RecyclerView recyclerviewDirectoryEntries,
      @NonNull TextView textviewCurrentDirectory) {
    this.rootView = rootView;
    this.buttonCreateDirectory = buttonCreateDirectory;
    this.buttonOpenDirectory = buttonOpenDirectory;
    this.labelCurrentDirectory = labelCurrentDirectory;
    this.recyclerviewDirectoryEntries = recyclerviewDirectoryEntries;
    this.textviewCurrentDirectory = textviewCurrentDirectory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDirectorySelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes have no container to build parameters
    // from; prefer the three-argument form inside a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDirectorySelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false returns the inflated LinearLayout instead of parent and still lets
    // parent shape its layout parameters.
    View root = inflater.inflate(R.layout.fragment_directory_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDirectorySelectionBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the last looked-up resource for the error message.
    int id;
    // Lookups stop at the first gap: if button_open_directory is missing, the message names it,
    // and label_current_directory, the RecyclerView and textview_current_directory are never
    // checked.
    missingId: {
      id = R.id.button_create_directory;
      Button buttonCreateDirectory = ViewBindings.findChildViewById(rootView, id);
      if (buttonCreateDirectory == null) {
        break missingId;
      }

      id = R.id.button_open_directory;
      Button buttonOpenDirectory = ViewBindings.findChildViewById(rootView, id);
      if (buttonOpenDirectory == null) {
        break missingId;
      }

      id = R.id.label_current_directory;
      TextView labelCurrentDirectory = ViewBindings.findChildViewById(rootView, id);
      if (labelCurrentDirectory == null) {
        break missingId;
      }

      id = R.id.recyclerview_directory_entries;
      // The found view is cast to the declared type, so an id that belongs to a different widget
      // class throws ClassCastException instead of reaching the null check.
      RecyclerView recyclerviewDirectoryEntries = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewDirectoryEntries == null) {
        break missingId;
      }

      id = R.id.textview_current_directory;
      TextView textviewCurrentDirectory = ViewBindings.findChildViewById(rootView, id);
      if (textviewCurrentDirectory == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a LinearLayout.
      return new FragmentDirectorySelectionBinding((LinearLayout) rootView, buttonCreateDirectory,
          buttonOpenDirectory, labelCurrentDirectory, recyclerviewDirectoryEntries,
          textviewCurrentDirectory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
