/*
 * Edits a logistics company's name, phone, summary and up to three photos, keeping them in the
 * "logistic_info" preferences and submitting them through EditCompanyInfoPresenter. initViews
 * loads the stored values and fills the form; picking a photo goes through pickImage and
 * onActivityResult, which store a file path and a Base64 copy per slot, and the delete cases shift
 * later photos left. On submit, onClick validates the three text boxes, requires at least one
 * photo, joins the photos with buildImageString and calls the presenter, whose answer comes back
 * through showResult, showFailure or showError. Each slot's state is spread over three fields:
 * uploadedImageN, localImageN and bitmapN.
 */
package com.nordaro.fswl.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.form.validation.RequestLogger;
import com.form.validation.LogLevel;
import com.bumptech.glide.Glide;
import com.nordaro.fswl.R;
import com.nordaro.fswl.presenter.EditCompanyInfoPresenter;
import com.nordaro.fswl.util.BitmapUtil;
import com.nordaro.fswl.util.DialogUtil;
import com.nordaro.fswl.util.PreferenceUtil;
import com.nordaro.fswl.view.LogisticInfoView;
import com.nordaro.protobuf.ResponseProbuf;
import com.nordaro.xlibrary.base.BaseActivity;
import com.nordaro.xlibrary.base.BasePresenter;
import com.nordaro.xlibrary.data.BaseData;
import com.nordaro.xlibrary.event.EventMessage;

import java.util.ArrayList;
import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

public class SetCompanyInfoActivity extends BaseActivity implements LogisticInfoView {
    @Bind(R.id.toolbar)
    Toolbar mToolbar;

    @Bind(R.id.logistic_info_name_edit_text)
    EditText mChangeLogisticInfoNameEditText;

    @Bind(R.id.logistic_info_tel_edit_text)
    EditText mChangeLogisticInfoTelEditText;

    @Bind(R.id.logistic_info_summary_edit_text)
    EditText mChangeLogisticInfoSummaryEditText;

    @Bind(R.id.logistic_info_choose_image_image_view)
    ImageView mChangeLogisticInfoChooseImageView;

    @Bind(R.id.logistic_info_submit_button)
    Button mChangeLogisticInfoSubmitButton;

    @Bind(R.id.activity_change_logistic_info_linear_layout)
    LinearLayout mLinearLayout;

    @Bind(R.id.co_choose_image_1)
    ImageView mCoChooseImage1;
    @Bind(R.id.co_choose_image_1_delete)
    ImageView mCoChooseImage1Delete;
    @Bind(R.id.co_choose_image_2)
    ImageView mCoChooseImage2;
    @Bind(R.id.co_choose_image_2_delete)
    ImageView mCoChooseImage2Delete;
    @Bind(R.id.co_choose_image_3)
    ImageView mCoChooseImage3;
    @Bind(R.id.co_choose_image_3_delete)
    ImageView mCoChooseImage3Delete;
    /**
     * Per-slot bitmaps; the delete cases treat a slot as filled when its bitmap is non-null or its
     * local path is non-empty, and move the bitmap rather than the path when the bitmap is set.
     */
    Bitmap bitmap1, bitmap2, bitmap3;

    private RequestLogger validator;

    private ArrayList<String> imagePaths;
    private EditCompanyInfoPresenter logisticPresenter;
    private String logisticName = "", logisticTel = "", logisticSummary = "", logisticImages = "";
    /**
     * Sent with every submit; it starts as "0" and becomes "1" after any successful image pick,
     * and nothing in this class sets it back.
     */
    private String imageChanged = "0";
    private String token;
    /**
     * Base64 text of each slot's picked image, or empty when the slot has none; buildImageString
     * joins these for the submit, and at least one must be non-empty before a submit is allowed.
     */
    String uploadedImage1 = "";
    String uploadedImage2 = "";
    String uploadedImage3 = "";
    /**
     * File path each slot's image came from, used to rebuild a scaled preview when a later slot's
     * image is shifted into an earlier one.
     */
    private String localImage1 = "";
    private String localImage2 = "";
    private String localImage3 = "";

    @Override
    protected void readExtras(Bundle savedInstanceState) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_logistic_info;
    }

    @Override
    protected View getContentView() {
        return mLinearLayout;
    }

    @Override
    protected void initViews() {
        // Order matters: validators are attached to boxes that are already bound, initData reads
        // the token and makes the presenter, and restoreViews needs the fields that
        // loadLogisticInfo fills.
        setupToolbar();
        setupValidators();
        initData();
        loadLogisticInfo();
        restoreViews();
    }

    /**
     * Fills the form from the stored values, treating "empty data" as no value: a box keeps its
     * current text when the value is that marker, and with no stored images slot one shows the
     * gray placeholder while slots two and three are disabled.
     */
    private void restoreViews() {
        if (!logisticName.equals("empty data")) {
            mChangeLogisticInfoNameEditText.setText(logisticName);
        }

        if (!logisticTel.equals("empty data")) {
            mChangeLogisticInfoTelEditText.setText(logisticTel);
        }

        if (!logisticSummary.equals("empty data")) {
            mChangeLogisticInfoSummaryEditText.setText(logisticSummary);
        }

        if (!logisticImages.equals("empty data")) {
            String[] images = getImagePathArray();

            // Stored images are only used when the first entry ends in ".jpeg"; any other first
            // entry falls to the placeholder branch below. Each entry is parsed as a URI and
            // loaded by Glide into its slot, with entry 0 in slot one, entry 1 in slot two and
            // every entry from index 2 on in slot three.
            if (images != null && images[0].endsWith(".jpeg")) {
                int sz = images.length;
                for (int i = 0; i < sz; i++) {
                    if (i == 0) {
                        mCoChooseImage1.setBackgroundColor(Color.WHITE);
                        mCoChooseImage1Delete.setVisibility(View.VISIBLE);
                        localImage1 = "";
                        Glide.with(this).load(Uri.parse(images[i])).asBitmap().placeholder(R.drawable.logo).into(new SetCompanyInfoFirstImageBitmapTarget(this, mCoChooseImage1));
                    } else if (i == 1) {
                        mCoChooseImage2.setBackgroundColor(Color.WHITE);
                        mCoChooseImage2Delete.setVisibility(View.VISIBLE);
                        localImage2 = "";
                        Glide.with(this).load(Uri.parse(images[i])).asBitmap().placeholder(R.drawable.logo).into(new SetCompanyInfoSecondImageBitmapTarget(this, mCoChooseImage2));
                    } else {
                        mCoChooseImage3.setBackgroundColor(Color.WHITE);
                        mCoChooseImage3Delete.setVisibility(View.VISIBLE);
                        localImage3 = "";
                        Glide.with(this).load(Uri.parse(images[i])).asBitmap().placeholder(R.drawable.logo).into(new SetCompanyInfoThirdImageBitmapTarget(this, mCoChooseImage3));
                    }
                }

                // After the images, the first free slot becomes a gray placeholder with its delete
                // icon hidden; for example "a.jpeg,b.jpeg" fills slots one and two and leaves slot
                // three as the placeholder, while a single entry also disables slot three.
                if (images.length == 0) {
                    mCoChooseImage1.setImageResource(R.mipmap.wxz);
                    mCoChooseImage1.setBackgroundColor(Color.GRAY);
                    mCoChooseImage1Delete.setVisibility(View.GONE);
                } else if (images.length == 1) {
                    mCoChooseImage2.setImageResource(R.mipmap.wxz);
                    mCoChooseImage2.setBackgroundColor(Color.GRAY);
                    mCoChooseImage2Delete.setVisibility(View.GONE);
                    mCoChooseImage3.setEnabled(false);
                } else if (images.length == 2) {
                    mCoChooseImage3.setImageResource(R.mipmap.wxz);
                    mCoChooseImage3.setBackgroundColor(Color.GRAY);
                    mCoChooseImage3Delete.setVisibility(View.GONE);
                }
            } else {
                mCoChooseImage1.setImageResource(R.mipmap.wxz);
                mCoChooseImage1.setBackgroundColor(Color.GRAY);
                mCoChooseImage1Delete.setVisibility(View.GONE);
                mCoChooseImage2.setEnabled(false);
                mCoChooseImage3.setEnabled(false);
            }
        } else {
            mCoChooseImage1.setImageResource(R.mipmap.wxz);
            mCoChooseImage1.setBackgroundColor(Color.GRAY);
            mCoChooseImage1Delete.setVisibility(View.GONE);
            mCoChooseImage2.setEnabled(false);
            mCoChooseImage3.setEnabled(false);
        }
    }

    /**
     * Reads the four stored values from the "logistic_info" store; restoreViews and the submit
     * path both work from these fields.
     */
    private void loadLogisticInfo() {
        logisticName = PreferenceUtil.getString(this, "logistic_info", "logistic_name");
        logisticTel = PreferenceUtil.getString(this, "logistic_info", "logistic_tel");
        logisticImages = PreferenceUtil.getString(this, "logistic_info", "logistic_images");
        logisticSummary = PreferenceUtil.getString(this, "logistic_info", "logistic_summary");
    }

    private void initData() {
        token = PreferenceUtil.getString(this, "logistic_info", "token");
        imagePaths = new ArrayList<>();
        logisticPresenter = new EditCompanyInfoPresenter(this);
    }

    private void setupValidators() {
        validator = new RequestLogger(LogLevel.BASIC);
        // The pattern's lookahead needs at least one non-whitespace character, so empty or
        // all-space input fails with the given message.
        validator.addValidation(mChangeLogisticInfoNameEditText, "^(?=\\s*\\S).*$", "名称不能为空");
        validator.addValidation(mChangeLogisticInfoTelEditText, "^(?=\\s*\\S).*$", "联系方式不能为空");
        validator.addValidation(mChangeLogisticInfoSummaryEditText, "^(?=\\s*\\S).*$", "简介不能为空");
    }

    private void setupToolbar() {
        mToolbar.setTitle("修改物流公司信息");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    protected void handleData(BaseData data) {

    }

    @Override
    public void onEventComming(EventMessage eventMessage) {

    }

    @Override
    protected void onRetry() {

    }

    @Override
    protected boolean isTranslucent() {
        return false;
    }

    @Override
    protected boolean isEventBusEnabled() {
        return false;
    }

    @Override
    protected boolean isFullScreen() {
        return false;
    }

    @Override
    protected BasePresenter createPresenter() {
        // No base presenter; the activity uses the EditCompanyInfoPresenter made in initData
        // instead.
        return null;
    }

    @Override
    public void showResult(ResponseProbuf.Response result) {
        // runOnUiThread runs the success handling on the main thread whatever thread the presenter
        // answers on, which Android requires for any view changes it makes.
        runOnUiThread(new SetCompanyInfoSuccessRunnable(this, result));
    }

    /**
     * Stores the name, phone and summary fields, which onClick copies from the boxes just before
     * submitting, together with the given image string as "logistic_images".
     */
    final void saveLogisticInfo(String s2) {
        PreferenceUtil.putString(this, "logistic_info", "logistic_name", logisticName);
        PreferenceUtil.putString(this, "logistic_info", "logistic_tel", logisticTel);
        PreferenceUtil.putString(this, "logistic_info", "logistic_summary", logisticSummary);
        PreferenceUtil.putString(this, "logistic_info", "logistic_images", s2);
    }

    /**
     * Opens the shared progress dialog with an empty title and the given message; hideProgress
     * dismisses it.
     */
    public void showProgress(String s2) {
        DialogUtil.showProgressDialog(this, "", s2);
    }

    public void hideProgress() {
        DialogUtil.dismissProgressDialog();
    }

    @Override
    public void showFailure(String reason) {
        hideProgress();
        showToast(reason);
    }

    @Override
    public void showError(String reason) {
        hideProgress();
        showToast(reason);
    }

    @OnClick({R.id.logistic_info_choose_image_image_view, R.id.logistic_info_submit_button,
            R.id.co_choose_image_1,R.id.co_choose_image_2,R.id.co_choose_image_3,
            R.id.co_choose_image_1_delete,R.id.co_choose_image_2_delete,R.id.co_choose_image_3_delete
    })
    public void onClick(final View v) {
        switch (v.getId()) {
            case R.id.logistic_info_choose_image_image_view:
                // Tapping the large choose-image view does nothing in this method.
                break;

            case R.id.logistic_info_submit_button:
                // validate runs first, so it is called even when the photo check below returns
                // early.
                boolean success = validator.validate();
                if (uploadedImage1.equals("") && uploadedImage2.equals("") && uploadedImage3.equals("")) {
                    showToast("请至少上传一张公司照片");
                    return;
                }

                // The image string is rebuilt before the validation result is checked, so
                // logisticImages changes even when nothing is submitted.
                logisticImages = buildImageString();

                if (success) {
                    logisticName = mChangeLogisticInfoNameEditText.getText().toString();
                    logisticTel = mChangeLogisticInfoTelEditText.getText().toString();
                    logisticSummary = mChangeLogisticInfoSummaryEditText.getText().toString();
                    // The text fields are copied from the boxes only after validation passes. The
                    // dialog opened here is closed by showFailure and showError on those
                    // paths.
                    showProgress("正在提交...");
                    logisticPresenter.submitDetails(20, token, logisticName, imageChanged, logisticTel, logisticSummary, logisticImages);
                }
                break;

            case R.id.co_choose_image_1:
                pickImage(1);
                break;
            case R.id.co_choose_image_1_delete:
                // 删除后将后面的图片依次前移
                mCoChooseImage1.setImageResource(R.mipmap.wxz);

                // Slot two counts as empty when it has neither a local path nor a bitmap; then
                // slot one is cleared to the gray placeholder and slot two is blanked and
                // disabled, leaving slot one as the only pickable slot.
                if (localImage2.equals("") && bitmap2 == null) {
                    uploadedImage1 = "";
                    localImage1 = "";

                    mCoChooseImage1.setBackgroundColor(Color.GRAY);
                    mCoChooseImage1Delete.setVisibility(View.GONE);

                    mCoChooseImage2.setImageBitmap(null);
                    uploadedImage2 = "";
                    localImage2 = "";

                    mCoChooseImage2.setBackgroundColor(Color.WHITE);
                    mCoChooseImage2Delete.setVisibility(View.GONE);
                    mCoChooseImage2.setEnabled(false);
                } else {
                    // Otherwise slot two's image moves into slot one, taking the bitmap when there
                    // is one and else the path, which is rescaled to 150 by 120 for the preview;
                    // the Base64 value moves with it.
                    if (bitmap2 != null) {
                        bitmap1 = bitmap2;
                        bitmap2 = null;
                        uploadedImage1 = uploadedImage2;
                        uploadedImage2 = "";

                        mCoChooseImage1.setBackgroundColor(Color.WHITE);
                        mCoChooseImage1Delete.setVisibility(View.VISIBLE);
                        mCoChooseImage1.setImageBitmap(bitmap1);
                    } else if (!localImage2.equals("")) {
                        uploadedImage1 = uploadedImage2;
                        uploadedImage2 = "";

                        localImage1 = localImage2;

                        mCoChooseImage1.setBackgroundColor(Color.WHITE);
                        mCoChooseImage1Delete.setVisibility(View.VISIBLE);
                        mCoChooseImage1.setImageBitmap(BitmapUtil.getScaledBitmap(localImage1, 150.0F, 120.0F));
                    }

                    // The same shift repeats one slot down. Example: with photos A, B and C picked
                    // from files, deleting slot one leaves slot one showing B, slot two showing C,
                    // and slot three as the enabled gray placeholder.
                    if (localImage3.equals("") && bitmap3 == null) {
                        mCoChooseImage2.setImageResource(R.mipmap.wxz);

                        uploadedImage2 = "";
                        localImage2 = "";

                        mCoChooseImage2.setBackgroundColor(Color.GRAY);
                        mCoChooseImage2Delete.setVisibility(View.GONE);
                        mCoChooseImage2.setEnabled(true);

                        mCoChooseImage3.setImageBitmap(null);
                        uploadedImage3 = "";
                        localImage3 = "";

                        mCoChooseImage3.setBackgroundColor(Color.WHITE);
                        mCoChooseImage3Delete.setVisibility(View.GONE);
                        mCoChooseImage3.setEnabled(false);
                    } else {
                        if (bitmap3 != null) {
                            uploadedImage2 = uploadedImage3;
                            uploadedImage3 = "";

                            bitmap2 = bitmap3;
                            bitmap3 = null;

                            mCoChooseImage2.setBackgroundColor(Color.WHITE);
                            mCoChooseImage2Delete.setVisibility(View.VISIBLE);
                            mCoChooseImage2.setImageBitmap(bitmap2);
                        } else if (!localImage3.equals("")) {
                            uploadedImage2 = uploadedImage3;
                            uploadedImage3 = "";

                            localImage2 = localImage3;

                            mCoChooseImage2.setBackgroundColor(Color.WHITE);
                            mCoChooseImage2Delete.setVisibility(View.VISIBLE);
                            mCoChooseImage2.setImageBitmap(BitmapUtil.getScaledBitmap(localImage2, 150.0F, 120.0F));
                        }

                        mCoChooseImage3.setImageResource(R.mipmap.wxz);

                        uploadedImage3 = "";
                        localImage3 = "";
                        mCoChooseImage3.setBackgroundColor(Color.GRAY);
                        mCoChooseImage3Delete.setVisibility(View.GONE);
                        mCoChooseImage3.setEnabled(true);
                    }
                }
                break;
            case R.id.co_choose_image_2:
                pickImage(2);
                break;
            case R.id.co_choose_image_2_delete:
                // Same shift as the slot-one delete, one slot further down: slot three moves into
                // slot two if it holds anything, and slot three always ends cleared.
                mCoChooseImage2.setImageBitmap(null);
                if (localImage3.equals("") && bitmap3 == null) {
                    mCoChooseImage2.setImageResource(R.mipmap.wxz);
                    uploadedImage2 = "";
                    localImage2 = "";
                    bitmap2 = null;

                    mCoChooseImage2.setBackgroundColor(Color.GRAY);
                    mCoChooseImage2Delete.setVisibility(View.GONE);
                    mCoChooseImage2.setEnabled(true);

                    mCoChooseImage3.setImageBitmap(null);
                    uploadedImage3 = "";
                    localImage3 = "";
                    bitmap3 = null;

                    mCoChooseImage3.setBackgroundColor(Color.WHITE);
                    mCoChooseImage3Delete.setVisibility(View.GONE);
                    mCoChooseImage3.setEnabled(false);
                } else {
                    if (bitmap3 != null) {
                        uploadedImage2 = uploadedImage3;
                        uploadedImage3 = "";

                        bitmap2 = bitmap3;
                        bitmap3 = null;

                        mCoChooseImage2.setBackgroundColor(Color.WHITE);
                        mCoChooseImage2Delete.setVisibility(View.VISIBLE);
                        mCoChooseImage2.setImageBitmap(bitmap2);
                    } else if (!localImage3.equals("")) {
                        uploadedImage2 = uploadedImage3;
                        uploadedImage3 = "";

                        localImage2 = localImage3;

                        mCoChooseImage2.setBackgroundColor(Color.WHITE);
                        mCoChooseImage2Delete.setVisibility(View.VISIBLE);
                        mCoChooseImage2.setImageBitmap(BitmapUtil.getScaledBitmap(localImage2, 150.0F, 120.0F));
                    }

                    mCoChooseImage3.setImageResource(R.mipmap.wxz);

                    uploadedImage3 = "";
                    localImage3 = "";
                    bitmap3 = null;
                    mCoChooseImage3.setBackgroundColor(Color.GRAY);
                    mCoChooseImage3Delete.setVisibility(View.GONE);
                    mCoChooseImage3.setEnabled(true);
                }
                break;
            case R.id.co_choose_image_3:
                pickImage(3);
                break;
            case R.id.co_choose_image_3_delete:
                // The last slot has nothing after it to shift, so it is only cleared and left
                // enabled for a new pick.
                mCoChooseImage3.setImageResource(R.mipmap.wxz);

                uploadedImage3 = "";
                localImage3 = "";
                bitmap3 = null;
                mCoChooseImage3.setBackgroundColor(Color.GRAY);
                mCoChooseImage3Delete.setVisibility(View.GONE);
                mCoChooseImage3.setEnabled(true);
                break;
        }
    }

    /**
     * 选择图片
     */
    public void pickImage(int req) {
        // The request code is the slot number, 1 to 3, which onActivityResult uses to choose the
        // slot; at most one image can be selected, which is why only entry 0 of the result is
        // read.
        Intent intent = new Intent(SetCompanyInfoActivity.this, MultiImageSelectorActivity.class);
        intent.putExtra("show_camera", true);
        intent.putExtra("max_select_count", 1);
        intent.putExtra("select_count_mode", 0);
        startActivityForResult(intent, req);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A canceled pick leaves all fields untouched; an OK result sets imageChanged even for a
        // request code outside 1 to 3.
        if (resultCode == RESULT_OK) {
            imageChanged = "1";
            switch (requestCode) {
                case 1:
                    // The preview is a 150 by 120 scaled copy, while the Base64 text is made from
                    // the bitmap loaded from the same path. If slot two has no Base64 value yet,
                    // it becomes the enabled gray placeholder so the next photo can be added
                    // there.
                    localImage1 = data.getStringArrayListExtra("select_result").get(0);
                    mCoChooseImage1.setImageBitmap(BitmapUtil.getScaledBitmap(localImage1, 150.0F, 120.0F));
                    mCoChooseImage1.setBackgroundColor(Color.WHITE);
                    uploadedImage1 = BitmapUtil.toBase64(BitmapUtil.loadBitmap(localImage1));
                    mCoChooseImage1Delete.setVisibility(View.VISIBLE);
                    if (uploadedImage2.equals("")) {
                        mCoChooseImage2.setImageResource(R.mipmap.wxz);
                        mCoChooseImage2.setBackgroundColor(Color.GRAY);
                        mCoChooseImage2.setEnabled(true);
                    }
                    // Clearing the slot's bitmap makes the delete shifts use the new path instead
                    // of an older bitmap.
                    bitmap1 = null;
                    break;

                case 2:
                    localImage2 = data.getStringArrayListExtra("select_result").get(0);
                    mCoChooseImage2.setImageBitmap(BitmapUtil.getScaledBitmap(localImage2, 150.0F, 120.0F));
                    mCoChooseImage2.setBackgroundColor(Color.WHITE);
                    uploadedImage2 = BitmapUtil.toBase64(BitmapUtil.loadBitmap(localImage2));
                    mCoChooseImage2Delete.setVisibility(View.VISIBLE);
                    if (uploadedImage3.equals("")) {
                        mCoChooseImage3.setImageResource(R.mipmap.wxz);
                        mCoChooseImage3.setBackgroundColor(Color.GRAY);
                        mCoChooseImage3.setEnabled(true);
                    }
                    bitmap2 = null;
                    break;

                case 3:
                    localImage3 = data.getStringArrayListExtra("select_result").get(0);
                    mCoChooseImage3.setImageBitmap(BitmapUtil.getScaledBitmap(localImage3, 150.0F, 120.0F));
                    uploadedImage3 = BitmapUtil.toBase64(BitmapUtil.loadBitmap(localImage3));
                    mCoChooseImage3.setBackgroundColor(Color.WHITE);
                    mCoChooseImage3Delete.setVisibility(View.VISIBLE);
                    bitmap3 = null;
                    break;

                default:
                    break;
            }
        }
    }
    /**
     * Collects the non-empty Base64 values only to count them, then joins that many values from
     * slot one onward with commas; e.g. two filled slots give "img1,img2", and none gives an empty
     * string, which onClick never submits.
     */
    public String buildImageString() {
        StringBuffer stringBuffer = new StringBuffer();
        List<String> urls = new ArrayList<String>();
        if (!uploadedImage1.equals("")) {
            urls.add(uploadedImage1);
        }

        if (!uploadedImage2.equals("")) {
            urls.add(uploadedImage2);
        }

        if (!uploadedImage3.equals("")) {
            urls.add(uploadedImage3);
        }

        switch (urls.size()) {
            case 1:
                stringBuffer.append(uploadedImage1);
                break;

            case 2:
                stringBuffer.append(uploadedImage1);
                stringBuffer.append(",");
                stringBuffer.append(uploadedImage2);
                break;

            case 3:
                stringBuffer.append(uploadedImage1);
                stringBuffer.append(",");
                stringBuffer.append(uploadedImage2);
                stringBuffer.append(",");
                stringBuffer.append(uploadedImage3);
                break;

            default:
                break;
        }

        return stringBuffer.toString();
    }


    /**
     * 获取图片路径字符串数组
     */
    public String[] getImagePathArray() {
        // Returns null only for the "empty data" marker; any other text is split on commas, so
        // "a.jpeg,b.jpeg" gives two entries and an empty string gives one empty entry.
        if (logisticImages.equals("empty data")) {
            return null;
        }

        return logisticImages.split(",");
    }
}
