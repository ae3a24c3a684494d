/*
 * Connects a MyAccountActivity instance to its inflated layout. bind looks up thirteen views by
 * resource id and casts each one into the matching field. It also attaches debounced click
 * listeners to six of them, and those listeners call the activity's handler methods. unbind nulls
 * the same thirteen fields. bind must run after the layout is set, because every lookup is
 * required and a missing id stops binding with an error that names the field.
 */
package com.garbelor.syl.insoftb.business.module.basic.mine;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garbelor.syl.insoftb.R;

/**
 * T is bounded by MyAccountActivity so bind can assign the package-private view fields and call
 * the package-private click methods directly.
 */
public class MyAccountActivity$$ViewBinder<T extends com.garbelor.syl.insoftb.business.module.basic.mine.MyAccountActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the object searched for views; the description strings only appear in the error
   * raised when a lookup or cast fails.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // One reused local holds each found view, so a listener can be set on it right after its field
    // is filled.
    view = finder.findRequiredView(source, R.id.accountLabel, "field 'accountLabel'");
    target.accountLabel = finder.castView(view, R.id.accountLabel, "field 'accountLabel'");
    view = finder.findRequiredView(source, R.id.userName, "field 'userName'");
    target.userName = finder.castView(view, R.id.userName, "field 'userName'");
    view = finder.findRequiredView(source, R.id.myAccount, "field 'myAccount'");
    target.myAccount = finder.castView(view, R.id.myAccount, "field 'myAccount'");
    // The description names both the field and its click method, since a failed lookup here breaks
    // both bindings at once.
    view = finder.findRequiredView(source, R.id.amendPassword, "field 'amendPassword' and method 'amendPasswordClick'");
    target.amendPassword = finder.castView(view, R.id.amendPassword, "field 'amendPassword'");
    // The listener captures the final target and forwards to amendPasswordClick; the debouncing
    // base drops repeat taps until it re-enables clicks, so a quick double tap opens the password
    // screen once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.amendPasswordClick();
        }
      });
    view = finder.findRequiredView(source, R.id.re_name, "field 'reName' and method 'userNameClick'");
    target.reName = finder.castView(view, R.id.re_name, "field 'reName'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.userNameClick();
        }
      });
    view = finder.findRequiredView(source, R.id.re_cellphone, "field 'reCellphone' and method 'userCellphoneClick'");
    target.reCellphone = finder.castView(view, R.id.re_cellphone, "field 'reCellphone'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.userCellphoneClick();
        }
      });
    view = finder.findRequiredView(source, R.id.re_email, "field 'reEmail' and method 'userEmailClick'");
    target.reEmail = finder.castView(view, R.id.re_email, "field 'reEmail'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.userEmailClick();
        }
      });
    view = finder.findRequiredView(source, R.id.re_qq, "field 'reQq' and method 'userQQClick'");
    target.reQq = finder.castView(view, R.id.re_qq, "field 'reQq'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.userQQClick();
        }
      });
    // Logout uses the same debounced pattern, so a rapid double tap runs logoutClick a single
    // time.
    view = finder.findRequiredView(source, R.id.logout, "field 'logout' and method 'logoutClick'");
    target.logout = finder.castView(view, R.id.logout, "field 'logout'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.logoutClick();
        }
      });
    // The four value labels get no listener; the rows bound above carry the clicks, and the
    // activity only writes text into these.
    view = finder.findRequiredView(source, R.id.tv_change_userName, "field 'tvChangeUserName'");
    target.tvChangeUserName = finder.castView(view, R.id.tv_change_userName, "field 'tvChangeUserName'");
    view = finder.findRequiredView(source, R.id.tv_change_cellphone, "field 'tvChangeCellphone'");
    target.tvChangeCellphone = finder.castView(view, R.id.tv_change_cellphone, "field 'tvChangeCellphone'");
    view = finder.findRequiredView(source, R.id.tv_change_mail, "field 'tvChangeMail'");
    target.tvChangeMail = finder.castView(view, R.id.tv_change_mail, "field 'tvChangeMail'");
    view = finder.findRequiredView(source, R.id.tv_change_qq, "field 'tvChangeQq'");
    target.tvChangeQq = finder.castView(view, R.id.tv_change_qq, "field 'tvChangeQq'");
  }

  /**
   * Clears exactly the fields bind assigned; the click listeners set in bind are not removed here.
   */
  @Override
  public void unbind(T target) {
    target.accountLabel = null;
    target.userName = null;
    target.myAccount = null;
    target.amendPassword = null;
    target.reName = null;
    target.reCellphone = null;
    target.reEmail = null;
    target.reQq = null;
    target.logout = null;
    target.tvChangeUserName = null;
    target.tvChangeCellphone = null;
    target.tvChangeMail = null;
    target.tvChangeQq = null;
  }
}
