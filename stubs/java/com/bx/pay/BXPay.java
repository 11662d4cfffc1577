/*
 * Payments call back before pay returns, showing no SDK payment screen.
 */
package com.bx.pay;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the BXPay billing SDK, which is not here. It charges nothing and answers unpaid
 * ("result" = "fail"); only a test's own call to answerFor may set another answer.
 */
public class BXPay {
	private static String answer = "fail";
	private static String lastCode;

	public interface PayCallback {
		void pay(Map<String, String> ret);
	}

	public BXPay(Context context) {
	}

	public void pay(String code, PayCallback callback) {
		lastCode = code;
		Map<String, String> ret = new HashMap<String, String>();
		ret.put("result", answer);
		callback.pay(ret);
	}

	/** For tests: the answer that later payments get. */
	public static void answerFor(String result) {
		answer = result;
	}

	/** For tests: the code that the last payment asked for. */
	public static String lastCode() {
		return lastCode;
	}
}
