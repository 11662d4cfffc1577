/*
 * Calls MainActivity's payment entry points against the BXPay class here, whose answer a test
 * sets. Each payment leads to one logged payCallBack line: a status (0 paid, -1 not), the point,
 * and the two values given to yctPay. The @After method puts the static answer back to fail for
 * the next test.
 */
package com.galvivex.astep.gqwzw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.Button;

import com.bx.pay.BXPay;
import com.bx.pay.PayActivity;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

public class PayTest extends Game {
	@After
	public void unpaid() {
		// answer is static and outlives a test, and fail is its starting value.
		BXPay.answerFor("fail");
	}

	@Test
	public void yctPayPaysThePointsCodeAndReportsPaidOnlyForSuccessOrPass() throws Exception {
		engine();
		// Under the default fail answer this logs payCallBack -1 with point 9 and the values 11
		// and 12.
		MainActivity.yctPay(9, 11, 12);
		assertEquals("0001", BXPay.lastCode());
		String[] answers = { "success", "pass", "fail", "cancel" };
		for (int i = 0; i < answers.length; i++) {
			BXPay.answerFor(answers[i]);
			MainActivity.yctPay(i, 21, 22);
		}
		// The code follows the point: point 9 gave 0001, and point 3, the last one paid, gives
		// 0004.
		assertEquals("0004", BXPay.lastCode());
		// success and pass give 0, fail and cancel give -1.
		assertEquals(Arrays.asList("payCallBack -1 9 11 12", "payCallBack 0 0 21 22", "payCallBack 0 1 21 22",
				"payCallBack -1 2 21 22", "payCallBack -1 3 21 22"), engine());
	}

	static AlertDialog prompt(int point) {
		MainActivity.jpay_diolg(point);
		AlertDialog prompt = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(prompt.isShowing());
		return prompt;
	}

	@Test
	public void thePromptShowsItsPointAndConfirmPaysCancelOrDismissResumes() throws Exception {
		// This first payment sets the values 31 and 32 that the prompt's later payment reports.
		MainActivity.yctPay(0, 31, 32);
		engine();
		AlertDialog prompt = prompt(5);
		assertEquals(game.getString(R.string.pay6), shadowOf(prompt).getMessage().toString());
		press(prompt, DialogInterface.BUTTON_POSITIVE);
		assertEquals("0002", BXPay.lastCode());
		assertEquals(Arrays.asList("payCallBack -1 5 31 32"), engine());

		press(prompt(4), DialogInterface.BUTTON_NEGATIVE);
		assertEquals(Arrays.asList("cresume", "closetimershow 1", "cresume"), engine());
		press(prompt(9), DialogInterface.BUTTON_NEGATIVE);
		// Only point 9 adds backmenu when its prompt is cancelled with the button.
		assertEquals(Arrays.asList("cresume", "backmenu", "closetimershow 1", "cresume"), engine());
		// cancel() skips the negative button's listener, so its first cresume and point 9's
		// backmenu are absent.
		prompt(9).cancel();
		idle();
		assertEquals(Arrays.asList("closetimershow 1", "cresume"), engine());
	}

	@Test
	public void payActivitysButtonPaysCode0002AndPrintsTheResult() {
		// setupActivity runs the activity through create, start and resume.
		PayActivity screen = Robolectric.setupActivity(PayActivity.class);
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Prints are captured here and restored in finally, so a failing click does not leave
		// System.out captured.
		System.setOut(new PrintStream(printed, true));
		try {
			((Button) screen.findViewById(R.string.app_name)).performClick();
			// The first click got the default fail answer; the second gets success.
			BXPay.answerFor("success");
			((Button) screen.findViewById(R.string.app_name)).performClick();
		} finally {
			System.setOut(out);
		}
		assertEquals("0002", BXPay.lastCode());
		assertEquals("返回代码是:fail\n返回代码是:success\n", printed.toString());
	}
}
