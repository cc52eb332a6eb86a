/*
 * Builds the dialog on the first hideOrShow, from a calendar set to the initial moment or to the
 * current time, and keeps it; later calls only show or dismiss that same dialog. OK reads both
 * pickers into a new calendar with seconds and milliseconds cleared and passes the Date to the
 * listener, if there is one. Cancel only dismisses.
 */
package com.common;

import android.content.Context;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TimePicker;

import androidx.appcompat.app.AlertDialog;

import org.obvaren.valvofen.R;

import java.util.Calendar;
import java.util.Date;

/**
 * A date and time picker in one dialog. hideOrShow opens it (or closes it when open); OK hands the
 * picked moment to the listener.
 */
public class DateTimeDialog {

    public interface MyOnDateSetListener {
        void onDateSet(Date date);
    }

    private final Context context;
    private final MyOnDateSetListener listener;
    private final Date initial;
    /**
     * Null until the first hideOrShow; the pickers live as long as the dialog does, so reopening
     * shows the last values set on them rather than the initial moment.
     */
    private AlertDialog dialog;
    private DatePicker datePicker;
    private TimePicker timePicker;

    /**
     * @param initial the moment shown first; null shows the current time
     */
    public DateTimeDialog(Context context, Date initial, MyOnDateSetListener listener) {
        this.context = context;
        this.initial = initial;
        this.listener = listener;
    }

    public void hideOrShow() {
        if (dialog == null) {
            create();
        }
        if (dialog.isShowing()) {
            dialog.dismiss();
        } else {
            dialog.show();
        }
    }

    private void create() {
        Calendar calendar = Calendar.getInstance();
        if (initial != null) {
            calendar.setTime(initial);
        }
        datePicker = new DatePicker(context);
        // Months are zero-based in both Calendar and DatePicker, so the value passes through
        // unshifted; no change listener is set because the values are read only on OK.
        datePicker.init(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH), null);
        timePicker = new TimePicker(context);
        // The 24-hour view lets HOUR_OF_DAY go straight into setHour: 18:05 shows as 18 and 05.
        timePicker.setIs24HourView(true);
        timePicker.setHour(calendar.get(Calendar.HOUR_OF_DAY));
        timePicker.setMinute(calendar.get(Calendar.MINUTE));

        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.addView(datePicker);
        content.addView(timePicker);
        // The two stacked pickers can be taller than the screen, so they scroll.
        ScrollView scrollView = new ScrollView(context);
        scrollView.addView(content);

        dialog = new AlertDialog.Builder(context)
                .setTitle(R.string.common_pick_time)
                .setView(scrollView)
                .setNegativeButton(R.string.common_cancel, (d, which) -> d.dismiss())
                .setPositiveButton(R.string.common_ok, (d, which) -> {
                    Calendar picked = Calendar.getInstance();
                    picked.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth(),
                            timePicker.getHour(), timePicker.getMinute(), 0);
                    // set with six fields leaves the milliseconds from getInstance in place, so
                    // without this line they would carry into the result.
                    picked.set(Calendar.MILLISECOND, 0);
                    if (listener != null) {
                        listener.onDateSet(picked.getTime());
                    }
                })
                .create();
    }
}
