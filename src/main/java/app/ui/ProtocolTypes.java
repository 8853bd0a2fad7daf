package app.ui;

public class ProtocolTypes {
    /**
     * Each session type carries an explicit code from 0 to 10, returned by getValue. Deprecated
     * entries keep their codes, so the numbers stay stable when constants move.
     */
    public static enum SessionType {
        /**
         * Unknown Session type
         */
        CM_Unknown(0),

        /**
         * Normal Remote Control session
         */
        RemoteControl(1),

        /**
         * Limited RemoteControl session
         */
        @Deprecated
        RemoteControl_Limited(2),

        /**
         * Full RemoteControl session
         */
        @Deprecated
        RemoteControl_Full(3),

        /**
         * Presentation session
         */
        @Deprecated
        Presentation(4),

        /**
         * Filetransfer session
         */
        Filetransfer(5),

        /**
         * VPN session
         */
        VPN(6),

        /**
         * Session Player
         */
        SessionPlayer(7),

        /**
         * Incoming presentation mode
         */
        Incoming_Presentation(8),

        /**
         * Meeting Presentation mode
         */
        Meeting(9),

        /**
         * Remote Support session type
         */
        RemoteSupport(10),

        ;

        private final int value;

        SessionType(int value) {
            this.value = value;
        }

        /**
         * Gets the value of the SessionType
         *
         * @return The value of the SessionType
         */
        public final int getValue() {
            return value;
        }

    };
    
    /**
     * Codes run from 0 to 6. undefined (0) covers an unknown platform.
     */
    public static enum PlatformType {
        /// <summary>
        /// The platform of the session is unknown
        /// </summary>
        undefined(0),
        Windows(1),
        Mac(2),
        Linux(3),
        iOS(4),
        Android(5),
        WinRT(6),

        ;

        private final int value;

        PlatformType(int value) {
            this.value = value;
        }

    };
}
