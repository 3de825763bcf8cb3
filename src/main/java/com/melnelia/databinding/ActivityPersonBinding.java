/*
 * Gives typed access to the views of the activity_person layout, so callers use final fields
 * instead of repeated ID lookups. Callers get an instance from inflate, which builds the layout
 * and passes its root to bind, or they call bind on a root they already have. bind finds eighteen
 * child views in a fixed order and casts the root to LinearLayout. It throws a
 * NullPointerException naming the first ID it cannot find, so a binding returned by bind holds a
 * found view in every field.
 */
package com.melnelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnelia.R;

public final class ActivityPersonBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind fills it by casting the view it is given, so the
   * layout's top element must be a LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Holds the view with ID userAvatar; here and below, field names differ from the layout IDs and
   * constructor parameters, so use the constructor assignments to map one to the other when the
   * layout changes.
   */
  @NonNull
  public final ImageFilterView avatarView;

  /**
   * Each ...Layout field holds the ConstraintLayout whose ID ends in Csl; for example,
   * avatarLayout receives userAvatarCsl.
   */
  @NonNull
  public final ConstraintLayout avatarLayout;

  @NonNull
  public final TextView birthdayView;

  @NonNull
  public final ConstraintLayout birthdayLayout;

  @NonNull
  public final TextView enterpriseView;

  @NonNull
  public final ConstraintLayout enterpriseLayout;

  /**
   * The two ...Icon fields hold the ImageViews with IDs userEnterpriseIv and userRealNameIv.
   */
  @NonNull
  public final ImageView enterpriseIcon;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final ConstraintLayout nameLayout;

  @NonNull
  public final TextView nickNameView;

  @NonNull
  public final ConstraintLayout nickNameLayout;

  @NonNull
  public final TextView realNameView;

  @NonNull
  public final ConstraintLayout realNameLayout;

  @NonNull
  public final ImageView realNameIcon;

  @NonNull
  public final TextView regionView;

  @NonNull
  public final ConstraintLayout regionLayout;

  @NonNull
  public final TextView sexView;

  @NonNull
  public final ConstraintLayout sexLayout;

  /**
   * Stores each argument in its field by position; many parameters share a type, so swapping two
   * TextView or ConstraintLayout arguments still compiles but binds the wrong view, and the order
   * here must match the call in bind.
   */
  public ActivityPersonBinding(@NonNull LinearLayout rootView,
      @NonNull ImageFilterView userAvatar, @NonNull ConstraintLayout userAvatarCsl,
      @NonNull TextView userBirthday, @NonNull ConstraintLayout userBirthdayCsl,
      @NonNull TextView userEnterprise, @NonNull ConstraintLayout userEnterpriseCsl,
      @NonNull ImageView userEnterpriseIv, @NonNull TextView userName,
      @NonNull ConstraintLayout userNameCsl, @NonNull TextView userNickName,
      @NonNull ConstraintLayout userNickNameCsl, @NonNull TextView userRealName,
      @NonNull ConstraintLayout userRealNameCsl, @NonNull ImageView userRealNameIv,
      @NonNull TextView userRegion, @NonNull ConstraintLayout userRegionCsl,
      @NonNull TextView userSex, @NonNull ConstraintLayout userSexCsl) {
    this.rootView = rootView;
    this.avatarView = userAvatar;
    this.avatarLayout = userAvatarCsl;
    this.birthdayView = userBirthday;
    this.birthdayLayout = userBirthdayCsl;
    this.enterpriseView = userEnterprise;
    this.enterpriseLayout = userEnterpriseCsl;
    this.enterpriseIcon = userEnterpriseIv;
    this.nameView = userName;
    this.nameLayout = userNameCsl;
    this.nickNameView = userNickName;
    this.nickNameLayout = userNickNameCsl;
    this.realNameView = userRealName;
    this.realNameLayout = userRealNameCsl;
    this.realNameIcon = userRealNameIv;
    this.regionView = userRegion;
    this.regionLayout = userRegionCsl;
    this.sexView = userSex;
    this.sexLayout = userSexCsl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root passed to the constructor, which is the view a caller shows or
    // attaches.
    return rootView;
  }

  @NonNull
  public static ActivityPersonBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into layout params for any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets it build the root's layout params, but the view is inflated unattached
    // and added by hand only when asked; if attachToParent is true and parent is null,
    // parent.addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the view was attached, so a missing child ID is reported here as
    // bind's exception.
    return bind(root);
  }

  @NonNull
  public static ActivityPersonBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so the exception can name the first missing view.
    int id;
    // The block ends in a return, so the code after it runs only when a break leaves the block
    // early.
    missingId: {
      id = R.id.userAvatar;
      // findChildViewById searches the descendants of rootView and gives null when no view has the
      // ID; a view with the ID but another type fails with a ClassCastException at this assignment
      // rather than with the missing-view error.
      ImageFilterView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.userAvatarCsl;
      ConstraintLayout userAvatarCsl = ViewBindings.findChildViewById(rootView, id);
      if (userAvatarCsl == null) {
        break missingId;
      }

      id = R.id.userBirthday;
      TextView userBirthday = ViewBindings.findChildViewById(rootView, id);
      if (userBirthday == null) {
        break missingId;
      }

      id = R.id.userBirthdayCsl;
      ConstraintLayout userBirthdayCsl = ViewBindings.findChildViewById(rootView, id);
      if (userBirthdayCsl == null) {
        break missingId;
      }

      id = R.id.userEnterprise;
      TextView userEnterprise = ViewBindings.findChildViewById(rootView, id);
      if (userEnterprise == null) {
        break missingId;
      }

      id = R.id.userEnterpriseCsl;
      ConstraintLayout userEnterpriseCsl = ViewBindings.findChildViewById(rootView, id);
      if (userEnterpriseCsl == null) {
        break missingId;
      }

      id = R.id.userEnterpriseIv;
      ImageView userEnterpriseIv = ViewBindings.findChildViewById(rootView, id);
      if (userEnterpriseIv == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.userNameCsl;
      ConstraintLayout userNameCsl = ViewBindings.findChildViewById(rootView, id);
      if (userNameCsl == null) {
        break missingId;
      }

      id = R.id.userNickName;
      TextView userNickName = ViewBindings.findChildViewById(rootView, id);
      if (userNickName == null) {
        break missingId;
      }

      id = R.id.userNickNameCsl;
      ConstraintLayout userNickNameCsl = ViewBindings.findChildViewById(rootView, id);
      if (userNickNameCsl == null) {
        break missingId;
      }

      id = R.id.userRealName;
      TextView userRealName = ViewBindings.findChildViewById(rootView, id);
      if (userRealName == null) {
        break missingId;
      }

      id = R.id.userRealNameCsl;
      ConstraintLayout userRealNameCsl = ViewBindings.findChildViewById(rootView, id);
      if (userRealNameCsl == null) {
        break missingId;
      }

      id = R.id.userRealNameIv;
      ImageView userRealNameIv = ViewBindings.findChildViewById(rootView, id);
      if (userRealNameIv == null) {
        break missingId;
      }

      id = R.id.userRegion;
      TextView userRegion = ViewBindings.findChildViewById(rootView, id);
      if (userRegion == null) {
        break missingId;
      }

      id = R.id.userRegionCsl;
      ConstraintLayout userRegionCsl = ViewBindings.findChildViewById(rootView, id);
      if (userRegionCsl == null) {
        break missingId;
      }

      id = R.id.userSex;
      TextView userSex = ViewBindings.findChildViewById(rootView, id);
      if (userSex == null) {
        break missingId;
      }

      id = R.id.userSexCsl;
      ConstraintLayout userSexCsl = ViewBindings.findChildViewById(rootView, id);
      if (userSexCsl == null) {
        break missingId;
      }

      // The root cast happens only after all child lookups succeed; if the top element is not a
      // LinearLayout, it throws a ClassCastException.
      return new ActivityPersonBinding((LinearLayout) rootView, userAvatar, userAvatarCsl,
          userBirthday, userBirthdayCsl, userEnterprise, userEnterpriseCsl, userEnterpriseIv,
          userName, userNameCsl, userNickName, userNickNameCsl, userRealName, userRealNameCsl,
          userRealNameIv, userRegion, userRegionCsl, userSex, userSexCsl);
    }
    // Example: if userBirthday is absent, the avatar lookups succeed and id holds
    // R.id.userBirthday at the break, so the message ends with its full resource name,
    // id/userBirthday, even if userSex is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
