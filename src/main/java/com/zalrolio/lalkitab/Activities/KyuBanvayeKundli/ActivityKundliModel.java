/*
 * Shows two tabs, an explanation page and a kundli-model page, both filled from one server
 * response. attachPresenter creates the presenter that apiCall needs. apiCall builds and shows a
 * progress dialog, then requests data in the selected language. onSuccess or onFailure later hides
 * that dialog, and onSuccess hands the same data to both fragments. Tabs use their own TextViews,
 * bold red when selected and black otherwise, and back steps to the previous page before leaving
 * the activity.
 */
package com.zalrolio.lalkitab.Activities.KyuBanvayeKundli;

import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.viewpager.widget.ViewPager;

import com.zalrolio.lalkitab.Activities.BaseActivity.BaseApp3Activity;
import com.zalrolio.lalkitab.Activities.KyuBanvayeKundli.Fragments.FragBanwayeKundliModel;
import com.zalrolio.lalkitab.Activities.KyuBanvayeKundli.Fragments.FragKyoBanwayeKundli;
import com.zalrolio.lalkitab.Adapters.TabsPagerAdapter;
import com.zalrolio.lalkitab.R;
import com.zalrolio.lalkitab.apis.pojo.KundliModelData;
import com.zalrolio.lalkitab.data_storage.SharedPreferenceManager;
import com.zalrolio.lalkitab.interfaces.Refresh;
import com.zalrolio.lalkitab.mail.InternetConnection;
import com.zalrolio.lalkitab.presenter.KundliModelPresenter;
import com.zalrolio.lalkitab.utilities.AlertUtils;
import com.zalrolio.lalkitab.utilities.MySnackbar;
import com.zalrolio.lalkitab.view.KundliModelView;
import com.google.android.material.tabs.TabLayout;

public class ActivityKundliModel extends BaseApp3Activity implements KundliModelView {

    private TabLayout tabLayout;
    private ViewPager viewPager;
    FragKyoBanwayeKundli fragKyoBanwayeKundli;
    FragBanwayeKundliModel fragBanwayeKundli_model;

    AlertDialog alertDialog;
    /**
     * Set by a back press on page 1 or later and cleared 500 ms afterwards. Another such press
     * within that window opens the choice dialog.
     */
    boolean doubleBackToExitPressedOnce;

    KundliModelPresenter kundliModelPresenter;


    @Override
    public void attachPresenter() {

        kundliModelPresenter = new KundliModelPresenter(this);
    }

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

        // Without a connection only a snackbar appears and no dialog is created, so
        // showProgressbar and hideProgressbar rely on a connected call having built alertDialog.
        if(InternetConnection.checkConnection(this)){

            // A new progress dialog is built on each connected call and replaces the one held
            // before.
            alertDialog = AlertUtils.createProgressDialog(this);
            showProgressbar();
            // Language code sent to the API: 0 when the saved language selection is 0, and 1 for
            // any other value (a selection of 2 also sends 1).
            int LangCode = 0;

            if(!(SharedPreferenceManager.getSelectedLangauge() == 0)){
                LangCode = 1;
            }
            kundliModelPresenter.callAPI(LangCode);
        }
        else {
            MySnackbar.showSnackbar(getWindow().getDecorView().getRootView(),getString(R.string.internet_msg),0);

        }

    }

    /**
     * Initialise all the view items
     */
    void initView() {
        viewPager = findViewById(R.id.viewpager);
        setupViewPager(viewPager);

        tabLayout = findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(viewPager);

        // The tab strip is the TabLayout's first child. When it is a LinearLayout, a 2 by 1 black
        // divider is drawn between tabs with 10 px of padding.
        View root = tabLayout.getChildAt(0);
        // Index of the tab styled as selected at the start; it matches page 0, which the pager
        // shows first.
        int selectedTabPosition=0;


        if (root instanceof LinearLayout) {

            ((LinearLayout) root).setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
            GradientDrawable drawable = new GradientDrawable();
            drawable.setColor(getResources().getColor(R.color.Colorblack));
            drawable.setSize(2, 1);
            ((LinearLayout) root).setDividerPadding(10);
            ((LinearLayout) root).setDividerDrawable(drawable);
        }

        // Iterate over all tabs and set the custom view
        for (int i=0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                TextView textView = new TextView(this);
                tab.setCustomView(textView);
                // Layout params exist only after setCustomView has placed the TextView in its tab,
                // since a new TextView has none; these lines must follow that call.
                textView.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
                textView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                textView.setText(tab.getText());
                textView.setTextSize(15);

                if (i == selectedTabPosition) {
                    textView.setTypeface(null, Typeface.BOLD);
                    textView.setTextColor(Color.RED);
                } else {
                    textView.setTextColor(Color.BLACK);
                }
            }
        }

        // Now set the onTabSelectedListener to update the text appearance on tab switching
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
                // Each tab's custom view is the TextView set in the loop above, so this cast holds
                // for every tab.
                TextView textView = (TextView) tab.getCustomView();
                textView.setTypeface(null, Typeface.BOLD);
                textView.setTextColor(Color.RED);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView textView = (TextView) tab.getCustomView();
                textView.setTypeface(null, Typeface.NORMAL);
                textView.setTextColor(Color.BLACK);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Nothing to do
            }
        });
    }

    /**
     * Setup adapter
     * @param viewPager
     */
    private void setupViewPager(ViewPager viewPager) {
        TabsPagerAdapter adapter = new TabsPagerAdapter(getSupportFragmentManager());
        // Kept in fields so that onSuccess can deliver the response to both pages.
        fragKyoBanwayeKundli = new FragKyoBanwayeKundli();
        fragBanwayeKundli_model = new FragBanwayeKundliModel();

        adapter.addFragment(fragKyoBanwayeKundli, getString(R.string.kyun_banwayen_kundli));
        adapter.addFragment(fragBanwayeKundli_model, getString(R.string.kundli_model));
        viewPager.setAdapter(adapter);


        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                // The cast requires both page fragments to implement Refresh.
                Refresh fragment = (Refresh)adapter.instantiateItem(viewPager, position);
                if(fragment != null){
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
    public void onBackPressed() {

        // On page 0 back leaves the activity; on any later page it steps back one page instead.
        int viewPagerPosition = viewPager.getCurrentItem();
        if (viewPagerPosition == 0) {
            super.onBackPressed();
        } else {
            if(doubleBackToExitPressedOnce)
                com.zalrolio.lalkitab.utilities.AlertDialog.chooseOption(viewPager,this);

            this.doubleBackToExitPressedOnce = true;

            new Handler().postDelayed(new Runnable() {

                @Override
                public void run() {

                    doubleBackToExitPressedOnce = false;
                }
            }, 500);
            // Runs on every back press from page 1 or later, including the press that opened the
            // choice dialog.
            viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
        }
    }

    @Override
    public void onSuccess(KundliModelData kundliModelData) {

        hideProgressbar();
        // Both fragments receive the same response object.
        fragKyoBanwayeKundli.setData(kundliModelData);
        fragBanwayeKundli_model.setData(kundliModelData);
    }

    @Override
    public void onFailure() {
        // On failure the dialog is hidden after the message is shown.
        MySnackbar.showSnackbar(getWindow().getDecorView().getRootView(),getString(R.string.server_response_msg),0);
        hideProgressbar();
    }

    @Override
    public void showProgressbar() {
        // Relies on apiCall having created alertDialog first.
        alertDialog.show();
    }

    @Override
    public void hideProgressbar() {
        // A dismissed dialog can still be shown again on a later call.
        alertDialog.dismiss();
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_red;
    }

    @Override
    public void initIntent() {
    }
}
