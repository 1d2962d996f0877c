/*
 * Backs the feedback form, which has a two-button type toggle, a content box and a horizontal list
 * of up to three picked images that are all sent as one multipart request. The constructor looks
 * up the views and then builds the image list, so the activity's layout must be in place first.
 * imageModelList is the single list shared by the adapter, the delete and add callbacks,
 * addImageToList and the submit handler. Submitting sends the type and content parts plus zero to
 * three image parts, then closes the screen on status 200.
 */
package com.hm.fcapp.ui.viewmodel;

import android.app.Application;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.lifecycle.AndroidViewModel;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.toast.ToastUtils;
import com.hm.fcapp.R;
import com.hm.fcapp.activity.my.FeedBackUploadActivity;
import com.hm.fcapp.api.DefaultObserver;
import com.hm.fcapp.api.RetrofitHelper;
import com.hm.fcapp.base.BaseResponse;
import com.hm.fcapp.ui.adapter.ImageAddListAdapter;
import com.hm.fcapp.ui.model.ImageModel;
import com.hm.fcapp.utils.GlideEngine;
import com.hm.fcapp.utils.ProgressUtils;
import com.hm.fcapp.utils.UtilsConfig;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class FeedBackUploadVM extends AndroidViewModel {


    public FeedBackUploadVM(Application application, FeedBackUploadActivity feedBackUploadActivity) {
        super(application);
        this.feedBackUploadActivity = feedBackUploadActivity;
        //  初始化控件
        initView();
        //  初始化图片列表
        initRecycleView();
    }

    /**
     *  消息类型按钮
     */
    private Button questionBtn, recommondBtn;
    /**
     *  消息内容输入框
     */
    private EditText contentText;

    //  recycleView
    private RecyclerView recyclerView;
    //  展示的列表
    private List<ImageModel> imageModelList = new ArrayList<>();
    //  图片列表适配器
    private ImageAddListAdapter imageAddListAdapter;
    //  当前页面
    private FeedBackUploadActivity feedBackUploadActivity;
    private void initView() {
        questionBtn = feedBackUploadActivity.findViewById(R.id.question_btn);
        recommondBtn = feedBackUploadActivity.findViewById(R.id.recommind_btn);
        contentText = feedBackUploadActivity.findViewById(R.id.feedback_content);
        // default
        questionBtn.setSelected(true);
        questionBtn.setTextColor(Color.WHITE);
        questionBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recommondBtn.setSelected(false);
                questionBtn.setSelected(true);
                recommondBtn.setTextColor(Color.parseColor("#909090"));
                questionBtn.setTextColor(Color.WHITE);
            }
        });
        recommondBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recommondBtn.setSelected(true);
                questionBtn.setSelected(false);
                questionBtn.setTextColor(Color.parseColor("#909090"));
                recommondBtn.setTextColor(Color.WHITE);
            }
        });
        // Looked up last because initRecycleView, which the constructor calls next, depends on it.
        recyclerView = feedBackUploadActivity.findViewById(R.id.feed_recycle_view);
    }

    private void initRecycleView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(feedBackUploadActivity);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        // The adapter is given the same list instance, and every change re-passes that list and
        // calls notifyDataSetChanged.
        imageAddListAdapter = new ImageAddListAdapter(getApplication(), imageModelList);
        // 删除的回调
        imageAddListAdapter.setOnDeleteClickListener(new ImageAddListAdapter.OnDeleteClickListener() {
            @Override
            public void onClick(int position) {
                // Removes by the adapter-reported position, which therefore has to match the index
                // in imageModelList.
                imageModelList.remove(position);
                imageAddListAdapter.setImageList(imageModelList);
                imageAddListAdapter.notifyDataSetChanged();
            }
        });
        imageAddListAdapter.setOnAddImageClickListener(new ImageAddListAdapter.OnAddImageClickListener() {
            @Override
            public void onClick() {
                // Limits each picker session to the slots left out of three; for example, with one
                // image already added the picker allows two more, and at three it shows a toast
                // instead of opening.
                int maxSelect = 3 - imageModelList.size();
                if (maxSelect != 0){
                    // 进入相册 以下是例子：不需要的api可以不写
                    PictureSelector.create(feedBackUploadActivity)
                            .openGallery(PictureMimeType.ofImage())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                            .theme(R.style.picture_WeChat_style)// 主题样式设置 具体参考 values/styles   用法：R.style.picture.white.style
                            .isEnableCrop(false)// 是否裁剪
                            .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                            .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选PictureConfig.MULTIPLE : PictureConfig.SINGLE
                            .maxSelectNum(maxSelect)
                            .forResult(PictureConfig.CHOOSE_REQUEST);
                }
                else {
                    ToastUtils.show("最多选择三张图片");
                }
            }
        });
        recyclerView.setAdapter(imageAddListAdapter);
    }

    /**
     * 添加图片
     * @param result
     */
    public void addImageToList(List<LocalMedia> result){
        for (LocalMedia localMedia : result) {
            ImageModel imageModel = new ImageModel();
            // Stores the file-system path, which the submit handler later turns into a File to
            // upload.
            imageModel.setImagePath(localMedia.getRealPath());
            imageModelList.add(imageModel);
        }
        imageAddListAdapter.setImageList(imageModelList);
        imageAddListAdapter.notifyDataSetChanged();
    }

    /**
     *  提交建议
     */
    public View.OnClickListener addFeedBackClick = v -> {
        // Empty content shows a toast and sends nothing.
        if (!contentText.getText().toString().isEmpty()) {
            Map<String, RequestBody> map = new HashMap<>();
            RequestBody requestBodyType = null;
            // Question sends type "1" and suggestion sends type "0"; the toggle keeps one
            // selected, so the type part is always set.
            if (questionBtn.isSelected()) {
                requestBodyType = RequestBody.create(MediaType.parse("multipart/form-data"),String.valueOf(1));
            }
            else if (recommondBtn.isSelected()) {
                requestBodyType = RequestBody.create(MediaType.parse("multipart/form-data"),String.valueOf(0));
            }

            map.put("type", requestBodyType);

            RequestBody requestBodyContent = RequestBody.create( MediaType.parse("multipart/form-data"), contentText.getText().toString());

            map.put("content", requestBodyContent);
            MultipartBody.Part partImg = null, partImg2 = null, partImg3 = null;

            // The cases deliberately fall through: three images build picture2, picture1 and
            // picture, and two images build picture1 from index 1 and picture from index 0. With
            // no images, all three parts stay null.
            switch (imageModelList.size()) {
                case 3:
                    //  创建文件
                    File file3 = new File(imageModelList.get(2).getImagePath());
                    // Every image part is labelled image/png, whatever the picked file's actual
                    // format.
                    RequestBody requestFile3 = MultipartBody.create(MediaType.parse("image/png"), file3);
                    partImg3 = MultipartBody.Part.createFormData("picture2", file3.getName(), requestFile3);
                case 2:
                    //  创建文件
                    File file2 = new File(imageModelList.get(1).getImagePath());
                    RequestBody requestFile2 = MultipartBody.create(MediaType.parse("image/png"), file2);
                    partImg2 = MultipartBody.Part.createFormData("picture1", file2.getName(), requestFile2);
                case 1:
                    //  创建文件
                    File file1 = new File(imageModelList.get(0).getImagePath());
                    RequestBody requestFile1 = MultipartBody.create(MediaType.parse("image/png"), file1);
                    partImg = MultipartBody.Part.createFormData("picture", file1.getName(), requestFile1);
                    break;
                default:
                    break;
            }
            RetrofitHelper.getMyselfApiService().addFeedbackInfo(map, partImg, partImg2, partImg3)
                    .compose(feedBackUploadActivity.bindToLifecycle())
                    .compose(ProgressUtils.applyProgressBar(feedBackUploadActivity))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DefaultObserver<BaseResponse<String>>() {
                        @Override
                        public void onSuccess(BaseResponse<String> response) {
                            // On status 200 the screen closes; any other status only shows a
                            // failure toast and keeps the entered content and images.
                            if (response.getStatus() == 200) {
                                ToastUtils.show("提交成功");
                                feedBackUploadActivity.finish();
                            }else {
                                ToastUtils.show("提交失败");
                            }
                        }
                    });
        }
        else {
            ToastUtils.show("请输入内容");
        }
    };

    /**
     *  返回
     */
    public View.OnClickListener backOnClick = view -> feedBackUploadActivity.finish();

    public int getMarginTop() {
        // Exposes the status bar height so the layout can offset its top margin below it.
        return UtilsConfig.getStatusBarHeight(getApplication());
    }
}
