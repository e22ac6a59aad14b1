/*
 * Shows the signed-in member's profile and lets them replace the avatar through a chain of two
 * network calls. Text fields are filled from the shared member data, and the avatar is loaded from
 * the stored image URL. Tapping the avatar opens a single-image gallery picker with camera and
 * cropping, and its result arrives in onActivityResult, which starts upimg. upimg uploads the
 * picture and keeps the returned id in imageId; updateUserinfo then links that id to the user. The
 * wait dialog opened by the upload stays up until the second call finishes or any step fails.
 */
package com.calvodor.www.juhuimall.activity.me.setting;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.calvodor.www.juhuimall.R;
import com.calvodor.www.juhuimall.base.BaseActivity;
import com.calvodor.www.juhuimall.entity.DataManger;
import com.calvodor.www.juhuimall.network.Network;
import com.calvodor.www.juhuimall.utils.LogUtils;
import com.calvodor.www.juhuimall.utils.SPUtils;
import com.calvodor.www.juhuimall.utils.ToastUtil;
import com.talvalor.viewlibrary.utils.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 个人信息
 */
public class UserInfoActivity extends BaseActivity {

    /**
     * Fields are injected by the view binding; they are null before binding and after unbind.
     */
    @BindView(R.id.img_head)
    ImageView img_head;
    @BindView(R.id.txt_name)
    TextView txt_name;
    @BindView(R.id.txt_tel)
    TextView txt_tel;
    @BindView(R.id.txt_id)
    TextView txt_id;
    @BindView(R.id.txt_join_time)
    TextView txt_join_time;

    /**
     * Holds the picker's latest result; upimg sends every entry but previews only the first.
     */
    List<LocalMedia> selectList;
    @BindView(R.id.txt_name_recommend)
    TextView txt_name_recommend;

    /**
     * Id the server returns for the uploaded picture, passed on by updateUserinfo to link it to
     * the user.
     */
    private String imageId;


    @Override
    protected int layoutRes() {
        return R.layout.activity_user_info;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        super.initView();
        setToolBarTitle("个人信息");

        // Falls back to the default avatar if the stored URL fails to load, and crops the image to
        // a circle.
        Glide.with(context).load(SPUtils.getUserimg())
                .transition(new DrawableTransitionOptions().crossFade())
                .apply(new RequestOptions().error(R.drawable.user_default).circleCrop())
                .into(img_head);

    }

    @Override
    protected void initData() {
        super.initData();
        // Starts empty so the list is non-null before any picker result arrives.
        selectList = new ArrayList<>();
        // Requires DataManger's member bean to be populated already; a null bean would throw here.
        txt_name.setText(DataManger.getInstance().memberBean.getTrueName());
        txt_tel.setText(DataManger.getInstance().memberBean.getMobile());
        txt_id.setText(DataManger.getInstance().memberBean.getUserID());
        txt_join_time.setText(DataManger.getInstance().memberBean.getRegisterTime());
    }

    /**
     * super.onClick sees every click first; only the avatar id is handled here.
     */
    @OnClick({R.id.img_head})
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.img_head:
                // Limits the picker to one image shown four per row, with a camera entry and
                // cropping; the result comes back under CHOOSE_REQUEST.
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(1)
                        .imageSpanCount(4)
                        .isCamera(true)
                        .enableCrop(true)
                        .forResult(PictureConfig.CHOOSE_REQUEST);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and other request codes are ignored.
        if (resultCode == RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                // 图片选择结果回调
                selectList = PictureSelector.obtainMultipleResult(data);
                for (LocalMedia l : selectList) {
                    LogUtils.e("图片-----》" + l.getPath());
                }
                // Uploads only when at least one image came back, so an empty selection sends
                // nothing.
                if (selectList.size() > 0) {
                    upimg();
                }
            }
        }
    }

    @SuppressLint("CheckResult")
    private void upimg() {
        // Every exit path of this call or of updateUserinfo dismisses this dialog.
        showWaitDialog("", false, null);
        // Form fields sent with the file naming the module, model and field the picture belongs
        // to; the file part itself is also named Photo.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("ModuleID", "Member");
        hashMap.put("ModelID", "Member");
        hashMap.put("FieldName", "Photo");
        Network.getInstance().userInfoApi().getUploadingPicture(
                Network.filesToMultipartBody(selectList, hashMap, "Photo")
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(retBean -> {
                    // Success leaves the dialog open, because updateUserinfo closes it when the
                    // link finishes.
                    if (Network.isSuccess(String.valueOf(retBean.getCode()))) {
                        LogUtils.e("======上传图片成功");
                        imageId = retBean.getId();
                        updateUserinfo();

                        // Shows the local file at once instead of waiting for a refreshed profile
                        // URL.
                        Glide.with(context).load(selectList.get(0).getPath())
                                .transition(new DrawableTransitionOptions().crossFade())
                                .apply(new RequestOptions()
                                        .error(R.drawable.user_default).circleCrop())
                                .into(img_head);


                    } else if (Network.isToken(String.valueOf(retBean.getCode()))) {
                        // A token result closes the dialog and sends the user to log in.
                        dismissDialog();
                        Network.startLogin(context);
                    } else {
                        dismissDialog();
                        ToastUtil.showToast(retBean.getMsg());
                    }
                }, throwable -> {
                    // Any thrown error, network or otherwise, is reported with the no-network
                    // toast.
                    throwable.printStackTrace();
                    dismissDialog();
                    ToastUtils.noNet();
                });
    }

    @SuppressLint("CheckResult")
    private void updateUserinfo() {
        // Sends the stored user id with imageId, so upimg must have set imageId before this runs.
        Network.getInstance().userInfoApi().getUpdateUserInfo(
                SPUtils.getUserid(),imageId
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(retBean -> {
                    // Dismissed first, since every outcome of this call ends the wait begun in
                    // upimg.
                    dismissDialog();
                    if (Network.isSuccess(String.valueOf(retBean.getCode()))) {
                        LogUtils.e("======绑定用户图片成功");
                        // On success, control passes to getUserInfo; the new avatar preview is
                        // already on screen from upimg.
                        getUserInfo();

                    } else if (Network.isToken(String.valueOf(retBean.getCode()))) {
                        Network.startLogin(context);
                    } else {
                        ToastUtil.showToast(retBean.getMsg());
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    dismissDialog();
                    ToastUtils.noNet();
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
