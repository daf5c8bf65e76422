/*
 * Gives typed access to the licence layout, a ScrollView root that holds a TextView for the
 * licence text. inflate builds R.layout.activity_licence and passes its root to bind. bind
 * requires the licenceTextView child and throws with its resource name if it is absent.
 */
package com.fenvinix.threedpdfviewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvinix.threedpdfviewer.R;

public final class ActivityLicenceBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Refers to the same ScrollView as rootView; bind assigns both from the root.
   */
  @NonNull
  public final ScrollView ScrollView01;

  @NonNull
  public final TextView licenceTextView;

  private ActivityLicenceBinding(@NonNull ScrollView rootView, @NonNull ScrollView ScrollView01,
      @NonNull TextView licenceTextView) {
    this.rootView = rootView;
    this.ScrollView01 = ScrollView01;
    this.licenceTextView = licenceTextView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLicenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLicenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_licence, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLicenceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself is the ScrollView, so no lookup is needed and this step cannot break out
      // of the block.
      ScrollView ScrollView_01 = (ScrollView) rootView;

      id = R.id.licenceTextView;
      TextView licenceTextView = ViewBindings.findChildViewById(rootView, id);
      if (licenceTextView == null) {
        break missingId;
      }

      return new ActivityLicenceBinding((ScrollView) rootView, ScrollView_01, licenceTextView);
    }
    // Reached only when licenceTextView is missing, since it is the sole lookup that breaks out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
