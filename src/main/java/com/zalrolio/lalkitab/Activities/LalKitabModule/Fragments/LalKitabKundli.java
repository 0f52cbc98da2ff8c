/*
 * Fills the Lal Kitab chart screen from the host activity's "result" extra. It shows a twelve-cell
 * birth chart of house values and coloured planet labels, plus a table with six columns for each
 * of nine planets. onCreateView inflates the layout, initStrings loads the planet name strings and
 * binds the views, and getIntents reads the data and calls setResult to write every cell. That
 * order is required because setResult writes to bound views and getColoredPlanet searches for the
 * loaded names. getColoredPlanet turns planet cell text into HTML, and getHouseString turns house
 * numbers into labels.
 */
package com.zalrolio.lalkitab.Activities.LalKitabModule.Fragments;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalrolio.lalkitab.R;
import com.zalrolio.lalkitab.apis.pojo.lalkitab.LalkitabMainData;
import com.zalrolio.lalkitab.apis.pojo.lalkitab.PlanetoryPositionPlanets;

public class LalKitabKundli  extends Fragment{

    /**
     * Twelve chart cells for planet text; setResult fills cell i+1 from planetArrayList[i] after
     * passing the text through getColoredPlanet.
     */
    @BindView(R.id.lblno1)
    TextView txtPlanet1;
    @BindView(R.id.lblno2)
    TextView txtPlanet2;
    @BindView(R.id.lblno3)
    TextView txtPlanet3;
    @BindView(R.id.lblno4)
    TextView txtPlanet4;
    @BindView(R.id.lblno5)
    TextView txtPlanet5;
    @BindView(R.id.lblno6)
    TextView txtPlanet6;
    @BindView(R.id.lblno7)
    TextView txtPlanet7;
    @BindView(R.id.lblno8)
    TextView txtPlanet8;
    @BindView(R.id.lblno9)
    TextView txtPlanet9;
    @BindView(R.id.lblno10)
    TextView txtPlanet10;
    @BindView(R.id.lblno11)
    TextView txtPlanet11;
    @BindView(R.id.lblno12)
    TextView txtPlanet12;

    /**
     * Twelve chart cells for house values, filled from houseArrayList in the same index order as
     * the planet cells.
     */
    @BindView(R.id.lbno1)
    TextView txtHouse1;
    @BindView(R.id.lbno2)
    TextView txtHouse2;
    @BindView(R.id.lbno3)
    TextView txtHouse3;
    @BindView(R.id.lbno4)
    TextView txtHouse4;
    @BindView(R.id.lbno5)
    TextView txtHouse5;
    @BindView(R.id.lbno6)
    TextView txtHouse6;
    @BindView(R.id.lbno7)
    TextView txtHouse7;
    @BindView(R.id.lbno8)
    TextView txtHouse8;
    @BindView(R.id.lbno9)
    TextView txtHouse9;
    @BindView(R.id.lbno10)
    TextView txtHouse10;
    @BindView(R.id.lbno11)
    TextView txtHouse11;
    @BindView(R.id.lbno12)
    TextView txtHouse12;

        /**
         * Sun row of the planet table. Columns 1 to 6 receive the house label, status, blind,
         * slept/awaken, dharmi and nek/manda values of table.getSun(), and each row after it uses
         * the same column order.
         */
        @BindView(R.id.txtSunCol1)
        TextView txtSunCol1;
        @BindView(R.id.txtSunCol2)
        TextView txtSunCol2;
        @BindView(R.id.txtSunCol3)
        TextView txtSunCol3;
        @BindView(R.id.txtSunCol4)
        TextView txtSunCol4;
        @BindView(R.id.txtSunCol5)
        TextView txtSunCol5;
        @BindView(R.id.txtSunCol6)
        TextView txtSunCol6;

        /**
         * Moon row, filled from table.getMoon() with the same six columns.
         */
        @BindView(R.id.txtMoonCol1)
        TextView txtMoonCol1;
        @BindView(R.id.txtMoonCol2)
        TextView txtMoonCol2;
        @BindView(R.id.txtMoonCol3)
        TextView txtMoonCol3;
        @BindView(R.id.txtMoonCol4)
        TextView txtMoonCol4;
        @BindView(R.id.txtMoonCol5)
        TextView txtMoonCol5;
        @BindView(R.id.txtMoonCol6)
        TextView txtMoonCol6;

        /**
         * Mars row, filled from table.getMars().
         */
        @BindView(R.id.txtMarsCol1)
        TextView txtMarsCol1;
        @BindView(R.id.txtMarsCol2)
        TextView txtMarsCol2;
        @BindView(R.id.txtMarsCol3)
        TextView txtMarsCol3;
        @BindView(R.id.txtMarsCol4)
        TextView txtMarsCol4;
        @BindView(R.id.txtMarsCol5)
        TextView txtMarsCol5;
        @BindView(R.id.txtMarsCol6)
        TextView txtMarsCol6;

        /**
         * Mercury row, filled from table.getMercury().
         */
        @BindView(R.id.txtMercuryCol1)
        TextView txtMercuryCol1;
        @BindView(R.id.txtMercuryCol2)
        TextView txtMercuryCol2;
        @BindView(R.id.txtMercuryCol3)
        TextView txtMercuryCol3;
        @BindView(R.id.txtMercuryCol4)
        TextView txtMercuryCol4;
        @BindView(R.id.txtMercuryCol5)
        TextView txtMercuryCol5;
        @BindView(R.id.txtMercuryCol6)
        TextView txtMercuryCol6;

        /**
         * Jupiter row, filled from table.getJupiter().
         */
        @BindView(R.id.txtJupiterCol1)
        TextView txtJupiterCol1;
        @BindView(R.id.txtJupiterCol2)
        TextView txtJupiterCol2;
        @BindView(R.id.txtJupiterCol3)
        TextView txtJupiterCol3;
        @BindView(R.id.txtJupiterCol4)
        TextView txtJupiterCol4;
        @BindView(R.id.txtJupiterCol5)
        TextView txtJupiterCol5;
        @BindView(R.id.txtJupiterCol6)
        TextView txtJupiterCol6;

        /**
         * Venus row, filled from table.getVenus().
         */
        @BindView(R.id.txtVenusCol1)
        TextView txtVenusCol1;
        @BindView(R.id.txtVenusCol2)
        TextView txtVenusCol2;
        @BindView(R.id.txtVenusCol3)
        TextView txtVenusCol3;
        @BindView(R.id.txtVenusCol4)
        TextView txtVenusCol4;
        @BindView(R.id.txtVenusCol5)
        TextView txtVenusCol5;
        @BindView(R.id.txtVenusCol6)
        TextView txtVenusCol6;

        /**
         * Saturn row, filled from table.getSaturn().
         */
        @BindView(R.id.txtSaturnCol1)
        TextView txtSaturnCol1;
        @BindView(R.id.txtSaturnCol2)
        TextView txtSaturnCol2;
        @BindView(R.id.txtSaturnCol3)
        TextView txtSaturnCol3;
        @BindView(R.id.txtSaturnCol4)
        TextView txtSaturnCol4;
        @BindView(R.id.txtSaturnCol5)
        TextView txtSaturnCol5;
        @BindView(R.id.txtSaturnCol6)
        TextView txtSaturnCol6;

        /**
         * Rahu row, filled from table.getRahu().
         */
        @BindView(R.id.txtRahuCol1)
        TextView txtRahuCol1;
        @BindView(R.id.txtRahuCol2)
        TextView txtRahuCol2;
        @BindView(R.id.txtRahuCol3)
        TextView txtRahuCol3;
        @BindView(R.id.txtRahuCol4)
        TextView txtRahuCol4;
        @BindView(R.id.txtRahuCol5)
        TextView txtRahuCol5;
        @BindView(R.id.txtRahuCol6)
        TextView txtRahuCol6;

        /**
         * Ketu row, the last of the nine. The table has no rows for Uranus, Neptune or Pluto, and
         * getColoredPlanet also removes those names from the chart cells.
         */
        @BindView(R.id.txtKetuCol1)
        TextView txtKetuCol1;
        @BindView(R.id.txtKetuCol2)
        TextView txtKetuCol2;
        @BindView(R.id.txtKetuCol3)
        TextView txtKetuCol3;
        @BindView(R.id.txtKetuCol4)
        TextView txtKetuCol4;
        @BindView(R.id.txtKetuCol5)
        TextView txtKetuCol5;
        @BindView(R.id.txtKetuCol6)
        TextView txtKetuCol6;


        /**
         * Planet text for each chart cell, copied from the birth chart's planet list. setResult
         * reads indices 0 to 11, so the list needs at least twelve entries or an
         * ArrayIndexOutOfBoundsException follows.
         */
        String[] planetArrayList;
        /**
         * Per-planet table data read in setResult; each planet getter used there must return a
         * non-null object.
         */
        PlanetoryPositionPlanets table;
        /**
         * The whole parsed result from the activity's intent, used as the source of table and of
         * both arrays.
         */
        LalkitabMainData lalkitabMainData;
        /**
         * House value for each chart cell, taken from the birth chart's zodiac number list and
         * also indexed 0 to 11.
         */
        String[] houseArrayList;
        /**
         * Planet name strings loaded in initStrings. getColoredPlanet searches cell text for them,
         * so they must be set before setResult runs.
         */
        String mSun, mMoon, mMars, mMercury, mJupiter, mVenus, mSaturn, mRahu, mKetu,mUrenus, mNeptune,mPluto;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.laalkitab_kundli,container,false);
        // Must run before getIntents, because it binds the views and loads the strings that
        // setResult and getColoredPlanet depend on.
        initStrings(view);
        getIntents();
        return view;
    }

    void initStrings(final View view){
        mSun = getString(R.string.kundli_sun);
        mMoon = getString(R.string.kundli_mon);
        mMars = getString(R.string.kundli_mar);
        mMercury = getString(R.string.kundli_mer);
        mJupiter = getString(R.string.kundli_jup);
        mVenus = getString(R.string.kundli_ven);
        mSaturn = getString(R.string.kundli_sat);
        mRahu = getString(R.string.kundli_rah);
        mKetu = getString(R.string.kundli_ket);
        mUrenus= getString(R.string.kundli_urenus);
        mNeptune = getString(R.string.kundli_neptune);
        mPluto = getString(R.string.kundli_pluto);
        // ButterKnife throws here if any bound id is missing from the layout, because all of these
        // bindings are required.
        ButterKnife.bind(this, view);
    }

    void getIntents(){
        // The host activity must carry LalkitabMainData under "result"; without it, the next line
        // throws a NullPointerException.
        lalkitabMainData = (LalkitabMainData) getActivity().getIntent().getSerializableExtra("result");
        table = lalkitabMainData.getPlanetryPosition() ;
        // toArray copies the list into the presized array in order, so array index i holds the
        // list's i-th planet entry.
        planetArrayList = lalkitabMainData.getBirthChart().getPlanet().toArray(new String[lalkitabMainData.getBirthChart().getPlanet().size()]);
        houseArrayList = lalkitabMainData.getBirthChart().getZodiacNo().toArray(new String[lalkitabMainData.getBirthChart().getZodiacNo().size()]);
        // Called last, so that table and both arrays are set before any view is written.
        setResult();
    }

    /**
     * Writes every cell without null checks. A string getter that returns null just leaves its
     * TextView empty, but a missing planet object in table or a short array throws.
     */
    void setResult(){
        txtHouse1.setText(houseArrayList[0]);
        txtHouse2.setText(houseArrayList[1]);
        txtHouse3.setText(houseArrayList[2]);
        txtHouse4.setText(houseArrayList[3]);
        txtHouse5.setText(houseArrayList[4]);
        txtHouse6.setText(houseArrayList[5]);
        txtHouse7.setText(houseArrayList[6]);
        txtHouse8.setText(houseArrayList[7]);
        txtHouse9.setText(houseArrayList[8]);
        txtHouse10.setText(houseArrayList[9]);
        txtHouse11.setText(houseArrayList[10]);
        txtHouse12.setText(houseArrayList[11]);

        // Each planet cell goes through getColoredPlanet and Html.fromHtml, so every planet name
        // inside the cell appears in its own colour.
        txtPlanet1.setText(Html.fromHtml(getColoredPlanet(planetArrayList[0])));
        txtPlanet2.setText(Html.fromHtml(getColoredPlanet(planetArrayList[1])));
        txtPlanet3.setText(Html.fromHtml(getColoredPlanet(planetArrayList[2])));
        txtPlanet4.setText(Html.fromHtml(getColoredPlanet(planetArrayList[3])));
        txtPlanet5.setText(Html.fromHtml(getColoredPlanet(planetArrayList[4])));
        txtPlanet6.setText(Html.fromHtml(getColoredPlanet(planetArrayList[5])));
        txtPlanet7.setText(Html.fromHtml(getColoredPlanet(planetArrayList[6])));
        txtPlanet8.setText(Html.fromHtml(getColoredPlanet(planetArrayList[7])));
        txtPlanet9.setText(Html.fromHtml(getColoredPlanet(planetArrayList[8])));
        txtPlanet10.setText(Html.fromHtml(getColoredPlanet(planetArrayList[9])));
        txtPlanet11.setText(Html.fromHtml(getColoredPlanet(planetArrayList[10])));
        txtPlanet12.setText(Html.fromHtml(getColoredPlanet(planetArrayList[11])));

        // Column 1 shows the house as a label from getHouseString rather than the raw number; the
        // other five columns are copied exactly as returned.
        txtSunCol1.setText(getHouseString(table.getSun().getPlanetHouseNo()));
        txtSunCol2.setText(table.getSun().getStatus());
        txtSunCol3.setText(table.getSun().getBlind());
        txtSunCol4.setText(table.getSun().getSleptAwaken());
        txtSunCol5.setText(table.getSun().getDharmi());
        txtSunCol6.setText(table.getSun().getNekManda());

        txtMoonCol1.setText(getHouseString(table.getMoon().getPlanetHouseNo()));
        txtMoonCol2.setText(table.getMoon().getStatus());
        txtMoonCol3.setText(table.getMoon().getBlind());
        txtMoonCol4.setText(table.getMoon().getSleptAwaken());
        txtMoonCol5.setText(table.getMoon().getDharmi());
        txtMoonCol6.setText(table.getMoon().getNekManda());

        txtMarsCol1.setText(getHouseString(table.getMars().getPlanetHouseNo()));
        txtMarsCol2.setText(table.getMars().getStatus());
        txtMarsCol3.setText(table.getMars().getBlind());
        txtMarsCol4.setText(table.getMars().getSleptAwaken());
        txtMarsCol5.setText(table.getMars().getDharmi());
        txtMarsCol6.setText(table.getMars().getNekManda());

        txtMercuryCol1.setText(getHouseString(table.getMercury().getPlanetHouseNo()));
        txtMercuryCol2.setText(table.getMercury().getStatus());
        txtMercuryCol3.setText(table.getMercury().getBlind());
        txtMercuryCol4.setText(table.getMercury().getSleptAwaken());
        txtMercuryCol5.setText(table.getMercury().getDharmi());
        txtMercuryCol6.setText(table.getMercury().getNekManda());

        txtJupiterCol1.setText(getHouseString(table.getJupiter().getPlanetHouseNo()));
        txtJupiterCol2.setText(table.getJupiter().getStatus());
        txtJupiterCol3.setText(table.getJupiter().getBlind());
        txtJupiterCol4.setText(table.getJupiter().getSleptAwaken());
        txtJupiterCol5.setText(table.getJupiter().getDharmi());
        txtJupiterCol6.setText(table.getJupiter().getNekManda());

        txtVenusCol1.setText(getHouseString(table.getVenus().getPlanetHouseNo()));
        txtVenusCol2.setText(table.getVenus().getStatus());
        txtVenusCol3.setText(table.getVenus().getBlind());
        txtVenusCol4.setText(table.getVenus().getSleptAwaken());
        txtVenusCol5.setText(table.getVenus().getDharmi());
        txtVenusCol6.setText(table.getVenus().getNekManda());

        txtSaturnCol1.setText(getHouseString(table.getSaturn().getPlanetHouseNo()));
        txtSaturnCol2.setText(table.getSaturn().getStatus());
        txtSaturnCol3.setText(table.getSaturn().getBlind());
        txtSaturnCol4.setText(table.getSaturn().getSleptAwaken());
        txtSaturnCol5.setText(table.getSaturn().getDharmi());
        txtSaturnCol6.setText(table.getSaturn().getNekManda());

        txtRahuCol1.setText(getHouseString(table.getRahu().getPlanetHouseNo()));
        txtRahuCol2.setText(table.getRahu().getStatus());
        txtRahuCol3.setText(table.getRahu().getBlind());
        txtRahuCol4.setText(table.getRahu().getSleptAwaken());
        txtRahuCol5.setText(table.getRahu().getDharmi());
        txtRahuCol6.setText(table.getRahu().getNekManda());

        txtKetuCol1.setText(getHouseString(table.getKetu().getPlanetHouseNo()));
        txtKetuCol2.setText(table.getKetu().getStatus());
        txtKetuCol3.setText(table.getKetu().getBlind());
        txtKetuCol4.setText(table.getKetu().getSleptAwaken());
        txtKetuCol5.setText(table.getKetu().getDharmi());
        txtKetuCol6.setText(table.getKetu().getNekManda());

    }

    /**
     * Wraps each occurrence of a planet name in a font tag with that planet's colour and deletes
     * the names of Uranus, Neptune and Pluto. planet must be non-null.
     */
    String getColoredPlanet(String planet){
        // Each replace works on the output of the one before, so the later names are also searched
        // inside tags inserted earlier. Example: a cell holding mSun, a space, then mMars becomes
        // mSun in a #f5122a tag, a space, then mMars in a #FF3333 tag. Rahu and Ketu share
        // #6600FF, and the Rahu tag gets a leading space.
        return planet.replace(mSun, "<font color='"+"#f5122a"+"'>"+mSun+"</font>")
                .replace(mMoon, "<font color='"+"#FF3366"+"'>"+mMoon+"</font>")
                .replace(mMars, "<font color='"+"#FF3333"+"'>"+mMars+"</font>")
                .replace(mMercury, "<font color='"+"#008000"+"'>"+mMercury+"</font>")
                .replace(mJupiter, "<font color='"+"#FF9900"+"'>"+mJupiter+"</font>")
                .replace(mVenus, "<font color='"+"#FF0099"+"'>"+mVenus+"</font>")
                .replace(mSaturn, "<font color='"+"#330099"+"'>"+mSaturn+"</font>")
                .replace(mRahu, " <font color='"+"#6600FF"+"'>"+mRahu+"</font>")
                .replace(mKetu, "<font color='"+"#6600FF"+"'>"+mKetu+"</font>")
                .replace(mUrenus, "")
                .replace(mNeptune, "")
                .replace(mPluto, "");

    }

    /**
     * Turns a house number into its label string: cases 1 to 11 pick house_no1 to house_no11, and
     * the default gives house_no12.
     */
    String getHouseString(int position){
        String house = "";

        switch(position){
            case 1:
                house = getString(R.string.house_no1);
                break;
            case 2:
                house = getString(R.string.house_no2);
                break;
            case 3:
                house = getString(R.string.house_no3);
                break;
            case 4:
                house = getString(R.string.house_no4);
                break;

            case 5:
                house = getString(R.string.house_no5);
                break;
            case 6:
                house = getString(R.string.house_no6);
                break;
            case 7:
                house = getString(R.string.house_no7);
                break;

            case 8:
                house = getString(R.string.house_no8);
                break;
            case 9:
                house = getString(R.string.house_no9);
                break;
            case 10:
                house = getString(R.string.house_no10);
                break;
            case 11:
                house = getString(R.string.house_no11);
                break;
            // The default catches 12 and every value outside 1 to 12; for example,
            // getHouseString(0) and getHouseString(13) both return the house 12 label.
            default:
                house = getString(R.string.house_no12);
                break;
        }
        return house;
    }
}
