/*
 * Binds the activity_business_page layout: it inflates the layout, or takes a view already
 * inflated from it, and resolves seventeen descendant views beneath a LinearLayout root. Both
 * inflate overloads delegate to bind, which fetches each view by resource id in a fixed order.
 * bind then creates the binding in a single constructor call, or throws naming the first id that
 * has no matching view. The binding keeps only these final references, so each field points at one
 * view for the binding's whole life.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.melnelia.R;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

/**
 * A ViewBinding implementation; getRoot gives the LinearLayout root, and each other field gives
 * one view from inside it.
 */
public final class ActivityBusinessPageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout businessBackLl;

  /**
   * A CoordinatorLayout found below the root, not the root itself, which is always the
   * LinearLayout in rootView.
   */
  @NonNull
  public final CoordinatorLayout businessCl;

  @NonNull
  public final TextView businessPageCompanyName;

  @NonNull
  public final ImageView businessPageEnterpriseIv;

  @NonNull
  public final TextView businessPageEnterpriseTv;

  @NonNull
  public final ImageView businessPageInquireIv;

  @NonNull
  public final TextView businessPageInquireTv;

  /**
   * Declared as an ImageView despite the Tv suffix, so bind casts the view under this id to
   * ImageView.
   */
  @NonNull
  public final ImageView businessPageLocationArrowTv;

  @NonNull
  public final ImageView businessPageLocationIv;

  @NonNull
  public final TextView businessPageLocationTv;

  @NonNull
  public final ImageView businessPageRealNameIv;

  @NonNull
  public final TextView businessPageRealNameTv;

  /**
   * A MaterialRatingBar from the me.zhanghai library rather than the platform RatingBar, so its
   * rating API is the one that class provides.
   */
  @NonNull
  public final MaterialRatingBar businessPageScoreMb;

  @NonNull
  public final TextView businessPageScoreTv;

  @NonNull
  public final LinearLayout businessPageSearchLl;

  @NonNull
  public final TabLayout businessPageTabLayout;

  /**
   * A ViewPager2 next to businessPageTabLayout; the binding only holds both references and does
   * not link them.
   */
  @NonNull
  public final ViewPager2 businessPageVp;

  public ActivityBusinessPageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout businessBackLl, @NonNull CoordinatorLayout businessCl,
      @NonNull TextView businessPageCompanyName, @NonNull ImageView businessPageEnterpriseIv,
      @NonNull TextView businessPageEnterpriseTv, @NonNull ImageView businessPageInquireIv,
      @NonNull TextView businessPageInquireTv, @NonNull ImageView businessPageLocationArrowTv,
      @NonNull ImageView businessPageLocationIv, @NonNull TextView businessPageLocationTv,
      @NonNull ImageView businessPageRealNameIv, @NonNull TextView businessPageRealNameTv,
      @NonNull MaterialRatingBar businessPageScoreMb, @NonNull TextView businessPageScoreTv,
      @NonNull LinearLayout businessPageSearchLl, @NonNull TabLayout businessPageTabLayout,
      @NonNull ViewPager2 businessPageVp) {
    this.rootView = rootView;
    this.businessBackLl = businessBackLl;
    this.businessCl = businessCl;
    this.businessPageCompanyName = businessPageCompanyName;
    this.businessPageEnterpriseIv = businessPageEnterpriseIv;
    this.businessPageEnterpriseTv = businessPageEnterpriseTv;
    this.businessPageInquireIv = businessPageInquireIv;
    this.businessPageInquireTv = businessPageInquireTv;
    this.businessPageLocationArrowTv = businessPageLocationArrowTv;
    this.businessPageLocationIv = businessPageLocationIv;
    this.businessPageLocationTv = businessPageLocationTv;
    this.businessPageRealNameIv = businessPageRealNameIv;
    this.businessPageRealNameTv = businessPageRealNameTv;
    this.businessPageScoreMb = businessPageScoreMb;
    this.businessPageScoreTv = businessPageScoreTv;
    this.businessPageSearchLl = businessPageSearchLl;
    this.businessPageTabLayout = businessPageTabLayout;
    this.businessPageVp = businessPageVp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Always the same object that the constructor received as rootView.
    return rootView;
  }

  @NonNull
  public static ActivityBusinessPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with a null parent and attachToParent false, which leaves the root
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusinessPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false here, so the inflater returns the layout root; parent affects
    // only the layout parameters that root receives.
    View root = inflater.inflate(R.layout.activity_business_page, parent, false);
    // attachToParent true with a null parent throws, since addView is then called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    // The tree is checked only in bind, so a layout that lacks one of the ids fails here instead
    // of at the inflate call.
    return bind(root);
  }

  /**
   * Works on any view inflated from this layout; the view must be a LinearLayout and contain all
   * seventeen ids below it.
   */
  @NonNull
  public static ActivityBusinessPageBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view; id then holds its resource id.
    int id;
    missingId: {
      // Lookups begin with businessBackLl and go in the order of the fields, so when several views
      // are missing, only the first one in this sequence is reported.
      id = R.id.businessBackLl;
      LinearLayout businessBackLl = ViewBindings.findChildViewById(rootView, id);
      if (businessBackLl == null) {
        break missingId;
      }

      id = R.id.businessCl;
      CoordinatorLayout businessCl = ViewBindings.findChildViewById(rootView, id);
      if (businessCl == null) {
        break missingId;
      }

      id = R.id.businessPageCompanyName;
      // Each lookup yields null when nothing under the root has the id, which triggers the break;
      // a match of the wrong class throws ClassCastException instead.
      TextView businessPageCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (businessPageCompanyName == null) {
        break missingId;
      }

      id = R.id.businessPageEnterpriseIv;
      ImageView businessPageEnterpriseIv = ViewBindings.findChildViewById(rootView, id);
      if (businessPageEnterpriseIv == null) {
        break missingId;
      }

      id = R.id.businessPageEnterpriseTv;
      TextView businessPageEnterpriseTv = ViewBindings.findChildViewById(rootView, id);
      if (businessPageEnterpriseTv == null) {
        break missingId;
      }

      id = R.id.businessPageInquireIv;
      ImageView businessPageInquireIv = ViewBindings.findChildViewById(rootView, id);
      if (businessPageInquireIv == null) {
        break missingId;
      }

      id = R.id.businessPageInquireTv;
      TextView businessPageInquireTv = ViewBindings.findChildViewById(rootView, id);
      if (businessPageInquireTv == null) {
        break missingId;
      }

      id = R.id.businessPageLocationArrowTv;
      // The view under this id is cast to ImageView, matching the field's declared type whatever
      // its name suggests.
      ImageView businessPageLocationArrowTv = ViewBindings.findChildViewById(rootView, id);
      if (businessPageLocationArrowTv == null) {
        break missingId;
      }

      id = R.id.businessPageLocationIv;
      ImageView businessPageLocationIv = ViewBindings.findChildViewById(rootView, id);
      if (businessPageLocationIv == null) {
        break missingId;
      }

      id = R.id.businessPageLocationTv;
      TextView businessPageLocationTv = ViewBindings.findChildViewById(rootView, id);
      if (businessPageLocationTv == null) {
        break missingId;
      }

      id = R.id.businessPageRealNameIv;
      ImageView businessPageRealNameIv = ViewBindings.findChildViewById(rootView, id);
      if (businessPageRealNameIv == null) {
        break missingId;
      }

      id = R.id.businessPageRealNameTv;
      TextView businessPageRealNameTv = ViewBindings.findChildViewById(rootView, id);
      if (businessPageRealNameTv == null) {
        break missingId;
      }

      id = R.id.businessPageScoreMb;
      MaterialRatingBar businessPageScoreMb = ViewBindings.findChildViewById(rootView, id);
      if (businessPageScoreMb == null) {
        break missingId;
      }

      id = R.id.businessPageScoreTv;
      TextView businessPageScoreTv = ViewBindings.findChildViewById(rootView, id);
      if (businessPageScoreTv == null) {
        break missingId;
      }

      id = R.id.businessPageSearchLl;
      LinearLayout businessPageSearchLl = ViewBindings.findChildViewById(rootView, id);
      if (businessPageSearchLl == null) {
        break missingId;
      }

      id = R.id.businessPageTabLayout;
      TabLayout businessPageTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (businessPageTabLayout == null) {
        break missingId;
      }

      id = R.id.businessPageVp;
      ViewPager2 businessPageVp = ViewBindings.findChildViewById(rootView, id);
      if (businessPageVp == null) {
        break missingId;
      }

      // Runs only once every lookup has found its view; the cast fails with ClassCastException if
      // rootView is not a LinearLayout.
      return new ActivityBusinessPageBinding((LinearLayout) rootView, businessBackLl, businessCl,
          businessPageCompanyName, businessPageEnterpriseIv, businessPageEnterpriseTv,
          businessPageInquireIv, businessPageInquireTv, businessPageLocationArrowTv,
          businessPageLocationIv, businessPageLocationTv, businessPageRealNameIv,
          businessPageRealNameTv, businessPageScoreMb, businessPageScoreTv, businessPageSearchLl,
          businessPageTabLayout, businessPageVp);
    }
    // Only a break reaches this line, with id holding the first missing view's id; getResourceName
    // turns it into a full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps callers from ever getting a binding whose fields are unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
