/*
 * Form fragment that creates a teller or, when an existing one is passed in its arguments, edits
 * it. Confirm validates the fields. It then either uploads a newly picked and compressed avatar
 * first and continues from onUpload, or sends the add or update request at once. onResult closes
 * the form and returns a refresh flag on success. The picked store, the avatar file and the
 * uploaded URL are kept in fields shared across these callbacks, so the order of the steps
 * matters.
 */
package net.lanroto.app.store.smart.inventory.teller;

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
import company.business.api.cashier.teller.AddTellerPresenter;
import company.business.api.cashier.teller.UpdateTellerPresenter;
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
     * Selected store, required before confirm. It is set from the store picker's result or from
     * the edited teller's store id.
     */
    public SubStore subStore;
    public String fullName;
    public String jobName;
    public String account;
    public String password;

    /**
     * Compressed avatar from the crop flow. When it is present and exists, confirm uploads it
     * before saving.
     */
    public File upLoadImageFile;
    /**
     * Server path of the uploaded avatar, built in onUpload.
     */
    public String avatarUrl;
    /**
     * Null in create mode. When non-null the form is in edit mode: the account is locked, the
     * password is optional and the update request is used.
     */
    public Teller mEditTeller;

    public static EditTellerFragment newInstance(BaseModuleFragment targetFragment, Teller editTeller) {
        Bundle args = new Bundle();
        // Without an editTeller the bundle has no teller key, so initSuccessView reads null and
        // the form stays in create mode.
        if (null != editTeller) args.putSerializable("teller", editTeller);
        EditTellerFragment fragment = new EditTellerFragment();
        fragment.setArguments(args);
        fragment.setTargetFragment(targetFragment, REQUEST_CODE);
        return fragment;
    }

    @Override
    public int onLayoutId(Bundle savedInstanceState) {
        return R.layout.f_edit_teller;
    }

    @Override
    public void initSuccessView(Bundle savedInstanceState) {
        mFullName.addTextChangedListener(new EmojiMatch(mContext, mFullName));
        mJobName.addTextChangedListener(new EmojiMatch(mContext, mJobName));
        // The bundle is non-null whenever newInstance was used, because newInstance always sets
        // one. The teller inside it may still be null.
        Bundle bundle = getArguments();
        if (null != bundle) {
            mEditTeller = (Teller) bundle.getSerializable("teller");
            initEdit();
        }

    }

    private void initEdit() {
        if (mEditTeller == null) {
            return;
        }
        // In edit mode a blank password is allowed, which matches confirm: it only requires a
        // password when creating.
        mPassword.setHint("请输入要修改的密码");
        GlideHelper.displayImage(mContext, mEditTeller.getHeadPhoto(), mAvatar,
                GlideOptionUtils.getCircleUserOption());
        mFullName.setText(mEditTeller.getRealName());
        mJobName.setText(mEditTeller.getJobName());
        mAccount.setText(mEditTeller.getUserName());
        // requestEditTeller sends the account only for new tellers, so the field is locked while
        // editing.
        mAccount.setEnabled(false);
        mCashierPermission.setChecked(mEditTeller.getCashier());
        if (null != mEditTeller.getSubStoreId()) {
            // Builds a SubStore that holds only the id, which is the only part requestEditTeller
            // reads. The name goes straight onto the row.
            this.subStore = new SubStore();
            subStore.id = mEditTeller.getSubStoreId();
            scSubStore.setInfo(mEditTeller.getSubStoreName());
        }
    }

    @OnClick({R.id.cancel, R.id.sc_sub_store, R.id.confirm})
    public void onViewClick(View view) {
        int resId = view.getId();
        if (R.id.cancel == resId) {
            popSingleFragment(getParentFragmentManager(), null);
        } else if (R.id.sc_sub_store == resId) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("isChoose", true);
            bundle.putBoolean("need_choose_all", false);
            // The picker answers with result code 137 and a sub_store extra, which
            // onActivityResult handles.
            UIUtils.openActivityForResult(this, StoreListManageActivity.class, bundle);
        } else if (R.id.confirm == resId) {
            fullName = mFullName.getText().toString();
            jobName = mJobName.getText().toString();
            account = mAccount.getText().toString();
            password = mPassword.getText().toString();
            if (subStore == null) {
                showInfo("请选择门店");
                return;
            }
            if (TextUtils.isEmpty(fullName)) {
                showInfo(R.string.promote_please_enter_full_name);
                return;
            }
            if (TextUtils.isEmpty(jobName)) {
                showInfo(R.string.promote_please_enter_job_name);
                return;
            }
            if (TextUtils.isEmpty(account)) {
                showInfo(R.string.promote_please_enter_a_phone_number_for_the_login_account);
                return;
            }
            // A password is required only when creating.
            if (null == mEditTeller && TextUtils.isEmpty(password)) {
                showInfo(R.string.promote_please_enter_login_password);
                return;
            }
            // The loading indicator stays until onUpload, onUploadFail or onResult hides it.
            showLoading();
            // When there is a new avatar, the save is deferred to onUpload so the uploaded URL can
            // go into the request.
            if (null != upLoadImageFile && upLoadImageFile.exists()) {
                uploadAvatar();
                return;
            }
            requestEditTeller();


        }
    }

    /**
     * Builds a fresh Teller instead of changing mEditTeller. An empty password or avatar URL is
     * left unset rather than sent as empty text: editing with a blank password sends no password
     * value.
     */
    private void requestEditTeller() {
        Teller teller = new Teller();
        teller.setRealName(fullName);
        teller.setJobName(jobName);
        teller.setCashier(mCashierPermission.isChecked());
        teller.setSubStoreId(subStore.id);
        if (null == mEditTeller) {
            teller.setUserName(account);
        }

        if (!TextUtils.isEmpty(password)) {
            teller.setPassword(password);
        }
        if (!TextUtils.isEmpty(avatarUrl)) {
            teller.setHeadPhoto(avatarUrl);
        }
        if (null != mEditTeller) {
            teller.setId(mEditTeller.getId());
            new UpdateTellerPresenter(this).request(teller);
            return;
        }
        new AddTellerPresenter(this).request(teller);
    }

    private void uploadAvatar() {
        new UploadPicturesPresenter(null, this).request(UploadUtils.getUploadInfo(upLoadImageFile));
    }

    @OnClick(R.id.choose_avatar)
    public void chooseAvatar(View view) {
        PictureGrabbing.openDialogForImage(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // Gallery and camera results both go on to cropping. Only the crop result produces the
            // file that is used.
            if (requestCode == PictureGrabbing.REQUEST_GALLERY) {
                if (data == null) {
                    return;
                }
                PictureGrabbing.crop(PictureGrabbing.getMatisseUri(data), mContext, this);
            } else if (requestCode == PictureGrabbing.REQUEST_CAMERA) {
                if (FileUtils.isSDCardAvailable()) {
                    PictureGrabbing.crop(Uri.fromFile(PictureGrabbing.getCameraLastFile()), mContext, this);
                } else {
                    showInfo("未找到存储卡，无法存储照片");
                }
            } else if (requestCode == PictureGrabbing.REQUEST_CROP) {
                if (data == null) {
                    return;
                }
                try {
                    File file = new File(PictureGrabbing.getCropOutput(data).getPath());
                    // The compress callback overwrites upLoadImageFile even when it fails. A
                    // failed compression sets it to null, and confirm then saves without a new
                    // avatar.
                    LubanUtils.compress(mContext, file.getPath(), (file1, throwable) -> {
                        this.upLoadImageFile = file1;
                        if (null != file1) {
                            GlideHelper.displayLocalImage(mContext, file1.getPath(), mAvatar);
                        } else {
                            showInfo("获取失败");
                        }
                    });
                } catch (Exception e) {
                    showInfo("获取失败");
                }
            }
        } else if (resultCode == 137) {
            this.subStore = (SubStore) data.getSerializableExtra("sub_store");
            scSubStore.setInfo(subStore.name);
        }
    }

    @Override
    public void onUpload(String requestId, List<Picture> pictures) {
        // An empty list ends the flow here without saving the teller.
        if (pictures.isEmpty()) {
            hideLoading();
            showInfo("上传失败");
            return;
        }
        Picture picture = pictures.get(0);
        // Only the first picture is used. For example, path "x/y" and name "a.jpg" give
        // "x/y/a.jpg".
        this.avatarUrl = picture.getPath() + "/" + picture.getName();
        requestEditTeller();
    }

    @Override
    public void onUploadFail(String error) {
        hideLoading();
        showInfo(error);
    }

    @Override
    public void onResult(String type, String result, boolean isSucceed) {
        hideLoading();
        showInfo(result);
        if (isSucceed) {
            Intent intent = new Intent();
            intent.putExtra("refresh_list", true);
            popSingleFragment(getParentFragmentManager(), intent);
        }
    }
}
