/*
 * Compound view that inflates a layout holding a switch and a text label, and fills the label from
 * the legalOptionLabel XML attribute. The constructor reads attributes before inflating because
 * initViews needs mLabel already set. isChecked and setOnCheckedChangeListener forward to the
 * switch.
 */
package com.ixnevan.blizz.market.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.ixnevan.blizz.market.R;

public class KoreanLegalOption extends LinearLayout {
   /**
    * Null when the attribute is absent; the label then shows no text.
    */
   public String mLabel;
   public SwitchCompat _switch;

   public KoreanLegalOption(Context context, AttributeSet attrs) {
      super(context, attrs);
      this.readAttributes(context, attrs);
      this.initViews(context, attrs);
   }

   public final void initViews(Context context, AttributeSet attrs) {
      LayoutInflater inflater = LayoutInflater.from(context);
      // attachToRoot true adds the inflated children directly to this LinearLayout, so
      // findViewById on this view finds them.
      inflater.inflate(R.layout.switch_button_text_option, this, true);
      this._switch = (SwitchCompat) findViewById(R.id.general_switch);
      TextView optionContent = (TextView) findViewById(R.id.general_switch_textview);
      optionContent.setText(this.mLabel);
   }

   public final void readAttributes(Context context, AttributeSet attrs) {
      TypedArray optionAttributes = context.obtainStyledAttributes(attrs, R.styleable.KoreanLegalOption);
      this.mLabel = optionAttributes.getString(R.styleable.KoreanLegalOption_legalOptionLabel);
      // The TypedArray is recycled right after its single string is read.
      optionAttributes.recycle();
   }

   public boolean isChecked() {
      return this._switch.isChecked();
   }

   public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener) {
      this._switch.setOnCheckedChangeListener(listener);
   }
}
