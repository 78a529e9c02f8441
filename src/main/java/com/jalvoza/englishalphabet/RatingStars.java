/*
 * Decides when to ask the user to rate the app and shows that prompt. Each call to app_launched
 * raises a stored counter and remembers the time of the first call. Once there have been at least
 * three calls and three days have passed since the first, it builds a rating dialog in Thai or
 * English, chosen by a flag in the "config" preferences. Choosing rate or decline stores a flag
 * that makes every later call return at once, while Later keeps the counters so the dialog can
 * appear again.
 */
package com.jalvoza.englishalphabet;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

class RatingStars {

    private static final String LANGUAGE_NAME = "Language";
    private static final String PREF_NAME = "config";
    /**
     * Read from preferences on every app_launched call before showRateDialog uses it; true picks
     * the Thai texts.
     */
    private static boolean CHECK_LANG = true;

    private static final int DAYS_UNTIL_PROMPT = 3;
    private static final int LAUNCHES_UNTIL_PROMPT = 3;
    private static final String SAVE_CONFIG = "dontshowagain";

    private static final String APP_TITLE = " ฝึกอ่าน ก ไก่ ABC ตัวเลข (อนุบาล) ";
    private static final String APP_PACKAGE_NAME = "com.jalvoza.englishalphabet";

    /**
     * Used only in the dialog title, which reads for example "(V.2.0.33)".
     */
    private static final String versionName = "2.0";
    private static final int versionCode = 33;


    static void app_launched(Context mContext) {

        SharedPreferences prefs = mContext.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        CHECK_LANG = prefs.getBoolean(LANGUAGE_NAME, true);
        // The counters and the opt-out flag are kept in their own preferences file, rate_app,
        // apart from the language setting.
        prefs = mContext.getSharedPreferences("rate_app", 0);
        // Once the opt-out flag is set, nothing is counted or shown again.
        if (prefs.getBoolean(SAVE_CONFIG, false)) {
            return;
        }

        SharedPreferences.Editor editor = prefs.edit();

        // Increment launch counter
        long launch_count = prefs.getLong("launch_count", 0) + 1;
        editor.putLong("launch_count", launch_count);

        // Get date of first launch
        Long date_firstLaunch = prefs.getLong("date_first_launch", 0);
        // Zero means no first-launch time has been stored yet, so on the first call the current
        // time becomes that time.
        if (date_firstLaunch == 0) {
            date_firstLaunch = System.currentTimeMillis();
            editor.putLong("date_first_launch", date_firstLaunch);
        }

        // Wait at least n launches and n days before prompt
        if (launch_count >= LAUNCHES_UNTIL_PROMPT) {
            // Three days is 3 × 24 × 60 × 60 × 1000 = 259,200,000 ms, which fits in an int. For
            // example, a third call made four days after the first passes both checks and shows
            // the dialog; a third call on day one does not, and later calls keep checking.
            if (System.currentTimeMillis() >= date_firstLaunch +
                    (DAYS_UNTIL_PROMPT * 24 * 60 * 60 * 1000)) {
                showRateDialog(mContext, editor);
            }
        }

        // Writes the new count and the first-launch time whether or not the dialog was shown.
        editor.apply();
    }

    private static void showRateDialog(final Context mContext, final SharedPreferences.Editor editor) {
        final Dialog dialog = new Dialog(mContext);

        String msg, btnPos, NegBtn, btnNeu;
        if (CHECK_LANG) {
            msg = "ถ้าคุณสนุกหรือชอบ แอป ฝึกอ่าน ก ไก่ ABC ตัวเลข (อนุบาล) \n โปรดให้กำลังใจ โดยการให้คะแนน  \n ขอบคุณสำหรับการสนับสนุน!";
            btnPos = "ให้คะแนน ตอนนี้";
            btnNeu = "ไว้ก่อน";
            NegBtn = "ไม่ ขอบคุณ";
        } else {
            msg = "If you enjoy using " + APP_TITLE + ", please take a moment to rate it. Thanks for your support!";
            btnPos = "Rate Now";
            btnNeu = "Later";
            NegBtn = "No, Thanks";
        }

        final AlertDialog.Builder rateAlert = new AlertDialog.Builder(mContext);
        rateAlert.setMessage(msg)
                .setTitle("Rate " + APP_TITLE + "\n (V." + versionName + "." + versionCode + ")")
                .setIcon(mContext.getApplicationInfo().icon)
                .setCancelable(false)
                .setPositiveButton(btnPos, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                        // Uses commit so the flag is written before the store is opened; the same
                        // editor also carries the counter changes.
                        editor.putBoolean(SAVE_CONFIG, true);
                        editor.commit();
                        try {
                            // Opens the store page through a market URI. When no app handles it,
                            // the exception is swallowed and nothing else opens.
                            mContext.startActivity(new Intent(Intent.ACTION_VIEW,
                                    Uri.parse("market://details?id=" + APP_PACKAGE_NAME)));

                        } catch (ActivityNotFoundException anfe) {
                        }
                        dialog.dismiss();
                    }
                })
                .setNeutralButton(btnNeu, new DialogInterface.OnClickListener() {
                    // Later stores nothing, so the dialog appears again on the next call that
                    // meets both thresholds.
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                })
                .setNegativeButton(NegBtn, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        if (editor != null) {
                            editor.putBoolean(SAVE_CONFIG, true);
                            editor.commit();
                        }
                        dialog.dismiss();
                    }
                });


        AlertDialog alert = rateAlert.create();
        alert.show();
    }

}
