/*
 * Drives the home screen: it loads the user's device summary, animates a radar widget to match the
 * reported state, and fills either a message list or an ad banner below it. The three-argument
 * constructor looks up the views through the host activity, gives the radar its idle look and
 * calls init(). init() fetches the device count for the stored phone number. On success it stores
 * the result in receiveAllNum, calls initAllMessage(), and then sets the radar's dots, colours and
 * click targets. initAllMessage() requests message details for the listed device ids and either
 * binds them or, when there are none and the ad has not been closed, falls back to initAD(); every
 * request is tied to the fragment's lifecycle and delivers its result on the main thread.
 */
package com.hm.fcapp.ui.viewmodel;

import android.app.Application;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.lifecycle.AndroidViewModel;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.zxing.integration.android.IntentIntegrator;
import com.hm.fcapp.MyApplication;
import com.hm.fcapp.R;
import com.hm.fcapp.activity.index.CustomCaptureActivity;
import com.hm.fcapp.activity.map.DeviceInfoActivity;
import com.hm.fcapp.activity.my.MyDeviceActivity;
import com.hm.fcapp.api.DefaultObserver;
import com.hm.fcapp.api.RetrofitHelper;
import com.hm.fcapp.base.BaseResponse;
import com.hm.fcapp.databinding.FragmentIndexLayoutBinding;
import com.hm.fcapp.fragment.IndexFragment;
import com.hm.fcapp.ui.model.AdModel;
import com.hm.fcapp.ui.model.IndexMsgModel;
import com.hm.fcapp.ui.model.RadarPoint;
import com.hm.fcapp.ui.model.ReceiveAllNum;
import com.hm.fcapp.ui.model.ReceiveDevice;
import com.hm.fcapp.ui.model.ReceiveIndexMsg;
import com.hm.fcapp.ui.model.ReceiveIndexMsgModel;
import com.hm.fcapp.utils.UtilsConfig;
import com.hm.fcapp.widget.RadarView;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IndexViewModel extends AndroidViewModel {

    /**
     * Read from preferences in the three-argument constructor and sent by init() to fetch the
     * device summary; it stays null when only the one-argument constructor runs.
     */
    private String userPhone ;

    /**
     * Sets only the application, so no view fields are filled; init() and the listeners that touch
     * views depend on the three-argument constructor.
     */
    public IndexViewModel(Application application) {
        super(application);

    }


    /**
     * Views are fetched through the fragment's activity, so the fragment must be attached with its
     * layout already in the activity's hierarchy. Field initializers such as dataList, scanClick
     * and gotoDeviceList have already run through this(application). init() comes last because its
     * callbacks use every view field set above.
     */
    public IndexViewModel(Application application, IndexFragment fragment, FragmentIndexLayoutBinding binding) {
        this(application);
        userPhone = MyApplication.pref.getString(UtilsConfig.PHONE_KEY,"");
        indexFragment = fragment ;
        this.binding = binding ;
        radarCenterView = indexFragment.getActivity().findViewById(R.id.radar_center);
        deviceCount = indexFragment.getActivity().findViewById(R.id.device_count) ;
        deviceType = indexFragment.getActivity().findViewById(R.id.device_type) ;
        radarView = indexFragment.getActivity().findViewById(R.id.radar_view) ;
        deleteADBtn = indexFragment.getActivity().findViewById(R.id.delete_ad_btn) ;
        adLayout = indexFragment.getActivity().findViewById(R.id.ad_relative) ;
        banner = indexFragment.getActivity().findViewById(R.id.banner) ;
        // Starting look before any data arrives: #1CB08A paint, scan mode 1 and the
        // index_radar_0_bg centre; init() replaces it once the summary comes back.
        radarView.setmPaintColor(Color.parseColor("#1CB08A"));
        radarView.setScanMode(1);
        radarCenterView.setBackground(indexFragment.getActivity().getDrawable(R.drawable.index_radar_0_bg));
        // Closing the ad hides it at once and clears showAd, so later message responses no longer
        // call initAD().
        deleteADBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAd = false ;
                adLayout.setVisibility(View.GONE);
            }
        });
        init();

    }
    private List<AdModel> adModels = new ArrayList<>();
    /**
     * Message rows under the radar; cleared by init() and by each 200 message response, then
     * handed to the binding with setMsgList.
     */
    private ObservableList<IndexMsgModel> dataList = new ObservableArrayList<>();
    private boolean hasErrorDevice;
    private boolean hasWarmDevice;
    private TextView deviceType , deviceCount;
    private RadarView radarView ;
    private FragmentIndexLayoutBinding binding ;
    private IndexFragment indexFragment;
    private LinearLayout radarCenterView;
    private List<ReceiveDevice> receiveDeviceList;
    private Banner banner ;
    /**
     * True until the user closes the ad; every call to initAD() is gated on it.
     */
    private boolean showAd =  true;
    private RelativeLayout adLayout ;
    private Button deleteADBtn  ;
    public int isVertical = 0;
    /**
     * The intent is started from the application context rather than an activity, which requires
     * FLAG_ACTIVITY_NEW_TASK; the device number and detail text go as the deviceNo and deviceDesc
     * extras.
     */
    public void itemClick(IndexMsgModel indexMsgModel){
        Intent intent = new Intent(getApplication(), DeviceInfoActivity.class);
        intent.putExtra("deviceNo",indexMsgModel.no.get());
        intent.putExtra("deviceDesc",indexMsgModel.titleDetail.get());
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK) ;
        getApplication().startActivity(intent);
    }

    /**
     * Clears the rows, then fetches the summary for userPhone. Callbacks run on the main thread
     * and stop with the fragment's lifecycle, so they can update views directly.
     */
    public void init() {
        dataList.clear();
        RetrofitHelper.getIndexApiService().getAllDevice(userPhone).compose(indexFragment.bindToLifecycle())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DefaultObserver<BaseResponse<ReceiveAllNum>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // A failed request shows the empty state, and the diffuse circle is switched off
                // 10 seconds later.
                radarCenterView.setBackground(indexFragment.getActivity().getDrawable(R.drawable.index_radar_0_bg));
                deviceCount.setVisibility(View.GONE);
                deviceType.setText("无激活设备");
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        radarView.setShowDiffuseCircle(false);
                        radarView.setStartDiffuseBoolean(false);
                    }
                },10000);
            }

            @Override
            public void onSuccess(BaseResponse<ReceiveAllNum> response) {
                if (response.getStatus() == 200) {
                    // Stored before initAllMessage() because that method reads its device-id list
                    // from this field.
                    receiveAllNum = response.getData() ;
                    initAllMessage();
                    ReceiveAllNum data = response.getData() ;
                    // No devices: empty labels, tapping the radar starts a QR scan, and the
                    // diffuse circle stops after 10 seconds.
                    if(data.getNum() ==0){
                        radarCenterView.setBackground(indexFragment.getActivity().getDrawable(R.drawable.index_radar_0_bg));
                        deviceCount.setVisibility(View.GONE);
                        deviceType.setText("无激活设备");
                        radarView.setOnClickListener(scanClick);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                radarView.setShowDiffuseCircle(false);
                                radarView.setStartDiffuseBoolean(false);
                            }
                        },10000);

                    }else {
                        deviceCount.setVisibility(View.VISIBLE);
                        deviceCount.setText(String.valueOf(data.getNum()));
                        deviceType.setText("激活设备");
                        radarCenterView.setOnClickListener(gotoDeviceList);
                        radarView.setShowDiffuseCircle(true);
                        radarView.setStartDiffuseBoolean(true);
                        // Number of radar dots, capped at 10 below, so 23 devices draw 10 dots and
                        // 4 devices draw 4.
                        int size = receiveAllNum.getNum() ;
                        // activeState picks the look applied 3 seconds later: 2 gives #ff5858
                        // paint, scan mode 0, the warm background and getRadarPoint depth 2; 1
                        // gives #FFB565, scan mode 2, the error background and depth 1; any other
                        // value gives #1CB08A, scan mode 1, index_radar_1_bg and depth 0.
                        if (data.getActiveState() == 2) {
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        radarView.setmPaintColor(Color.parseColor("#ff5858"));
                                        radarView.setScanMode(0);
                                        radarCenterView.setBackground(radarCenterView.getContext().getDrawable(R.drawable.index_radar_warm_bg));
                                        if (size > 10){
                                            radarView.setRadarPointList(getRadarPoint(10 , 2));
                                        }else {
                                            radarView.setRadarPointList(getRadarPoint(size , 2));
                                        }

                                    } catch (Exception e) {

                                    }

                                }
                            },3000);
                        } else if (data.getActiveState() == 1) {
                            radarView.setShowDiffuseCircle(true);
                            radarView.setStartDiffuseBoolean(true);
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    radarView.setmPaintColor(Color.parseColor("#FFB565"));
                                    radarView.setScanMode(2);
                                    radarCenterView.setBackground(radarCenterView.getContext().getDrawable(R.drawable.index_radar_error_bg));
                                    if (size > 10){
                                        radarView.setRadarPointList(getRadarPoint(10 ,1 ));
                                    }else {
                                        radarView.setRadarPointList(getRadarPoint(size , 1));
                                    }
                                }
                            },3000);

                        } else {
                            radarView.setShowDiffuseCircle(true);
                            radarView.setStartDiffuseBoolean(true);
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    radarView.setScanMode(1);
                                    radarView.setmPaintColor(Color.parseColor("#1CB08A"));
                                    radarCenterView.setBackground(radarCenterView.getContext().getDrawable(R.drawable.index_radar_1_bg));
                                    if (size > 10){
                                        radarView.setRadarPointList(getRadarPoint(10 ,0 ));
                                    }else {
                                        radarView.setRadarPointList(getRadarPoint(size , 0));
                                    }
                                }
                            },3000);

                        }
                    }

                } else {
                    // A non-200 status shows the same empty labels as onError but leaves the
                    // radar's click listener and diffuse circle as they were.
                    radarCenterView.setBackground(indexFragment.getActivity().getDrawable(R.drawable.index_radar_0_bg));
                    deviceCount.setVisibility(View.GONE);
                    deviceType.setText("无激活设备");
                }
            }
        });


    }
    /**
     * Returns exactly size points at random positions within 0..2*centerX by 0..2*centerY. Each
     * coordinate is moved 15 px toward the centre, and a candidate inside the 150 px square around
     * the centre is dropped and redrawn, so the loop runs until size points are accepted. With
     * centerX = 300, a draw of 590 becomes 575 and a draw of 10 becomes 25; x = 320 with y = 280
     * lies within 225..375 on both axes and is skipped. depth 1 gives point_yellow, any other
     * depth point_red.
     */
    private List<RadarPoint> getRadarPoint(int size , int depth){
        float centerX = radarView.getCenterX() ;
        float centerY = radarView.getCenterY() ;
        List<RadarPoint> radarPoints = new ArrayList<>();
        int count = 0;
        while (count<size){
            // 随机数
            int x = (int) (Math.random()*2*centerX) ;
            int y = (int) (Math.random()*2*centerY) ;
            if(x> centerX){
                x = x- 15;
            }else {
                x = x+15 ;
            }
            if(y> centerY){
                y = y- 15;
            }else {
                y = y+15 ;
            }
            // 跳过雷达中心区域内的点
            if(x>centerX - 75 && x< centerX +75 && y>centerY - 75 && y< centerY+75){

            }else {
                if(depth == 1){
                    radarPoints.add(new RadarPoint(R.mipmap.point_yellow, x, y));

                }else {

                    radarPoints.add(new RadarPoint(R.mipmap.point_red, x, y));

                }

                count++ ;
            }


        }
        return radarPoints ;
    }


    /**
     * Shows the ad area only when the returned list is non-empty, yet sets and starts the banner
     * adapter after any 200 response; other statuses leave the ad area as it was.
     */
    private void initAD(){
        adModels.clear();
        RetrofitHelper.getIndexApiService().getAds().compose(indexFragment.bindToLifecycle()).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new DefaultObserver<BaseResponse<List<AdModel>>>() {
            @Override
            public void onSuccess(BaseResponse<List<AdModel>> response) {
                if(response.getStatus() == 200){
                    adModels = response.getData() ;
                    if(adModels == null || adModels.size() ==0){
                        adLayout.setVisibility(View.GONE);
                    }else {
                        adLayout.setVisibility(View.VISIBLE);
                    }
                    // Each slide loads data.getPicture() with Glide, centre-cropped with corner
                    // radius 30, and a tap opens data.getUrl() through an ACTION_VIEW intent
                    // started by the fragment.
                    banner.setAdapter(new BannerImageAdapter<AdModel>(adModels) {
                        @Override
                        public void onBindView(BannerImageHolder holder, AdModel data, int position, int size) {
                            // 图片加载自己实现
                            Glide.with(holder.itemView)
                                    .load(data.getPicture())
                                    .centerCrop()
                                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(30)))
                                    .into(holder.imageView);
                            holder.imageView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent();
                                    intent.setAction("android.intent.action.VIEW");
                                    Uri content_url = Uri.parse(data.getUrl());
                                    intent.setData(content_url);
                                    indexFragment.startActivity(intent);
                                }
                            });
                        }
                    });
                    banner.start();
                }
            }
        });

    }

    /**
     * Starts as an empty ReceiveAllNum and is overwritten by each successful init() response.
     */
    private ReceiveAllNum receiveAllNum = new ReceiveAllNum() ;
    /**
     * Builds the message request from the ids in receiveAllNum. A null id list goes to the ad if
     * it has not been closed; an empty list returns without a request and without the ad.
     */
    private void initAllMessage() {

        List<Integer> allDeviceList = receiveAllNum.getAllDeviceId();
        if (allDeviceList == null) {
            if(showAd){
                initAD();

            }
            return;
        }
        Map<String, String> params = new HashMap<>();
        // 拼接all_device
        String ids = "" ;
        if(allDeviceList == null || allDeviceList.size() ==0){
            return ;
        }
        // Each id is written with a leading comma, so ids 3 and 7 give ,3,7.
        for(int id:allDeviceList){

            ids += ","+id ;
        }
        params.put("allDeviceId",ids);
        params.put("userPhone",MyApplication.pref.getString(UtilsConfig.PHONE_KEY,""));
        // 获取消息信息的接口
        RetrofitHelper.getIndexApiService().getAllDeviceDesc(params).compose(indexFragment.bindToLifecycle())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DefaultObserver<BaseResponse<ReceiveIndexMsg>>() {
            @Override
            public void onSuccess(BaseResponse<ReceiveIndexMsg> response) {
                if(response.getStatus() == 200){
                    // Old rows are dropped only after a 200 response; an empty message list then
                    // falls back to the ad and leaves dataList empty.
                    dataList.clear();
                    List<ReceiveIndexMsgModel> list = response.getData().getList();
                    if(list == null || list.size() ==0){
                        if(showAd){
                            initAD();
                        }
                        return;
                    }
                    // Messages exist, so the ad area is hidden whatever showAd holds.
                    adLayout.setVisibility(View.GONE);
                    for(ReceiveIndexMsgModel receiveIndexMsgModel :list){
                        IndexMsgModel indexMsgModel = new IndexMsgModel() ;
                        indexMsgModel.tileName.set(receiveIndexMsgModel.getStateDesc());
                        indexMsgModel.titleDetail.set(receiveIndexMsgModel.getContent());
                        indexMsgModel.no.set(receiveIndexMsgModel.getNo());
                        int state = receiveIndexMsgModel.getStateType() ;
                        // stateType selects the row icon; 3 and 4 share the db icon, and 6 or any
                        // unlisted value sets no icon.
                        switch (state){
                            case 0:
                                // 火警
                                indexMsgModel.titleImage.set(R.mipmap.fire_icon);
                                break;
                            case 1:
                                indexMsgModel.titleImage.set(R.mipmap.temperature_icon);
                                // 温度

                                break;
                            case 2:
                                indexMsgModel.titleImage.set(R.mipmap.smoke_icon);
                                // 烟雾

                                break;
                            case 3:
                            case 4:
                                indexMsgModel.titleImage.set(R.mipmap.db);
                                // 压差

                                break;
                            case 5:
                                indexMsgModel.titleImage.set(R.mipmap.power_icon);
                                // 电量
                                break;
                            case 7:
                                indexMsgModel.titleImage.set(R.mipmap.connect_icon);
                                // 通信异常
                                break;
                        }
                        indexMsgModel.titleDetail.set(receiveIndexMsgModel.getContent());
                        dataList.add(indexMsgModel);
                        
                    }
                    // The same dataList instance is bound on each response, so later clear and add
                    // calls act on the bound list.
                    binding.setMsgList(dataList);
                }
            }
        });
    }


    /**
     * Appends five fixed rows, labelled xinxi:0 to xinxi:4 with the fire icon, to the list passed
     * in rather than to dataList.
     */
    public void loadMore(ObservableList<IndexMsgModel> datas) {
        for (int i = 0; i < 5; i++) {
            IndexMsgModel indexMsgModel = new IndexMsgModel() ;
            indexMsgModel.tileName.set("xinxi:" + i);
            indexMsgModel.titleImage.set(R.mipmap.fire_icon);
            indexMsgModel.titleDetail.set("test data");
            datas.add(indexMsgModel);
        }
    }

    /**
     * Set on the radar when there are no devices; the scan runs in CustomCaptureActivity with its
     * result delivered to indexFragment.
     */
    public View.OnClickListener scanClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            IntentIntegrator. forFragment(indexFragment).setCaptureActivity(CustomCaptureActivity.class).initiateScan() ;
        }
    } ;
    /**
     * Set on the radar centre when at least one device exists; opens MyDeviceActivity from the
     * fragment.
     */
    public View.OnClickListener gotoDeviceList = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent(indexFragment.getActivity(), MyDeviceActivity.class);
            indexFragment.startActivity(intent);
        }
    } ;



    /**
     * Status bar height plus 24, so a status bar of 63 gives 87.
     */
    public int getMarginTop(){
        return  UtilsConfig.getStatusBarHeight(getApplication())+24;
    }






}
