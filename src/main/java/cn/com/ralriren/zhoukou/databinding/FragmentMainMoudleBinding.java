/*
 * Binds the fragment_main_moudle layout, a LinearLayout root that holds a BottomNavigationView and
 * a ViewPager2. Both inflate overloads inflate the layout and pass its root to bind. Callers can
 * also call bind directly on a root they inflated themselves. bind finds each child by id and
 * returns an object that exposes them as final fields.
 */
package cn.com.ralriren.zhoukou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import cn.com.ralriren.zhoukou.R;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class FragmentMainMoudleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomNavigationView mainBottom;

  @NonNull
  public final ViewPager2 mainViewpager;

  private FragmentMainMoudleBinding(@NonNull LinearLayout rootView,
      @NonNull BottomNavigationView mainBottom, @NonNull ViewPager2 mainViewpager) {
    this.rootView = rootView;
    this.mainBottom = mainBottom;
    this.mainViewpager = mainViewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainMoudleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainMoudleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the parent only supplies layout params; addView below
    // does the attaching, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_main_moudle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainMoudleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is set before each lookup, so after a break it names the view that was missing; e.g. if
    // mainBottom is found but mainViewpager is not, the message ends with
    // <package>:id/mainViewpager.
    missingId: {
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

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentMainMoudleBinding((LinearLayout) rootView, mainBottom, mainViewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
