package com.ixnevan.commonresourcelib.preferences;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.preference.Preference;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import app.ui.AppConfig;
import app.ui.AttractionGuidStore;
import app.ui.DialogBuilder;
import app.ui.DialogFactoryProvider;
import app.ui.GuidPreferenceStorage;
import com.ixnevan.blizz.market.R;

/**
 * A preference which displays the app version as its summary. If enabled, tapping on it shows a dialog
 * which allows to override the attraction GUID.
 */
public class VersionPreference extends Preference {

    private AttractionGuidStore attractionGuidStore;

    /**
     * Constructor
     *
     * @param context The parent context of this preference
     */
    public VersionPreference(Context context) {
        super(context);
        initialize();
    }

    /**
     * Constructor
     *
     * @param context The parent context of this preference
     * @param attrs The XML attributes of the preference object
     */
    public VersionPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    /**
     * Constructor
     *
     * @param context The parent context of this preference
     * @param attrs   The XML attributes of the preference object
     * @param defStyle The default style of the preference
     */
    public VersionPreference(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initialize();
    }

    /**
     * Constructor
     *
     * @param context the parent context of this preference
     * @param attrs the XML attributes of the preference object
     * @param defStyleAttr The default style attributes of the preference
     * @param defStyleRes The default style resource of the preference
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public VersionPreference(Context context, AttributeSet attrs, int defStyleAttr,
                                 int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initialize();
    }

    /**
     * Every constructor calls this, so the summary and the GUID store exist before any click.
     */
    private void initialize() {
        setSummary(AppConfig.getVersion());
        attractionGuidStore = new AttractionGuidStore(new GuidPreferenceStorage());
    }

    @Override
    protected void onClick() {
        // Default click handling always runs first, even when the GUID override is disabled.
        super.onClick();
        // With the store disabled, a tap does nothing beyond the default handling.
        if (!attractionGuidStore.isEnabled()) {
            return;
        }

        final Context context = getContext();
        final LayoutInflater inflater = LayoutInflater.from(context);
        // No root is passed because the view becomes the dialog's custom view instead of being
        // attached here.
        final View view = inflater.inflate(R.layout.dialog_attraction_guid, null, false);
        final EditText attractionGuidInput = (EditText) view.findViewById(R.id.attraction_guid);
        // The field is prefilled with the currently stored GUID, so confirming without edits keeps
        // it.
        attractionGuidInput.setText(attractionGuidStore.getGuid());

        DialogFactoryProvider.getFactory()
                .createBuilder(context)
                .setCancelable(true)
                .setTitle(context.getText(R.string.tv_attraction_guid))
                .setCustomView(view, true)
                .setPositiveButton(context.getString(R.string.tv_ok), new DialogBuilder.DialogButtonAction() {
                    @Override
                    public void onAction() {
                        // The GUID is saved only on OK. Cancel and dismissing the cancelable
                        // dialog leave it unchanged.
                        attractionGuidStore.setGuid(attractionGuidInput.getText().toString());
                    }
                })
                .setNegativeButton(context.getString(R.string.tv_cancel), new DialogBuilder.DialogButtonAction() {
                    @Override
                    public void onAction() { }
                })
                .build()
                .show();
    }
}
