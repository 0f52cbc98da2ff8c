package com.zalrolio.lalkitab.Activities.AapkeRatan;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalrolio.lalkitab.Activities.AstroShop.BaseRatanResult;
import com.zalrolio.lalkitab.R;
import com.zalrolio.lalkitab.apis.pojo.RatanMainData;
import com.zalrolio.lalkitab.data_storage.SharedPreferenceManager;

import java.util.List;

/**
 * The gemstone answer: the person's birth details, the birth chart in the chosen chart style and
 * the recommended gemstones.
 */
public class RatanResult extends BaseRatanResult {

    /**
     * Where each of the 12 outer cells of a 4 × 4 chart stands, clockwise from the top left, in
     * each style: North Indian numbers houses from the top, counter-clockwise; South Indian fixes
     * the signs, Pisces first; East Indian fixes the signs from the top, counter-clockwise.
     */
    private static final int[][] CELLS = {{0, 1}, {0, 2}, {0, 3}, {1, 3}, {2, 3}, {3, 3}, {3, 2}, {3, 1}, {3, 0}, {2, 0}, {1, 0}, {0, 0}};
    private static final int[][] STYLE_ORDER = {
            {1, 12, 11, 10, 9, 8, 7, 6, 5, 4, 3, 2},
            {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12},
            {1, 12, 11, 10, 9, 8, 7, 6, 5, 4, 3, 2}};
    private static final boolean[] BY_SIGN = {false, true, true};

    private RatanMainData result;

    @Override
    public int getContentLayout() {
        return R.layout.activity_ratan_result;
    }

    @Override
    public void attachPresenter() {
    }

    @Override
    public void initComponents() {
        setColorRed();
        result = (RatanMainData) getIntent().getSerializableExtra("result");
    }

    @Override
    public void initIntent() {
        String name = getIntent().getStringExtra("name");
        tvName.setText(name);
        ((TextView) findViewById(R.id.txtName)).setText(name);
        ((TextView) findViewById(R.id.txtBirthDetails)).setText(getString(R.string.ratan_birth_details,
                getIntent().getStringExtra("dob"), getIntent().getStringExtra("tob"), getIntent().getStringExtra("place")));
        ((TextView) findViewById(R.id.txtLagna)).setText(getString(R.string.ratan_lagna, result.getLagna()));
    }

    @Override
    public void initListerners() {
    }

    @Override
    public void populateView(Bundle savedInstanceState) {
        drawChart(SharedPreferenceManager.getChartStyle());
        LinearLayout gems = findViewById(R.id.gemList);
        for (RatanMainData.Gemstone gemstone : result.getGemstones()) {
            TextView gem = new TextView(this);
            gem.setPadding(0, 16, 0, 16);
            gem.setText(Html.fromHtml("<b>" + gemstone.getName() + "</b> (" + gemstone.getPlanet() + ")<br/>" + gemstone.getContent()));
            gems.addView(gem);
        }
    }

    /** Lays the chart out as a 4 × 4 grid whose 12 outer cells are the houses of the style. */
    private void drawChart(int style) {
        List<String> planets = result.getBirthChart().getPlanet();
        List<String> signs = result.getBirthChart().getZodiacNo();
        int ascendantSign = Integer.parseInt(signs.get(0));
        String[][] text = new String[4][4];
        for (int cell = 0; cell < 12; cell++) {
            int order = STYLE_ORDER[style][cell];
            // A fixed-sign style places the house that holds that sign.
            int house = BY_SIGN[style] ? (order - ascendantSign + 12) % 12 : order - 1;
            text[CELLS[cell][0]][CELLS[cell][1]] = signs.get(house) + "\n" + planets.get(house);
        }
        LinearLayout chart = findViewById(R.id.chartGrid);
        chart.removeAllViews();
        for (String[] rowText : text) {
            LinearLayout row = new LinearLayout(this);
            for (String cellText : rowText) {
                TextView cell = new TextView(this);
                cell.setLayoutParams(new LinearLayout.LayoutParams(0, 160, 1));
                cell.setGravity(Gravity.CENTER);
                cell.setBackgroundColor(cellText == null ? Color.TRANSPARENT : Color.parseColor("#FFF3E0"));
                cell.setText(cellText == null ? "" : cellText);
                row.addView(cell);
            }
            chart.addView(row);
        }
    }

    @Override
    public void apiCall() {
    }

    @Override
    public void onNavMenuSelected(MenuItem item) {
    }
}
