/*
 * Builds the library's custom dialogs from inflated layouts and shows them, each wired to one of
 * the small callback interfaces declared at the end. Each method that builds a dialog inflates its
 * layout with a null parent, fills in text, icons and colours, and creates an AlertDialog with a
 * transparent window background and a window animation style. The connectivity dialog is then
 * returned unshown, and the others are shown at once. Several dialogs are shown first and then
 * sized to a fraction of the activity's visible display frame. Button taps dismiss the dialog and
 * report the outcome through the listener; the class has no fields, so no state carries between
 * calls.
 */
package com.torletor.core_android_framework.CustomViews;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;

import com.torletor.core_android_framework.Adapters.StringListRadioButtonAdapter;
import com.torletor.core_android_framework.BaseApplicationClass;
import com.torletor.core_android_framework.Models.SelectedStringModel;
import com.torletor.core_android_framework.R;
import com.torletor.core_android_framework.Utility.ConstantClass;
import com.torletor.core_android_framework.Utility.FileUtils;
import com.torletor.core_android_framework.Utility.StaticClass;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Static builders for the app's custom dialogs. Every method here except
 * showDialogForInternetConnectivity and showMsgConfirmDialog casts the context to Activity, so
 * those need an Activity context or they throw ClassCastException.
 */
public class CustomAlertDialog {

    /**
     * Returns the dialog without showing it, so the caller must call show(). Close only dismisses,
     * while reload dismisses and then calls onReloadClick.
     */
    public static AlertDialog showDialogForInternetConnectivity(Context context, InternetConnectivityListener internetConnectivityListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        @SuppressLint("InflateParams") View view = inflater.inflate(R.layout.custom_internet_connectivity_failled_dialog, null, false);
        ImageView custom_internetCConnectivityDialog_iv_BtnClose = view.findViewById(R.id.custom_internetCConnectivityDialog_iv_BtnClose);
        ImageView custom_internetCConnectivityDialog_ivIcon = view.findViewById(R.id.custom_internetCConnectivityDialog_ivIcon);
        ImageView custom_internetCConnectivityDialog_iv_BtnReload = view.findViewById(R.id.custom_internetCConnectivityDialog_iv_BtnReload);

        builder.setView(view);

        // Resource ids are positive, so a value of 0 or below keeps the icon set in the layout.
        if (ConstantClass.noDataFoundImagePath > 0) {
            custom_internetCConnectivityDialog_ivIcon.setImageResource(ConstantClass.noDataFoundImagePath);
        }

        AlertDialog alertDialog = builder.create();
        alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        alertDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationUpToDown;

        custom_internetCConnectivityDialog_iv_BtnClose.setOnClickListener(v -> {
            alertDialog.dismiss();
        });

        custom_internetCConnectivityDialog_iv_BtnReload.setOnClickListener(v -> {
            alertDialog.dismiss();
            internetConnectivityListener.onReloadClick();
        });

        return alertDialog;
    }

    /**
     * Shows a single-choice list and reports a value only when the positive button is tapped. The
     * negative button dismisses without a callback, and setCancelable(false) stops back presses
     * and outside touches from closing it.
     */
    public static void showDialogForSelectString(Context context,
                                                 String title,
                                                 ArrayList<String> stringList,
                                                 String alreadySelectedString,
                                                 int selectedColor,
                                                 SelectStringListener selectStringListener
    ) {
        // Each string gets its own model, so duplicates in stringList become separate rows.
        ArrayList<SelectedStringModel> arrayList = new ArrayList<>();
        for (String value : stringList) {
            arrayList.add(new SelectedStringModel(value, false, true));
        }

        // When a value is preset, only rows whose text matches it ignoring case stay active. For
        // example, with "green" preset over Red, Green and Blue, only Green stays enabled and the
        // adapter disables the other two. If nullChecker gives an empty string, every row keeps
        // its constructor flags.
        if (!StaticClass.getInstance().nullChecker(alreadySelectedString).isEmpty()) {
            for (int i = 0; i < arrayList.size(); i++) {
                arrayList.get(i).setIsActive(arrayList.get(i).getStringValue().equalsIgnoreCase(alreadySelectedString));
            }
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        @SuppressLint("InflateParams") View view = inflater.inflate(R.layout.custom_select_string_layout, null, false);
        TextView CustomSelectString_tvTitle = view.findViewById(R.id.CustomSelectString_tvTitle);
        CustomSelectString_tvTitle.setText(title);

        ListView CustomSelectString_lvListArea = view.findViewById(R.id.CustomSelectString_lvListArea);

        LinearLayout CustomSelectString_cvRootView = view.findViewById(R.id.CustomSelectString_cvRootView);

        TextView CustomAlertDialog_tvPositiveBtn = view.findViewById(R.id.CustomAlertDialog_tvPositiveBtn);
        TextView CustomAlertDialog_tvNegativeBtn = view.findViewById(R.id.CustomAlertDialog_tvNegativeBtn);

        // With fewer than five entries the root gets MATCH_PARENT width and WRAP_CONTENT height in
        // place of the layout's params. Five or more entries keep the layout's own size.
        if (stringList.size() < 5) {
            CustomSelectString_cvRootView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        builder.setView(view);
        builder.setCancelable(false);

        AlertDialog alertDialog = builder.create();
        alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        alertDialog.getWindow().setGravity(Gravity.CENTER);
        alertDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationUpToDown;

        // setLayout follows show(), so the width set below is the one the shown window uses.
        alertDialog.show();

        Rect displayRectangle = new Rect();
        // Casts the context to Activity to read its visible frame. For example, a 1080 px wide
        // frame gives 1080 × 0.95 = 1026 px.
        Window window = ((Activity) context).getWindow();
        window.getDecorView().getWindowVisibleDisplayFrame(displayRectangle);
        int width = (int) (displayRectangle.width() * 0.95f);

        alertDialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);

        // A one-element array lets the adapter's lambda replace the value, because captured locals
        // must be effectively final. It holds alreadySelectedString until a row is picked.
        final String[] selectedString = {alreadySelectedString};
        StringListRadioButtonAdapter stringListRadioButtonAdapter = new StringListRadioButtonAdapter(context, arrayList, selectedColor, (selectedStringModel, position) -> {
            selectedString[0] = selectedStringModel.getStringValue();
        });
        CustomSelectString_lvListArea.setAdapter(stringListRadioButtonAdapter);

        BaseApplicationClass.getClickEventClient().setClickListener(CustomAlertDialog_tvPositiveBtn, 3.0F, v -> {
            // Passes the last row picked, or the preset value if nothing was picked, which may
            // itself be null.
            selectStringListener.onSelected(selectedString[0]);
            alertDialog.dismiss();
        });

        BaseApplicationClass.getClickEventClient().setClickListener(CustomAlertDialog_tvNegativeBtn, 3.0F, v -> alertDialog.dismiss());

    }

    /**
     * Renders each page of the PDF behind uri as an image in a bottom-anchored dialog with cancel
     * and confirm buttons. Only the FileUtils calls here can throw IOException, and they run
     * before the dialog is created, so on failure nothing is shown.
     */
    public static void showPdfFilePreview(Context context,
                                          String title,
                                          Uri uri,
                                          PdfPreviewListener pdfPreviewListener) throws IOException {

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        @SuppressLint("InflateParams") View view = inflater.inflate(R.layout.custom_pdf_preview, null, false);

        LinearLayout containerPdf = view.findViewById(R.id.containerPdf);

        TextView CustomHeaderView_tvTitle = view.findViewById(R.id.CustomHeaderView_tvTitle);
        CustomHeaderView_tvTitle.setText(title);

        TextView custom_pdf_preview_tv_BtnCancel = view.findViewById(R.id.custom_pdf_preview_tv_BtnCancel);
        CardView custom_pdf_preview_cv_BtnConfirm = view.findViewById(R.id.custom_pdf_preview_cv_BtnConfirm);

        // FileUtils takes an Activity, so the context must be one here.
        FileUtils fileUtils = new FileUtils((Activity) context);
        File file = fileUtils.getFileObject(uri);

        ArrayList<Bitmap> arrayList = fileUtils.getPdfAsBitmapList(file);

        // One ImageView per rendered PDF page
        for (int i = 0; i < arrayList.size(); i++) {
            // Views are appended in list order, so the order of pages on screen follows the list.
            ImageView imageView = new ImageView(context);
            imageView.setImageBitmap(arrayList.get(i));
            containerPdf.addView(imageView);
        }


        builder.setView(view);
        builder.setCancelable(false);

        AlertDialog alertDialog = builder.create();
        alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        alertDialog.getWindow().setGravity(Gravity.BOTTOM);
        alertDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationBottomOpen;

        alertDialog.show();

        // Uses full width and a height that follows the content, and is set after show() like the
        // other sized dialogs.
        alertDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        BaseApplicationClass.getClickEventClient().setClickListener(custom_pdf_preview_tv_BtnCancel, v -> {
            alertDialog.dismiss();
            pdfPreviewListener.onCancel();
        });

        BaseApplicationClass.getClickEventClient().setClickListener(custom_pdf_preview_cv_BtnConfirm, v -> {
            alertDialog.dismiss();
            // Passes back the same uri the caller supplied, not the File built from it.
            pdfPreviewListener.onConfirm(uri);
        });

    }

    /**
     * Shows a centred message with a type icon and one or two buttons. Both taps go to the
     * listener only when it is non-null, and call it before dismissing.
     */
    public static void showAlertMessageDialog(Context context, String message, AlertType alertType, ButtonType buttonType, AlertDialogListener alertDialogListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        @SuppressLint("InflateParams") View view = inflater.inflate(R.layout.custom_alert_dialog_new, null, false);
        ImageView CustomAlertDialog_ivIcon = view.findViewById(R.id.CustomAlertDialog_ivIcon);
        TextView CustomAlertDialog_tvMessage = view.findViewById(R.id.CustomAlertDialog_tvMessage);
        CustomAlertDialog_tvMessage.setText(message);

        LinearLayout CustomAlertDialog_llPositiveBtn = view.findViewById(R.id.CustomAlertDialog_llPositiveBtn);
        TextView CustomAlertDialog_tvPositiveBtn = view.findViewById(R.id.CustomAlertDialog_tvPositiveBtn);
        LinearLayout CustomAlertDialog_llNegativeBtn = view.findViewById(R.id.CustomAlertDialog_llNegativeBtn);
        TextView CustomAlertDialog_tvNegativeBtn = view.findViewById(R.id.CustomAlertDialog_tvNegativeBtn);

        // A null alertType matches none of these and keeps the layout's icon.
        if (alertType == AlertType.Success) {
            CustomAlertDialog_ivIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_success_primary));
        } else if (alertType == AlertType.Info) {
            CustomAlertDialog_ivIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_info_primary));
        } else if (alertType == AlertType.Error) {
            CustomAlertDialog_ivIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_alert_primary));
        }

        // A single visible button gets weight 2; when it shares the row with the negative button
        // it gets weight 1.
        if(buttonType == ButtonType.ConfirmBtnOnly){
            CustomAlertDialog_llNegativeBtn.setVisibility(View.GONE);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) CustomAlertDialog_llPositiveBtn.getLayoutParams();
            params.weight = 2.0f;
            CustomAlertDialog_llPositiveBtn.setLayoutParams(params);
        }else if(buttonType == ButtonType.CancelBtnOnly){
            CustomAlertDialog_llNegativeBtn.setVisibility(View.GONE);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) CustomAlertDialog_llPositiveBtn.getLayoutParams();
            params.weight = 2.0f;
            CustomAlertDialog_llPositiveBtn.setLayoutParams(params);
            CustomAlertDialog_tvPositiveBtn.setText("Dismiss");
        }else {
            CustomAlertDialog_llNegativeBtn.setVisibility(View.VISIBLE);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) CustomAlertDialog_llPositiveBtn.getLayoutParams();
            params.weight = 1.0f;
            CustomAlertDialog_llPositiveBtn.setLayoutParams(params);
        }


        // Takes 85% of the visible frame width, e.g. 1080 px gives 918 px, which again requires an
        // Activity context.
        Rect displayRectangle = new Rect();
        Window window = ((Activity) context).getWindow();
        window.getDecorView().getWindowVisibleDisplayFrame(displayRectangle);
        int width = (int) (displayRectangle.width() * 0.85f);

        builder.setView(view);
        builder.setCancelable(false);

        AlertDialog alertDialog = builder.create();
        alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        alertDialog.setCancelable(false);

        alertDialog.show();

        alertDialog.getWindow().setGravity(Gravity.CENTER);
        alertDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationUpToDown;

        alertDialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);

        BaseApplicationClass.getClickEventClient().setClickListener(CustomAlertDialog_tvPositiveBtn, 3.0F, v -> {
            // With a null listener, either button only dismisses.
            if (alertDialogListener != null) {
                alertDialogListener.onConfirm();
            }
            alertDialog.dismiss();
        });

        BaseApplicationClass.getClickEventClient().setClickListener(CustomAlertDialog_tvNegativeBtn, 3.0F, v -> {
            if (alertDialogListener != null) {
                alertDialogListener.onCancel();
            }
            alertDialog.dismiss();
        });
    }

    /**
     * Follows the same layout and flow as the overload above but takes button captions. A caption
     * that nullChecker turns empty falls back to "Confirm" or "Dismiss".
     */
    public static void showAlertMessageDialog(Context context, String message, AlertType alertType, ButtonType buttonType, String positiveBtn, String negativeBtn, AlertDialogListener alertDialogListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        @SuppressLint("InflateParams") View view = inflater.inflate(R.layout.custom_alert_dialog_new, null, false);
        ImageView CustomAlertDialog_ivIcon = view.findViewById(R.id.CustomAlertDialog_ivIcon);
        TextView CustomAlertDialog_tvMessage = view.findViewById(R.id.CustomAlertDialog_tvMessage);
        CustomAlertDialog_tvMessage.setText(message);

        LinearLayout CustomAlertDialog_llPositiveBtn = view.findViewById(R.id.CustomAlertDialog_llPositiveBtn);
        TextView CustomAlertDialog_tvPositiveBtn = view.findViewById(R.id.CustomAlertDialog_tvPositiveBtn);
        LinearLayout CustomAlertDialog_llNegativeBtn = view.findViewById(R.id.CustomAlertDialog_llNegativeBtn);
        TextView CustomAlertDialog_tvNegativeBtn = view.findViewById(R.id.CustomAlertDialog_tvNegativeBtn);

        if (alertType == AlertType.Success) {
            CustomAlertDialog_ivIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_success_primary));
        } else if (alertType == AlertType.Info) {
            CustomAlertDialog_ivIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_info_primary));
        } else if (alertType == AlertType.Error) {
            CustomAlertDialog_ivIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_alert_primary));
        }

        if (buttonType == ButtonType.ConfirmBtnOnly) {
            CustomAlertDialog_llNegativeBtn.setVisibility(View.GONE);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) CustomAlertDialog_llPositiveBtn.getLayoutParams();
            params.weight = 2.0f;
            CustomAlertDialog_llPositiveBtn.setLayoutParams(params);
            CustomAlertDialog_tvPositiveBtn.setText(StaticClass.getInstance().nullChecker(positiveBtn).isEmpty() ? "Confirm" : positiveBtn);
        } else if (buttonType == ButtonType.CancelBtnOnly) {
            CustomAlertDialog_llNegativeBtn.setVisibility(View.GONE);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) CustomAlertDialog_llPositiveBtn.getLayoutParams();
            params.weight = 2.0f;
            CustomAlertDialog_llPositiveBtn.setLayoutParams(params);
            // In CancelBtnOnly the negative caption goes on the positive button, the only visible
            // one, and tapping it still calls onConfirm.
            CustomAlertDialog_tvPositiveBtn.setText(StaticClass.getInstance().nullChecker(negativeBtn).isEmpty() ? "Dismiss" : negativeBtn);
        } else {
            CustomAlertDialog_llNegativeBtn.setVisibility(View.VISIBLE);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) CustomAlertDialog_llPositiveBtn.getLayoutParams();
            params.weight = 1.0f;
            CustomAlertDialog_llPositiveBtn.setLayoutParams(params);
            CustomAlertDialog_tvPositiveBtn.setText(StaticClass.getInstance().nullChecker(positiveBtn).isEmpty() ? "Confirm" : positiveBtn);
            CustomAlertDialog_tvNegativeBtn.setText(StaticClass.getInstance().nullChecker(negativeBtn).isEmpty() ? "Dismiss" : negativeBtn);
        }

        Rect displayRectangle = new Rect();
        Window window = ((Activity) context).getWindow();
        window.getDecorView().getWindowVisibleDisplayFrame(displayRectangle);
        int width = (int) (displayRectangle.width() * 0.85f);

        builder.setView(view);
        builder.setCancelable(false);

        AlertDialog alertDialog = builder.create();
        alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        alertDialog.setCancelable(false);

        alertDialog.show();

        alertDialog.getWindow().setGravity(Gravity.CENTER);
        alertDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationUpToDown;

        alertDialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);

        BaseApplicationClass.getClickEventClient().setClickListener(CustomAlertDialog_tvPositiveBtn, 3.0F, v -> {
            if (alertDialogListener != null) {
                alertDialogListener.onConfirm();
            }
            alertDialog.dismiss();
        });

        BaseApplicationClass.getClickEventClient().setClickListener(CustomAlertDialog_tvNegativeBtn, 3.0F, v -> {
            if (alertDialogListener != null) {
                alertDialogListener.onCancel();
            }
            alertDialog.dismiss();
        });
    }

    /**
     * A bottom-anchored confirm dialog. No setLayout call follows show(), so the window keeps its
     * default width. The onActionResult argument is called without a null check, and each button
     * dismisses before calling it.
     */
    public static void showMsgConfirmDialog(Context context, String msg, onActionResult onActionResult){
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        @SuppressLint("InflateParams") View view = inflater.inflate(R.layout.custom_show_msg_confirm, null, false);
        TextView CustomShowMsg_tvMsg = view.findViewById(R.id.CustomShowMsg_tvMsg);
        TextView CustomShowMsg_tvCancelBtn = view.findViewById(R.id.CustomShowMsg_tvCancelBtn);
        TextView CustomShowMsg_tvConfirmBtn = view.findViewById(R.id.CustomShowMsg_tvConfirmBtn);

        // The message passes through nullChecker before it is displayed.
        CustomShowMsg_tvMsg.setText(StaticClass.getInstance().nullChecker(msg));

        builder.setView(view);
        builder.setCancelable(false);

        AlertDialog alertDialog = builder.create();
        alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        alertDialog.getWindow().setGravity(Gravity.BOTTOM);
        alertDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationBottomOpen;

        alertDialog.show();

        BaseApplicationClass.getClickEventClient().setClickListener(CustomShowMsg_tvCancelBtn, 3.0F, v -> {
            alertDialog.dismiss();
            onActionResult.onCancel();
        });

        BaseApplicationClass.getClickEventClient().setClickListener(CustomShowMsg_tvConfirmBtn, 3.0F, v -> {
            alertDialog.dismiss();
            onActionResult.onConfirm();
        });

    }

    public static void showMsgConfirmDialog(Context context, String msg, AlertDialogListener actionResult){
        // Forwards each callback unchanged, so the same non-null requirement applies to
        // actionResult when a button is tapped.
        showMsgConfirmDialog(context, msg, new onActionResult() {
            @Override
            public void onConfirm() {
                actionResult.onConfirm();
            }

            @Override
            public void onCancel() {
                actionResult.onCancel();
            }
        });
    }

    /**
     * Offers preview and share for a generated document. Both colours are colour values passed
     * straight to setTextColor and setBackgroundColor, unlike the adapter's colour resource id.
     */
    public static void DocGeneratedDialog(Context context,
                                          String msg,
                                          int msgTextColor,
                                          int actionBtnColor,
                                          DocGenerateListener docGenerateListener
    ){
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        @SuppressLint("InflateParams") View view = inflater.inflate(R.layout.custom_doc_genrate_layout, null, false);

        TextView CustomHeaderView_tvTitle = view.findViewById(R.id.CustomHeaderView_tvTitle);
        TextView CustomDocGenerated_tvMsg = view.findViewById(R.id.CustomDocGenerated_tvMsg);
        // Only non-zero values are applied; opaque colours are negative ints. Zero keeps the colours
        // from the layout.
        if(msgTextColor != 0){
            CustomDocGenerated_tvMsg.setTextColor(msgTextColor);
        }
        // An empty msg keeps the layout's own text.
        if(!StaticClass.getInstance().nullChecker(msg).isEmpty()){
            CustomDocGenerated_tvMsg.setText(StaticClass.getInstance().nullChecker(msg));
        }
        TextView CustomDocGenerated_tvBtnPreview = view.findViewById(R.id.CustomDocGenerated_tvBtnPreview);
        LinearLayout CustomDocGenerated_llBtnPreview = view.findViewById(R.id.CustomDocGenerated_llBtnPreview);
        TextView CustomDocGenerated_tvBtnShare = view.findViewById(R.id.CustomDocGenerated_tvBtnShare);

        // The title is fixed here rather than taken from a parameter.
        CustomHeaderView_tvTitle.setText("Alert !!!");

        if(actionBtnColor != 0){
            // The same colour fills the preview background and the share text.
            CustomDocGenerated_llBtnPreview.setBackgroundColor(actionBtnColor);
            CustomDocGenerated_tvBtnShare.setTextColor(actionBtnColor);
        }


        builder.setView(view);
        builder.setCancelable(false);

        AlertDialog alertDialog = builder.create();
        alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        alertDialog.getWindow().getAttributes().windowAnimations = R.style.DialogZoominZoomOutAnimation;

        alertDialog.show();

        Rect displayRectangle = new Rect();
        Window window = ((Activity) context).getWindow();
        window.getDecorView().getWindowVisibleDisplayFrame(displayRectangle);
        // Takes 92% of the width; 0.92 is a double, so 1080 px gives 993.6, which the int cast
        // truncates to 993.
        int width = (int) (displayRectangle.width() * 0.92);

        alertDialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);


        // These buttons use plain click listeners rather than the click-event client. The tap is
        // on tvBtnPreview, while the colour went to llBtnPreview.
        CustomDocGenerated_tvBtnPreview.setOnClickListener(v -> {
            alertDialog.dismiss();
            docGenerateListener.onPreview();
        });

        CustomDocGenerated_tvBtnShare.setOnClickListener(v -> {
            alertDialog.dismiss();
            docGenerateListener.onShare();
        });

    }

    public interface DocGenerateListener{
        void onPreview();

        void onShare();
    }

    public interface AlertDialogListener {
        void onConfirm();

        void onCancel();
    }

    /**
     * Has the same two callbacks as AlertDialogListener; the AlertDialogListener overload of
     * showMsgConfirmDialog bridges the two.
     */
    public interface onActionResult {
        void onConfirm();

        void onCancel();
    }

    public interface PdfPreviewListener {

        /**
         * Receives the Uri given to showPdfFilePreview.
         */
        void onConfirm(Uri imagePath);

        void onCancel();
    }

    public interface SelectStringListener {
        /**
         * Receives the row picked in the select dialog, or the preset value.
         */
        void onSelected(String selectedMode);
    }

    public interface InternetConnectivityListener {
        void onReloadClick();
    }

    /**
     * Chooses the icon in showAlertMessageDialog.
     */
    public enum AlertType {
        Info,
        Error,
        Success
    }

    /**
     * CancelWithConfirm is handled by the final else branch of each showAlertMessageDialog, as is
     * null.
     */
    public enum ButtonType {
        ConfirmBtnOnly,
        CancelBtnOnly,
        CancelWithConfirm
    }

}
