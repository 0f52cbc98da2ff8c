/*
 * Hosts the kundli input screen as a non-swipeable pager of two fragments: a new-kundli form at
 * page 0 and the saved list at page 1. Extras from the launching intent can choose the first page
 * shown, and each page change tells the fragment on screen to refresh. When the saved list reports
 * a chosen entry, the activity switches to the form and hands it the entry's fields.
 */
package com.zalrolio.lalkitab.Activities.KundliInput;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import com.zalrolio.lalkitab.Activities.BaseActivity.BaseKundliInput;
import com.zalrolio.lalkitab.Activities.KundliInput.Fragment.NewKundliFragment;
import com.zalrolio.lalkitab.Activities.KundliInput.Fragment.SavedKundliFragment;
import com.zalrolio.lalkitab.Adapters.TabsPagerAdapter;
import com.zalrolio.lalkitab.R;
import com.zalrolio.lalkitab.interfaces.Refresh;
import com.torletor.core_android_framework.CustomViews.NonSwipeableViewPager;

public class KundliInputActivity extends BaseKundliInput implements SavedKundliFragment.OnDataReceived {
    private NonSwipeableViewPager viewPager;
    NewKundliFragment newKundliFragment;
    TabsPagerAdapter adapter;
    boolean doubleBackToExitPressedOnce;
    /**
     * Set true only when the intent extras select page 0.
     */
    boolean status = false;

    @Override
    public void initComponents() {

        setColorRed();
        initView();
    }

    @Override
    public void populateView(Bundle savedInstanceState) {
    }

    @Override
    public void initListerners() {
    }

    @Override
    public void apiCall() {
    }

    void initView() {
        viewPager = findViewById(R.id.viewpager);
        setupViewPager(viewPager);

    }

    private void setupViewPager(final NonSwipeableViewPager viewPager) {
        adapter = new TabsPagerAdapter(getSupportFragmentManager());
        newKundliFragment = new NewKundliFragment();
        // Page 0. It is kept in a field so that onDataReceived can push a chosen entry into it.
        adapter.addFragment(newKundliFragment, getResources().getString(R.string.newkundli));
        adapter.addFragment(new SavedKundliFragment(), getResources().getString(R.string.savekundli));
        viewPager.setAdapter(adapter);

        // Without extras the pager keeps its first page. With extras, "viewpager_position" picks
        // the page, and Bundle.getInt gives 0 when that key is missing.
        Bundle bundle = getIntent().getExtras();
        int pos = 1;
        if (bundle != null) {
            pos = bundle.getInt("viewpager_position");
            viewPager.setCurrentItem(pos);
        }

        // This check repeats the selection of page 0 so that status can be flagged for that case.
        if (bundle != null && pos == 0) {
            viewPager.setCurrentItem(0);
            status = true;
        }

        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                // The cast requires every page fragment to implement Refresh. The fragment reloads
                // its own data in fragmentBecameVisible.
                Refresh fragment = (Refresh) adapter.instantiateItem(viewPager, position);
                if (fragment != null) {
                    fragment.fragmentBecameVisible();
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int positon) {

            }

        });

    }

    @Override
    public void onDataReceived(String name, String date, String tob, int place, String cityName, String latitude, String longitude, String state, int reqID, int gender, String gst_num, String email, int tabNumber) {
        // Shows the form first, then fills it. The tab number received from the saved list is not
        // passed on; onUpdate is given 0.
        viewPager.setCurrentItem(0);
        newKundliFragment.onUpdate(name, date, tob, place, cityName, latitude, longitude, state, reqID, gender, gst_num, email, 0);
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_blue;
    }

    @Override
    public void initIntent() {

    }

    @Override
    public void attachPresenter() {
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
