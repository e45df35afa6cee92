/*
 * Binds the main screen's layout: a page container, a MagicIndicator tab strip, an announcement
 * container, and an included dialog layout that gets its own FragmentAnnounceDialogBinding. bind
 * finds each child in declaration order and throws on the first missing one. The nested binding is
 * built from the included root before the remaining lookups run.
 */
package com.privetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privetia.app.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Holds typed references to the views of the activity_main2 layout, whose root is a FrameLayout:
 * the page container, the bottom tab indicator, and the announcement overlay with its included
 * fragment_announce_dialog.
 */
public final class ActivityMain2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout announceContainer;

  /**
   * A nested binding rather than a View, because the included layout's own children are reached
   * through it.
   */
  @NonNull
  public final FragmentAnnounceDialogBinding announceDialog;

  @NonNull
  public final MagicIndicator magicIndicator1;

  @NonNull
  public final FrameLayout mainFragmentContainer;

  /**
   * Private: bind is the only path that creates it, once all lookups have passed.
   */
  private ActivityMain2Binding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout announceContainer, @NonNull FragmentAnnounceDialogBinding announceDialog,
      @NonNull MagicIndicator magicIndicator1, @NonNull FrameLayout mainFragmentContainer) {
    this.rootView = rootView;
    this.announceContainer = announceContainer;
    this.announceDialog = announceDialog;
    this.magicIndicator1 = magicIndicator1;
    this.mainFragmentContainer = mainFragmentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMain2Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMain2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, not the parent. Attaching
    // happens next, by addView, when requested.
    View root = inflater.inflate(R.layout.activity_main2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child by id and fails on the first one that is absent.
   */
  @NonNull
  public static ActivityMain2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.announce_container;
      FrameLayout announceContainer = ViewBindings.findChildViewById(rootView, id);
      if (announceContainer == null) {
        break missingId;
      }

      id = R.id.announce_dialog;
      // Found as a plain View, since only the included layout's root is needed at this point.
      View announceDialog = ViewBindings.findChildViewById(rootView, id);
      if (announceDialog == null) {
        break missingId;
      }
      // announce_dialog is an included layout, so it is wrapped in its own binding.
      FragmentAnnounceDialogBinding binding_announceDialog = FragmentAnnounceDialogBinding.bind(announceDialog);

      id = R.id.magic_indicator1;
      MagicIndicator magicIndicator1 = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator1 == null) {
        break missingId;
      }

      id = R.id.main_fragment_container;
      FrameLayout mainFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainFragmentContainer == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The root must be a FrameLayout for the cast
      // to hold.
      ActivityMain2Binding binding = new ActivityMain2Binding((FrameLayout) rootView,
          announceContainer, binding_announceDialog, magicIndicator1, mainFragmentContainer);
      return binding;
    }
    // id still holds whichever lookup failed, so its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
