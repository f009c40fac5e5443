/*
 * Binds the views of the activity_create_store_info layout to typed final fields, so callers reach
 * each widget without doing their own lookups. Both inflate overloads build the view tree and hand
 * it to bind. bind looks up 23 child views by ID in a fixed order, then passes them to the
 * constructor along with the root cast to ScrollView. A binding is returned only when every lookup
 * finds a view; the first failed lookup ends the search with a NullPointerException that names
 * that ID.
 */
package net.lanroto.app.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellatra.core.common.view.SettingCenterItem;

import net.lanroto.app.store.R;

public final class ActivityCreateStoreInfoBinding implements ViewBinding {
  /**
   * The same View object that was given to bind, held under its ScrollView type; getRoot returns
   * it.
   */
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final TextView businessCategory;

  @NonNull
  public final EditText businessLicenseAddress;

  @NonNull
  public final EditText businessLicenseNum;

  @NonNull
  public final LinearLayout chooseAliCategory;

  @NonNull
  public final LinearLayout chooseCategories;

  @NonNull
  public final LinearLayout chooseMerchantsType;

  @NonNull
  public final LinearLayout chooseWxCategory;

  @NonNull
  public final ImageView companyBusinessLicense;

  @NonNull
  public final TextView createStore;

  @NonNull
  public final EditText createStoreName;

  @NonNull
  public final EditText createStoreSimpleName;

  @NonNull
  public final EditText emailAddress;

  @NonNull
  public final ImageView facedImg;

  @NonNull
  public final ImageView indoorImg;

  @NonNull
  public final SettingCenterItem licenseEndTime;

  @NonNull
  public final LinearLayout licenseLayout;

  @NonNull
  public final SettingCenterItem licenseStartTime;

  @NonNull
  public final TextView merchantsType;

  @NonNull
  public final EditText storeConsumerHotline;

  @NonNull
  public final EditText storeContactPeople;

  @NonNull
  public final EditText storeContactPhone;

  @NonNull
  public final EditText storeDescription;

  @NonNull
  public final TextView wxCategory;

  /**
   * Stores the references as given and checks nothing itself; the non-null promise on the fields
   * holds only for instances made by bind, which rejects a missing view before calling here.
   * Several adjacent parameters share a type, such as the EditText runs, so a swapped pair still
   * compiles and binds a field to the wrong view.
   */
  public ActivityCreateStoreInfoBinding(@NonNull ScrollView rootView,
      @NonNull TextView businessCategory, @NonNull EditText businessLicenseAddress,
      @NonNull EditText businessLicenseNum, @NonNull LinearLayout chooseAliCategory,
      @NonNull LinearLayout chooseCategories, @NonNull LinearLayout chooseMerchantsType,
      @NonNull LinearLayout chooseWxCategory, @NonNull ImageView companyBusinessLicense,
      @NonNull TextView createStore, @NonNull EditText createStoreName,
      @NonNull EditText createStoreSimpleName, @NonNull EditText emailAddress,
      @NonNull ImageView facedImg, @NonNull ImageView indoorImg,
      @NonNull SettingCenterItem licenseEndTime, @NonNull LinearLayout licenseLayout,
      @NonNull SettingCenterItem licenseStartTime, @NonNull TextView merchantsType,
      @NonNull EditText storeConsumerHotline, @NonNull EditText storeContactPeople,
      @NonNull EditText storeContactPhone, @NonNull EditText storeDescription,
      @NonNull TextView wxCategory) {
    this.rootView = rootView;
    this.businessCategory = businessCategory;
    this.businessLicenseAddress = businessLicenseAddress;
    this.businessLicenseNum = businessLicenseNum;
    this.chooseAliCategory = chooseAliCategory;
    this.chooseCategories = chooseCategories;
    this.chooseMerchantsType = chooseMerchantsType;
    this.chooseWxCategory = chooseWxCategory;
    this.companyBusinessLicense = companyBusinessLicense;
    this.createStore = createStore;
    this.createStoreName = createStoreName;
    this.createStoreSimpleName = createStoreSimpleName;
    this.emailAddress = emailAddress;
    this.facedImg = facedImg;
    this.indoorImg = indoorImg;
    this.licenseEndTime = licenseEndTime;
    this.licenseLayout = licenseLayout;
    this.licenseStartTime = licenseStartTime;
    this.merchantsType = merchantsType;
    this.storeConsumerHotline = storeConsumerHotline;
    this.storeContactPeople = storeContactPeople;
    this.storeContactPhone = storeContactPhone;
    this.storeDescription = storeDescription;
    this.wxCategory = wxCategory;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateStoreInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateStoreInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_create_store_info, parent, false);
    // Attaching here, rather than through the inflater, keeps the returned root equal to the
    // layout's own root view; an attaching inflate returns the parent instead, and bind would then
    // search and cast the wrong view. A true attachToParent with a null parent throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateStoreInfoBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; after a break it still names the view that was
    // missing, which is how the error path reports the right one.
    int id;
    // Each null check jumps out of this labeled block, skipping the constructor call and landing
    // on the error lines; only a run where all 23 lookups succeed reaches the return inside.
    missingId: {
      id = R.id.business_category;
      // findViewById is generic, so a view with this ID whose class is not TextView throws
      // ClassCastException on assignment rather than being treated as missing.
      TextView businessCategory = rootView.findViewById(id);
      if (businessCategory == null) {
        break missingId;
      }

      id = R.id.business_license_address;
      EditText businessLicenseAddress = rootView.findViewById(id);
      if (businessLicenseAddress == null) {
        break missingId;
      }

      id = R.id.business_license_num;
      EditText businessLicenseNum = rootView.findViewById(id);
      if (businessLicenseNum == null) {
        break missingId;
      }

      id = R.id.choose_ali_category;
      LinearLayout chooseAliCategory = rootView.findViewById(id);
      if (chooseAliCategory == null) {
        break missingId;
      }

      id = R.id.choose_categories;
      LinearLayout chooseCategories = rootView.findViewById(id);
      if (chooseCategories == null) {
        break missingId;
      }

      id = R.id.choose_merchants_type;
      LinearLayout chooseMerchantsType = rootView.findViewById(id);
      if (chooseMerchantsType == null) {
        break missingId;
      }

      id = R.id.choose_wx_category;
      LinearLayout chooseWxCategory = rootView.findViewById(id);
      if (chooseWxCategory == null) {
        break missingId;
      }

      id = R.id.company_business_license;
      ImageView companyBusinessLicense = rootView.findViewById(id);
      if (companyBusinessLicense == null) {
        break missingId;
      }

      id = R.id.create_store;
      TextView createStore = rootView.findViewById(id);
      if (createStore == null) {
        break missingId;
      }

      id = R.id.create_store_name;
      EditText createStoreName = rootView.findViewById(id);
      if (createStoreName == null) {
        break missingId;
      }

      id = R.id.create_store_simple_name;
      EditText createStoreSimpleName = rootView.findViewById(id);
      if (createStoreSimpleName == null) {
        break missingId;
      }

      id = R.id.email_address;
      EditText emailAddress = rootView.findViewById(id);
      if (emailAddress == null) {
        break missingId;
      }

      id = R.id.faced_img;
      ImageView facedImg = rootView.findViewById(id);
      if (facedImg == null) {
        break missingId;
      }

      id = R.id.indoor_img;
      ImageView indoorImg = rootView.findViewById(id);
      if (indoorImg == null) {
        break missingId;
      }

      id = R.id.license_end_time;
      SettingCenterItem licenseEndTime = rootView.findViewById(id);
      if (licenseEndTime == null) {
        break missingId;
      }

      id = R.id.license_layout;
      LinearLayout licenseLayout = rootView.findViewById(id);
      if (licenseLayout == null) {
        break missingId;
      }

      id = R.id.license_start_time;
      SettingCenterItem licenseStartTime = rootView.findViewById(id);
      if (licenseStartTime == null) {
        break missingId;
      }

      id = R.id.merchants_type;
      TextView merchantsType = rootView.findViewById(id);
      if (merchantsType == null) {
        break missingId;
      }

      id = R.id.store_consumer_hotline;
      EditText storeConsumerHotline = rootView.findViewById(id);
      if (storeConsumerHotline == null) {
        break missingId;
      }

      id = R.id.store_contact_people;
      EditText storeContactPeople = rootView.findViewById(id);
      if (storeContactPeople == null) {
        break missingId;
      }

      id = R.id.store_contact_phone;
      EditText storeContactPhone = rootView.findViewById(id);
      if (storeContactPhone == null) {
        break missingId;
      }

      id = R.id.store_description;
      EditText storeDescription = rootView.findViewById(id);
      if (storeDescription == null) {
        break missingId;
      }

      id = R.id.wx_category;
      TextView wxCategory = rootView.findViewById(id);
      if (wxCategory == null) {
        break missingId;
      }

      // The root must itself be a ScrollView; any other class fails this cast even after every
      // child was found.
      return new ActivityCreateStoreInfoBinding((ScrollView) rootView, businessCategory,
          businessLicenseAddress, businessLicenseNum, chooseAliCategory, chooseCategories,
          chooseMerchantsType, chooseWxCategory, companyBusinessLicense, createStore,
          createStoreName, createStoreSimpleName, emailAddress, facedImg, indoorImg,
          licenseEndTime, licenseLayout, licenseStartTime, merchantsType, storeConsumerHotline,
          storeContactPeople, storeContactPhone, storeDescription, wxCategory);
    }
    // Turns the numeric ID into a resource name of the form package:id/entry. For example, if
    // business_category is found but business_license_address is not, id still holds
    // R.id.business_license_address, no later ID is tried, and the message ends in
    // ":id/business_license_address".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view stops binding here, so no instance exists with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
