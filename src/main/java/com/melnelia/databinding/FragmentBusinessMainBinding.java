/*
 * Wraps the fragment_business_main layout: typed fields for the scrolling root and its children.
 * One child, the safety licence divider, is exposed as its own nested binding rather than as a
 * plain view. inflate turns the layout into a view tree and passes it to bind. bind looks up each
 * child by id in a fixed order, then either builds the binding or throws with the name of the
 * first id it could not find. The root must be a NestedScrollView, since bind casts it to that
 * type.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnelia.R;

public final class FragmentBusinessMainBinding implements ViewBinding {
  /**
   * Root of the tree and the value getRoot returns; bind casts the view it is given to this type.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final LinearLayout businessLayout;

  @NonNull
  public final ImageView addressIcon;

  @NonNull
  public final TextView addressName;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final RecyclerView archivesList;

  @NonNull
  public final ImageView companyIcon;

  @NonNull
  public final TextView companyCode;

  @NonNull
  public final TextView companyCodeText;

  @NonNull
  public final TextView companyDate;

  @NonNull
  public final TextView companyDateText;

  @NonNull
  public final TextView companyMoney;

  @NonNull
  public final TextView companyMoneyText;

  @NonNull
  public final TextView companyNameText;

  @NonNull
  public final TextView companyText;

  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final ConstraintLayout license;

  @NonNull
  public final ImageView phoneIcon;

  @NonNull
  public final ConstraintLayout safetyLicense;

  /**
   * Unlike the other fields, this holds a ViewDividerLineBinding built from the divider child. The
   * divider's inner views are therefore reached through that binding, not directly from here.
   */
  @NonNull
  public final ViewDividerLineBinding safetyLicenseDivider;

  @NonNull
  public final RecyclerView serveList;

  @NonNull
  public final ImageView personIcon;

  /**
   * Looked up like every other view, so bind fails if the layout lacks it, even though a Guideline
   * only positions its siblings.
   */
  @NonNull
  public final Guideline guideline;

  /**
   * Keeps the given references as they are. bind checks each looked-up view for null before this
   * runs, and a caller building the object directly must meet the same rule.
   */
  public FragmentBusinessMainBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout businessLayout, @NonNull ImageView addressIcon,
      @NonNull TextView addressName, @NonNull TextView addressText,
      @NonNull RecyclerView archivesList, @NonNull ImageView companyIcon,
      @NonNull TextView companyCode, @NonNull TextView companyCodeText,
      @NonNull TextView companyDate, @NonNull TextView companyDateText,
      @NonNull TextView companyMoney, @NonNull TextView companyMoneyText,
      @NonNull TextView companyNameText, @NonNull TextView companyText,
      @NonNull ImageView infoIcon, @NonNull TextView infoText, @NonNull ConstraintLayout license,
      @NonNull ImageView phoneIcon, @NonNull ConstraintLayout safetyLicense,
      @NonNull ViewDividerLineBinding safetyLicenseDivider, @NonNull RecyclerView serveList,
      @NonNull ImageView personIcon, @NonNull Guideline guideline) {
    this.rootView = rootView;
    this.businessLayout = businessLayout;
    this.addressIcon = addressIcon;
    this.addressName = addressName;
    this.addressText = addressText;
    this.archivesList = archivesList;
    this.companyIcon = companyIcon;
    this.companyCode = companyCode;
    this.companyCodeText = companyCodeText;
    this.companyDate = companyDate;
    this.companyDateText = companyDateText;
    this.companyMoney = companyMoney;
    this.companyMoneyText = companyMoneyText;
    this.companyNameText = companyNameText;
    this.companyText = companyText;
    this.infoIcon = infoIcon;
    this.infoText = infoText;
    this.license = license;
    this.phoneIcon = phoneIcon;
    this.safetyLicense = safetyLicense;
    this.safetyLicenseDivider = safetyLicenseDivider;
    this.serveList = serveList;
    this.personIcon = personIcon;
    this.guideline = guideline;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBusinessMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent to derive layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBusinessMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When given, parent only supplies layout params during inflation. The root is added below
    // only if attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_business_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any required view missing from the inflated layout makes bind throw, so inflate never
    // returns a partly filled binding.
    return bind(root);
  }

  @NonNull
  public static FragmentBusinessMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every lookup below breaks to the code after this block on its first null. id then names that
    // lookup, and the return is skipped. Views later in the order are not searched once one is
    // missing.
    missingId: {
      id = R.id.businessLl;
      // Returns null if no descendant of rootView has this id. A match of a different class throws
      // ClassCastException at this assignment instead of breaking out.
      LinearLayout businessLayout = ViewBindings.findChildViewById(rootView, id);
      if (businessLayout == null) {
        break missingId;
      }

      id = R.id.businessMainAddress;
      ImageView addressIcon = ViewBindings.findChildViewById(rootView, id);
      if (addressIcon == null) {
        break missingId;
      }

      id = R.id.businessMainAddressNameTv;
      TextView addressName = ViewBindings.findChildViewById(rootView, id);
      if (addressName == null) {
        break missingId;
      }

      id = R.id.businessMainAddressTv;
      TextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.businessMainArchivesRv;
      RecyclerView archivesList = ViewBindings.findChildViewById(rootView, id);
      if (archivesList == null) {
        break missingId;
      }

      id = R.id.businessMainCompany;
      ImageView companyIcon = ViewBindings.findChildViewById(rootView, id);
      if (companyIcon == null) {
        break missingId;
      }

      id = R.id.businessMainCompanyCode;
      TextView companyCode = ViewBindings.findChildViewById(rootView, id);
      if (companyCode == null) {
        break missingId;
      }

      id = R.id.businessMainCompanyCodeTv;
      TextView companyCodeText = ViewBindings.findChildViewById(rootView, id);
      if (companyCodeText == null) {
        break missingId;
      }

      id = R.id.businessMainCompanyDate;
      TextView companyDate = ViewBindings.findChildViewById(rootView, id);
      if (companyDate == null) {
        break missingId;
      }

      id = R.id.businessMainCompanyDateTv;
      TextView companyDateText = ViewBindings.findChildViewById(rootView, id);
      if (companyDateText == null) {
        break missingId;
      }

      id = R.id.businessMainCompanyMoney;
      TextView companyMoney = ViewBindings.findChildViewById(rootView, id);
      if (companyMoney == null) {
        break missingId;
      }

      id = R.id.businessMainCompanyMoneyTv;
      TextView companyMoneyText = ViewBindings.findChildViewById(rootView, id);
      if (companyMoneyText == null) {
        break missingId;
      }

      id = R.id.businessMainCompanyNameTv;
      TextView companyNameText = ViewBindings.findChildViewById(rootView, id);
      if (companyNameText == null) {
        break missingId;
      }

      id = R.id.businessMainCompanyTv;
      TextView companyText = ViewBindings.findChildViewById(rootView, id);
      if (companyText == null) {
        break missingId;
      }

      id = R.id.businessMainInfo;
      ImageView infoIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoIcon == null) {
        break missingId;
      }

      id = R.id.businessMainInfoTv;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.businessMainLicense;
      ConstraintLayout license = ViewBindings.findChildViewById(rootView, id);
      if (license == null) {
        break missingId;
      }

      id = R.id.businessMainPhone;
      ImageView phoneIcon = ViewBindings.findChildViewById(rootView, id);
      if (phoneIcon == null) {
        break missingId;
      }

      id = R.id.businessMainSafetyProductionLicense;
      ConstraintLayout safetyLicense = ViewBindings.findChildViewById(rootView, id);
      if (safetyLicense == null) {
        break missingId;
      }

      id = R.id.businessMainSafetyProductionLicenseLine;
      // Looked up as a plain View, because it is handed on to another binding rather than stored
      // directly. The null check comes first, so ViewDividerLineBinding.bind is only ever given a
      // found view.
      View safetyLicenseDivider = ViewBindings.findChildViewById(rootView, id);
      if (safetyLicenseDivider == null) {
        break missingId;
      }
      // Wraps the found divider in its own binding; the field keeps this wrapper, not the raw
      // view.
      ViewDividerLineBinding safetyLicenseDividerBinding = ViewDividerLineBinding.bind(safetyLicenseDivider);

      id = R.id.businessMainServeRv;
      RecyclerView serveList = ViewBindings.findChildViewById(rootView, id);
      if (serveList == null) {
        break missingId;
      }

      id = R.id.businessPersonIv;
      ImageView personIcon = ViewBindings.findChildViewById(rootView, id);
      if (personIcon == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded. The cast throws ClassCastException if the
      // layout root is not a NestedScrollView.
      return new FragmentBusinessMainBinding((NestedScrollView) rootView, businessLayout,
          addressIcon, addressName, addressText, archivesList, companyIcon, companyCode,
          companyCodeText, companyDate, companyDateText, companyMoney, companyMoneyText,
          companyNameText, companyText, infoIcon, infoText, license, phoneIcon, safetyLicense,
          safetyLicenseDividerBinding, serveList, personIcon, guideline);
    }
    // Converts the id of the failed lookup to its resource name. For example, if
    // businessMainInfoTv were missing, id would still hold R.id.businessMainInfoTv and the message
    // would end with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
