/*
 * Turns layout resource ids into data-binding objects for 43 layouts, and turns view tag strings
 * and binding ids back into names. A static table first maps each R.layout id to a local constant
 * from 1 to 43. getDataBinder then switches on that constant, checks that the view's tag matches
 * the expected "layout/<name>_0" string, and builds the matching *BindingImpl. getLayoutId and
 * convertBrIdToString read two lazily loaded holder tables. collectDependencies hands back two
 * more mappers, one from the androidx base-adapters library and one from the com.wynsbin.vciv
 * package.
 */
package com.hm.fcapp;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hm.fcapp.databinding.ActivityAddContractBindingImpl;
import com.hm.fcapp.databinding.ActivityAddDeviceToGroupBindingImpl;
import com.hm.fcapp.databinding.ActivityAddMaintainBindingImpl;
import com.hm.fcapp.databinding.ActivityAddMemberBindingImpl;
import com.hm.fcapp.databinding.ActivityContractBindingImpl;
import com.hm.fcapp.databinding.ActivityCreateDeviceBindingImpl;
import com.hm.fcapp.databinding.ActivityCreateShareGroupBindingImpl;
import com.hm.fcapp.databinding.ActivityDeviceDetailBindingImpl;
import com.hm.fcapp.databinding.ActivityDeviceInfoBindingImpl;
import com.hm.fcapp.databinding.ActivityFeedBackUploadBindingImpl;
import com.hm.fcapp.databinding.ActivityFeedbackBindingImpl;
import com.hm.fcapp.databinding.ActivityHomeBindingImpl;
import com.hm.fcapp.databinding.ActivityInputCodeBindingImpl;
import com.hm.fcapp.databinding.ActivityLaunchBindingImpl;
import com.hm.fcapp.databinding.ActivityLoginCodeBindingImpl;
import com.hm.fcapp.databinding.ActivityLoginPhoneBindingImpl;
import com.hm.fcapp.databinding.ActivityMaintainBindingImpl;
import com.hm.fcapp.databinding.ActivityMaintainMapBindingImpl;
import com.hm.fcapp.databinding.ActivityMemberManagerBindingImpl;
import com.hm.fcapp.databinding.ActivityMsgInfoBindingImpl;
import com.hm.fcapp.databinding.ActivityMyAccountSetBindingImpl;
import com.hm.fcapp.databinding.ActivityMyDeviceBindingImpl;
import com.hm.fcapp.databinding.ActivityMyDeviceGroupBindingImpl;
import com.hm.fcapp.databinding.ActivityMyPassUpdateBindingImpl;
import com.hm.fcapp.databinding.ActivityMyProfileBindingImpl;
import com.hm.fcapp.databinding.ActivityMySearchDeviceBindingImpl;
import com.hm.fcapp.databinding.ActivityMySettingCenterBindingImpl;
import com.hm.fcapp.databinding.ActivityPrivacyPolicyBindingImpl;
import com.hm.fcapp.databinding.ActivityQuestionDetailBindingImpl;
import com.hm.fcapp.databinding.ActivityShareGroupBindingImpl;
import com.hm.fcapp.databinding.ActivityVerificationCodeBindingImpl;
import com.hm.fcapp.databinding.DeviceMsgItenBindingImpl;
import com.hm.fcapp.databinding.FragmentIndexLayoutBindingImpl;
import com.hm.fcapp.databinding.FragmentMaintainListBindingImpl;
import com.hm.fcapp.databinding.FragmentMapLayoutBindingImpl;
import com.hm.fcapp.databinding.FragmentMessageNotificationBindingImpl;
import com.hm.fcapp.databinding.FragmentMyselfLayoutBindingImpl;
import com.hm.fcapp.databinding.IndexListItemBindingImpl;
import com.hm.fcapp.databinding.MaintainListItem2BindingImpl;
import com.hm.fcapp.databinding.MaintainListItemBindingImpl;
import com.hm.fcapp.databinding.MaintainListItemByAdapterBindingImpl;
import com.hm.fcapp.databinding.MapListItemBindingImpl;
import com.hm.fcapp.databinding.MyDeviceGroupItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state, so every lookup reads the static tables below; any instance gives the
 * same answers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1, not 0, because SparseIntArray.get returns 0 for a missing key;
   * getDataBinder's "> 0" test treats 0 as "not one of these layouts", so no constant may ever be
   * 0.
   */
  private static final int LAYOUT_ACTIVITYADDCONTRACT = 1;

  private static final int LAYOUT_ACTIVITYADDDEVICETOGROUP = 2;

  private static final int LAYOUT_ACTIVITYADDMAINTAIN = 3;

  private static final int LAYOUT_ACTIVITYADDMEMBER = 4;

  private static final int LAYOUT_ACTIVITYCONTRACT = 5;

  private static final int LAYOUT_ACTIVITYCREATEDEVICE = 6;

  private static final int LAYOUT_ACTIVITYCREATESHAREGROUP = 7;

  private static final int LAYOUT_ACTIVITYDEVICEDETAIL = 8;

  private static final int LAYOUT_ACTIVITYDEVICEINFO = 9;

  /**
   * Holds 11 while the upload layout below holds 10, because the numbering follows the layout
   * names in sorted order. "activity_feed_back_upload" sorts before "activity_feedback" since '_'
   * (95) comes before 'b' (98) at the fifth character.
   */
  private static final int LAYOUT_ACTIVITYFEEDBACK = 11;

  /**
   * Numbered just below LAYOUT_ACTIVITYFEEDBACK; see that constant for why these two are out of
   * declaration order.
   */
  private static final int LAYOUT_ACTIVITYFEEDBACKUPLOAD = 10;

  private static final int LAYOUT_ACTIVITYHOME = 12;

  private static final int LAYOUT_ACTIVITYINPUTCODE = 13;

  private static final int LAYOUT_ACTIVITYLAUNCH = 14;

  private static final int LAYOUT_ACTIVITYLOGINCODE = 15;

  private static final int LAYOUT_ACTIVITYLOGINPHONE = 16;

  private static final int LAYOUT_ACTIVITYMAINTAIN = 17;

  private static final int LAYOUT_ACTIVITYMAINTAINMAP = 18;

  private static final int LAYOUT_ACTIVITYMEMBERMANAGER = 19;

  private static final int LAYOUT_ACTIVITYMSGINFO = 20;

  private static final int LAYOUT_ACTIVITYMYACCOUNTSET = 21;

  private static final int LAYOUT_ACTIVITYMYDEVICE = 22;

  private static final int LAYOUT_ACTIVITYMYDEVICEGROUP = 23;

  private static final int LAYOUT_ACTIVITYMYPASSUPDATE = 24;

  private static final int LAYOUT_ACTIVITYMYPROFILE = 25;

  private static final int LAYOUT_ACTIVITYMYSEARCHDEVICE = 26;

  private static final int LAYOUT_ACTIVITYMYSETTINGCENTER = 27;

  private static final int LAYOUT_ACTIVITYPRIVACYPOLICY = 28;

  private static final int LAYOUT_ACTIVITYQUESTIONDETAIL = 29;

  private static final int LAYOUT_ACTIVITYSHAREGROUP = 30;

  private static final int LAYOUT_ACTIVITYVERIFICATIONCODE = 31;

  private static final int LAYOUT_DEVICEMSGITEN = 32;

  private static final int LAYOUT_FRAGMENTINDEXLAYOUT = 33;

  private static final int LAYOUT_FRAGMENTMAINTAINLIST = 34;

  private static final int LAYOUT_FRAGMENTMAPLAYOUT = 35;

  private static final int LAYOUT_FRAGMENTMESSAGENOTIFICATION = 36;

  private static final int LAYOUT_FRAGMENTMYSELFLAYOUT = 37;

  private static final int LAYOUT_INDEXLISTITEM = 38;

  private static final int LAYOUT_MAINTAINLISTITEM = 39;

  /**
   * Falls between the plain item (39) and the by-adapter item (41) because "maintain_list_item" is
   * a prefix of both and '2' (50) sorts before '_' (95).
   */
  private static final int LAYOUT_MAINTAINLISTITEM2 = 40;

  private static final int LAYOUT_MAINTAINLISTITEMBYADAPTER = 41;

  private static final int LAYOUT_MAPLISTITEM = 42;

  /**
   * Highest local id; it matches both the 43 initial capacity of INTERNAL_LAYOUT_ID_LOOKUP and the
   * 43 entries of InnerLayoutIdLookup, so adding a layout means touching all three places.
   */
  private static final int LAYOUT_MYDEVICEGROUPITEM = 43;

  /**
   * Keyed by the app's R.layout resource id, valued by the small local constants above. The local
   * constants let getDataBinder switch on compact, fixed values instead of resource ids.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(43);

  static {
    // Each put pairs one layout resource with its local constant. A layout left out of this block
    // falls through getDataBinder to a null return even when a matching binding class exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_contract, LAYOUT_ACTIVITYADDCONTRACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_device_to_group, LAYOUT_ACTIVITYADDDEVICETOGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_maintain, LAYOUT_ACTIVITYADDMAINTAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_member, LAYOUT_ACTIVITYADDMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contract, LAYOUT_ACTIVITYCONTRACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_device, LAYOUT_ACTIVITYCREATEDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_share_group, LAYOUT_ACTIVITYCREATESHAREGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_detail, LAYOUT_ACTIVITYDEVICEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_info, LAYOUT_ACTIVITYDEVICEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feed_back_upload, LAYOUT_ACTIVITYFEEDBACKUPLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_input_code, LAYOUT_ACTIVITYINPUTCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_launch, LAYOUT_ACTIVITYLAUNCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_code, LAYOUT_ACTIVITYLOGINCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_phone, LAYOUT_ACTIVITYLOGINPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_maintain, LAYOUT_ACTIVITYMAINTAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_maintain_map, LAYOUT_ACTIVITYMAINTAINMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_member_manager, LAYOUT_ACTIVITYMEMBERMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_msg_info, LAYOUT_ACTIVITYMSGINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_account_set, LAYOUT_ACTIVITYMYACCOUNTSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_device, LAYOUT_ACTIVITYMYDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_device_group, LAYOUT_ACTIVITYMYDEVICEGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_pass_update, LAYOUT_ACTIVITYMYPASSUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_profile, LAYOUT_ACTIVITYMYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_search_device, LAYOUT_ACTIVITYMYSEARCHDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_setting_center, LAYOUT_ACTIVITYMYSETTINGCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_privacy_policy, LAYOUT_ACTIVITYPRIVACYPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_question_detail, LAYOUT_ACTIVITYQUESTIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share_group, LAYOUT_ACTIVITYSHAREGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verification_code, LAYOUT_ACTIVITYVERIFICATIONCODE);
    // Registered under the layout name exactly as spelled, which must agree with the tag string
    // and the DeviceMsgItenBindingImpl case in getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_msg_iten, LAYOUT_DEVICEMSGITEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_index_layout, LAYOUT_FRAGMENTINDEXLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_maintain_list, LAYOUT_FRAGMENTMAINTAINLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_map_layout, LAYOUT_FRAGMENTMAPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message_notification, LAYOUT_FRAGMENTMESSAGENOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_myself_layout, LAYOUT_FRAGMENTMYSELFLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.index_list_item, LAYOUT_INDEXLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.maintain_list_item, LAYOUT_MAINTAINLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.maintain_list_item2, LAYOUT_MAINTAINLISTITEM2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.maintain_list_item_by_adapter, LAYOUT_MAINTAINLISTITEMBYADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.map_list_item, LAYOUT_MAPLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_device_group_item, LAYOUT_MYDEVICEGROUPITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId yields 0 here rather than an exception, which is why the constants start
    // at 1.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Skips all tag checking for layouts this mapper does not own, so a foreign layout with a null
    // tag still gets null and not a RuntimeException.
    if(localizedLayoutId > 0) {
      // The root view's tag identifies which layout variant was inflated. The binding is only
      // built once that tag agrees with the layout id passed in.
      final Object tag = view.getTag();
      // A known layout whose root has no tag fails fast here, before any binding constructor runs.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case follows the same pattern. For example, layoutId R.layout.activity_home maps to
      // 12, the tag "layout/activity_home_0" matches, and an ActivityHomeBindingImpl is returned.
      // Any other tag on that view, such as "layout/activity_launch_0", throws
      // IllegalArgumentException naming activity_home and the received tag.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADDCONTRACT: {
          // The comparison calls equals on the literal, so a tag of any non-String type simply
          // fails to match and reaches the throw below instead of causing a cast error.
          if ("layout/activity_add_contract_0".equals(tag)) {
            // Gets the same component and view that were passed in. Only the tag check, not the
            // view's contents, decides which constructor runs.
            return new ActivityAddContractBindingImpl(component, view);
          }
          // Throwing here, rather than returning null, separates "layout known but tag wrong" from
          // "layout unknown", which falls out of the switch.
          throw new IllegalArgumentException("The tag for activity_add_contract is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDDEVICETOGROUP: {
          if ("layout/activity_add_device_to_group_0".equals(tag)) {
            return new ActivityAddDeviceToGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_device_to_group is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDMAINTAIN: {
          if ("layout/activity_add_maintain_0".equals(tag)) {
            return new ActivityAddMaintainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_maintain is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDMEMBER: {
          if ("layout/activity_add_member_0".equals(tag)) {
            return new ActivityAddMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_member is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTRACT: {
          if ("layout/activity_contract_0".equals(tag)) {
            return new ActivityContractBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_contract is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATEDEVICE: {
          if ("layout/activity_create_device_0".equals(tag)) {
            return new ActivityCreateDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_device is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATESHAREGROUP: {
          if ("layout/activity_create_share_group_0".equals(tag)) {
            return new ActivityCreateShareGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_share_group is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEVICEDETAIL: {
          if ("layout/activity_device_detail_0".equals(tag)) {
            return new ActivityDeviceDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_device_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEVICEINFO: {
          if ("layout/activity_device_info_0".equals(tag)) {
            return new ActivityDeviceInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_device_info is invalid. Received: " + tag);
        }
        // Case 10 comes before case 11 below, matching the sorted-name numbering of the two
        // feedback constants.
        case  LAYOUT_ACTIVITYFEEDBACKUPLOAD: {
          if ("layout/activity_feed_back_upload_0".equals(tag)) {
            return new ActivityFeedBackUploadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feed_back_upload is invalid. Received: " + tag);
        }
        // Expects the tag "layout/activity_feedback_0", distinct from the
        // "activity_feed_back_upload" tag one case above; the two must not be swapped when
        // editing.
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/activity_feedback_0".equals(tag)) {
            return new ActivityFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOME: {
          if ("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINPUTCODE: {
          if ("layout/activity_input_code_0".equals(tag)) {
            return new ActivityInputCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_input_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLAUNCH: {
          if ("layout/activity_launch_0".equals(tag)) {
            return new ActivityLaunchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_launch is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINCODE: {
          if ("layout/activity_login_code_0".equals(tag)) {
            return new ActivityLoginCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINPHONE: {
          if ("layout/activity_login_phone_0".equals(tag)) {
            return new ActivityLoginPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAINTAIN: {
          if ("layout/activity_maintain_0".equals(tag)) {
            return new ActivityMaintainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_maintain is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAINTAINMAP: {
          if ("layout/activity_maintain_map_0".equals(tag)) {
            return new ActivityMaintainMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_maintain_map is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEMBERMANAGER: {
          if ("layout/activity_member_manager_0".equals(tag)) {
            return new ActivityMemberManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_member_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMSGINFO: {
          if ("layout/activity_msg_info_0".equals(tag)) {
            return new ActivityMsgInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_msg_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYACCOUNTSET: {
          if ("layout/activity_my_account_set_0".equals(tag)) {
            return new ActivityMyAccountSetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_account_set is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYDEVICE: {
          if ("layout/activity_my_device_0".equals(tag)) {
            return new ActivityMyDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_device is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYDEVICEGROUP: {
          if ("layout/activity_my_device_group_0".equals(tag)) {
            return new ActivityMyDeviceGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_device_group is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYPASSUPDATE: {
          if ("layout/activity_my_pass_update_0".equals(tag)) {
            return new ActivityMyPassUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_pass_update is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYPROFILE: {
          if ("layout/activity_my_profile_0".equals(tag)) {
            return new ActivityMyProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYSEARCHDEVICE: {
          if ("layout/activity_my_search_device_0".equals(tag)) {
            return new ActivityMySearchDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_search_device is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYSETTINGCENTER: {
          if ("layout/activity_my_setting_center_0".equals(tag)) {
            return new ActivityMySettingCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_setting_center is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRIVACYPOLICY: {
          if ("layout/activity_privacy_policy_0".equals(tag)) {
            return new ActivityPrivacyPolicyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_privacy_policy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQUESTIONDETAIL: {
          if ("layout/activity_question_detail_0".equals(tag)) {
            return new ActivityQuestionDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_question_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHAREGROUP: {
          if ("layout/activity_share_group_0".equals(tag)) {
            return new ActivityShareGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_share_group is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVERIFICATIONCODE: {
          if ("layout/activity_verification_code_0".equals(tag)) {
            return new ActivityVerificationCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_verification_code is invalid. Received: " + tag);
        }
        // Tag, layout name and binding class all use the same "iten" spelling, and the three must
        // stay in step.
        case  LAYOUT_DEVICEMSGITEN: {
          if ("layout/device_msg_iten_0".equals(tag)) {
            return new DeviceMsgItenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for device_msg_iten is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINDEXLAYOUT: {
          if ("layout/fragment_index_layout_0".equals(tag)) {
            return new FragmentIndexLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_index_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAINTAINLIST: {
          if ("layout/fragment_maintain_list_0".equals(tag)) {
            return new FragmentMaintainListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_maintain_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAPLAYOUT: {
          if ("layout/fragment_map_layout_0".equals(tag)) {
            return new FragmentMapLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_map_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMESSAGENOTIFICATION: {
          if ("layout/fragment_message_notification_0".equals(tag)) {
            return new FragmentMessageNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_message_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYSELFLAYOUT: {
          if ("layout/fragment_myself_layout_0".equals(tag)) {
            return new FragmentMyselfLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_myself_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_INDEXLISTITEM: {
          if ("layout/index_list_item_0".equals(tag)) {
            return new IndexListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for index_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINTAINLISTITEM: {
          if ("layout/maintain_list_item_0".equals(tag)) {
            return new MaintainListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for maintain_list_item is invalid. Received: " + tag);
        }
        // Paired with the tag "layout/maintain_list_item2_0"; the digit sits before the "_0"
        // suffix, not after it.
        case  LAYOUT_MAINTAINLISTITEM2: {
          if ("layout/maintain_list_item2_0".equals(tag)) {
            return new MaintainListItem2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for maintain_list_item2 is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINTAINLISTITEMBYADAPTER: {
          if ("layout/maintain_list_item_by_adapter_0".equals(tag)) {
            return new MaintainListItemByAdapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for maintain_list_item_by_adapter is invalid. Received: " + tag);
        }
        case  LAYOUT_MAPLISTITEM: {
          if ("layout/map_list_item_0".equals(tag)) {
            return new MapListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for map_list_item is invalid. Received: " + tag);
        }
        // Last case; each of the 43 local ids has exactly one case, so no constant produced by the
        // lookup table can fall out of the switch silently.
        case  LAYOUT_MYDEVICEGROUPITEM: {
          if ("layout/my_device_group_item_0".equals(tag)) {
            return new MyDeviceGroupItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_device_group_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, meaning the layout is not one of the 43 listed. Null is
    // the "not mine" answer for this mapper.
    return null;
  }

  /**
   * Multi-root variant of getDataBinder, taking an array of views for one layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always safe to
    // read.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same resource-id-to-local-id table as the single-view overload, with 0 again
    // meaning "not one of these layouts".
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. The remaining views in the array are never
      // inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // For a known layout, a first view with no tag throws, just as in the single-view
        // overload.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, so this overload returns null for all inputs,
    // including known layouts with a tagged first view.
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: takes a tag such as "layout/activity_home_0" and
   * returns R.layout.activity_home.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map, because 0 is the "no layout" answer.
    if (tag == null) {
      return 0;
    }
    // The first use of InnerLayoutIdLookup triggers its static block under Java
    // class-initialization rules, so the map is filled on first need and only once.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check is required before unboxing. Returning tmpVal directly for an unknown tag
    // such as "layout/other_0" would throw NullPointerException instead of giving 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding variable id back to its name. For example, 11 gives "mViewModel" and 0 gives
   * "_all".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, so an id outside 0 to 17 comes back as null
    // rather than throwing.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers whose layouts and ids this one does not cover; each call builds two
   * new instances.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The mapper from androidx's base-adapters data-binding library.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The mapper from the com.wynsbin.vciv package, referenced by fully qualified name because its
    // simple name clashes with this class.
    result.add(new com.wynsbin.vciv.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested holder, so the name table is built the first time convertBrIdToString reads sKeys and
   * not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Keys run from 0 to 17 with no gaps, matching the initial capacity of 18. A new binding
     * variable needs the next free key and its exact name.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(18);

    static {
      // Key 0 is "_all", kept apart from the 17 named variables that follow in alphabetical order.
      sKeys.put(0, "_all");
      sKeys.put(1, "device");
      sKeys.put(2, "deviceList");
      sKeys.put(3, "entity");
      sKeys.put(4, "groupItem");
      sKeys.put(5, "groupList");
      sKeys.put(6, "indexViewModel");
      sKeys.put(7, "item");
      sKeys.put(8, "itemOneClickListener");
      sKeys.put(9, "loginCodeViewModel");
      // The names are stored exactly as written, prefixes included, so "mDeviceList" (10),
      // "deviceList" (2) and "sDeviceList" (16) stay three separate entries.
      sKeys.put(10, "mDeviceList");
      sKeys.put(11, "mViewModel");
      sKeys.put(12, "mapEntityViewModel");
      sKeys.put(13, "mapViewModel");
      sKeys.put(14, "msgList");
      sKeys.put(15, "powerList");
      sKeys.put(16, "sDeviceList");
      sKeys.put(17, "viewModel");
    }
  }

  /**
   * A holder for the tag-to-resource map used by getLayoutId, filled on first access in the same
   * way as InnerBrLookup.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Holds the same 43 layouts as INTERNAL_LAYOUT_ID_LOOKUP, keyed the other way: by tag string
     * instead of resource id.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(43);

    static {
      // Each key must match, character for character, the string its getDataBinder case compares
      // against, or getLayoutId and getDataBinder will disagree about that layout. Every key
      // follows the pattern "layout/" plus the layout name plus "_0".
      sKeys.put("layout/activity_add_contract_0", R.layout.activity_add_contract);
      sKeys.put("layout/activity_add_device_to_group_0", R.layout.activity_add_device_to_group);
      sKeys.put("layout/activity_add_maintain_0", R.layout.activity_add_maintain);
      sKeys.put("layout/activity_add_member_0", R.layout.activity_add_member);
      sKeys.put("layout/activity_contract_0", R.layout.activity_contract);
      sKeys.put("layout/activity_create_device_0", R.layout.activity_create_device);
      sKeys.put("layout/activity_create_share_group_0", R.layout.activity_create_share_group);
      sKeys.put("layout/activity_device_detail_0", R.layout.activity_device_detail);
      sKeys.put("layout/activity_device_info_0", R.layout.activity_device_info);
      sKeys.put("layout/activity_feed_back_upload_0", R.layout.activity_feed_back_upload);
      sKeys.put("layout/activity_feedback_0", R.layout.activity_feedback);
      sKeys.put("layout/activity_home_0", R.layout.activity_home);
      sKeys.put("layout/activity_input_code_0", R.layout.activity_input_code);
      sKeys.put("layout/activity_launch_0", R.layout.activity_launch);
      sKeys.put("layout/activity_login_code_0", R.layout.activity_login_code);
      sKeys.put("layout/activity_login_phone_0", R.layout.activity_login_phone);
      sKeys.put("layout/activity_maintain_0", R.layout.activity_maintain);
      sKeys.put("layout/activity_maintain_map_0", R.layout.activity_maintain_map);
      sKeys.put("layout/activity_member_manager_0", R.layout.activity_member_manager);
      sKeys.put("layout/activity_msg_info_0", R.layout.activity_msg_info);
      sKeys.put("layout/activity_my_account_set_0", R.layout.activity_my_account_set);
      sKeys.put("layout/activity_my_device_0", R.layout.activity_my_device);
      sKeys.put("layout/activity_my_device_group_0", R.layout.activity_my_device_group);
      sKeys.put("layout/activity_my_pass_update_0", R.layout.activity_my_pass_update);
      sKeys.put("layout/activity_my_profile_0", R.layout.activity_my_profile);
      sKeys.put("layout/activity_my_search_device_0", R.layout.activity_my_search_device);
      sKeys.put("layout/activity_my_setting_center_0", R.layout.activity_my_setting_center);
      sKeys.put("layout/activity_privacy_policy_0", R.layout.activity_privacy_policy);
      sKeys.put("layout/activity_question_detail_0", R.layout.activity_question_detail);
      sKeys.put("layout/activity_share_group_0", R.layout.activity_share_group);
      sKeys.put("layout/activity_verification_code_0", R.layout.activity_verification_code);
      sKeys.put("layout/device_msg_iten_0", R.layout.device_msg_iten);
      sKeys.put("layout/fragment_index_layout_0", R.layout.fragment_index_layout);
      sKeys.put("layout/fragment_maintain_list_0", R.layout.fragment_maintain_list);
      sKeys.put("layout/fragment_map_layout_0", R.layout.fragment_map_layout);
      sKeys.put("layout/fragment_message_notification_0", R.layout.fragment_message_notification);
      sKeys.put("layout/fragment_myself_layout_0", R.layout.fragment_myself_layout);
      sKeys.put("layout/index_list_item_0", R.layout.index_list_item);
      sKeys.put("layout/maintain_list_item_0", R.layout.maintain_list_item);
      // The key is "maintain_list_item2_0", so the "2" belongs to the layout name and is not part
      // of the "_0" suffix.
      sKeys.put("layout/maintain_list_item2_0", R.layout.maintain_list_item2);
      sKeys.put("layout/maintain_list_item_by_adapter_0", R.layout.maintain_list_item_by_adapter);
      sKeys.put("layout/map_list_item_0", R.layout.map_list_item);
      // Last of the 43 entries, matching the highest local id, LAYOUT_MYDEVICEGROUPITEM.
      sKeys.put("layout/my_device_group_item_0", R.layout.my_device_group_item);
    }
  }
}
