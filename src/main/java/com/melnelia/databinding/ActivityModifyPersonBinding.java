/*
 * Binds the activity_modify_person layout, the largest of these, which holds sixteen child views
 * of several types. Among them are two RecyclerViews, a DateWheelLayout, a TitleBar, EditText and
 * TextView pairs, ImageViews, and several nested LinearLayouts. inflate builds the tree and hands
 * the root to bind. bind looks up every child view in a fixed sequence and throws on the first one
 * it cannot find. Only when all sixteen are present does it pass them, with the LinearLayout root,
 * to the constructor. Each field is final, so a binding stays tied to the one tree it was made
 * from.
 */
package com.melnelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;
import com.hjq.bar.TitleBar;
import com.melnelia.R;

public final class ActivityModifyPersonBinding implements ViewBinding {
  /**
   * The top element of the layout, which bind casts to LinearLayout. It is also returned by
   * getRoot.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView cityRv;

  @NonNull
  public final ImageView manIv;

  @NonNull
  public final LinearLayout manLl;

  @NonNull
  public final TitleBar modifyTitle;

  @NonNull
  public final RecyclerView provinceRv;

  /**
   * A DateWheelLayout from the wheelpicker library. bind reads the view under R.id.userBirthday
   * with this type.
   */
  @NonNull
  public final DateWheelLayout userBirthday;

  @NonNull
  public final EditText userName;

  @NonNull
  public final TextView userNameCount;

  @NonNull
  public final LinearLayout userNameLl;

  @NonNull
  public final EditText userNickName;

  @NonNull
  public final TextView userNickNameCount;

  @NonNull
  public final LinearLayout userNickNameLl;

  @NonNull
  public final LinearLayout userRegion;

  @NonNull
  public final LinearLayout userSexLl;

  @NonNull
  public final ImageView womanIv;

  @NonNull
  public final LinearLayout womanLl;

  /**
   * Takes seventeen references in a fixed order that must match bind's call. Several neighbours
   * share a type, such as cityRv and provinceRv, or the LinearLayouts, so a swapped argument
   * compiles but fills the wrong field.
   */
  public ActivityModifyPersonBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView cityRv, @NonNull ImageView manIv, @NonNull LinearLayout manLl,
      @NonNull TitleBar modifyTitle, @NonNull RecyclerView provinceRv,
      @NonNull DateWheelLayout userBirthday, @NonNull EditText userName,
      @NonNull TextView userNameCount, @NonNull LinearLayout userNameLl,
      @NonNull EditText userNickName, @NonNull TextView userNickNameCount,
      @NonNull LinearLayout userNickNameLl, @NonNull LinearLayout userRegion,
      @NonNull LinearLayout userSexLl, @NonNull ImageView womanIv, @NonNull LinearLayout womanLl) {
    this.rootView = rootView;
    this.cityRv = cityRv;
    this.manIv = manIv;
    this.manLl = manLl;
    this.modifyTitle = modifyTitle;
    this.provinceRv = provinceRv;
    this.userBirthday = userBirthday;
    this.userName = userName;
    this.userNameCount = userNameCount;
    this.userNameLl = userNameLl;
    this.userNickName = userNickName;
    this.userNickNameCount = userNickNameCount;
    this.userNickNameLl = userNickNameLl;
    this.userRegion = userRegion;
    this.userSexLl = userSexLl;
    this.womanIv = womanIv;
    this.womanLl = womanLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyPersonBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the caller gets a detached tree to place itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false so that the call returns the new root, which bind needs. With true it
    // would return parent.
    View root = inflater.inflate(R.layout.activity_modify_person, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, since addView is called on it without a
      // check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyPersonBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    missingId: {
      // findChildViewById takes its return type from the variable it is assigned to. If the view
      // under an id has another class, the assignment throws ClassCastException instead of taking
      // the break.
      id = R.id.cityRv;
      RecyclerView cityRv = ViewBindings.findChildViewById(rootView, id);
      if (cityRv == null) {
        break missingId;
      }

      id = R.id.manIv;
      ImageView manIv = ViewBindings.findChildViewById(rootView, id);
      if (manIv == null) {
        break missingId;
      }

      id = R.id.manLl;
      LinearLayout manLl = ViewBindings.findChildViewById(rootView, id);
      if (manLl == null) {
        break missingId;
      }

      id = R.id.modifyTitle;
      // The title bar is read as a TitleBar. Its field is named modifyTitle, not tb as in the
      // other bindings.
      TitleBar modifyTitle = ViewBindings.findChildViewById(rootView, id);
      if (modifyTitle == null) {
        break missingId;
      }

      id = R.id.provinceRv;
      RecyclerView provinceRv = ViewBindings.findChildViewById(rootView, id);
      if (provinceRv == null) {
        break missingId;
      }

      id = R.id.userBirthday;
      // Same pattern as the lookups above, with the type fixed to DateWheelLayout for this id.
      DateWheelLayout userBirthday = ViewBindings.findChildViewById(rootView, id);
      if (userBirthday == null) {
        break missingId;
      }

      id = R.id.userName;
      EditText userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.userNameCount;
      TextView userNameCount = ViewBindings.findChildViewById(rootView, id);
      if (userNameCount == null) {
        break missingId;
      }

      id = R.id.userNameLl;
      LinearLayout userNameLl = ViewBindings.findChildViewById(rootView, id);
      if (userNameLl == null) {
        break missingId;
      }

      id = R.id.userNickName;
      EditText userNickName = ViewBindings.findChildViewById(rootView, id);
      if (userNickName == null) {
        break missingId;
      }

      id = R.id.userNickNameCount;
      TextView userNickNameCount = ViewBindings.findChildViewById(rootView, id);
      if (userNickNameCount == null) {
        break missingId;
      }

      id = R.id.userNickNameLl;
      LinearLayout userNickNameLl = ViewBindings.findChildViewById(rootView, id);
      if (userNickNameLl == null) {
        break missingId;
      }

      id = R.id.userRegion;
      LinearLayout userRegion = ViewBindings.findChildViewById(rootView, id);
      if (userRegion == null) {
        break missingId;
      }

      id = R.id.userSexLl;
      LinearLayout userSexLl = ViewBindings.findChildViewById(rootView, id);
      if (userSexLl == null) {
        break missingId;
      }

      id = R.id.womanIv;
      ImageView womanIv = ViewBindings.findChildViewById(rootView, id);
      if (womanIv == null) {
        break missingId;
      }

      // Last of the sixteen lookups. If every earlier lookup succeeded but this one fails, id is
      // R.id.womanLl and the exception names it.
      id = R.id.womanLl;
      LinearLayout womanLl = ViewBindings.findChildViewById(rootView, id);
      if (womanLl == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed. The cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new ActivityModifyPersonBinding((LinearLayout) rootView, cityRv, manIv, manLl,
          modifyTitle, provinceRv, userBirthday, userName, userNameCount, userNameLl, userNickName,
          userNickNameCount, userNickNameLl, userRegion, userSexLl, womanIv, womanLl);
    }
    // Resolves the numeric id to its package:type/entry name so the error message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
