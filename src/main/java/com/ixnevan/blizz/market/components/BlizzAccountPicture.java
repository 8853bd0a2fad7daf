/*
 * Compound view that inflates an avatar image and an online-state icon. Every constructor funnels
 * into initViews, which reads optional XML attributes for placeholder, size and icon margin.
 * setAccount loads the avatar image and updates the state icon. setOnlineState changes the view
 * only when the state differs from the last one applied.
 */
package com.ixnevan.blizz.market.components;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.ixnevan.blizz.market.R;
import com.ixnevan.commonuilib.view.RoundAvatarImageView;

import app.ui.OnlineStateType;

public class BlizzAccountPicture extends RelativeLayout
{
    /**
     * Null until the first setOnlineState call, so the first state passed in is always applied.
     */
    private OnlineStateType onlineState;
    private RoundAvatarImageView avatarImage;
    private ImageView onlineStateView;

    public BlizzAccountPicture(Context context)
    {
        super(context);
        initViews(context, null);
    }

    public BlizzAccountPicture(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initViews(context, attrs);
    }

    public BlizzAccountPicture(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        initViews(context, attrs);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public BlizzAccountPicture(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes)
    {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews(context, attrs);
    }

    private void initViews(Context context, AttributeSet attrs)
    {
        LayoutInflater.from(context).inflate(R.layout.account_picture, this, true);

        avatarImage = this.findViewById(R.id.avatar_image);
        onlineStateView = this.findViewById(R.id.online_state);

        // Fallback margin, used when there are no attributes or the margin attribute is absent.
        float showOnlineStateMarginDefault = this.getResources().getDimension(R.dimen.default_onlinestate_margin);

        float size = 0f;
        int placeholder = 0;
        int iconCount;
        float showOnlineStateMargin = showOnlineStateMarginDefault;

        if(attrs != null)
        {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.BlizzAccountPicture);
            iconCount = typedArray.getIndexCount();
            // getIndexCount covers only attributes actually set in XML, so unset ones keep the
            // defaults above.
            for(int i = 0; i < iconCount; ++i)
            {
                int index = typedArray.getIndex(i);
                switch(index)
                {
                    case R.styleable.BlizzAccountPicture_accountPicturePlaceholder:
                        placeholder = typedArray.getResourceId(index, 0);
                        break;
                    case R.styleable.BlizzAccountPicture_accountPictureSize:
                        size = typedArray.getDimension(index, 0f);
                        break;
                    case R.styleable.BlizzAccountPicture_accountPictureOnlineStateMargin:
                        showOnlineStateMargin = typedArray.getDimension(index, showOnlineStateMarginDefault);
                        break;
                }
            }
            // The TypedArray is recycled once all values have been read.
            typedArray.recycle();

            // 0 means no placeholder was given, and the image view's own placeholder is kept.
            if(placeholder != 0)
                avatarImage.setPlaceHolder(placeholder);

            // Only a positive size is applied, to both width and height; for example, 47.6 px
            // rounds to 48, giving a 48x48 avatar.
            if(size > 0)
            {
                ViewGroup.LayoutParams newLayoutParams = avatarImage.getLayoutParams();
                newLayoutParams.width = Math.round(size);
                newLayoutParams.height = Math.round(size);
                avatarImage.setLayoutParams(newLayoutParams);
            }
        }

        // Runs even without attributes, so the default margin always applies; the cast requires
        // RelativeLayout params from the inflated layout, and a 7.9 px margin truncates to 7.
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) onlineStateView.getLayoutParams();
        lp.setMargins(0, 0, (int)showOnlineStateMargin, 0);
        onlineStateView.setLayoutParams(lp);
        onlineStateView.requestLayout();
    }

    public void setAccount(String url, OnlineStateType state, boolean keyLoaded)
    {
        avatarImage.loadImage(url, keyLoaded);
        setOnlineState(state);
    }

    public void setOnlineState(OnlineStateType newState)
    {
        // newState must not be null, because equals is called on it; repeating the current state
        // does nothing.
        if(!newState.equals(this.onlineState))
        {
            if(newState.equals(OnlineStateType.NOSTATE))
            {
                // INVISIBLE keeps the icon's space in the layout, so the avatar does not shift.
                onlineStateView.setVisibility(INVISIBLE);
            }
            else
            {
                onlineStateView.setVisibility(VISIBLE);
                onlineStateView.setImageResource(newState.getIconRes());
            }

            this.onlineState = newState;
        }
    }

}
