/*
 * Builds a response view of an existing command from its id. Its sub-command code is decoded into
 * a ResponseType, which getResponseType returns and toString adds to the logged text.
 */
package app.ui;

import com.ixnevan.teamviewerlib.bcommands.BCommandNativeImpl;

public class ResponseCommandImpl extends BCommandNativeImpl  implements ResponseCommand {
    public ResponseCommandImpl(BCommand command) {
        super(command.getId());
    }

    public ResponseType getResponseType() {
        return ResponseType.fromCode(getSubCommandCode());
    }

    @Override
    public String toString() {
        return super.toString() + " ct=" + getResponseType();
    }  
}
