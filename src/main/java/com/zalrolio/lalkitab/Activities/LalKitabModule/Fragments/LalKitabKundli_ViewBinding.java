/*
 * Looks up each text cell of the LalKitabKundli chart in the inflated view and stores it in the
 * fragment's matching field; unbind later sets every one of those fields back to null. The
 * constructor does all the lookups at once, so the fields are usable as soon as it returns, and
 * the target field lets unbind run only once per binding. Twelve planet cells, twelve house cells
 * and six cells for each of nine planets, Sun to Ketu, make up the fields, and both methods walk
 * them in the same order.
 */
package com.zalrolio.lalkitab.Activities.LalKitabModule.Fragments;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrolio.lalkitab.R;

/**
 * Binds all 78 views of LalKitabKundli. Each lookup throws if the id is missing from the inflated
 * layout or is not of the field's type, and the quoted field name appears in that error.
 */
public class LalKitabKundli_ViewBinding implements Unbinder {
    /**
     * The fragment being filled, kept so unbind knows whose fields to clear; unbind sets it to
     * null to mark the binding as spent.
     */
    private LalKitabKundli target;

    /**
     * source must be the root of a layout that holds every id below, because each lookup searches
     * only that view and its descendants, so one missing id fails the whole binding.
     */
    public LalKitabKundli_ViewBinding(LalKitabKundli target, View source) {
        // Stored before any lookup; if a lookup throws part way, the fields assigned before it
        // stay set on the fragment.
        this.target = target;

        // Planet labels use the ids lblno1 to lblno12, while the house labels below use lbno1 to
        // lbno12; the prefixes differ by one letter, and since both are TextViews, swapping them
        // would put planet text into house cells without any error.
        target.txtPlanet1 = Utils.findRequiredViewAsType(source, R.id.lblno1, "field 'txtPlanet1'", TextView.class);
        target.txtPlanet2 = Utils.findRequiredViewAsType(source, R.id.lblno2, "field 'txtPlanet2'", TextView.class);
        target.txtPlanet3 = Utils.findRequiredViewAsType(source, R.id.lblno3, "field 'txtPlanet3'", TextView.class);
        target.txtPlanet4 = Utils.findRequiredViewAsType(source, R.id.lblno4, "field 'txtPlanet4'", TextView.class);
        target.txtPlanet5 = Utils.findRequiredViewAsType(source, R.id.lblno5, "field 'txtPlanet5'", TextView.class);
        target.txtPlanet6 = Utils.findRequiredViewAsType(source, R.id.lblno6, "field 'txtPlanet6'", TextView.class);
        target.txtPlanet7 = Utils.findRequiredViewAsType(source, R.id.lblno7, "field 'txtPlanet7'", TextView.class);
        target.txtPlanet8 = Utils.findRequiredViewAsType(source, R.id.lblno8, "field 'txtPlanet8'", TextView.class);
        target.txtPlanet9 = Utils.findRequiredViewAsType(source, R.id.lblno9, "field 'txtPlanet9'", TextView.class);
        target.txtPlanet10 = Utils.findRequiredViewAsType(source, R.id.lblno10, "field 'txtPlanet10'", TextView.class);
        target.txtPlanet11 = Utils.findRequiredViewAsType(source, R.id.lblno11, "field 'txtPlanet11'", TextView.class);
        target.txtPlanet12 = Utils.findRequiredViewAsType(source, R.id.lblno12, "field 'txtPlanet12'", TextView.class);
        // House cells, one for each number from 1 to 12, each taken from the lbno id with the same
        // number as its field.
        target.txtHouse1 = Utils.findRequiredViewAsType(source, R.id.lbno1, "field 'txtHouse1'", TextView.class);
        target.txtHouse2 = Utils.findRequiredViewAsType(source, R.id.lbno2, "field 'txtHouse2'", TextView.class);
        target.txtHouse3 = Utils.findRequiredViewAsType(source, R.id.lbno3, "field 'txtHouse3'", TextView.class);
        target.txtHouse4 = Utils.findRequiredViewAsType(source, R.id.lbno4, "field 'txtHouse4'", TextView.class);
        target.txtHouse5 = Utils.findRequiredViewAsType(source, R.id.lbno5, "field 'txtHouse5'", TextView.class);
        target.txtHouse6 = Utils.findRequiredViewAsType(source, R.id.lbno6, "field 'txtHouse6'", TextView.class);
        target.txtHouse7 = Utils.findRequiredViewAsType(source, R.id.lbno7, "field 'txtHouse7'", TextView.class);
        target.txtHouse8 = Utils.findRequiredViewAsType(source, R.id.lbno8, "field 'txtHouse8'", TextView.class);
        target.txtHouse9 = Utils.findRequiredViewAsType(source, R.id.lbno9, "field 'txtHouse9'", TextView.class);
        target.txtHouse10 = Utils.findRequiredViewAsType(source, R.id.lbno10, "field 'txtHouse10'", TextView.class);
        target.txtHouse11 = Utils.findRequiredViewAsType(source, R.id.lbno11, "field 'txtHouse11'", TextView.class);
        target.txtHouse12 = Utils.findRequiredViewAsType(source, R.id.lbno12, "field 'txtHouse12'", TextView.class);
        // From here on each of the nine planets has six cells, Col1 to Col6, and each id name
        // equals its field name; an id removed or renamed in the layout stops the build at its
        // line instead of failing at run time.
        target.txtSunCol1 = Utils.findRequiredViewAsType(source, R.id.txtSunCol1, "field 'txtSunCol1'", TextView.class);
        target.txtSunCol2 = Utils.findRequiredViewAsType(source, R.id.txtSunCol2, "field 'txtSunCol2'", TextView.class);
        target.txtSunCol3 = Utils.findRequiredViewAsType(source, R.id.txtSunCol3, "field 'txtSunCol3'", TextView.class);
        target.txtSunCol4 = Utils.findRequiredViewAsType(source, R.id.txtSunCol4, "field 'txtSunCol4'", TextView.class);
        target.txtSunCol5 = Utils.findRequiredViewAsType(source, R.id.txtSunCol5, "field 'txtSunCol5'", TextView.class);
        target.txtSunCol6 = Utils.findRequiredViewAsType(source, R.id.txtSunCol6, "field 'txtSunCol6'", TextView.class);
        // The Moon's six cells follow the same Col1 to Col6 order as the Sun's; if any of them is
        // missing from the layout, the binding stops at that cell.
        target.txtMoonCol1 = Utils.findRequiredViewAsType(source, R.id.txtMoonCol1, "field 'txtMoonCol1'", TextView.class);
        target.txtMoonCol2 = Utils.findRequiredViewAsType(source, R.id.txtMoonCol2, "field 'txtMoonCol2'", TextView.class);
        target.txtMoonCol3 = Utils.findRequiredViewAsType(source, R.id.txtMoonCol3, "field 'txtMoonCol3'", TextView.class);
        target.txtMoonCol4 = Utils.findRequiredViewAsType(source, R.id.txtMoonCol4, "field 'txtMoonCol4'", TextView.class);
        target.txtMoonCol5 = Utils.findRequiredViewAsType(source, R.id.txtMoonCol5, "field 'txtMoonCol5'", TextView.class);
        target.txtMoonCol6 = Utils.findRequiredViewAsType(source, R.id.txtMoonCol6, "field 'txtMoonCol6'", TextView.class);
        // Mars row, looked up in column order; each planet gets exactly six cells here, so a
        // seventh column added to the layout would stay unbound.
        target.txtMarsCol1 = Utils.findRequiredViewAsType(source, R.id.txtMarsCol1, "field 'txtMarsCol1'", TextView.class);
        target.txtMarsCol2 = Utils.findRequiredViewAsType(source, R.id.txtMarsCol2, "field 'txtMarsCol2'", TextView.class);
        target.txtMarsCol3 = Utils.findRequiredViewAsType(source, R.id.txtMarsCol3, "field 'txtMarsCol3'", TextView.class);
        target.txtMarsCol4 = Utils.findRequiredViewAsType(source, R.id.txtMarsCol4, "field 'txtMarsCol4'", TextView.class);
        target.txtMarsCol5 = Utils.findRequiredViewAsType(source, R.id.txtMarsCol5, "field 'txtMarsCol5'", TextView.class);
        target.txtMarsCol6 = Utils.findRequiredViewAsType(source, R.id.txtMarsCol6, "field 'txtMarsCol6'", TextView.class);
        // Mercury row; the quoted text in each call only shapes the error message, so a typo in it
        // changes the message but not which view is found.
        target.txtMercuryCol1 = Utils.findRequiredViewAsType(source, R.id.txtMercuryCol1, "field 'txtMercuryCol1'", TextView.class);
        target.txtMercuryCol2 = Utils.findRequiredViewAsType(source, R.id.txtMercuryCol2, "field 'txtMercuryCol2'", TextView.class);
        target.txtMercuryCol3 = Utils.findRequiredViewAsType(source, R.id.txtMercuryCol3, "field 'txtMercuryCol3'", TextView.class);
        target.txtMercuryCol4 = Utils.findRequiredViewAsType(source, R.id.txtMercuryCol4, "field 'txtMercuryCol4'", TextView.class);
        target.txtMercuryCol5 = Utils.findRequiredViewAsType(source, R.id.txtMercuryCol5, "field 'txtMercuryCol5'", TextView.class);
        target.txtMercuryCol6 = Utils.findRequiredViewAsType(source, R.id.txtMercuryCol6, "field 'txtMercuryCol6'", TextView.class);
        // Jupiter row; the lookups run one after another in this order, so the first failing id is
        // the one reported, and the cells after it are never looked at.
        target.txtJupiterCol1 = Utils.findRequiredViewAsType(source, R.id.txtJupiterCol1, "field 'txtJupiterCol1'", TextView.class);
        target.txtJupiterCol2 = Utils.findRequiredViewAsType(source, R.id.txtJupiterCol2, "field 'txtJupiterCol2'", TextView.class);
        target.txtJupiterCol3 = Utils.findRequiredViewAsType(source, R.id.txtJupiterCol3, "field 'txtJupiterCol3'", TextView.class);
        target.txtJupiterCol4 = Utils.findRequiredViewAsType(source, R.id.txtJupiterCol4, "field 'txtJupiterCol4'", TextView.class);
        target.txtJupiterCol5 = Utils.findRequiredViewAsType(source, R.id.txtJupiterCol5, "field 'txtJupiterCol5'", TextView.class);
        target.txtJupiterCol6 = Utils.findRequiredViewAsType(source, R.id.txtJupiterCol6, "field 'txtJupiterCol6'", TextView.class);
        // Venus row; like all the cells, these are assigned straight into the fragment's fields,
        // so those fields can't be private.
        target.txtVenusCol1 = Utils.findRequiredViewAsType(source, R.id.txtVenusCol1, "field 'txtVenusCol1'", TextView.class);
        target.txtVenusCol2 = Utils.findRequiredViewAsType(source, R.id.txtVenusCol2, "field 'txtVenusCol2'", TextView.class);
        target.txtVenusCol3 = Utils.findRequiredViewAsType(source, R.id.txtVenusCol3, "field 'txtVenusCol3'", TextView.class);
        target.txtVenusCol4 = Utils.findRequiredViewAsType(source, R.id.txtVenusCol4, "field 'txtVenusCol4'", TextView.class);
        target.txtVenusCol5 = Utils.findRequiredViewAsType(source, R.id.txtVenusCol5, "field 'txtVenusCol5'", TextView.class);
        target.txtVenusCol6 = Utils.findRequiredViewAsType(source, R.id.txtVenusCol6, "field 'txtVenusCol6'", TextView.class);
        // Saturn row, six cells in the same column order.
        target.txtSaturnCol1 = Utils.findRequiredViewAsType(source, R.id.txtSaturnCol1, "field 'txtSaturnCol1'", TextView.class);
        target.txtSaturnCol2 = Utils.findRequiredViewAsType(source, R.id.txtSaturnCol2, "field 'txtSaturnCol2'", TextView.class);
        target.txtSaturnCol3 = Utils.findRequiredViewAsType(source, R.id.txtSaturnCol3, "field 'txtSaturnCol3'", TextView.class);
        target.txtSaturnCol4 = Utils.findRequiredViewAsType(source, R.id.txtSaturnCol4, "field 'txtSaturnCol4'", TextView.class);
        target.txtSaturnCol5 = Utils.findRequiredViewAsType(source, R.id.txtSaturnCol5, "field 'txtSaturnCol5'", TextView.class);
        target.txtSaturnCol6 = Utils.findRequiredViewAsType(source, R.id.txtSaturnCol6, "field 'txtSaturnCol6'", TextView.class);
        // Rahu and Ketu follow Saturn, giving nine rows of six cells: 9 × 6 = 54, plus the 24
        // planet and house labels, makes 78 fields.
        target.txtRahuCol1 = Utils.findRequiredViewAsType(source, R.id.txtRahuCol1, "field 'txtRahuCol1'", TextView.class);
        target.txtRahuCol2 = Utils.findRequiredViewAsType(source, R.id.txtRahuCol2, "field 'txtRahuCol2'", TextView.class);
        target.txtRahuCol3 = Utils.findRequiredViewAsType(source, R.id.txtRahuCol3, "field 'txtRahuCol3'", TextView.class);
        target.txtRahuCol4 = Utils.findRequiredViewAsType(source, R.id.txtRahuCol4, "field 'txtRahuCol4'", TextView.class);
        target.txtRahuCol5 = Utils.findRequiredViewAsType(source, R.id.txtRahuCol5, "field 'txtRahuCol5'", TextView.class);
        target.txtRahuCol6 = Utils.findRequiredViewAsType(source, R.id.txtRahuCol6, "field 'txtRahuCol6'", TextView.class);
        // Ketu row, the last lookups; once its Col6 is found, every field listed here is set.
        target.txtKetuCol1 = Utils.findRequiredViewAsType(source, R.id.txtKetuCol1, "field 'txtKetuCol1'", TextView.class);
        target.txtKetuCol2 = Utils.findRequiredViewAsType(source, R.id.txtKetuCol2, "field 'txtKetuCol2'", TextView.class);
        target.txtKetuCol3 = Utils.findRequiredViewAsType(source, R.id.txtKetuCol3, "field 'txtKetuCol3'", TextView.class);
        target.txtKetuCol4 = Utils.findRequiredViewAsType(source, R.id.txtKetuCol4, "field 'txtKetuCol4'", TextView.class);
        target.txtKetuCol5 = Utils.findRequiredViewAsType(source, R.id.txtKetuCol5, "field 'txtKetuCol5'", TextView.class);
        target.txtKetuCol6 = Utils.findRequiredViewAsType(source, R.id.txtKetuCol6, "field 'txtKetuCol6'", TextView.class);
    }

    /**
     * Undoes the constructor: each field it set becomes null, and the binding marks itself spent
     * so it can't be undone twice.
     */
    @Override
    public void unbind() {
        // Read into a local first so that the check and the clearing below work on the same
        // fragment after this.target is set to null.
        LalKitabKundli target = this.target;
        // A second call throws IllegalStateException instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so the binding drops its own reference to the fragment while
        // the code below still uses the local copy.
        this.target = null;

        // Fields are set to null in the order the constructor set them; after this, any fragment
        // code that reads one of them gets null.
        target.txtPlanet1 = null;
        target.txtPlanet2 = null;
        target.txtPlanet3 = null;
        target.txtPlanet4 = null;
        target.txtPlanet5 = null;
        target.txtPlanet6 = null;
        target.txtPlanet7 = null;
        target.txtPlanet8 = null;
        target.txtPlanet9 = null;
        target.txtPlanet10 = null;
        target.txtPlanet11 = null;
        target.txtPlanet12 = null;
        // House cells are cleared next, 12 in all.
        target.txtHouse1 = null;
        target.txtHouse2 = null;
        target.txtHouse3 = null;
        target.txtHouse4 = null;
        target.txtHouse5 = null;
        target.txtHouse6 = null;
        target.txtHouse7 = null;
        target.txtHouse8 = null;
        target.txtHouse9 = null;
        target.txtHouse10 = null;
        target.txtHouse11 = null;
        target.txtHouse12 = null;
        // Then come the nine six-cell planet rows, Sun first, matching the lookup order.
        target.txtSunCol1 = null;
        target.txtSunCol2 = null;
        target.txtSunCol3 = null;
        target.txtSunCol4 = null;
        target.txtSunCol5 = null;
        target.txtSunCol6 = null;
        target.txtMoonCol1 = null;
        target.txtMoonCol2 = null;
        target.txtMoonCol3 = null;
        target.txtMoonCol4 = null;
        target.txtMoonCol5 = null;
        target.txtMoonCol6 = null;
        target.txtMarsCol1 = null;
        target.txtMarsCol2 = null;
        target.txtMarsCol3 = null;
        target.txtMarsCol4 = null;
        target.txtMarsCol5 = null;
        target.txtMarsCol6 = null;
        target.txtMercuryCol1 = null;
        target.txtMercuryCol2 = null;
        target.txtMercuryCol3 = null;
        target.txtMercuryCol4 = null;
        target.txtMercuryCol5 = null;
        target.txtMercuryCol6 = null;
        target.txtJupiterCol1 = null;
        target.txtJupiterCol2 = null;
        target.txtJupiterCol3 = null;
        target.txtJupiterCol4 = null;
        target.txtJupiterCol5 = null;
        target.txtJupiterCol6 = null;
        target.txtVenusCol1 = null;
        target.txtVenusCol2 = null;
        target.txtVenusCol3 = null;
        target.txtVenusCol4 = null;
        target.txtVenusCol5 = null;
        target.txtVenusCol6 = null;
        target.txtSaturnCol1 = null;
        target.txtSaturnCol2 = null;
        target.txtSaturnCol3 = null;
        target.txtSaturnCol4 = null;
        target.txtSaturnCol5 = null;
        target.txtSaturnCol6 = null;
        target.txtRahuCol1 = null;
        target.txtRahuCol2 = null;
        target.txtRahuCol3 = null;
        target.txtRahuCol4 = null;
        target.txtRahuCol5 = null;
        target.txtRahuCol6 = null;
        target.txtKetuCol1 = null;
        target.txtKetuCol2 = null;
        target.txtKetuCol3 = null;
        target.txtKetuCol4 = null;
        target.txtKetuCol5 = null;
        // Last of the 78; nothing restores these fields, so binding again needs a new instance
        // built on a fresh view.
        target.txtKetuCol6 = null;
    }
}
