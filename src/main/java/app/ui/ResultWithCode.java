/*
 * Result holding only an integer code, with an empty inherited value.
 */
package app.ui;

public class ResultWithCode extends ResultBase {
	public final int code;
	
	public ResultWithCode(final int code) {
		super("");
		
		this.code = code;
	}
}
