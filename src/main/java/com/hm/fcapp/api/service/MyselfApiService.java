/*
 * Declares the Retrofit HTTP calls behind the user's own pages: device lists and groups, share
 * groups and members, maintenance records, profile and password, feedback, help questions and
 * emergency contacts. Every method returns an RxJava Observable of BaseResponse wrapping the
 * payload type, so a caller subscribes to send the request and reads the decoded body.
 * Form-encoded POSTs take a map of string fields, GETs take one query parameter, and the two
 * multipart POSTs take a map of text parts plus file parts. The interface holds no state, Retrofit
 * builds its implementation, and the calls need no fixed order.
 */
package com.hm.fcapp.api.service;

import com.hm.fcapp.base.BaseResponse;
import com.hm.fcapp.ui.model.DeviceAndGroupModel;
import com.hm.fcapp.ui.model.DeviceGroup;
import com.hm.fcapp.ui.model.GroupMemberModel;
import com.hm.fcapp.ui.model.MatinDeviceModel;
import com.hm.fcapp.ui.model.ReceiveDevice;
import com.hm.fcapp.ui.model.ReceiveDeviceGroupById;
import com.hm.fcapp.ui.model.ReceiveMyDevice;
import com.hm.fcapp.ui.model.ReceivePart;
import com.hm.fcapp.ui.model.ReceiveQuestion;
import com.hm.fcapp.ui.model.UserModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;

public interface MyselfApiService {

    /**
     * Each FieldMap entry becomes one form field. Retrofit rejects a null map, or a null key or
     * value, with an exception, so callers must fill every entry before the call.
     */
    @FormUrlEncoded
    @POST("/app/myDevice/getMyDeviceList")
    Observable<BaseResponse<ReceiveMyDevice>> getMyDevice(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/app/myDevice/createGroup")
    Observable<BaseResponse<DeviceGroup>> createGroup(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/app/myDevice/getMyNoGroupDevices")
    Observable<BaseResponse<List<ReceiveDevice>>> getNotInGroupDevice(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/app/myDevice/intoGroup")
    Observable<BaseResponse<String>> addDeviceInto(@FieldMap Map<String, String> map);

    /**
     * The int argument goes out as the query parameter deviceId. For example, getDeviceOfGroup(12)
     * requests /app/myDevice/deviceOfGroup?deviceId=12.
     */
    @GET("/app/myDevice/deviceOfGroup")
    Observable<BaseResponse<ReceiveDeviceGroupById>> getDeviceOfGroup(@Query("deviceId") int id);

    @FormUrlEncoded
    @POST("/app/myDevice/groupName")
    Observable<BaseResponse<DeviceGroup>> updateGroupName(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/app/myDevice/delGroup")
    Observable<BaseResponse<String>> deleteGroup(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/app/myDevice/sonGroups")
    Observable<BaseResponse<List<DeviceGroup>>> getChildGroup(@FieldMap Map<String, String> map);

    /**
     * The count comes back as an Integer inside BaseResponse, keyed by the userPhone query, as in
     * getShareDeviceNum and getShareGroupNum.
     */
    @GET("/app/myDevice/getMyNum")
    Observable<BaseResponse<Integer>> getMyDeviceNum(@Query("userPhone") String phone);

    @GET("/app/share/shareNum")
    Observable<BaseResponse<Integer>> getShareDeviceNum(@Query("userPhone") String phone);

    @GET("/app/myDevice/groups")
    Observable<BaseResponse<List<DeviceGroup>>> getGroupByUser(@Query("userPhone") String phone);

    @GET("/app/myDevice/groupList")
    Observable<BaseResponse<DeviceAndGroupModel>> getGroupList(@Query("userPhone") String phone);

    @GET("/app/share/shareList")
    Observable<BaseResponse<List<DeviceGroup>>> getShareGroupList(@Query("userPhone") String phone);

    /**
     * Same response type as getGroupList, but the group is chosen by its id query instead of the
     * user's phone.
     */
    @GET("/app/myDevice/groupList/devices")
    Observable<BaseResponse<DeviceAndGroupModel>> getDeviceByGroup(@Query("id") int id);

    /**
     * The state comes back as an Integer, and setUserIsShare below posts a new value as form
     * fields.
     */
    @GET("/app/user/isShareState")
    Observable<BaseResponse<Integer>> getUserShareState(@Query("userPhone") String phone);

    @FormUrlEncoded
    @POST("/app/user/isShare")
    Observable<BaseResponse<String>> setUserIsShare(@FieldMap Map<String, String> map);

    @GET("/app/maintenance/getConditions")
    Observable<BaseResponse<List<ReceivePart>>> getConditions(@Query("userPhone") String phone);

    /**
     * getDeviceByPart posts to this same path but decodes the body as a list of ReceiveDevice, so
     * the server's payload must fit whichever type the caller picked.
     */
    @FormUrlEncoded
    @POST("/app/maintenance/getMaintenance")
    Observable<BaseResponse<MatinDeviceModel>> getMatinList(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/app/share/addDevice")
    Observable<BaseResponse<String>> addDeviceToGroup(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/app/share/delGroup")
    Observable<BaseResponse<String>> deleteShareGroup(@FieldMap Map<String, String> map);

    @GET("/app/user/getUserInfo")
    Observable<BaseResponse<UserModel>> getUserInfo(@Query("userPhone") String phone);


    /**
     * The PartMap supplies the text fields as RequestBody values, each named by its map key. The
     * unnamed Part carries a prebuilt MultipartBody.Part whose name and filename the caller sets.
     * A null file part is left out of the body.
     */
    @Multipart
    @POST("/app/user/updateUserInfo")
    Observable<BaseResponse<String>> updateUserInfo(@PartMap Map<String, RequestBody> map,@Part() MultipartBody.Part file);

    @FormUrlEncoded
    @POST("/app/user/updatePassword")
    Observable<BaseResponse<String>> updatePassWord(@FieldMap Map<String, String> map);

    @GET("/app/maintenance/byCell")
    Observable<BaseResponse<List<ReceiveDevice>>> getPowerMsgList(@Query("userPhone") String phone);

    @FormUrlEncoded
    @POST("/app/maintenance/getMaintenance")
    Observable<BaseResponse<List<ReceiveDevice>>> getDeviceByPart(@FieldMap Map<String, String> map);

    /**
     * Up to three attachments travel as separate parts. Any of them passed as null is omitted, so
     * the same call can send three, fewer, or none.
     */
    @Multipart
    @POST("/app/addFeedback")
    Observable<BaseResponse<String>> addFeedbackInfo(@PartMap Map<String, RequestBody> map, @Part() MultipartBody.Part file1,@Part() MultipartBody.Part file2,@Part() MultipartBody.Part file3);

    /**
     * Sends only the single form field question, with the search text as its value.
     */
    @FormUrlEncoded
    @POST("/app/getHelp")
    Observable<BaseResponse< List<ReceiveQuestion>>> getHelpQuestion(@Field("question") String question);

    @FormUrlEncoded
    @POST("/app/myDevice/list/byName")
    Observable<BaseResponse<DeviceAndGroupModel>> getDeviceOrGroupByName(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/app/unbind")
    Observable<BaseResponse<String>> unBindDevice(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/app/maintenance/inputMaintenance")
    Observable<BaseResponse<String>> addMaintainInfo(@FieldMap Map<String, String> map);

    /**
     * The share group is named by an int query, unlike the member changes below, which post their
     * identifiers as form fields.
     */
    @GET("/app/share/shareGroup/getMembers")
    Observable<BaseResponse<List<GroupMemberModel>>> getMembers(@Query("shareGroupId") int shareGroupId);

    @FormUrlEncoded
    @POST("/app/share/shareGroup/addMember")
    Observable<BaseResponse<String>> addMember(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/app/share/shareGroup/delMember")
    Observable<BaseResponse<String>> deleteMember(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/app/share/shareGroup/setPower")
    Observable<BaseResponse<String>> changeMemberPower(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/app/share/shareGroup/outGroup")
    Observable<BaseResponse<String>> outShareGroup(@FieldMap Map<String, String> map);

    /**
     * Emergency contacts are listed by getContractList with the same GroupMemberModel type used
     * for share-group members.
     */
    @FormUrlEncoded
    @POST("/app/share/emergency/addPerson")
    Observable<BaseResponse<String>> addContract(@FieldMap Map<String, String> map);

    @GET("/app/share/shareGroupNum")
    Observable<BaseResponse<Integer>> getShareGroupNum(@Query("userPhone") String phone);

    @FormUrlEncoded
    @POST("/app/share/emergency/delPerson")
    Observable<BaseResponse<String>> deleteContract(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/app/share/emergency/getPersonList")
    Observable<BaseResponse<List<GroupMemberModel>>> getContractList(@FieldMap Map<String, String> map);
}
