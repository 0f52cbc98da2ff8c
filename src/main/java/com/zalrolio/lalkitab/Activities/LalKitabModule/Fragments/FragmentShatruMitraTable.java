/*
 * Inflates the fragment_shatru_mitra_table layout and binds no data, so everything the table shows
 * comes from the layout resource itself.
 */
package com.zalrolio.lalkitab.Activities.LalKitabModule.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.zalrolio.lalkitab.R;

public class FragmentShatruMitraTable extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {


        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_shatru_mitra_table, container, false);
    }
}
