/*
 * Binds the item_msg_detail layout, rooted at a CardView, to four final fields: an
 * ExpandableTextView, two ImageFilterViews and a TextView. The inflate overloads produce the view
 * tree and pass it to bind, which looks up msgContent, msgPic, msgRed and msgTitle in that order
 * and constructs the binding only when all four are found. msgPic is the same R.id constant that
 * ItemMsgBinding looks up, so the two layouts share that ID name.
 */
package com.melnelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.melnelia.R;

public final class ItemMsgDetailBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ExpandableTextView msgContent;

  @NonNull
  public final ImageFilterView msgPic;

  @NonNull
  public final ImageFilterView msgRed;

  @NonNull
  public final TextView msgTitle;

  public ItemMsgDetailBinding(@NonNull CardView rootView, @NonNull ExpandableTextView msgContent,
      @NonNull ImageFilterView msgPic, @NonNull ImageFilterView msgRed,
      @NonNull TextView msgTitle) {
    this.rootView = rootView;
    this.msgContent = msgContent;
    this.msgPic = msgPic;
    this.msgRed = msgRed;
    this.msgTitle = msgTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no layout params come from one and the view is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; when attachToParent is true, addView below is
    // called on parent, which must not be null.
    View root = inflater.inflate(R.layout.item_msg_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // The lookups stop at the first null, so with msgRed and msgTitle both missing the message
      // names msgRed.
      id = R.id.msgContent;
      ExpandableTextView msgContent = ViewBindings.findChildViewById(rootView, id);
      if (msgContent == null) {
        break missingId;
      }

      id = R.id.msgPic;
      ImageFilterView msgPic = ViewBindings.findChildViewById(rootView, id);
      if (msgPic == null) {
        break missingId;
      }

      id = R.id.msgRed;
      ImageFilterView msgRed = ViewBindings.findChildViewById(rootView, id);
      if (msgRed == null) {
        break missingId;
      }

      id = R.id.msgTitle;
      TextView msgTitle = ViewBindings.findChildViewById(rootView, id);
      if (msgTitle == null) {
        break missingId;
      }

      // Reached only after all four views were found; a top view that is not a CardView throws
      // ClassCastException.
      return new ItemMsgDetailBinding((CardView) rootView, msgContent, msgPic, msgRed, msgTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the failed ID's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
