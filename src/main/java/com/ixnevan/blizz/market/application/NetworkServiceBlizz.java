/*
 * Network service that is needed only while push is inactive, running on a 55000 ms (55 second)
 * timer.
 */
package com.ixnevan.blizz.market.application;

import app.ui.BaseNetworkService;
import app.ui.PushServiceHelper;

public class NetworkServiceBlizz extends BaseNetworkService
{
    @Override
    public boolean isRequired()
    {
        return !PushServiceHelper.isActive();
    }

    @Override
    public int getTimerInterval()
    {
        return 55000;
    }
}
