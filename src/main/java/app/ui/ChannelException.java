package app.ui;

/**
 * A device value read over a system channel (e.g. the IMEI) is missing or unusable.
 */
public class ChannelException extends AppException {

    public ChannelException(String message) {
        super(message);
    }
}
