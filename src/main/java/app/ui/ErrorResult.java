/*
 * Result that carries an error code next to the inherited result code.
 */
package app.ui;

public class ErrorResult extends ResultWithCode {
	public final int errorCode;

	public ErrorResult(final int error, final int resultCode) {
		super(resultCode);
		this.errorCode = error;
	}

}
