/*
 * Binds the scrolling layout layout_bank_info, whose root is a NestedScrollView, to 34 typed child
 * fields: TextViews, EditTexts, CheckBoxes, ImageViews and LinearLayouts. inflate creates the view
 * tree, and bind resolves every child by id in a fixed order. It builds the binding only if all 34
 * are present; the first missing id aborts with a NullPointerException that names it. The class
 * keeps no state beyond those final references and has no method that changes a view, so reading
 * and writing form values is left to whoever holds the binding.
 */
package net.lanroto.app.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import net.lanroto.app.store.R;

public final class LayoutBankInfoBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  /**
   * The ImageView fields, from backView to theFoodHygieneLicenseImgDelete, are only references;
   * this class loads no images into them and attaches no click handlers.
   */
  @NonNull
  public final ImageView backView;

  @NonNull
  public final TextView bank;

  @NonNull
  public final TextView bankBranchInfo;

  @NonNull
  public final ImageView bankCardBackPhoto;

  /**
   * bankCardNumber, bankCardPerson and bankCardPhone, like idValidTime and identityIcCard below,
   * are plain EditText references; this class sets no input type, filter or validation on them.
   */
  @NonNull
  public final EditText bankCardNumber;

  @NonNull
  public final EditText bankCardPerson;

  @NonNull
  public final EditText bankCardPhone;

  @NonNull
  public final ImageView bankCardPhoto;

  /**
   * LinearLayout fields such as bankCardPhotoLayout are held as their exact layout type. If the
   * XML element changes to another ViewGroup, the field, the constructor parameter and the local
   * in bind must change together, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout bankCardPhotoLayout;

  @NonNull
  public final TextView bankCardType;

  /**
   * cbProtocol and isLegalAccount are the two CheckBox fields; the binding keeps no copy of their
   * checked state, so it is always read from the views themselves.
   */
  @NonNull
  public final CheckBox cbProtocol;

  @NonNull
  public final TextView chooseAddress;

  @NonNull
  public final LinearLayout chooseAddressRoot;

  @NonNull
  public final LinearLayout chooseBank;

  @NonNull
  public final LinearLayout chooseBankCardType;

  @NonNull
  public final TextView chooseBankCardTypeTitle;

  @NonNull
  public final TextView createStoreNow;

  @NonNull
  public final ImageView frontView;

  @NonNull
  public final ImageView handheldPic;

  @NonNull
  public final EditText idValidTime;

  @NonNull
  public final EditText identityIcCard;

  @NonNull
  public final CheckBox isLegalAccount;

  @NonNull
  public final LinearLayout noLegalInfoLayout;

  @NonNull
  public final ImageView otherImg;

  /**
   * otherImg2 comes from id other_img_2, and picDelete1 and picDelete2 from pic_delete_1 and
   * pic_delete_2: each field name drops the underscores and capitalises the character after each
   * one, and digits are kept as they are.
   */
  @NonNull
  public final ImageView otherImg2;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final ImageView picDelete1;

  @NonNull
  public final ImageView picDelete2;

  @NonNull
  public final ImageView powerOfAttorney;

  @NonNull
  public final TextView protocol;

  @NonNull
  public final LinearLayout rootPhoto;

  @NonNull
  public final LinearLayout searchBankAddress;

  @NonNull
  public final ImageView theFoodHygieneLicenseImg;

  @NonNull
  public final ImageView theFoodHygieneLicenseImgDelete;

  /**
   * The constructor takes the root plus the 34 child views in the order the fields are declared,
   * and bind passes them in that same order. Adding a view therefore means inserting it at the
   * matching position in the field list, the parameter list, the assignments and the call in bind.
   */
  public LayoutBankInfoBinding(@NonNull NestedScrollView rootView, @NonNull ImageView backView,
      @NonNull TextView bank, @NonNull TextView bankBranchInfo,
      @NonNull ImageView bankCardBackPhoto, @NonNull EditText bankCardNumber,
      @NonNull EditText bankCardPerson, @NonNull EditText bankCardPhone,
      @NonNull ImageView bankCardPhoto, @NonNull LinearLayout bankCardPhotoLayout,
      @NonNull TextView bankCardType, @NonNull CheckBox cbProtocol, @NonNull TextView chooseAddress,
      @NonNull LinearLayout chooseAddressRoot, @NonNull LinearLayout chooseBank,
      @NonNull LinearLayout chooseBankCardType, @NonNull TextView chooseBankCardTypeTitle,
      @NonNull TextView createStoreNow, @NonNull ImageView frontView,
      @NonNull ImageView handheldPic, @NonNull EditText idValidTime,
      @NonNull EditText identityIcCard, @NonNull CheckBox isLegalAccount,
      @NonNull LinearLayout noLegalInfoLayout, @NonNull ImageView otherImg,
      @NonNull ImageView otherImg2, @NonNull ImageView photo, @NonNull ImageView picDelete1,
      @NonNull ImageView picDelete2, @NonNull ImageView powerOfAttorney, @NonNull TextView protocol,
      @NonNull LinearLayout rootPhoto, @NonNull LinearLayout searchBankAddress,
      @NonNull ImageView theFoodHygieneLicenseImg,
      @NonNull ImageView theFoodHygieneLicenseImgDelete) {
    // The constructor only assigns and does no null checks; only bind guarantees that no argument
    // is null.
    this.rootView = rootView;
    this.backView = backView;
    this.bank = bank;
    this.bankBranchInfo = bankBranchInfo;
    this.bankCardBackPhoto = bankCardBackPhoto;
    this.bankCardNumber = bankCardNumber;
    this.bankCardPerson = bankCardPerson;
    this.bankCardPhone = bankCardPhone;
    this.bankCardPhoto = bankCardPhoto;
    this.bankCardPhotoLayout = bankCardPhotoLayout;
    this.bankCardType = bankCardType;
    this.cbProtocol = cbProtocol;
    this.chooseAddress = chooseAddress;
    this.chooseAddressRoot = chooseAddressRoot;
    this.chooseBank = chooseBank;
    this.chooseBankCardType = chooseBankCardType;
    this.chooseBankCardTypeTitle = chooseBankCardTypeTitle;
    this.createStoreNow = createStoreNow;
    this.frontView = frontView;
    this.handheldPic = handheldPic;
    this.idValidTime = idValidTime;
    this.identityIcCard = identityIcCard;
    this.isLegalAccount = isLegalAccount;
    this.noLegalInfoLayout = noLegalInfoLayout;
    this.otherImg = otherImg;
    this.otherImg2 = otherImg2;
    this.photo = photo;
    this.picDelete1 = picDelete1;
    this.picDelete2 = picDelete2;
    this.powerOfAttorney = powerOfAttorney;
    this.protocol = protocol;
    this.rootPhoto = rootPhoto;
    this.searchBankAddress = searchBankAddress;
    this.theFoodHygieneLicenseImg = theFoodHygieneLicenseImg;
    this.theFoodHygieneLicenseImgDelete = theFoodHygieneLicenseImgDelete;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBankInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBankInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; attachToRoot is false, so the returned root
    // is the NestedScrollView itself, attached or not.
    View root = inflater.inflate(R.layout.layout_bank_info, parent, false);
    if (attachToParent) {
      // Precondition: attachToParent true with a null parent makes this call throw a
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBankInfoBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block, skipping the constructor call; code after the
    // block runs only on failure, so bind never returns a partly filled binding.
    missingId: {
      // The lookups run in alphabetical order of id name, and that order decides which id is
      // reported when several views are missing. For example, if both bank and photo are absent,
      // back_view passes, bank fails next, and only bank is reported.
      id = R.id.back_view;
      // findViewById casts its result to ImageView here, so a view with this id of another class
      // throws ClassCastException rather than the missing-view exception.
      ImageView backView = rootView.findViewById(id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.bank;
      TextView bank = rootView.findViewById(id);
      if (bank == null) {
        break missingId;
      }

      id = R.id.bank_branch_info;
      TextView bankBranchInfo = rootView.findViewById(id);
      if (bankBranchInfo == null) {
        break missingId;
      }

      id = R.id.bank_card_back_photo;
      ImageView bankCardBackPhoto = rootView.findViewById(id);
      if (bankCardBackPhoto == null) {
        break missingId;
      }

      id = R.id.bank_card_number;
      EditText bankCardNumber = rootView.findViewById(id);
      if (bankCardNumber == null) {
        break missingId;
      }

      id = R.id.bank_card_person;
      EditText bankCardPerson = rootView.findViewById(id);
      if (bankCardPerson == null) {
        break missingId;
      }

      id = R.id.bank_card_phone;
      EditText bankCardPhone = rootView.findViewById(id);
      if (bankCardPhone == null) {
        break missingId;
      }

      id = R.id.bank_card_photo;
      ImageView bankCardPhoto = rootView.findViewById(id);
      if (bankCardPhoto == null) {
        break missingId;
      }

      id = R.id.bank_card_photo_layout;
      LinearLayout bankCardPhotoLayout = rootView.findViewById(id);
      if (bankCardPhotoLayout == null) {
        break missingId;
      }

      id = R.id.bank_card_type;
      TextView bankCardType = rootView.findViewById(id);
      if (bankCardType == null) {
        break missingId;
      }

      id = R.id.cb_protocol;
      CheckBox cbProtocol = rootView.findViewById(id);
      if (cbProtocol == null) {
        break missingId;
      }

      id = R.id.choose_address;
      TextView chooseAddress = rootView.findViewById(id);
      if (chooseAddress == null) {
        break missingId;
      }

      id = R.id.choose_address_root;
      LinearLayout chooseAddressRoot = rootView.findViewById(id);
      if (chooseAddressRoot == null) {
        break missingId;
      }

      id = R.id.choose_bank;
      LinearLayout chooseBank = rootView.findViewById(id);
      if (chooseBank == null) {
        break missingId;
      }

      id = R.id.choose_bank_card_type;
      LinearLayout chooseBankCardType = rootView.findViewById(id);
      if (chooseBankCardType == null) {
        break missingId;
      }

      id = R.id.choose_bank_card_type_title;
      TextView chooseBankCardTypeTitle = rootView.findViewById(id);
      if (chooseBankCardTypeTitle == null) {
        break missingId;
      }

      id = R.id.create_store_now;
      TextView createStoreNow = rootView.findViewById(id);
      if (createStoreNow == null) {
        break missingId;
      }

      id = R.id.front_view;
      ImageView frontView = rootView.findViewById(id);
      if (frontView == null) {
        break missingId;
      }

      id = R.id.handheld_pic;
      ImageView handheldPic = rootView.findViewById(id);
      if (handheldPic == null) {
        break missingId;
      }

      id = R.id.id_valid_time;
      EditText idValidTime = rootView.findViewById(id);
      if (idValidTime == null) {
        break missingId;
      }

      id = R.id.identity_ic_card;
      EditText identityIcCard = rootView.findViewById(id);
      if (identityIcCard == null) {
        break missingId;
      }

      id = R.id.is_legal_account;
      CheckBox isLegalAccount = rootView.findViewById(id);
      if (isLegalAccount == null) {
        break missingId;
      }

      id = R.id.no_legal_info_layout;
      LinearLayout noLegalInfoLayout = rootView.findViewById(id);
      if (noLegalInfoLayout == null) {
        break missingId;
      }

      id = R.id.other_img;
      ImageView otherImg = rootView.findViewById(id);
      if (otherImg == null) {
        break missingId;
      }

      // This id differs from other_img only by its _2 suffix; both must exist, and other_img is
      // checked first.
      id = R.id.other_img_2;
      ImageView otherImg2 = rootView.findViewById(id);
      if (otherImg2 == null) {
        break missingId;
      }

      id = R.id.photo;
      ImageView photo = rootView.findViewById(id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.pic_delete_1;
      ImageView picDelete1 = rootView.findViewById(id);
      if (picDelete1 == null) {
        break missingId;
      }

      id = R.id.pic_delete_2;
      ImageView picDelete2 = rootView.findViewById(id);
      if (picDelete2 == null) {
        break missingId;
      }

      id = R.id.power_of_attorney;
      ImageView powerOfAttorney = rootView.findViewById(id);
      if (powerOfAttorney == null) {
        break missingId;
      }

      id = R.id.protocol;
      TextView protocol = rootView.findViewById(id);
      if (protocol == null) {
        break missingId;
      }

      id = R.id.root_photo;
      LinearLayout rootPhoto = rootView.findViewById(id);
      if (rootPhoto == null) {
        break missingId;
      }

      id = R.id.search_bank_address;
      LinearLayout searchBankAddress = rootView.findViewById(id);
      if (searchBankAddress == null) {
        break missingId;
      }

      id = R.id.the_food_hygiene_license_img;
      ImageView theFoodHygieneLicenseImg = rootView.findViewById(id);
      if (theFoodHygieneLicenseImg == null) {
        break missingId;
      }

      // This is the 34th and last lookup, so only after it succeeds does control reach the
      // constructor call.
      id = R.id.the_food_hygiene_license_img_delete;
      ImageView theFoodHygieneLicenseImgDelete = rootView.findViewById(id);
      if (theFoodHygieneLicenseImgDelete == null) {
        break missingId;
      }

      // This cast requires the layout root to be a NestedScrollView; any other root type passes
      // the lookups and then throws ClassCastException here.
      return new LayoutBankInfoBinding((NestedScrollView) rootView, backView, bank, bankBranchInfo,
          bankCardBackPhoto, bankCardNumber, bankCardPerson, bankCardPhone, bankCardPhoto,
          bankCardPhotoLayout, bankCardType, cbProtocol, chooseAddress, chooseAddressRoot, chooseBank,
          chooseBankCardType, chooseBankCardTypeTitle, createStoreNow, frontView, handheldPic,
          idValidTime, identityIcCard, isLegalAccount, noLegalInfoLayout, otherImg, otherImg2, photo,
          picDelete1, picDelete2, powerOfAttorney, protocol, rootPhoto, searchBankAddress,
          theFoodHygieneLicenseImg, theFoodHygieneLicenseImgDelete);
    }
    // getResourceName returns "package:type/entry", for example "net.lanroto.app.store:id/bank"
    // when the bank view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // bind either returns a binding holding all 34 references or throws; it never returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
