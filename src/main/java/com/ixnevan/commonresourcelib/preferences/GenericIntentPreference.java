package com.ixnevan.commonresourcelib.preferences;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.preference.Preference;
import android.util.AttributeSet;

import com.ixnevan.blizz.market.R;

/**
 * Preference that opens the class named by its 'targetClass' XML attribute, resolved within the
 * application's own package. It must be declared in a preference XML.
 */
public class GenericIntentPreference extends Preference {

	/**
	 * Constructor
	 * 
	 * @param context The parent context of this preference
	 * @param attrs The XML attributes of the preference object
	 * @param defStyle The default style of the preference
	 * @param defStyleRes The default style resource of the preference
	 */
	public GenericIntentPreference(Context context, AttributeSet attrs, int defStyle,
			int defStyleRes) {
		super(context, attrs, defStyle, defStyleRes);
		applyAttributes(attrs);
	}

	/**
	 * Constructor
	 * 
	 * @param context The parent context of this preference
	 * @param attrs The XML attributes of the preference object
	 * @param defStyle The default style of the preference
	 */
	public GenericIntentPreference(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		applyAttributes(attrs);
	}

	/**
	 * Constructor
	 * 
	 * @param context The parent context of this preference
	 * @param attrs The XML attributes of the preference object
	 */
	public GenericIntentPreference(Context context, AttributeSet attrs) {
		super(context, attrs);
		applyAttributes(attrs);
	}

	/**
	 * Constructor
	 * 
	 * @param context The parent context of this preference
	 */
	public GenericIntentPreference(Context context) {
		super(context);
		applyAttributes(null);
	}

	/**
	 * Only XML inflation supplies attrs. The context-only constructor therefore always throws
	 * here.
	 */
	private void applyAttributes(AttributeSet attrs) {
		if (attrs == null) {
			throw new UnsupportedOperationException(
					"This class is supposed to be used in a Preference XML");
		}

		// This preference only launches an activity and stores no value of its own.
		this.setPersistent(false);

		TypedArray a = this.getContext().obtainStyledAttributes(attrs, R.styleable.GenericIntentPreference);
		String className = a.getString(R.styleable.GenericIntentPreference_targetClass);
		// The TypedArray is returned to the pool here, so it must not be read after this line.
		a.recycle();

		Intent i = new Intent();
		// The package always comes from this app's context. targetClass must be a fully qualified
		// class name.
		i.setClassName(this.getContext().getPackageName(), className);

		this.setIntent(i);
	}

}
