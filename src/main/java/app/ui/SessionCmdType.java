/*
 * Defines session sub-command types with one-byte codes from 0 to 35. It also nests key enums for
 * session parameters, view modes, value types and connection statistics. Every enum here narrows
 * its int code to a byte in its constructor and returns that byte from getCode. Only
 * SessionCmdType has a fromCode lookup, backed by one shared EnumLookup with SessionCmdEmpty as
 * its fallback entry. The nested enums implement ParameterKey, so their codes act as keys for a
 * command's values, and each of their code ranges starts at 0x01.
 */
package app.ui;

/**
 * Sub-command types of a session command.
 *  
 */
public enum SessionCmdType implements CodedEnum {
    /**
     * Code 0; this is also the entry passed to the lookup as its default.
     */
    SessionCmdEmpty             (0),
    IncomingConnection          (1),
    ConnectTo                   (2),
    ChangeMode                  (3),
    Terminate                   (4),
    ServerThreadInfo            (5),
    SingleWindow                (6),
    DisplaySettings             (7),
    VPN                         (8),
    DirectionChange             (9),
    BuddyName                   (10),
    DisableClientInput          (11),
    ConnectionInfo              (12),
    Statistics                  (13),
    WindowsSessionInfo          (14),
    RemoteControlAccess         (15),
    ReconnectMessage            (16),
    ParticipantManagerSync      (17),
    MeetingLoginState           (18),
    RouterAuthentication        (19),
    MeetingLicenseLimitReached  (20),
    ConferenceInfo              (21),
    BandwidthReport             (22),
    TVConsole                   (23),
    BackmonitorControl          (24),
    BackmonitorUpdate           (25),
    Print                       (26),
    AutoLockWorkstation         (27),
    PM_CommandAccessControlSettings (28),
    FileTransferAccess          (29),
    RecordingState              (30),
    SwitchDesktop               (31),
    PendingParticipantCmd       (32),
    AccountQueryCmd             (33),
    ExecuteRemoteActionRequest  (34),
    ExecuteRemoteActionResponse (35),
    /**
     * A trailing comma before the semicolon is legal in an enum, so new entries can be added at
     * the end without editing the previous line.
     */
    ;
    /**
     * Built once when the class loads, after all entries exist, with SessionCmdEmpty passed as the
     * default.
     */
    private static final EnumLookup<SessionCmdType> LOOKUP = 
            new EnumLookup<>(SessionCmdType.class, SessionCmdEmpty);

    /**
     * Maps a received sub-command code to its type through the shared lookup. For example, 4 gives
     * Terminate and 34 gives ExecuteRemoteActionRequest.
     */
    public static SessionCmdType fromCode(final byte code) {
        return LOOKUP.lookup(code);
    }

    private final byte code;

    /**
     * Narrowed to a byte. The highest code, 35, fits without wrapping.
     */
    private SessionCmdType(int i) {
        code = (byte)i;
    }

    /**
     * fromCode matches against this stored byte, so changing a code changes how received session
     * commands decode.
     */
    @Override
    public final byte getCode() {
        return code;
    }

    /**
     * Parameters of a session command.
     */
    public static enum SessionParameter implements ParameterKey {
        /**
         * Parameter key codes run without gaps from 0x01 to 0x1D (29).
         */
        PartnerID           (0x01),
        SmartAccess         (0x02),
        AccountID           (0x03),
        PartnerBuddyID      (0x04),
        PasswordHash        (0x05),
        AccountSessionID    (0x06),
        Alias               (0x07),
        PrivateKey          (0x08),
        MeetingID           (0x09),
        MeetingPassword     (0x0A),
        LicenseType         (0x0B),
        TimeoutSecs         (0x0C),
        NetworkDenyReason   (0x0D),
        MeetingLoginUsed    (0x0E),
        LoginToken          (0x0F),
        /**
         * MeetingLicenseFeatures_Legacy keeps code 0x10, and MeetingLicenseFeatureSet takes the
         * separate code 0x1D.
         */
        MeetingLicenseFeatures_Legacy (0x10),
        StartAsVideoChat    (0x11),
        InstantSupportSessionID   (0x12),
        InstantSupportFlags       (0x13),
        InstantSupportPwdVerifier (0x14),
        InstantSupportSalt        (0x15),
        ConnectionWarningAuthTypes (0x16),
        PartnerLanIP               (0x17),
        ActionID                   (0x18),
        OwnNearbyAuthentication    (0x19),
        SelectedRouter             (0x1A),
        MeetingType                (0x1B),
        StartAsAudioCall           (0x1C),
        MeetingLicenseFeatureSet   (0x1D),
        ;
        private final byte code;

        /**
         * Uses the same byte narrowing as the outer enum; 0x1D is the highest code here, so no
         * value wraps.
         */
        private SessionParameter(final int i) {
            code = (byte)i;
        }

        @Override
        public final byte getCode() {
            return code;
        }
    }

    /**
     * View mode keys of a session command.
     */
    public static enum ViewMode implements ParameterKey {
        /**
         * Only two view mode keys exist, with codes 0x01 and 0x02.
         */
        Show                (0x01),
        Participant         (0x02),
        ;
        private final byte code;

        private ViewMode(final int i) {
            code = (byte)i;
        }

        @Override
        public final byte getCode() {
            return code;
        }
    }


    /**
     * Value type keys of a session command.
     */
    public enum ValueType implements ParameterKey {
        /**
         * Value type keys use codes from 0x01 to 0x06.
         */
        Statistics_Key                                             (0x01),
        IntVal                                                     (0x02),
        StringVal                                                  (0x03),
        SendInfo                                                   (0x04),
        UIntVal                                                    (0x05),
        BoolVal                                                    (0x06),
        ;
        private final byte code;

        private ValueType(final int i) {
            code = (byte)i;
        }

        @Override
        public final byte getCode() {
            return code;
        }
    }


    /**
     * Statistic keys of a connection.
     */
    public enum StatisticKey implements ParameterKey {
        /**
         * Statistic keys run without gaps from 0x01 to 0x0D (13).
         */
        BytesSent                                               (0x01),
        BytesReceived                                           (0x02),
        ConnectionProtocol                                      (0x03),
        RemoteLicense                                           (0x04),
        LocalLicense                                            (0x05),
        IsDirectLANConnection                                   (0x06),
        TimeOutSecs                                             (0x07),
        LocalGUID                                               (0x08),
        RemoteGUID                                              (0x09),
        UsedLicense                                             (0x0A),
        ConnectedToLANIp                                        (0x0B),
        CusSatisfactionGUID                                     (0x0C),
        Duration                                                (0x0D),
        ;
        private final byte code;

        private StatisticKey(final int i) {
            code = (byte)i;
        }

        @Override
        public final byte getCode() {
            return code;
        }
    }
}
