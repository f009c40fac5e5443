/*
 * Connects CreateStoreBankInfoActivity's bank, identity and licence-photo form to its fields and
 * handlers. The two-argument constructor finds every view under a root view, fills the activity's
 * fields, and routes taps to five handlers. onViewClick takes the account-type row, region, bank,
 * branch search and submit button. getPhoto takes six image slots, captureIdCardView the two ID
 * card sides, ocrBankCard the bank card front, and deletePhoto three delete buttons. unbind undoes
 * all of this exactly once.
 */
package net.lanroto.app.store.store.create;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.lanroto.app.store.R;

/**
 * Binds the bank info screen: 26 view fields and 17 click targets.
 */
public class CreateStoreBankInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also serves as the marker that bindings are cleared.
   */
  public CreateStoreBankInfoActivity target;

  /**
   * These fields keep each view given a listener here, except the account-type row. They let
   * unbind clear listeners after the activity's own fields have been nulled.
   */
  public View view2131298673;

  public View view2131297026;

  public View view2131296510;

  public View view2131296519;

  public View view2131296514;

  public View view2131298652;

  public View view2131298590;

  public View view2131298591;

  public View view2131299167;

  public View view2131298655;

  public View view2131298656;

  public View view2131299168;

  public View view2131296703;

  public View view2131296706;

  public View view2131298868;

  public View view2131296786;

  /**
   * Uses the window's decor view as the search root, so this must run after the activity's content
   * view is set.
   */
  @UiThread
  public CreateStoreBankInfoActivity_ViewBinding(CreateStoreBankInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateStoreBankInfoActivity_ViewBinding(final CreateStoreBankInfoActivity target,
      View source) {
    this.target = target;

    View view;
    // Every lookup is required. A layout missing any of these ids fails here with a message naming
    // the field, instead of failing later on a null field.
    target.mBankAccountTypeTitle = Utils.findRequiredViewAsType(source, R.id.choose_bank_card_type_title, "field 'mBankAccountTypeTitle'", TextView.class);
    target.mBankAccountTypeRoot = Utils.findRequiredViewAsType(source, R.id.choose_bank_card_type, "field 'mBankAccountTypeRoot'", LinearLayout.class);
    // This row's listener is attached through the activity field itself and is not kept in a field
    // of this class. unbind therefore has to detach it through that field.
    target.mBankAccountTypeRoot.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mBankAccountType = Utils.findRequiredViewAsType(source, R.id.bank_card_type, "field 'mBankAccountType'", TextView.class);
    target.mIsLegalAccount = Utils.findRequiredViewAsType(source, R.id.is_legal_account, "field 'mIsLegalAccount'", CheckBox.class);
    target.mNoLegalInfoLayout = Utils.findRequiredViewAsType(source, R.id.no_legal_info_layout, "field 'mNoLegalInfoLayout'", LinearLayout.class);
    // A single lookup serves both the field and the listener. castView fails with a message naming
    // the field if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.power_of_attorney, "field 'mPowerOfAttorney' and method 'getPhoto'");
    target.mPowerOfAttorney = Utils.castView(view, R.id.power_of_attorney, "field 'mPowerOfAttorney'", ImageView.class);
    view2131298673 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getPhoto(p0);
      }
    });
    // Both ID card sides call captureIdCardView, so that handler has to tell front from back by
    // the view it receives.
    view = Utils.findRequiredView(source, R.id.front_view, "field 'mNationalEmblemView' and method 'captureIdCardView'");
    target.mNationalEmblemView = Utils.castView(view, R.id.front_view, "field 'mNationalEmblemView'", ImageView.class);
    view2131297026 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.captureIdCardView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_view, "field 'mIdCardFaceView' and method 'captureIdCardView'");
    target.mIdCardFaceView = Utils.castView(view, R.id.back_view, "field 'mIdCardFaceView'", ImageView.class);
    view2131296510 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.captureIdCardView(p0);
      }
    });
    // The ID number, validity, region, bank, branch and holder views get no listeners. Their only
    // cleanup is the nulling in unbind.
    target.mIdentityNumber = Utils.findRequiredViewAsType(source, R.id.identity_ic_card, "field 'mIdentityNumber'", EditText.class);
    target.mIdentityValidTime = Utils.findRequiredViewAsType(source, R.id.id_valid_time, "field 'mIdentityValidTime'", EditText.class);
    target.mArea = Utils.findRequiredViewAsType(source, R.id.choose_address, "field 'mArea'", TextView.class);
    target.mTopBank = Utils.findRequiredViewAsType(source, R.id.bank, "field 'mTopBank'", TextView.class);
    target.mBankBranch = Utils.findRequiredViewAsType(source, R.id.bank_branch_info, "field 'mBankBranch'", TextView.class);
    target.mBankCardPerson = Utils.findRequiredViewAsType(source, R.id.bank_card_person, "field 'mBankCardPerson'", EditText.class);
    // The bank card front goes to ocrBankCard, while the back image just below goes to getPhoto.
    view = Utils.findRequiredView(source, R.id.bank_card_photo, "field 'mBankCardPhoto' and method 'ocrBankCard'");
    target.mBankCardPhoto = Utils.castView(view, R.id.bank_card_photo, "field 'mBankCardPhoto'", ImageView.class);
    view2131296519 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ocrBankCard(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bank_card_back_photo, "field 'mBankCardBackPhoto' and method 'getPhoto'");
    target.mBankCardBackPhoto = Utils.castView(view, R.id.bank_card_back_photo, "field 'mBankCardBackPhoto'", ImageView.class);
    view2131296514 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getPhoto(p0);
      }
    });
    target.mBankCardNumber = Utils.findRequiredViewAsType(source, R.id.bank_card_number, "field 'mBankCardNumber'", EditText.class);
    target.mBankCardPhone = Utils.findRequiredViewAsType(source, R.id.bank_card_phone, "field 'mBankCardPhone'", EditText.class);
    target.mBankPhotoLayout = Utils.findRequiredViewAsType(source, R.id.bank_card_photo_layout, "field 'mBankPhotoLayout'", LinearLayout.class);
    target.mRootPhoto = Utils.findRequiredViewAsType(source, R.id.root_photo, "field 'mRootPhoto'", LinearLayout.class);
    // The main photo, the two extra images and the food hygiene licence image all share getPhoto
    // and are told apart by the clicked view.
    view = Utils.findRequiredView(source, R.id.photo, "field 'mPhoto' and method 'getPhoto'");
    target.mPhoto = Utils.castView(view, R.id.photo, "field 'mPhoto'", ImageView.class);
    view2131298652 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getPhoto(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.other_img, "field 'mOtherImg' and method 'getPhoto'");
    target.mOtherImg = Utils.castView(view, R.id.other_img, "field 'mOtherImg'", ImageView.class);
    view2131298590 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getPhoto(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.other_img_2, "field 'mOtherImg2' and method 'getPhoto'");
    target.mOtherImg2 = Utils.castView(view, R.id.other_img_2, "field 'mOtherImg2'", ImageView.class);
    view2131298591 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getPhoto(p0);
      }
    });
    // The food hygiene licence image has its own delete button, bound further down to the same
    // deletePhoto as the two numbered delete buttons.
    view = Utils.findRequiredView(source, R.id.the_food_hygiene_license_img, "field 'mTheFoodHygieneLicenseImg' and method 'getPhoto'");
    target.mTheFoodHygieneLicenseImg = Utils.castView(view, R.id.the_food_hygiene_license_img, "field 'mTheFoodHygieneLicenseImg'", ImageView.class);
    view2131299167 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getPhoto(p0);
      }
    });
    // The protocol text and its checkbox are fields only; no click handling is bound for them
    // here.
    target.mProtocol = Utils.findRequiredViewAsType(source, R.id.protocol, "field 'mProtocol'", TextView.class);
    target.mCbProtocol = Utils.findRequiredViewAsType(source, R.id.cb_protocol, "field 'mCbProtocol'", CheckBox.class);
    // The delete buttons are bound by method only, with no activity field, so the field in this
    // class is the only reference unbind can use.
    view = Utils.findRequiredView(source, R.id.pic_delete_1, "method 'deletePhoto'");
    view2131298655 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deletePhoto(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pic_delete_2, "method 'deletePhoto'");
    view2131298656 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deletePhoto(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.the_food_hygiene_license_img_delete, "method 'deletePhoto'");
    view2131299168 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deletePhoto(p0);
      }
    });
    // The clickable region container is bound separately from the choose_address text view, which
    // was stored as mArea without a listener.
    view = Utils.findRequiredView(source, R.id.choose_address_root, "method 'onViewClick'");
    view2131296703 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The bank picker and the branch search that follows both go through onViewClick, which must
    // switch on the view id.
    view = Utils.findRequiredView(source, R.id.choose_bank, "method 'onViewClick'");
    view2131296706 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_bank_address, "method 'onViewClick'");
    view2131298868 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The submit button also goes to onViewClick, so form submission shares the handler with the
    // pickers.
    view = Utils.findRequiredView(source, R.id.create_store_now, "method 'onViewClick'");
    view2131296786 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateStoreBankInfoActivity target = this.target;
    // A second unbind finds target already null and throws rather than touching cleared
    // references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled and listeners are detached so the kept views no longer reference
    // the activity.
    target.mBankAccountTypeTitle = null;
    // This listener has to be removed here, before the field is nulled, because no field of this
    // class keeps the row.
    target.mBankAccountTypeRoot.setOnClickListener(null);
    target.mBankAccountTypeRoot = null;
    target.mBankAccountType = null;
    target.mIsLegalAccount = null;
    target.mNoLegalInfoLayout = null;
    target.mPowerOfAttorney = null;
    target.mNationalEmblemView = null;
    target.mIdCardFaceView = null;
    target.mIdentityNumber = null;
    target.mIdentityValidTime = null;
    target.mArea = null;
    target.mTopBank = null;
    target.mBankBranch = null;
    target.mBankCardPerson = null;
    target.mBankCardPhoto = null;
    target.mBankCardBackPhoto = null;
    target.mBankCardNumber = null;
    target.mBankCardPhone = null;
    target.mBankPhotoLayout = null;
    target.mRootPhoto = null;
    target.mPhoto = null;
    target.mOtherImg = null;
    target.mOtherImg2 = null;
    target.mTheFoodHygieneLicenseImg = null;
    target.mProtocol = null;
    target.mCbProtocol = null;

    // Listeners are removed in the order they were bound, each before its reference is dropped, so
    // no kept view still points at a handler on the activity.
    view2131298673.setOnClickListener(null);
    view2131298673 = null;
    view2131297026.setOnClickListener(null);
    view2131297026 = null;
    view2131296510.setOnClickListener(null);
    view2131296510 = null;
    view2131296519.setOnClickListener(null);
    view2131296519 = null;
    view2131296514.setOnClickListener(null);
    view2131296514 = null;
    view2131298652.setOnClickListener(null);
    view2131298652 = null;
    view2131298590.setOnClickListener(null);
    view2131298590 = null;
    view2131298591.setOnClickListener(null);
    view2131298591 = null;
    view2131299167.setOnClickListener(null);
    view2131299167 = null;
    view2131298655.setOnClickListener(null);
    view2131298655 = null;
    view2131298656.setOnClickListener(null);
    view2131298656 = null;
    view2131299168.setOnClickListener(null);
    view2131299168 = null;
    view2131296703.setOnClickListener(null);
    view2131296703 = null;
    view2131296706.setOnClickListener(null);
    view2131296706 = null;
    view2131298868.setOnClickListener(null);
    view2131298868 = null;
    // The submit button is released last, after which the binding holds no views or activity.
    view2131296786.setOnClickListener(null);
    view2131296786 = null;
  }
}
