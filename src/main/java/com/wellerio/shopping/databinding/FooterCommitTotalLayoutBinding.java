/*
 * Holds the three count TextViews of the commit footer (tyCountText, ticketCountText and
 * douziCountText), each assigned once by the protected constructor to a final field.
 */
package com.wellerio.shopping.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FooterCommitTotalLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView tyCountText;

  @NonNull
  public final TextView ticketCountText;

  @NonNull
  public final TextView douziCountText;

  protected FooterCommitTotalLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tyCountText, TextView ticketCountText,
      TextView douziCountText) {
    // Forwards the component, root and field count to ViewDataBinding before the views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.tyCountText = tyCountText;
    this.ticketCountText = ticketCountText;
    this.douziCountText = douziCountText;
  }
}
