/*
 * Binds the fragment_community_main_moudle layout, whose root is a FrameLayout, to an exit
 * TextView, a BottomNavigationView and a ViewPager2. inflate creates the view tree from the layout
 * and hands it to bind. bind finds each child by ID, in that order. If a child is absent, bind
 * throws a NullPointerException naming the first missing ID; otherwise it returns an immutable
 * holder for the three views and the root.
 */
package cn.com.ralriren.zhoukou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import cn.com.ralriren.zhoukou.R;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class FragmentCommunityMainMoudleBinding implements ViewBinding {
  /**
   * This is the root given to bind, cast to FrameLayout and returned from getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView exit;

  @NonNull
  public final BottomNavigationView mainBottom;

  @NonNull
  public final ViewPager2 mainViewpager;

  /**
   * The constructor is private and called only after all three lookups succeed, so no field is
   * null.
   */
  private FragmentCommunityMainMoudleBinding(@NonNull FrameLayout rootView, @NonNull TextView exit,
      @NonNull BottomNavigationView mainBottom, @NonNull ViewPager2 mainViewpager) {
    this.rootView = rootView;
    this.exit = exit;
    this.mainBottom = mainBottom;
    this.mainViewpager = mainViewpager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommunityMainMoudleBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root is left detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommunityMainMoudleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by hand below instead of by the inflater. If it is true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_community_main_moudle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommunityMainMoudleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Setting id before each search means a break leaves id on the view that was missing, and the
    // lookups after it are skipped.
    missingId: {
      id = R.id.exit;
      TextView exit = ViewBindings.findChildViewById(rootView, id);
      if (exit == null) {
        break missingId;
      }

      id = R.id.mainBottom;
      BottomNavigationView mainBottom = ViewBindings.findChildViewById(rootView, id);
      if (mainBottom == null) {
        break missingId;
      }

      id = R.id.mainViewpager;
      ViewPager2 mainViewpager = ViewBindings.findChildViewById(rootView, id);
      if (mainViewpager == null) {
        break missingId;
      }

      // The root is cast only after all lookups pass; a root that is not a FrameLayout throws
      // ClassCastException here.
      return new FragmentCommunityMainMoudleBinding((FrameLayout) rootView, exit, mainBottom,
          mainViewpager);
    }
    // This runs only after a break; the numeric id is expanded to its full resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
