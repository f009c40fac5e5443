/*
 * Lets the user fill up to eight picture slots from the camera or gallery and compresses each
 * pick. It then uploads all compressed files together and returns the server paths to the caller
 * as one comma-joined string. Each slot is stored in imageMap under its zero-based index as a
 * string. That key becomes the upload file name, and onUpload matches the returned original names
 * back to the keys. Filling a slot reveals the next one, and without isDetail only the first four
 * slots accept pictures. In edit mode the goods detail is fetched first, and the first slot is
 * made visible only after it arrives.
 */
package net.lanroto.app.store.goods.manager;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.common.luban.LubanUtils;
import com.android.common.utils.PictureGrabbing;
import com.android.common.utils.glide.GlideHelper;
import com.android.rx.retrofit.mvp.IOkBaseView;
import com.android.rx.retrofit.upload.UploadInfo;
import com.android.rx.retrofit.upload.UploadUtils;
import com.pellatra.core.common.base.BaseActivity;

import company.business.api.upload.IUploadView;
import company.business.api.upload.UploadGoodsPicturesPresenter;
import company.business.api.upload.bean.Picture;
import company.business.base.bean.Goods;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.lanroto.app.store.R;
import net.lanroto.app.store.goods.details.GetGoodsDetailPresenter;

//发布商品图片上传图
@Deprecated
public class ReleaseGoodsImageActivity extends BaseActivity implements
        IOkBaseView,
        IUploadView,
        GetGoodsDetailPresenter.IGoodsDetailView {

    @BindView(R.id.upDes)
    public TextView upDes;

    //上传图片框
    @BindView(R.id.upload1)
    public ImageView mImg1; //主图
    @BindView(R.id.upload2)
    public ImageView mImg2;
    @BindView(R.id.upload3)
    public ImageView mImg3;
    @BindView(R.id.upload4)
    public ImageView mImg4;
    @BindView(R.id.upload5)
    public ImageView mImg5;
    @BindView(R.id.upload6)
    public ImageView mImg6;
    @BindView(R.id.upload7)
    public ImageView mImg7;
    @BindView(R.id.upload8)
    public ImageView mImg8;


    //原始照片数据
    public File tempFile;

    //压缩后的照片，根据文件名区分.
    public Map<String, File> imageMap = new HashMap<>();

    /**
     * The edited goods' detail photo field stays null until onGoodsDetail sets it, and editInit
     * does nothing while it is null.
     */
    public String goodsDetailsPhotos = null;

    //当前操作的imageView
    public int operationView = -1;

    public boolean isEdit = false;
    public Goods mEditGoods;
    /**
     * When false, only slots one to four take pictures and upDes is shown. When true, all eight
     * slots take pictures and upDes stays hidden.
     */
    public boolean isDetail = false;

    @Override
    public void initSuccessView(Bundle savedInstanceState) {
        setBaseTitle("上传图片");
        mRight.setVisibility(View.VISIBLE);
        mRight.setText("确定");

        isDetail = getIntent().getBooleanExtra("isDetail", false);
        //编辑商品
        isEdit = getIntent().getBooleanExtra("edit", false);
        mEditGoods = (Goods) getIntent().getSerializableExtra("edit_goods");

        if (!isDetail) {
            upDes.setVisibility(View.VISIBLE);
        }

        // Editing needs the "edit_goods" extra, because its id is read here. The loading view
        // stays on until onGoodsDetail or onGoodsDetailErr hides it.
        if (isEdit) {
            showLoading();
            GetGoodsDetailPresenter presenter = new GetGoodsDetailPresenter(this);
            presenter.request(String.valueOf(mEditGoods.getId()));
        }
    }

    @Override
    public int onLayoutId() {
        return R.layout.activity_upload_img;
    }


    private void editInit() {
        if (isEdit) {
            if (goodsDetailsPhotos != null) {
                //编辑的时候，只有获取到数据后，才初始化imageView
                SparseArray<ImageView> sparseArray = new SparseArray<>();
                // Slot index maps to view using the same zero-based numbering as the imageMap
                // keys.
                sparseArray.put(0, mImg1);
                sparseArray.put(1, mImg2);
                sparseArray.put(2, mImg3);
                sparseArray.put(3, mImg4);
                sparseArray.put(4, mImg5);
                sparseArray.put(5, mImg6);
                sparseArray.put(6, mImg7);
                sparseArray.put(7, mImg8);

                if (sparseArray.size() > 0) {
                    // Only the first slot is revealed here; later slots appear as pictures are
                    // picked.
                    sparseArray.get(0).setVisibility(View.VISIBLE);
                }
            }
        }
    }

    //编辑商品回调
    @Override
    public void onGoodsDetail(Goods goods) {
        hideLoading();
        goodsDetailsPhotos = goods.getGoodsDetailPhoto();
        editInit();
    }

    @Override
    public void onGoodsDetailErr(String msg) {
        hideLoading();
        ShowInfo("图片查询失败");
        finish();
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.upload1, R.id.upload2, R.id.upload3, R.id.upload4,
            R.id.upload5, R.id.upload6, R.id.upload7, R.id.upload8})
    public void click(View v) {
        // Remembers which slot was tapped, so the compressed result in onActivityResult goes into
        // that slot.
        operationView = v.getId();
        PictureGrabbing.openDialogForImage(ReleaseGoodsImageActivity.this);
    }


    //头部完成
    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.head_right)
    public void upload(View v) {
        //上传到服务器
        if (imageMap.isEmpty()) {
            ShowInfo("请添加图片");
            return;
        }
        uploadFiles();

    }

    private void uploadFiles() {
        showLoading();
        // Each file is sent under its slot key, and its name is that key followed by the suffix
        // UploadUtils.fileSuffix gives. onUpload relies on this name to map server paths back to
        // slots.
        List<UploadInfo> files = new ArrayList<>();
        for (Map.Entry<String, File> entry : imageMap.entrySet()) {
            String key = entry.getKey();
            File file = entry.getValue();
            String suffix = UploadUtils.fileSuffix(file);
            String name = key + suffix;
            files.add(new UploadInfo(key, name, file));
        }
        UploadGoodsPicturesPresenter presenter = new UploadGoodsPicturesPresenter(null, this);
        presenter.request(files);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled or failed pick leaves every slot unchanged.
        if (resultCode==RESULT_OK){
            Uri uri = null;
            // A camera shot is read from the last file the camera wrote and kept in tempFile, so
            // it can be deleted when the screen is destroyed.
            if (requestCode == PictureGrabbing.REQUEST_CAMERA) {
                //相机拍照
                File file = PictureGrabbing.getCameraLastFile();
                uri = Uri.fromFile(file);
                tempFile = file;
            } else if (requestCode == PictureGrabbing.REQUEST_GALLERY && data != null) {
                //相册选择
                uri = PictureGrabbing.getMatisseUri(data);
            }
            if (uri != null) {
                // When the callback gets a null file, nothing is stored and the slot stays as it
                // was.
                LubanUtils.compress(this, uri, (file, throwable) -> {
                    if (file != null) {
                        int index = 0;
                        ImageView imageView = null;
                        // Maps the tapped slot to its view and index and reveals the next slot.
                        // Slot four reveals slot five only in detail mode, and slots five to eight
                        // are accepted only in detail mode; otherwise the pick is rejected.
                        if (operationView == R.id.upload1) {
                            imageView = mImg1;
                            index = 0;
                            mImg2.setVisibility(View.VISIBLE);
                        } else if (operationView == R.id.upload2) {
                            imageView = mImg2;
                            index = 1;
                            mImg3.setVisibility(View.VISIBLE);
                        } else if (operationView == R.id.upload3) {
                            imageView = mImg3;
                            index = 2;
                            mImg4.setVisibility(View.VISIBLE);
                        } else if (operationView == R.id.upload4) {
                            imageView = mImg4;
                            index = 3;
                            if (isDetail) {
                                mImg5.setVisibility(View.VISIBLE);
                            }
                        } else if (isDetail && operationView == R.id.upload5) {
                            imageView = mImg5;
                            index = 4;
                            mImg6.setVisibility(View.VISIBLE);
                        } else if (isDetail && operationView == R.id.upload6) {
                            imageView = mImg6;
                            index = 5;
                            mImg7.setVisibility(View.VISIBLE);
                        } else if (isDetail && operationView == R.id.upload7) {
                            imageView = mImg7;
                            index = 6;
                            mImg8.setVisibility(View.VISIBLE);
                        } else if (isDetail && operationView == R.id.upload8) {
                            imageView = mImg8;
                            index = 7;
                        } else {
                            index = -1;
                            ShowInfo("请重新选择");
                            return;
                        }

                        // Storing under the same index keeps one file per slot. The previous file
                        // is read first so it can be removed below.
                        File oldFile = imageMap.get(String.valueOf(index));
                        imageMap.put(String.valueOf(index), file);

                        GlideHelper.displayLocalImage(ReleaseGoodsImageActivity.this, file.getPath(), imageView);
                        //只删除相机拍照后的数据
                        if (oldFile != null && oldFile.getPath().contains("/Pictures/")) {
                            oldFile.delete();
                        }

                    }
                });
            } else {
                ShowInfo("获取失败,请重新选择");
            }
        }
    }

    @Override
    public void onSubDestroy() {
        super.onSubDestroy();

        // Removes camera files and compressed files on the way out, then empties the map.
        deleteCacheFile();
    }

    private void deleteCacheFile() {
        if (tempFile != null) {
            tempFile.delete();
            tempFile = null;
        }

        // Walks keys "0" up to imageMap.size() minus one; for example, with three pictures it
        // checks "0", "1" and "2".
        for (int i = 0; i < imageMap.size(); i++) {
            File oldFile = imageMap.get(String.valueOf(i));
            //只删除相机拍照后的数据
            if (oldFile == null) {
                continue;
            }
            if (oldFile.getPath().contains("/Pictures/")) {
                oldFile.delete();
            }
        }
        imageMap.clear();
    }

    private void uploadReset() {
        resetAddMain();
        requestEditErr();
        resetAddDetail();
    }

    private void requestEdit() {
    }

    private void resetAddMain() {
    }

    @SuppressLint("UseSparseArrays")
    private void requestEditErr() {
    }

    private void resetAddDetail() {

    }

    @Override
    public void onResult(String uploadTag, String msg, boolean isSuccess) {
        hideLoading();
        ShowInfo(msg);
        // Only a successful result closes the screen; on failure the screen stays open with its
        // pictures.
        if (isSuccess) {
            finish();
        }
    }

    @Override
    public void onUpload(String fileName, List<Picture> data) {
        hideLoading();
        if (data == null) {
            ShowInfo("上传失败");
        } else {
            //原始文件名（去除后缀） -> 服务器图片路径
            Map<String, String> map = new HashMap<>();
            for (Picture picture : data) {
                String path = picture.getPath() + "/" + picture.getName();
                //去除后缀名
                String originalName = UploadUtils.clearSuffix(picture.getOriginalName());
                map.put(originalName, path);
            }

            // Every slot picture must come back; otherwise no result is set and the screen stays
            // open.
            if (map.size() != imageMap.size()) {
                ShowInfo("图片个数不一致");
                return;
            }

            StringBuilder stringBuilder = new StringBuilder();
            Set<String> strings = imageMap.keySet();
            int size = strings.size();
            int index = 0;
            // Paths are joined in imageMap's key iteration order. Three keys give three paths
            // separated by two commas, with none after the last, because the separator is skipped
            // at index size minus one.
            for (String key : strings) {
                stringBuilder.append(map.get(key));
                if (index != size - 1) {
                    stringBuilder.append(",");
                }
                index++;
            }

            //上传图片完成，返回 图片路径列表
            Intent intent = new Intent();
            intent.putExtra("photo_url", stringBuilder.toString());
            // Result code 115 is returned in detail mode and 114 otherwise, with the joined paths
            // under "photo_url".
            setResult(isDetail ? 115 : 114, intent);
            finish();
        }
    }

    @Override
    public void onUploadFail(String msg) {
        // The pictures stay in imageMap, so pressing the header button again retries the whole
        // upload.
        hideLoading();
        ShowInfo(msg);
    }
}
