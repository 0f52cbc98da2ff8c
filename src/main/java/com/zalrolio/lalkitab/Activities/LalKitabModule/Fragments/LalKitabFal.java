/*
 * Shows a grid of planet tiles and opens a detail screen for the tapped planet. onCreateView
 * builds the titles in prepareList and the tile bitmaps in getData, hands both to
 * LalKitabfalAdapter, then reads the Grehfal texts from the activity's "result" extra. A tap turns
 * the grid position into that planet's text through getGrehfal. It then forwards that text, the
 * position, the whole Grehfal and the activity's birth-detail extras to ActivityLalKitabPhal. The
 * title order and the getGrehfal switch share the same planet order, Sun first and Ketu last.
 */
package com.zalrolio.lalkitab.Activities.LalKitabModule.Fragments;

import android.app.Activity;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.zalrolio.lalkitab.Activities.LalKitabModule.ActivityLalKitabPhal;
import com.zalrolio.lalkitab.Activities.LalKitabModule.ActivityLalKitabResult;
import com.zalrolio.lalkitab.Adapters.ImageItem;
import com.zalrolio.lalkitab.Adapters.LalKitabfalAdapter;
import com.zalrolio.lalkitab.R;
import com.zalrolio.lalkitab.apis.pojo.Grehfal;
import com.zalrolio.lalkitab.apis.pojo.lalkitab.LalkitabMainData;

import java.util.ArrayList;

public class LalKitabFal extends Fragment{
    private LalKitabfalAdapter lalKitabfalAdapter;
    GridView gridView;

    private ArrayList<String> listName;
    Grehfal grehfal;
    /**
     * The host activity is kept so the click handler can copy birth-detail extras from its intent.
     */
    private Activity activity;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The container's context must be an ActivityLalKitabResult; any other host makes this
        // cast throw a ClassCastException.
        activity = (ActivityLalKitabResult) container.getContext();


        View view = inflater.inflate(R.layout.laalkitaab_fal,container,false);
        // prepareList has to run before the adapter is built, because listName is passed into the
        // adapter's constructor.
        prepareList();
        gridView = view.findViewById(R.id.gridView);
        lalKitabfalAdapter = new LalKitabfalAdapter(getActivity(), R.layout.ashifal_item,getData(),listName);
        gridView.setAdapter(lalKitabfalAdapter);
        // grehfal is set before the view is returned, so it is already in place when the grid can
        // first be tapped.
        grehfal = ((LalkitabMainData) getActivity().getIntent().getSerializableExtra("result")).getGrahPhal();

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getActivity(), ActivityLalKitabPhal.class);
                // The position picks the planet text; for example, 0 gives the Sun text and 8
                // gives the Ketu text.
                intent.putExtra("fal",getGrehfal(position));
                intent.putExtra("position",position);
                intent.putExtra("grehfal",grehfal);
                // Birth details are copied unchanged from the host activity's intent; a key that
                // is absent there is forwarded as a null extra.
                intent.putExtra("dob",activity.getIntent().getSerializableExtra("dob"));
                intent.putExtra("tob",activity.getIntent().getSerializableExtra("tob"));
                intent.putExtra("place",activity.getIntent().getSerializableExtra("place"));
                intent.putExtra("name",activity.getIntent().getSerializableExtra("name"));
                intent.putExtra("gender",activity.getIntent().getSerializableExtra("gender"));
                startActivity(intent);
            }
        });


        return view;
    }

    /**
     * Decodes one bitmap for each entry of R.array.lalkitabfal, in array order. Tile i lines up
     * with title i only if the array lists the planets in the order prepareList uses.
     */
    private ArrayList<ImageItem> getData(){
        final ArrayList<ImageItem> imageItems = new ArrayList<>();
        TypedArray imgs = getResources().obtainTypedArray(R.array.lalkitabfal);
        for (int i = 0; i < imgs.length(); i++) {
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(),
                    imgs.getResourceId(i, -1));
            imageItems.add(new ImageItem( bitmap));
        }
        // recycle hands the TypedArray back to the system, so it must not be read after this call.
        imgs.recycle();
        return imageItems;
    }


    /**
     * Builds nine grid titles in the order Sun, Moon, Mars, Mercury, Jupiter, Venus, Saturn, Rahu,
     * Ketu, matching the getGrehfal cases. getContext is dereferenced, so the fragment must be
     * attached when this runs.
     */
    public void prepareList(){
        listName = new ArrayList<>();
        listName.add(getContext().getString(R.string.laalkitab_suryafalam_title));
        listName.add(getContext().getString(R.string.laalkitab_chandrafalam_title));
        listName.add(getContext().getString(R.string.laalkitab_manglefalam_title));
        listName.add(getContext().getString(R.string.laalkitab_bhudhfalam_title));

        listName.add(getContext().getString(R.string.laalkitab_gurufalam_title));
        listName.add(getContext().getString(R.string.laalkitab_sukrefalam_title));
        listName.add(getContext().getString(R.string.laalkitab_shaanifalam_title));

        listName.add(getContext().getString(R.string.laalkitab_rahufalam_title));

        listName.add(getContext().getString(R.string.laalkitab_ketufalam_title));
    }

    /**
     * Maps a grid position to the matching planet text in grehfal. Cases 0 to 7 cover Sun through
     * Rahu; the default sends 8 and any other value, negatives included, to Ketu. grehfal must
     * already be loaded.
     */
    String getGrehfal(int position){
        String grehphal = "";

        switch(position){
            case 0:
                grehphal=grehfal.getSun();
                break;
            case 1:
                grehphal=grehfal.getMoon();
                break;
            case 2:
                grehphal=grehfal.getMars();
                break;
            case 3:
                grehphal=grehfal.getMercury();
                break;

            case 4:
                grehphal=grehfal.getJupiter();
                break;
            case 5:
                grehphal=grehfal.getVenus();
                break;
            case 6:
                grehphal=grehfal.getSaturn();
                break;

            case 7:
                grehphal=grehfal.getRahu();
                break;
            default:
                grehphal=grehfal.getKetu();
                break;
        }
        return grehphal;
    }


}
