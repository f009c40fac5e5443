/*
 * Form fragment that adds a new teller or edits one passed in its arguments. Confirm checks the
 * fields, then, if a compressed avatar file exists, uploads it first. The upload callback onUpload
 * stores the URL and calls requestEditTeller, which chooses the update or add presenter. The
 * avatar file comes from a pick or camera step, then a crop step, then compression in
 * onActivityResult. The sub-store comes from StoreListManageActivity through result code 137. Any
 * save result reaches onResult, which on success pops this fragment with a refresh_list flag.
 */
package com.talrovan.cash.register.smart.inventory.teller;

import android.app.Activity;
import android.content.Intent;
import android.customize.module.base.BaseModuleFragment;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.common.luban.LubanUtils;
import com.android.common.utils.FileUtils;
import com.android.common.utils.PictureGrabbing;
import com.android.common.utils.UIUtils;
import com.android.common.utils.glide.GlideHelper;
import com.android.common.watcher.EmojiMatch;
import com.android.rx.retrofit.mvp.IOkBaseView;
import com.android.rx.retrofit.upload.UploadUtils;
import com.pellatra.core.common.base.BaseFragment;
import com.pellatra.core.common.utils.GlideOptionUtils;
import com.pellatra.core.common.view.SettingCenterItem;

import company.business.api.cashier.bean.Teller;
import company.business.api.store.bean.SubStore;
import company.business.api.upload.IUploadView;
import company.business.api.upload.UploadPicturesPresenter;
import company.business.api.upload.bean.Picture;

import java.io.File;
import java.util.List;

import net.lanroto.app.store.R;
import net.lanroto.app.store.store.manage.StoreListManageActivity;

public class EditTellerFragment extends BaseFragment implements IUploadView, IOkBaseView {

	@BindView(R.id.avatar)
	public ImageView mAvatar;
	@BindView(R.id.full_name)
	public EditText mFullName;
	@BindView(R.id.job_name)
	public EditText mJobName;
	@BindView(R.id.account)
	public EditText mAccount;
	@BindView(R.id.password)
	public EditText mPassword;
	@BindView(R.id.cashier_permission)
	public CheckBox mCashierPermission;
	@BindView(R.id.sc_sub_store)
	public SettingCenterItem scSubStore;

	/**
	 * Set only by the compression callback; null or missing means confirm skips the upload.
	 */
	public File upLoadImageFile;
	/**
	 * Filled from the inputs on confirm and read later by requestEditTeller; avatarUrl is set only
	 * after a successful upload.
	 */
	public String fullName, jobName, account, password, avatarUrl;
	/**
	 * Non-null means edit mode: it changes the password hint and rule, locks the account field and
	 * selects the update presenter.
	 */
	public Teller mEditTeller;
	/**
	 * Required before saving; only its id is sent, and only its name is shown.
	 */
	public SubStore subStore;

	/**
	 * A null teller leaves the "teller" key out, so mEditTeller stays null and the form opens in
	 * add mode. The caller fragment is set as the target so the result can go back to it.
	 */
	public static EditTellerFragment newInstance(BaseModuleFragment fragment, Teller teller) {
		Bundle args = new Bundle();
		if (teller != null) {
			args.putSerializable("teller", teller);
		}
		EditTellerFragment editTellerFragment = new EditTellerFragment();
		editTellerFragment.setArguments(args);
		editTellerFragment.setTargetFragment(fragment, REQUEST_CODE);
		return editTellerFragment;
	}

	@Override
	public void initSuccessView(Bundle savedInstanceState) {
		mFullName.addTextChangedListener(new EmojiMatch(mContext, mFullName));
		mJobName.addTextChangedListener(new EmojiMatch(mContext, mJobName));
		// initEdit runs only when arguments exist, and it does nothing unless a teller was stored
		// under "teller".
		Bundle bundle = getArguments();
		if (bundle != null) {
			mEditTeller = (Teller) bundle.getSerializable("teller");
			initEdit();
		}
	}

	private void initEdit() {
		if (mEditTeller != null) {
			mPassword.setHint("请输入要修改的密码");
			GlideHelper.displayImage(mContext, mEditTeller.getHeadPhoto(), mAvatar, GlideOptionUtils.getCircleUserOption());
			mFullName.setText(mEditTeller.getRealName());
			mJobName.setText(mEditTeller.getJobName());
			mAccount.setText(mEditTeller.getUserName());
			// The account cannot change in edit mode; requestEditTeller also leaves userName unset
			// when editing.
			mAccount.setEnabled(false);
			mCashierPermission.setChecked(mEditTeller.getCashier());
			// Builds a SubStore holding only the id, which is enough for the save request and
			// passes the sub-store check on confirm.
			if (mEditTeller.getSubStoreId() != null) {
				subStore = new SubStore();
				subStore.id = mEditTeller.getSubStoreId();
				scSubStore.setInfo(mEditTeller.getSubStoreName());
			}
		}
	}

	@OnClick({R.id.cancel, R.id.sc_sub_store, R.id.confirm})
	public void onViewClick(View view) {
		int id = view.getId();
		if (R.id.cancel == id) {
			popSingleFragment(getParentFragmentManager(), null);
		} else if (R.id.sc_sub_store == id) {
			Bundle bundle = new Bundle();
			bundle.putBoolean("isChoose", true);
			bundle.putBoolean("need_choose_all", false);
			UIUtils.openActivityForResult(this, StoreListManageActivity.class, bundle);
		} else if (R.id.confirm == id) {
			fullName = mFullName.getText().toString();
			jobName = mJobName.getText().toString();
			account = mAccount.getText().toString();
			password = mPassword.getText().toString();
			// Checks run in a fixed order (store, name, job, account, password) and stop at the
			// first failure, each showing its own prompt.
			if (subStore == null) {
				ShowInfo("请选择门店");
				return;
			}
			if (TextUtils.isEmpty(fullName)) {
				ShowInfo(R.string.promote_please_enter_full_name);
				return;
			}
			if (TextUtils.isEmpty(jobName)) {
				ShowInfo(R.string.promote_please_enter_job_name);
				return;
			}
			if (TextUtils.isEmpty(account)) {
				ShowInfo(R.string.promote_please_enter_a_phone_number_for_the_login_account);
				return;
			}
			// A password is required only when adding; when editing, a blank password means the
			// existing one is kept.
			if (mEditTeller == null && TextUtils.isEmpty(password)) {
				ShowInfo(com.pellatra.core.common.R.string.promote_please_enter_login_password);
				return;
			}
			showLoading();
			// When a new avatar exists, the save is deferred: onUpload calls requestEditTeller
			// after the upload finishes.
			if (upLoadImageFile != null && upLoadImageFile.exists()) {
				uploadAvatar();
			} else {
				requestEditTeller();
			}
		}
	}

	/**
	 * Sends only what changed or is required. The password and head photo are left unset when
	 * empty. The id is set only when editing, and that choice picks the update or the add
	 * endpoint.
	 */
	private void requestEditTeller() {
		Teller teller = new Teller();
		teller.setRealName(fullName);
		teller.setJobName(jobName);
		teller.setCashier(mCashierPermission.isChecked());
		teller.setSubStoreId(subStore.id);
		if (mEditTeller == null) {
			teller.setUserName(account);
		}
		if (!TextUtils.isEmpty(password)) {
			teller.setPassword(password);
		}
		if (!TextUtils.isEmpty(avatarUrl)) {
			teller.setHeadPhoto(avatarUrl);
		}
		if (mEditTeller != null) {
			teller.setId(mEditTeller.getId());
			new UpdateTellerPresenter(this).request(teller);
		} else {
			new AddTellerPresenter(this).request(teller);
		}
	}

	private void uploadAvatar() {
		// The result arrives in onUpload or onUploadFail, since this fragment is passed as the
		// upload view.
		new UploadPicturesPresenter(null, this).request(UploadUtils.getUploadInfo(upLoadImageFile));
	}

	@OnClick({R.id.choose_avatar})
	public void chooseAvatar(View view) {
		PictureGrabbing.openDialogForImage(this);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == Activity.RESULT_OK) {
			// 10000: picked from gallery, 10001: taken with camera, 10002: cropped
			if (requestCode == PictureGrabbing.REQUEST_GALLERY) {
				if (data != null) {
					PictureGrabbing.crop(PictureGrabbing.getMatisseUri(data),
							mContext, this);
				}
			} else if (requestCode == PictureGrabbing.REQUEST_CAMERA) {
				if (FileUtils.isSDCardAvailable()) {
					PictureGrabbing.crop(Uri.fromFile(PictureGrabbing.getCameraLastFile()), mContext, this);
				} else {
					ShowInfo("未找到存储卡，无法存储照片");
				}
			} else if (requestCode == PictureGrabbing.REQUEST_CROP) {
				if (data != null) {
					try {
						// The lambda parameter shadows the field, so this.upLoadImageFile is
						// assigned explicitly. A null result clears any earlier file, and the next
						// confirm then skips the upload.
						LubanUtils.compress(mContext, PictureGrabbing.getCropOutput(data).getPath(), (upLoadImageFile, error) -> {
							this.upLoadImageFile = upLoadImageFile;
							if (upLoadImageFile != null) {
								GlideHelper.displayLocalImage(mContext, upLoadImageFile.getPath(), mAvatar);
							} else {
								ShowInfo("获取失败");
							}
						});
					} catch (Exception e) {
						ShowInfo("获取失败");
					}
				}
			}
		} else if (resultCode == 137) {
			subStore = (SubStore) data.getSerializableExtra("sub_store");
			scSubStore.setInfo(subStore.name);
		}
	}

	@Override
	public void onUpload(String requestTag, List<Picture> pictures) {
		// An empty list ends the flow with an upload-failed message, and the teller is not saved.
		if (pictures.isEmpty()) {
			hideLoading();
			ShowInfo("上传失败");
		} else {
			Picture picture = pictures.get(0);
			// Only the first picture is used, and the URL joins its path and name with a slash;
			// for example, path "img" and name "a.jpg" give "img/a.jpg".
			avatarUrl = picture.getPath() + "/" + picture.getName();
			requestEditTeller();
		}
	}

	@Override
	public void onUploadFail(String message) {
		hideLoading();
		ShowInfo(message);
	}

	@Override
	public void onResult(String requestTag, String message, boolean isSuccess) {
		// The message is shown for both outcomes, but the fragment closes only on success, so the
		// user can correct the form and try again after a failure.
		hideLoading();
		ShowInfo(message);
		if (isSuccess) {
			Intent intent = new Intent();
			// The refresh_list extra tells the receiving screen to reload its teller list.
			intent.putExtra("refresh_list", true);
			popSingleFragment(getParentFragmentManager(), intent);
		}
	}

	@Override
	public int onLayoutId(Bundle savedInstanceState) {
		return R.layout.f_edit_teller;
	}
}
