/*
 * Every body is empty, so no session or event is recorded.
 */
package com.baidu.mobstat;

import android.content.Context;

/** Stand-in for the analytics SDK, which is not here: it sends nothing. */
public class StatService {
	public static void setSessionTimeOut(int seconds) {
	}

	public static void setOn(Context context, int exceptionLog) {
	}

	public static void setSendLogStrategy(Context context, SendStrategyEnum strategy, int interval) {
	}

	public static void setLogSenderDelayed(int seconds) {
	}

	public static void onEvent(Context context, String eventId, String label, int count) {
	}

	public static void onPause(Context context) {
	}

	public static void onResume(Context context) {
	}
}
