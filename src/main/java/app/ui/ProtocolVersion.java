package app.ui;

/**
 * Picks the protocol version from the build flags.
 */
class ProtocolVersion {

    public static int getProtocolVersion() {
        // The flags are checked in this order, so if several are set the lowest version wins. With
        // none set, the result is 6.
        if (AppConfig.useProtocolVersion9) {
            return 9;
        }
        if (AppConfig.useProtocolVersion10) {
            return 10;
        }
        if (AppConfig.useProtocolVersion11) {
            return 11;
        }
        return 6;
    }

}
