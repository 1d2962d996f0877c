package com.hm.fcapp.activity;

import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.os.Bundle;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.gyf.immersionbar.ImmersionBar;
import com.hm.fcapp.R;
import com.hm.fcapp.activity.msg.MsgInfoActivity;
import com.hm.fcapp.base.BaseActivity;
import com.hm.fcapp.base.BaseFragment;
import com.hm.fcapp.databinding.ActivityHomeBinding;
import com.hm.fcapp.fragment.IndexFragment;
import com.hm.fcapp.fragment.MapFragment;
import com.hm.fcapp.fragment.MessageNotificationFragment;
import com.hm.fcapp.fragment.MyselfFragment;
import com.hm.fcapp.utils.UtilsConfig;

import java.util.ArrayList;

/**
 * 主界面：底部标签切换首页、地图、消息、我的
 */
public class HomeActivity extends BaseActivity<ActivityHomeBinding> {

    private static final String TAB_TAG = "home_tab_";
    private final String[] titles = {"首页", "地图", "消息", "我的"};
    private final int[] selectedIcons = {R.mipmap.tab_index_selected, R.mipmap.tab_map_selected,
            R.mipmap.tab_msg_selected, R.mipmap.tab_my_selected};
    private final int[] normalIcons = {R.mipmap.tab_index_normal, R.mipmap.tab_map_normal,
            R.mipmap.tab_msg_normal, R.mipmap.tab_my_normal};
    private final BaseFragment<?>[] fragments = new BaseFragment<?>[4];
    private int currentTab;
    private boolean resumedBefore;

    @Override
    protected void init(Bundle savedInstanceState) {

        ImmersionBar.with(this).transparentStatusBar()
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true)
                .init();

        // After a re-creation the fragment manager has already restored the added tabs.
        FragmentManager manager = getFragmentManager();
        for (int i = 0; i < fragments.length; i++) {
            fragments[i] = (BaseFragment<?>) manager.findFragmentByTag(TAB_TAG + i);
        }

        ArrayList<CustomTabEntity> tabData = new ArrayList<>();
        for (int i = 0; i < titles.length; i++) {
            final int index = i;
            tabData.add(new CustomTabEntity() {
                @Override
                public String getTabTitle() {
                    return titles[index];
                }

                @Override
                public int getTabSelectedIcon() {
                    return selectedIcons[index];
                }

                @Override
                public int getTabUnselectedIcon() {
                    return normalIcons[index];
                }
            });
        }
        CommonTabLayout tabLayout = findViewById(R.id.home_tab_layout);
        tabLayout.setTabData(tabData);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                showTab(position);
            }

            @Override
            public void onTabReselect(int position) {
                reLoadTab(position);
            }
        });
        showTab(0);
    }

    /**
     * Each tab's fragment is added on first use and then only shown or hidden, so its view model
     * and loaded data stay alive.
     */
    private void showTab(int position) {
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            if (i != position && fragments[i] != null) {
                transaction.hide(fragments[i]);
            }
        }
        if (fragments[position] == null) {
            fragments[position] = createTab(position);
            transaction.add(R.id.home_container, fragments[position], TAB_TAG + position);
        } else {
            transaction.show(fragments[position]);
            // Coming back to a tab reloads its data.
            reLoadTab(position);
        }
        transaction.commit();
        currentTab = position;
    }

    private BaseFragment<?> createTab(int position) {
        switch (position) {
            case 1:
                return new MapFragment();
            case 2:
                return new MessageNotificationFragment();
            case 3:
                return new MyselfFragment();
            default:
                return new IndexFragment();
        }
    }

    /**
     * A fragment's view model exists only once its view is made (initViews), so a tab that has not
     * been laid out yet is skipped.
     */
    private void reLoadTab(int position) {
        BaseFragment<?> fragment = fragments[position];
        if (fragment != null && fragment.getView() != null) {
            fragment.reLoadData();
        }
    }

    /**
     * MyJPushReceiver leaves an opened notification in UtilsConfig; it is shown once. onResume
     * calls this, as it follows both the first start and a return through onNewIntent.
     */
    private void showPushMessage() {
        if (UtilsConfig.isPush && UtilsConfig.msg != null) {
            UtilsConfig.isPush = false;
            Intent intent = new Intent(this, MsgInfoActivity.class);
            intent.putExtra("msg", UtilsConfig.msg);
            startActivity(intent);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The first resume follows init, whose fragment loads its own data; later resumes (back
        // from another screen) reload the shown tab.
        if (resumedBefore) {
            reLoadTab(currentTab);
        }
        resumedBefore = true;
        showPushMessage();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home;
    }
}
