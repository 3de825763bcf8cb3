/*
 * Binds the views of the fragment_shop layout to typed fields so callers can reach them without
 * their own ID lookups. Callers either use one of the inflate overloads, both of which end in
 * bind, or pass an already inflated root straight to bind. bind resolves every required ID below
 * the root and only then calls the constructor, so an instance it returns holds all fifteen child
 * views. getRoot gives back the LinearLayout that bind was handed.
 */
package com.melnelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.melnelia.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentShopBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Each field below is a descendant of rootView, found by the R.id of the same name.
   */
  @NonNull
  public final ImageView allChooseIv;

  @NonNull
  public final LinearLayout allChooseLl;

  @NonNull
  public final LinearLayout delAllCsl;

  @NonNull
  public final TextView delAllTv;

  @NonNull
  public final ImageView delChooseIv;

  @NonNull
  public final LinearLayout delChooseLl;

  @NonNull
  public final Button loginBtn;

  @NonNull
  public final LinearLayout payAllCsl;

  @NonNull
  public final TextView payAllTv;

  @NonNull
  public final TextView shopCount;

  @NonNull
  public final TextView shopMoney;

  @NonNull
  public final RecyclerView shopRv;

  @NonNull
  public final SmartRefreshLayout shopSrf;

  @NonNull
  public final TitleBar shopTb;

  @NonNull
  public final LinearLayout shopUnLoginLl;

  /**
   * Stores the views as given without checking them. The non-null promise comes from bind, so a
   * direct caller must supply real views.
   */
  public FragmentShopBinding(@NonNull LinearLayout rootView, @NonNull ImageView allChooseIv,
      @NonNull LinearLayout allChooseLl, @NonNull LinearLayout delAllCsl,
      @NonNull TextView delAllTv, @NonNull ImageView delChooseIv,
      @NonNull LinearLayout delChooseLl, @NonNull Button loginBtn,
      @NonNull LinearLayout payAllCsl, @NonNull TextView payAllTv,
      @NonNull TextView shopCount, @NonNull TextView shopMoney, @NonNull RecyclerView shopRv,
      @NonNull SmartRefreshLayout shopSrf, @NonNull TitleBar shopTb,
      @NonNull LinearLayout shopUnLoginLl) {
    this.rootView = rootView;
    this.allChooseIv = allChooseIv;
    this.allChooseLl = allChooseLl;
    this.delAllCsl = delAllCsl;
    this.delAllTv = delAllTv;
    this.delChooseIv = delChooseIv;
    this.delChooseLl = delChooseLl;
    this.loginBtn = loginBtn;
    this.payAllCsl = payAllCsl;
    this.payAllTv = payAllTv;
    this.shopCount = shopCount;
    this.shopMoney = shopMoney;
    this.shopRv = shopRv;
    this.shopSrf = shopSrf;
    this.shopTb = shopTb;
    this.shopUnLoginLl = shopUnLoginLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout params and is left
   * unattached.
   */
  @NonNull
  public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_shop, parent, false);
    // Adding the view here, instead of letting inflate attach it, keeps the returned binding
    // wrapped around the layout root rather than the parent. With attachToParent true, parent must
    // be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so if an ID is missing the exception is thrown with
    // the view already attached to parent.
    return bind(root);
  }

  /**
   * Throws ClassCastException if rootView is not a LinearLayout. Throws NullPointerException
   * naming the first ID that could not be found.
   */
  @NonNull
  public static FragmentShopBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing ID is reported.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call. id is left holding
    // the failing ID, and the block otherwise exits only through return.
    missingId: {
      // Assigning id before each lookup keeps the reported name matched to the lookup that failed.
      // For example, if shopRv is absent, id holds R.id.shopRv when the break fires, and the
      // eleven views already found are discarded.
      id = R.id.allChooseIv;
      ImageView allChooseIv = ViewBindings.findChildViewById(rootView, id);
      if (allChooseIv == null) {
        break missingId;
      }

      id = R.id.allChooseLl;
      LinearLayout allChooseLl = ViewBindings.findChildViewById(rootView, id);
      if (allChooseLl == null) {
        break missingId;
      }

      id = R.id.delAllCsl;
      LinearLayout delAllCsl = ViewBindings.findChildViewById(rootView, id);
      if (delAllCsl == null) {
        break missingId;
      }

      id = R.id.delAllTv;
      TextView delAllTv = ViewBindings.findChildViewById(rootView, id);
      if (delAllTv == null) {
        break missingId;
      }

      id = R.id.delChooseIv;
      ImageView delChooseIv = ViewBindings.findChildViewById(rootView, id);
      if (delChooseIv == null) {
        break missingId;
      }

      id = R.id.delChooseLl;
      LinearLayout delChooseLl = ViewBindings.findChildViewById(rootView, id);
      if (delChooseLl == null) {
        break missingId;
      }

      id = R.id.loginBtn;
      Button loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.payAllCsl;
      LinearLayout payAllCsl = ViewBindings.findChildViewById(rootView, id);
      if (payAllCsl == null) {
        break missingId;
      }

      id = R.id.payAllTv;
      TextView payAllTv = ViewBindings.findChildViewById(rootView, id);
      if (payAllTv == null) {
        break missingId;
      }

      id = R.id.shopCount;
      TextView shopCount = ViewBindings.findChildViewById(rootView, id);
      if (shopCount == null) {
        break missingId;
      }

      id = R.id.shopMoney;
      TextView shopMoney = ViewBindings.findChildViewById(rootView, id);
      if (shopMoney == null) {
        break missingId;
      }

      id = R.id.shopRv;
      RecyclerView shopRv = ViewBindings.findChildViewById(rootView, id);
      if (shopRv == null) {
        break missingId;
      }

      id = R.id.shopSrf;
      SmartRefreshLayout shopSrf = ViewBindings.findChildViewById(rootView, id);
      if (shopSrf == null) {
        break missingId;
      }

      id = R.id.shopTb;
      TitleBar shopTb = ViewBindings.findChildViewById(rootView, id);
      if (shopTb == null) {
        break missingId;
      }

      id = R.id.shopUnLoginLl;
      LinearLayout shopUnLoginLl = ViewBindings.findChildViewById(rootView, id);
      if (shopUnLoginLl == null) {
        break missingId;
      }

      return new FragmentShopBinding((LinearLayout) rootView, allChooseIv, allChooseLl, delAllCsl,
          delAllTv, delChooseIv, delChooseLl, loginBtn, payAllCsl, payAllTv, shopCount, shopMoney,
          shopRv, shopSrf, shopTb, shopUnLoginLl);
    }
    // getResourceName turns the int ID into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
