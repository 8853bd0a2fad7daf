package app.ui;

/**
 * The properties reported while no session is set up: unknown mode, never active.
 */
public final class NullSessionProperties extends SessionProperties {

    public static final NullSessionProperties INSTANCE = new NullSessionProperties();

    private NullSessionProperties() {
        super(ProtocolTypes.SessionType.CM_Unknown, 0);
    }

    @Override
    public boolean isActive() {
        return false;
    }
}
