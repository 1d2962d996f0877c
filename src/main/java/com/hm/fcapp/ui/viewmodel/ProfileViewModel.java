/*
 * Lets the user view and edit a profile and uploads it as one multipart request. The profile holds
 * name, sex, birthday, avatar and three contact phones. The three-argument constructor binds a
 * UserModel and copies its stored contact phones into the screen's edit fields. The dialogs and
 * pickers opened by the click listeners write each choice into both the on-screen text and that
 * same model. Saving reads name, sex, birthday and avatar from the model, but reads the contact
 * phones straight from the edit fields. With the two-argument constructor the model stays null,
 * and the getters then return empty strings.
 */
package com.hm.fcapp.ui.viewmodel;

import android.app.Application;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bumptech.glide.Glide;
import com.hjq.toast.ToastUtils;
import com.hm.fcapp.MyApplication;
import com.hm.fcapp.R;
import com.hm.fcapp.activity.my.MyProfileActivity;
import com.hm.fcapp.api.DefaultObserver;
import com.hm.fcapp.api.RetrofitHelper;
import com.hm.fcapp.base.AppManager;
import com.hm.fcapp.base.BaseResponse;
import com.hm.fcapp.ui.model.UserModel;
import com.hm.fcapp.utils.GlideEngine;
import com.hm.fcapp.utils.ProgressUtils;
import com.hm.fcapp.utils.UtilsConfig;
import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.interfaces.OnInputDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.v3.InputDialog;
import com.kongzue.dialog.v3.MessageDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ProfileViewModel extends AndroidViewModel {
    /**
     * This screen supplies every view looked up by id, and it hosts the dialogs, pickers and
     * request lifecycle that the listeners below use.
     */
    private MyProfileActivity myProfileActivity;

    /**
     * The setters edit this model in place and saveOnClick reads it back. It is null only when the
     * two-argument constructor is used.
     */
    private UserModel userModel;
    private boolean canSetName = false;
    private boolean canSetSex = false;
    private boolean canSetBirth = false;
    /**
     * setImage raises this flag. saveOnClick attaches an avatar file part only while it is true,
     * so an avatar that was not re-picked is not uploaded again.
     */
    private boolean canSetAvatar = false;
    /**
     * The three-argument constructor is the only place these are set. Their current text, not the
     * model, is what a save sends as contact phones.
     */
    private EditText contractOne;
    private EditText contractTwo;
    private EditText contractThree;

    public ProfileViewModel(@NonNull Application application, MyProfileActivity myProfileActivity) {
        super(application);
        this.myProfileActivity = myProfileActivity;
    }

    /**
     * A contact field is prefilled only when the model's phone is non-null and non-empty.
     * Otherwise the field keeps whatever the layout gives it.
     */
    public ProfileViewModel(@NonNull Application application, MyProfileActivity myProfileActivity,UserModel userModel) {
        super(application);
        this.myProfileActivity = myProfileActivity;
        this.userModel = userModel;
        contractOne = myProfileActivity.findViewById(R.id.contract_1);
        contractTwo = myProfileActivity.findViewById(R.id.contract_2);
        contractThree = myProfileActivity.findViewById(R.id.contract_3);
        if(userModel.getContactsOnePhone()!=null && !userModel.getContactsOnePhone().isEmpty()){
            contractOne.setText(userModel.getContactsOnePhone());
        }
        if(userModel.getContactsTwoPhone()!=null && !userModel.getContactsTwoPhone().isEmpty()){
            contractTwo.setText(userModel.getContactsTwoPhone());
        }
        if(userModel.getContactsThreePhone()!=null && !userModel.getContactsThreePhone().isEmpty()){
            contractThree.setText(userModel.getContactsThreePhone());
        }
        // A birth date above 0 counts as set, and its label is switched to a dark text colour. An
        // unset date keeps the layout's colour.
        if(userModel.getBirthDate()>0){
            TextView tv_birth = myProfileActivity.findViewById(R.id.user_birth_day);
            tv_birth.setTextColor(Color.parseColor("#ff212121"));
        }
    }

    public int getMarginTop() {
        return UtilsConfig.getStatusBarHeight(getApplication());
    }

    /**
     * The path must point to a local file. It becomes the model's profile picture, and once
     * canSetAvatar is raised, saveOnClick opens it as a File for upload. Glide shows no_image
     * while loading and on failure.
     */
    public void setImage(ImageView img,String path) {
        userModel.setProfilePicture(path);
        canSetAvatar = true;
        Glide.with(getApplication()).load(path).placeholder(R.drawable.no_image).error(R.drawable.no_image).into(img);
    }

    /**
     * This updates the label and the model together, so the next save sends the new name.
     */
    public void setUserName(String name){
        TextView tv_user_name = myProfileActivity.findViewById(R.id.user_name);
        tv_user_name.setText(name);
        userModel.setUserName(name);
    }

    /**
     * A sex code of 0 shows the first label and any other value shows the second. getSex and the
     * two sexSelector buttons, which send 0 and 1, use the same mapping.
     */
    public void setSex(int sex){
        canSetSex = true;
        TextView tv_user_sex = myProfileActivity.findViewById(R.id.user_sex);
        userModel.setSex(sex);
        if(sex==0){
            tv_user_sex.setText("男");
        }else {
            tv_user_sex.setText("女");
        }
    }

    /**
     * The picked date is stored as epoch milliseconds, and saveOnClick formats it back into a date
     * string.
     */
    public void setBirthDay(Date date){
        canSetBirth = true;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        TextView tv_birth_day = myProfileActivity.findViewById(R.id.user_birth_day);
        tv_birth_day.setText(sdf.format(date));
        userModel.setBirthDate(date.getTime());
    }

    public String getUserName(){
        if(userModel==null){
            return "";
        }else {
            return userModel.getUserName();
        }
    }
    /**
     * An unset birth date of 0 is still formatted. It gives the epoch day in the default time
     * zone, not an empty string.
     */
    public String getBirthDay(){
        if(userModel==null){
            return "";
        }else {
            Date date = new Date(userModel.getBirthDate());
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            return sdf.format(date);
        }
    }
    public String getSex(){
        if(userModel==null){
            return "";
        }else {
            if(userModel.getSex()==0){
                return "男";
            }else {
                return "女";
            }
        }
    }
    public String getProfilePicture(){
        if(userModel==null){
            return "";
        }else {
            return userModel.getProfilePicture();
        }
    }

    /**
     * Opens the gallery for a single image with cropping. The picked result comes back to the
     * activity's result callback under request code PictureConfig.CHOOSE_REQUEST.
     */
    public View.OnClickListener avatarSelectorClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            PictureSelector.create(myProfileActivity)
                    .openGallery(PictureMimeType.ofImage())
                    .theme(R.style.picture_WeChat_style)
                    .isEnableCrop(true)
                    .imageEngine(GlideEngine.createGlideEngine())
                    .selectionMode(PictureConfig.SINGLE)
                    .forResult(PictureConfig.CHOOSE_REQUEST);
        }
    };

    public View.OnClickListener nameInputClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            InputDialog.show(myProfileActivity,"用户名","请输入用户名","确定","取消")
                    .setOnOkButtonClickListener(new OnInputDialogButtonClickListener() {
                        @Override
                        public boolean onClick(BaseDialog baseDialog, View v, String inputStr) {
                            Log.i("TAG", "input string:"+inputStr);
                            canSetName = true;
                            // The input is taken as typed, so an empty string becomes the user
                            // name.
                            setUserName(inputStr);
                            return false;
                        }
                    }).setOnCancelButtonClickListener(new OnDialogButtonClickListener() {
                @Override
                public boolean onClick(BaseDialog baseDialog, View v) {
                    return false;
                }
            });
        }
    };

    public View.OnClickListener sexSelector = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The OK button sends code 0 and the cancel button sends code 1, so "cancel" here
            // picks a value. Only the third button just dismisses the dialog.
            MessageDialog.build(myProfileActivity).setTitle("性别").setMessage("选择你的性别").setOkButton("男", new OnDialogButtonClickListener() {
                @Override
                public boolean onClick(BaseDialog baseDialog, View v) {
                    setSex(0);
                    return false;
                }
            }).setCancelButton("女", new OnDialogButtonClickListener() {
                @Override
                public boolean onClick(BaseDialog baseDialog, View v) {
                    setSex(1);
                    return false;
                }
            }).setOtherButton("取消", new OnDialogButtonClickListener() {
                @Override
                public boolean onClick(BaseDialog baseDialog, View v) {
                    return false;
                }
            }).setButtonOrientation(LinearLayout.VERTICAL).show();
        }
    };

    public View.OnClickListener dateSelector = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Calendar selectedDate = Calendar.getInstance();
            Calendar startDate = Calendar.getInstance();
            // Calendar months count from zero. (1980,0,1) is 1 January 1980 and (2040,11,31) below
            // is 31 December 2040. Both keep the current time of day.
            startDate.set(1980,0,1);

            Calendar endDate = Calendar.getInstance();
            endDate.set(2040, 11, 31);

            TimePickerBuilder pvTime = new TimePickerBuilder(myProfileActivity, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    setBirthDay(date);
                }
            });
                    // The type flags show the year, month and day wheels and hide hour, minute and
                    // second. The picker opens on today's date.
                    pvTime.setType(new boolean[]{true, true, true, false, false, false})
                    .setTitleText("选择生日")
                    .setOutSideCancelable(true)
                    .setDate(selectedDate)
                    .setRangDate(startDate, endDate)
                    .setLabel("年", "月", "日", "时", "分", "秒")
                    .build()
                    .show();
        }
    };

    public View.OnClickListener saveOnClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // This stays null when no new avatar was picked, and the request then goes out with no
            // file part.
            MultipartBody.Part avatarPart = null;
            if(canSetAvatar){
                File avatar = new File(userModel.getProfilePicture());
                // The file is labelled image/png whatever its real format. It is sent under the
                // form field profilePicture with the file's own name.
                RequestBody requestBody = MultipartBody.create(MediaType.parse("image/png"), avatar);
                avatarPart = MultipartBody.Part.createFormData("profilePicture", avatar.getName(), requestBody);
            }
            Map<String, RequestBody> bodyMap = new HashMap<>();
            // The phone number comes from shared preferences under PHONE_KEY and falls back to an
            // empty string.
            bodyMap.put("userPhone", RequestBody.create( MediaType.parse("multipart/form-data"), MyApplication.pref.getString(UtilsConfig.PHONE_KEY,"") ));
            bodyMap.put("userName", RequestBody.create( MediaType.parse("multipart/form-data"), userModel.getUserName() ));
            bodyMap.put("sex", RequestBody.create( MediaType.parse("multipart/form-data"), String.valueOf(userModel.getSex()) ));

            // Sent as local date plus a fixed midnight. For example, a birthday picked as 9 May
            // 2001 goes out as "2001-05-09 00:00:00". An unset date (0 or less) is left out.
            if(userModel.getBirthDate()>0){
                Date date = new Date(userModel.getBirthDate());
                String birth = new SimpleDateFormat("yyyy-MM-dd").format(date);
                birth += " 00:00:00";
                bodyMap.put("birthDate", RequestBody.create( MediaType.parse("multipart/form-data"), birth ));
            }
            // An empty contact field is left out of the map rather than sent as an empty value.
            // Clearing a field therefore sends nothing for that contact.
            if(!contractOne.getText().toString().isEmpty()){
                bodyMap.put("contactsOnePhone", RequestBody.create( MediaType.parse("multipart/form-data"), contractOne.getText().toString()));
            }
            if(!contractTwo.getText().toString().isEmpty()){
                bodyMap.put("contactsTwoPhone", RequestBody.create( MediaType.parse("multipart/form-data"), contractTwo.getText().toString()));
            }
            if(!contractThree.getText().toString().isEmpty()){
                bodyMap.put("contactsThreePhone", RequestBody.create( MediaType.parse("multipart/form-data"), contractThree.getText().toString()));
            }
            // The request is tied to the screen's lifecycle and shows a progress bar. It runs on
            // an I/O thread and handles the response on the main thread.
            RetrofitHelper.getMyselfApiService().updateUserInfo(bodyMap,avatarPart)
                    .compose( myProfileActivity.bindToLifecycle() )
                    .compose( ProgressUtils.applyProgressBar(myProfileActivity) )
                    .subscribeOn( Schedulers.io() )
                    .observeOn( AndroidSchedulers.mainThread() )
                    .subscribe(new DefaultObserver<BaseResponse<String>>() {
                        @Override
                        public void onSuccess(BaseResponse<String> data) {
                            // Only status 200 shows the success toast. Any other status gives no
                            // feedback here.
                            if(data.getStatus()==200){
                                ToastUtils.show("保存成功");
                            }
                        }
                    });
        }
    };

    public View.OnClickListener backOnClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            AppManager.getAppManager().finishActivity(myProfileActivity);
        }
    };
}
