/*
 * Preference that carries a prepared log-mail intent, built in every constructor from string
 * resources and the Settings singleton. The recipient and body come from resources, and the
 * subject appends the version and build number to a resource label. MailUtils.createMailIntent
 * builds the intent, which is passed to v0.
 */
package com.ixnevan.blizz.market.mainwindow.preferences;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.Preference;

import com.ixnevan.teamviewerlib.settings.Settings;

import common.MailUtils;

public class SendLogPreference extends Preference {
   public SendLogPreference(Context context) {
      super(context);
      this.updateEmailIntent();
   }

   public SendLogPreference(Context context, AttributeSet attrs) {
      super(context, attrs);
      this.updateEmailIntent();
   }

   public SendLogPreference(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      this.updateEmailIntent();
   }

   public SendLogPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
      super(context, attrs, defStyleAttr, defStyleRes);
      this.updateEmailIntent();
   }

   public final void updateEmailIntent() {
      Settings tvSettings = Settings.getInstance();
      String version = String.valueOf(tvSettings.getVersion());
      String recipient = this.k().getString(com.ixnevan.blizz.market.R.string.blizz_logfiles_mail);
      // Example: with version 15 and build 100, the subject ends in " (15) Build:100".
      String mailSubject = this.k().getString(com.ixnevan.blizz.market.R.string.blizz_logfiles_subject) + " (" + version + ") Build:" + tvSettings.getBuild();
      String mailBody = this.k().getString(com.ixnevan.blizz.market.R.string.tv_options_EventLogEmailText);
      this.v0(MailUtils.createMailIntent(this.k(), recipient, mailSubject, mailBody));
   }
}
