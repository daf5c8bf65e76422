/*
 * Binds the about-screen layout to typed view fields, so callers can use its views without
 * searching by id. inflate builds R.layout.activity_about_us and hands the root to bind, which
 * looks up each child by id. Required views must exist or bind throws. The two dividers and the
 * extra image views are optional and may be null. The result exposes the root LinearLayout through
 * getRoot and the children as final public fields.
 */
package com.fenvinix.threedpdfviewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvinix.threedpdfviewer.R;

public final class ActivityAboutUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aboutUsAppName;

  @NonNull
  public final TextView aboutUsVersion;

  @NonNull
  public final ImageView companyLogo;

  @NonNull
  public final TextView companyName;

  @Nullable
  public final View divider;

  @Nullable
  public final View divider2;

  @NonNull
  public final TextView eailID;

  @NonNull
  public final ImageView imageView3;

  @Nullable
  public final ImageView imageView32;

  @Nullable
  public final ImageView imageView33;

  @Nullable
  public final ImageView imageView34;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @Nullable
  public final ImageView imageView52;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final Button licenceButton;

  @NonNull
  public final TextView rights;

  private ActivityAboutUsBinding(@NonNull LinearLayout rootView, @NonNull TextView aboutUsAppName,
      @NonNull TextView aboutUsVersion, @NonNull ImageView companyLogo,
      @NonNull TextView companyName, @Nullable View divider, @Nullable View divider2,
      @NonNull TextView eailID, @NonNull ImageView imageView3, @Nullable ImageView imageView32,
      @Nullable ImageView imageView33, @Nullable ImageView imageView34, @NonNull ImageView imageView4,
      @NonNull ImageView imageView5, @Nullable ImageView imageView52, @NonNull ImageView imageView6,
      @NonNull Button licenceButton, @NonNull TextView rights) {
    this.rootView = rootView;
    this.aboutUsAppName = aboutUsAppName;
    this.aboutUsVersion = aboutUsVersion;
    this.companyLogo = companyLogo;
    this.companyName = companyName;
    this.divider = divider;
    this.divider2 = divider2;
    this.eailID = eailID;
    this.imageView3 = imageView3;
    this.imageView32 = imageView32;
    this.imageView33 = imageView33;
    this.imageView34 = imageView34;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.imageView52 = imageView52;
    this.imageView6 = imageView6;
    this.licenceButton = licenceButton;
    this.rights = rights;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; when attachToParent is true the root is added
    // afterwards with addView, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up, so after a break out of the labeled block the
    // exception names the one that was missing.
    int id;
    // Each required lookup breaks out of this block on null, skipping the return and falling
    // through to the exception below; reaching the end of the block means every required view was
    // found.
    missingId: {
      id = R.id.aboutUsAppName;
      TextView aboutUsAppName = ViewBindings.findChildViewById(rootView, id);
      if (aboutUsAppName == null) {
        break missingId;
      }

      id = R.id.aboutUsVersion;
      TextView aboutUsVersion = ViewBindings.findChildViewById(rootView, id);
      if (aboutUsVersion == null) {
        break missingId;
      }

      id = R.id.companyLogo;
      ImageView companyLogo = ViewBindings.findChildViewById(rootView, id);
      if (companyLogo == null) {
        break missingId;
      }

      id = R.id.companyName;
      TextView companyName = ViewBindings.findChildViewById(rootView, id);
      if (companyName == null) {
        break missingId;
      }

      // Optional views: not present in every layout variant
      View divider = ViewBindings.findChildViewById(rootView, R.id.divider);

      View divider2 = ViewBindings.findChildViewById(rootView, R.id.divider_2);

      id = R.id.eailID;
      TextView eailID = ViewBindings.findChildViewById(rootView, id);
      if (eailID == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      // Optional lookups pass their id directly rather than through id, so a later failure still
      // reports the required view that was actually missing.
      ImageView imageView32 = ViewBindings.findChildViewById(rootView, R.id.imageView3_2);

      ImageView imageView33 = ViewBindings.findChildViewById(rootView, R.id.imageView3_3);

      ImageView imageView34 = ViewBindings.findChildViewById(rootView, R.id.imageView3_4);

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      ImageView imageView52 = ViewBindings.findChildViewById(rootView, R.id.imageView5_2);

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.licenceButton;
      Button licenceButton = ViewBindings.findChildViewById(rootView, id);
      if (licenceButton == null) {
        break missingId;
      }

      id = R.id.rights;
      TextView rights = ViewBindings.findChildViewById(rootView, id);
      if (rights == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose top element is another type fails here
      // with a ClassCastException.
      return new ActivityAboutUsBinding((LinearLayout) rootView, aboutUsAppName, aboutUsVersion,
          companyLogo, companyName, divider, divider2, eailID, imageView3, imageView32, imageView33,
          imageView34, imageView4, imageView5, imageView52, imageView6, licenceButton, rights);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so a missing
    // rights view is reported by its name rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
