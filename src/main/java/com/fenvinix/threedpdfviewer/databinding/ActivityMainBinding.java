/*
 * Binds the main screen layout to typed fields. These are a browse button, a text field, a load
 * icon and two card sections for recent and sample files, each with a title, an expand icon and a
 * RecyclerView, plus a no-recent-file text view. inflate builds R.layout.activity_main and hands
 * its root to bind, which finds each child by id and throws naming the first one missing. Every
 * field is required and is non-null once bind returns.
 */
package com.fenvinix.threedpdfviewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvinix.threedpdfviewer.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button browseFile;

  @NonNull
  public final ImageView btnRecentExpand;

  @NonNull
  public final ImageView btnSamplesExpand;

  @NonNull
  public final CardView cvRecent;

  @NonNull
  public final CardView cvSamples;

  @NonNull
  public final EditText editTextTextPersonName;

  @NonNull
  public final ImageView loadImageIcon;

  /**
   * Same object as rootView; bind takes it from the root instead of searching for a child.
   */
  @NonNull
  public final RelativeLayout mainlayout;

  @NonNull
  public final TextView noRecentFileText;

  @NonNull
  public final TextView recentFiles;

  @NonNull
  public final RecyclerView recentList;

  @NonNull
  public final TextView sampleFiles;

  @NonNull
  public final RecyclerView samplesList;

  /**
   * Private, so only bind constructs instances, after every lookup has succeeded.
   */
  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull Button browseFile,
      @NonNull ImageView btnRecentExpand, @NonNull ImageView btnSamplesExpand,
      @NonNull CardView cvRecent, @NonNull CardView cvSamples,
      @NonNull EditText editTextTextPersonName, @NonNull ImageView loadImageIcon,
      @NonNull RelativeLayout mainlayout, @NonNull TextView noRecentFileText,
      @NonNull TextView recentFiles, @NonNull RecyclerView recentList,
      @NonNull TextView sampleFiles, @NonNull RecyclerView samplesList) {
    this.rootView = rootView;
    this.browseFile = browseFile;
    this.btnRecentExpand = btnRecentExpand;
    this.btnSamplesExpand = btnSamplesExpand;
    this.cvRecent = cvRecent;
    this.cvSamples = cvSamples;
    this.editTextTextPersonName = editTextTextPersonName;
    this.loadImageIcon = loadImageIcon;
    this.mainlayout = mainlayout;
    this.noRecentFileText = noRecentFileText;
    this.recentFiles = recentFiles;
    this.recentList = recentList;
    this.sampleFiles = sampleFiles;
    this.samplesList = samplesList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since the root is added to it with
   * addView after inflation rather than by the inflater.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Tracks the id of the lookup in progress; after a break it holds the id of the missing view
    // that the exception reports.
    int id;
    // Lookups run in field order and stop at the first null, so only the first missing view is
    // reported even if several are absent.
    missingId: {
      id = R.id.browseFile;
      Button browseFile = ViewBindings.findChildViewById(rootView, id);
      if (browseFile == null) {
        break missingId;
      }

      id = R.id.btnRecentExpand;
      ImageView btnRecentExpand = ViewBindings.findChildViewById(rootView, id);
      if (btnRecentExpand == null) {
        break missingId;
      }

      id = R.id.btnSamplesExpand;
      ImageView btnSamplesExpand = ViewBindings.findChildViewById(rootView, id);
      if (btnSamplesExpand == null) {
        break missingId;
      }

      id = R.id.cvRecent;
      CardView cvRecent = ViewBindings.findChildViewById(rootView, id);
      if (cvRecent == null) {
        break missingId;
      }

      id = R.id.cvSamples;
      CardView cvSamples = ViewBindings.findChildViewById(rootView, id);
      if (cvSamples == null) {
        break missingId;
      }

      id = R.id.editTextTextPersonName;
      EditText editTextTextPersonName = ViewBindings.findChildViewById(rootView, id);
      if (editTextTextPersonName == null) {
        break missingId;
      }

      // The field name differs from the resource id load_image_icon; the id's underscores map to
      // the camel-case field name.
      id = R.id.load_image_icon;
      ImageView loadImageIcon = ViewBindings.findChildViewById(rootView, id);
      if (loadImageIcon == null) {
        break missingId;
      }

      // No lookup here: the root is used directly, so id still holds the previous value and this
      // step can never trigger the exception.
      RelativeLayout mainlayout = (RelativeLayout) rootView;

      id = R.id.no_recent_file_text;
      TextView noRecentFileText = ViewBindings.findChildViewById(rootView, id);
      if (noRecentFileText == null) {
        break missingId;
      }

      id = R.id.recentFiles;
      TextView recentFiles = ViewBindings.findChildViewById(rootView, id);
      if (recentFiles == null) {
        break missingId;
      }

      id = R.id.recentList;
      RecyclerView recentList = ViewBindings.findChildViewById(rootView, id);
      if (recentList == null) {
        break missingId;
      }

      id = R.id.sampleFiles;
      TextView sampleFiles = ViewBindings.findChildViewById(rootView, id);
      if (sampleFiles == null) {
        break missingId;
      }

      id = R.id.samplesList;
      RecyclerView samplesList = ViewBindings.findChildViewById(rootView, id);
      if (samplesList == null) {
        break missingId;
      }

      // The cast to RelativeLayout fails with a ClassCastException if the layout's top element is
      // another type.
      return new ActivityMainBinding((RelativeLayout) rootView, browseFile, btnRecentExpand,
          btnSamplesExpand, cvRecent, cvSamples, editTextTextPersonName, loadImageIcon, mainlayout,
          noRecentFileText, recentFiles, recentList, sampleFiles, samplesList);
    }
    // Turns the numeric id into its package-qualified resource name, so the message identifies the
    // missing view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
