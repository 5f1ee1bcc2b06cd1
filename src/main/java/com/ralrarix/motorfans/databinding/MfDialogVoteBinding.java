/*
 * Declares the binding type for the mf_dialog_vote layout. It exposes eight views as non-null
 * final fields, among them an EditText, two AppCompat text views and a VoteListView. There are no
 * bindable variables, so callers only read the view fields. Instances come from inflate, which
 * creates the layout, or bind, which wraps a view already inflated from it. Each convenience
 * overload forwards DataBindingUtil's default component to a deprecated overload that takes the
 * component explicitly.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.edit.view.VoteListView;

public abstract class MfDialogVoteBinding extends ViewDataBinding {
  @NonNull
  public final EditText editTitle;

  @NonNull
  public final AppCompatImageView imageClose;

  @NonNull
  public final TextView layoutTime;

  @NonNull
  public final AppCompatTextView textMore;

  @NonNull
  public final AppCompatTextView textSingle;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView textVotePublish;

  @NonNull
  public final VoteListView voteList;

  /**
   * Each view argument is stored once in a final field and never reassigned, so the fields stay
   * valid as long as the binding exists.
   */
  protected MfDialogVoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editTitle,
      AppCompatImageView imageClose,
      TextView layoutTime,
      AppCompatTextView textMore,
      AppCompatTextView textSingle,
      TextView textTime,
      TextView textVotePublish,
      VoteListView voteList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editTitle = editTitle;
    this.imageClose = imageClose;
    this.layoutTime = layoutTime;
    this.textMore = textMore;
    this.textSingle = textSingle;
    this.textTime = textTime;
    this.textVotePublish = textVotePublish;
    this.voteList = voteList;
  }

  @NonNull
  public static MfDialogVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MfDialogVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This fixed layout id is what ties this type to mf_dialog_vote.
    return ViewDataBinding.<MfDialogVoteBinding>inflateInternal(inflater, R.layout.mf_dialog_vote, root, attachToRoot, component);
  }

  @NonNull
  public static MfDialogVoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the next overload, but using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MfDialogVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Acts like the four-argument form with no parent and no attaching, so the caller adds the
    // returned root itself.
    return ViewDataBinding.<MfDialogVoteBinding>inflateInternal(inflater, R.layout.mf_dialog_vote, null, false, component);
  }

  public static MfDialogVoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MfDialogVoteBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an mf_dialog_vote layout, or the cast does not hold.
    return (MfDialogVoteBinding)bind(component, view, R.layout.mf_dialog_vote);
  }
}
