package com.zalrolio.lalkitab.utilities;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.viewpager.widget.ViewPager;

public class AlertDialog {
    /**
     * Call this function from inside the ViewPager item that contains
     * the exit and home button
     * Pass it the arguments like below
     * <p>
     * chooseOption(viewPager,getActivity());
     *
     * @param viewPager - The View Pager containing the item
     * @param activity  - Activity Object
     */
    public static void chooseOption(ViewPager viewPager, Activity activity) {
        androidx.appcompat.app.AlertDialog alertDialog = new androidx.appcompat.app.AlertDialog.Builder(activity).create();
        alertDialog.setTitle("Choose Action");
        alertDialog.setMessage("What do you want to perform?");
        // Jumps the pager back to item 0. Like the other two buttons, this closes the dialog after
        // the click.
        alertDialog.setButton(androidx.appcompat.app.AlertDialog.BUTTON_POSITIVE, "First Tab", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                viewPager.setCurrentItem(0);
            }
        });
        alertDialog.setButton(androidx.appcompat.app.AlertDialog.BUTTON_NEGATIVE, "Exit", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // Finishes only the activity passed in. Other activities in the back stack stay.
                activity.finish();
            }
        });
        alertDialog.setButton(androidx.appcompat.app.AlertDialog.BUTTON_NEUTRAL, "Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Cancelling instead of dismissing also fires any cancel listener set on the
                // dialog.
                dialog.cancel();
            }
        });
        alertDialog.show();
    }
}
