package app.ui;

/**
 * Ends sessions: reports how a session ended to the statistics and shuts the current session down
 * on request.
 */
public final class SessionManager {

    private static final SessionManager instance = new SessionManager();

    private SessionManager() {
    }

    public static SessionManager getInstance() {
        return instance;
    }

    /**
     * Records the end of the connection: its reason goes to the connection's statistics, the
     * quality figures to the log.
     */
    public void endSession(int connectionId, SessionEndReason reason, String qosInfo, String audioQosInfo) {
        Logger.info("SessionManager", "session " + connectionId + " ended: " + reason);
        if (!HelperFuncs.isEmpty(qosInfo)) {
            Logger.info("SessionManager", "QoS: " + qosInfo);
        }
        if (!HelperFuncs.isEmpty(audioQosInfo)) {
            Logger.info("SessionManager", "Audio QoS: " + audioQosInfo);
        }
        StatisticsReporter statistics = new StatisticsReporter(connectionId);
        statistics.setConnectionValue(StatisticsReporter.StatisticKey.EndSessionReason, reason.ordinal());
        statistics.setConnectionValue(StatisticsReporter.StatisticKey.SessionGracefullyClosed, reason == SessionEndReason.Ended ? 1 : 0);
    }

    /**
     * Disconnects the current session, if there is one.
     */
    public void shutdown() {
        Session session = ActiveSessionManager.getInstance().getCurrentSession();
        if (session != null) {
            session.disconnect(DisconnectReason.ByUser);
        }
    }
}
