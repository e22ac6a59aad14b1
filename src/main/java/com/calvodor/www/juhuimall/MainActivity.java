/*
 * Runs the app's main screen, where a view pager fed by MainPagerAdapter is kept in step with a
 * bottom tab bar. Tapping a tab maps its id to a page index and jumps there without animation.
 * Selecting a page stores its index in currentPosition and selects the matching tab without
 * animation. currentPosition is the state both directions share. The pager gets its adapter in
 * initView before the permission request runs.
 */
package com.calvodor.www.juhuimall;

import android.support.annotation.IdRes;
import android.support.v4.app.ActivityCompat;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.roughike.bottombar.BottomBar;
import com.roughike.bottombar.OnTabSelectListener;
import com.calvodor.www.juhuimall.adapter.MainPagerAdapter;
import com.calvodor.www.juhuimall.base.BaseActivity;
import com.calvodor.www.juhuimall.global.Constant;
import com.calvodor.www.juhuimall.listener.PermissionListener;
import com.calvodor.www.juhuimall.view.viewpager.NonSwipeableViewPager;

import java.util.List;

public class MainActivity extends BaseActivity {

    @BindView(R.id.view_pager)
    NonSwipeableViewPager viewPager;
    @BindView(R.id.bottom_bar)
    BottomBar bottomBar;

    private MainPagerAdapter adapter;
    /**
     * Index of the shown page, written by both the tab listener and the page listener;
     * navToFragment maps tab_home to 0, tab_sort to 1 and tab_me to 2.
     */
    private int currentPosition;

    @Override
    public void initView() {
        super.initView();
        // The pager needs its adapter before any tab selection can move it to a page.
        setViewPager();
        checkPermission();// 检查权限
        checkVersion();
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    public void initListener() {
        super.initListener();
        // 底部导航栏切换fragment
        bottomBar.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelected(@IdRes int tabId) {
                navToFragment(tabId);
            }
        });
        /**
         * viewpager 切换时 tab的状态改变
         */
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // The field is stored before locate() because locate reads the field, not the
                // callback's argument.
                currentPosition = position;
                locate();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * 设置view pager
     */
    private void setViewPager() {
        adapter = new MainPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(adapter);
    }

    /**
     * 底部TAB按键  定位点
     */
    private void locate() {
        // The second argument turns off the tab's animation. If the bar reports this selection
        // back through the tab listener, navToFragment sets the same index and the pager stays on
        // its page.
        bottomBar.selectTabAtPosition(currentPosition, false);
    }

    /**
     * 切换fragment
     */
    private void navToFragment(@IdRes int tabId) {
        // Example: tapping tab_sort sets 1 and shows the second page; any id not listed falls back
        // to page 0.
        switch (tabId) {
            case R.id.tab_home:
                currentPosition = 0;
                break;
            case R.id.tab_sort:
                currentPosition = 1;
                break;
            case R.id.tab_me:
                currentPosition = 2;
                break;
            default:
                currentPosition = 0;
                break;
        }
        // False skips the smooth scroll so the page switches at once; if the page changes,
        // onPageSelected writes the same index back.
        viewPager.setCurrentItem(currentPosition, false);
    }

    /**
     * 检查权限
     */
    private void checkPermission() {
        // Constant.PERMISSION is requested through the base class; onGranted does nothing further.
        requestRunPermisssion(Constant.PERMISSION, new PermissionListener() {

            @Override
            public void onGranted() {
            }

            @Override
            public void onDenied(List<String> deniedPermission) {
                // Re-requests only the permissions reported denied.
                ActivityCompat.requestPermissions(MainActivity.this, deniedPermission.toArray(new String[deniedPermission.size()]), Constant.PERMISSION_REQUESTCODE);
            }
        });
    }

    @Override
    protected int layoutRes() {
        return R.layout.activity_main;
    }

}
