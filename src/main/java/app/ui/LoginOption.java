/*
 * Login options as bit flags. The six single options are distinct powers of two, and the two
 * KeepMeSignedIn variants combine three of them each: KeepMeSignedIn = 1|2|4 = 7 and
 * KeepMeSignedInOnce = 8|16|32 = 56.
 */
package app.ui;

public enum LoginOption {
	RememberMe(1),
	RememberPw(2),
	AutoSignIn(4),
	RememberMeOnce(8),
	RememberPwOnce(16),
	AutoSignInOnce(32),
	/**
	 * Earlier constants can be referenced here because enum constants are initialised in
	 * declaration order.
	 */
	KeepMeSignedInOnce(RememberMeOnce.flag | RememberPwOnce.flag | AutoSignInOnce.flag),
	KeepMeSignedIn(RememberMe.flag | RememberPw.flag | AutoSignIn.flag),
	
	;

	private final int flag;

	LoginOption(int flag) {
		this.flag = flag;
	}

	public final int getFlag() {
		return flag;
	}
	
}
