package com.ixnevan.teamviewerlib.network;

import app.ui.StatisticsReporter;

/**
 * Hands the app's statistic values to the core, which collects and sends them. A value is sent
 * under its key's id.
 */
public final class InterProcessGUIConnector {

    private InterProcessGUIConnector() {
    }

    public static void sendStatistic(StatisticsReporter.StatisticKey key, String value) {
        jniSetStatisticString(key.getId(), value);
    }

    public static void sendStatistic(StatisticsReporter.StatisticKey key, long value) {
        jniSetStatisticLong(key.getId(), value);
    }

    /**
     * A value that belongs to one connection, the client's.
     */
    public static void sendConnectionStatistic(int clientId, StatisticsReporter.StatisticKey key, long value) {
        jniSetConnectionStatisticLong(clientId, key.getId(), value);
    }

    private static native void jniSetStatisticString(int key, String value);

    private static native void jniSetStatisticLong(int key, long value);

    private static native void jniSetConnectionStatisticLong(int clientId, int key, long value);
}
