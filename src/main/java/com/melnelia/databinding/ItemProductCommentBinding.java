/*
 * Binds the item_product_comment layout: a ConstraintLayout root holding a text view, an image
 * view, a MaterialRatingBar and a second text view. inflate builds the tree and delegates to bind.
 * bind finds each required child in declaration order and builds the binding only if all four are
 * present; otherwise it throws, naming the first absent id.
 */
package com.melnelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnelia.R;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public final class ItemProductCommentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView commentContent;

  @NonNull
  public final ImageView commentIv;

  /**
   * A MaterialRatingBar from the me.zhanghai materialratingbar library, looked up with the same
   * generic call as the plain views. The layout must declare this type or a subclass under this id
   * for the assignment in bind to hold.
   */
  @NonNull
  public final MaterialRatingBar commentMb;

  @NonNull
  public final TextView commentReply;

  public ItemProductCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView commentContent, @NonNull ImageView commentIv,
      @NonNull MaterialRatingBar commentMb, @NonNull TextView commentReply) {
    this.rootView = rootView;
    this.commentContent = commentContent;
    this.commentIv = commentIv;
    this.commentMb = commentMb;
    this.commentReply = commentReply;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_product_comment, parent, false);
    // A true attachToParent with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductCommentBinding bind(@NonNull View rootView) {
    int id;
    // If commentIv is absent after commentContent was found, id still holds R.id.commentIv at the
    // break, and commentMb and commentReply are never searched.
    missingId: {
      id = R.id.commentContent;
      TextView commentContent = ViewBindings.findChildViewById(rootView, R.id.commentContent);
      if (commentContent == null) {
        break missingId;
      }

      id = R.id.commentIv;
      ImageView commentIv = ViewBindings.findChildViewById(rootView, R.id.commentIv);
      if (commentIv == null) {
        break missingId;
      }

      id = R.id.commentMb;
      MaterialRatingBar commentMb = ViewBindings.findChildViewById(rootView, R.id.commentMb);
      if (commentMb == null) {
        break missingId;
      }

      id = R.id.commentReply;
      TextView commentReply = ViewBindings.findChildViewById(rootView, R.id.commentReply);
      if (commentReply == null) {
        break missingId;
      }

      // Runs only when all four children were found; the root cast requires a ConstraintLayout.
      return new ItemProductCommentBinding((ConstraintLayout) rootView, commentContent, commentIv,
          commentMb, commentReply);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
