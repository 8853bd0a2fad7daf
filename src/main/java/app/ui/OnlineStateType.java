package app.ui;

import android.content.res.Resources;
import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;

import com.ixnevan.blizz.market.R;
import com.ixnevan.chatviewmodel.swig.EndpointUIState;
import com.ixnevan.commonviewmodel.swig.ViewModelOnlineState;

import java.util.ArrayList;
import java.util.List;

/**
 * Online state as the UI shows it: a label and a badge icon. NOSTATE shows no badge and has no
 * row in the state spinner, whose rows are the other states in declaration order (row = ordinal - 1).
 */
public enum OnlineStateType {
    NOSTATE(0, 0),
    ONLINE(R.string.online_state_online, R.drawable.online_state_online),
    AWAY(R.string.online_state_away, R.drawable.online_state_away),
    BUSY(R.string.online_state_busy, R.drawable.online_state_busy),
    OFFLINE(R.string.online_state_offline, R.drawable.online_state_offline);

    @StringRes
    private final int labelRes;
    @DrawableRes
    private final int iconRes;

    OnlineStateType(@StringRes int labelRes, @DrawableRes int iconRes) {
        this.labelRes = labelRes;
        this.iconRes = iconRes;
    }

    @DrawableRes
    public int getIconRes() {
        return iconRes;
    }

    public static OnlineStateType fromSwigState(ViewModelOnlineState state) {
        if (state == null) {
            return NOSTATE;
        }
        switch (state) {
            case Online:
                return ONLINE;
            case OnlineAway:
                return AWAY;
            case OnlineBusy:
                return BUSY;
            case Offline:
                return OFFLINE;
            default:
                return NOSTATE;
        }
    }

    public static OnlineStateType fromEndpointState(EndpointUIState state) {
        if (state == null) {
            return NOSTATE;
        }
        switch (state) {
            case Online:
                return ONLINE;
            case OnlineAway:
                return AWAY;
            case OnlineBusy:
                return BUSY;
            case Offline:
                return OFFLINE;
            default:
                return NOSTATE;
        }
    }

    /**
     * The state shown in the given spinner row.
     */
    public static OnlineStateType fromPosition(int position) {
        OnlineStateType[] values = values();
        if (position < 0 || position + 1 >= values.length) {
            return NOSTATE;
        }
        return values[position + 1];
    }

    /**
     * The spinner rows' labels, in the order fromPosition reads them.
     */
    public static List<String> getLabels(Resources resources) {
        List<String> labels = new ArrayList<>();
        for (OnlineStateType state : values()) {
            if (state != NOSTATE) {
                labels.add(resources.getString(state.labelRes));
            }
        }
        return labels;
    }
}
