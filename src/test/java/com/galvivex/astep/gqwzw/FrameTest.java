/*
 * Fills a 50x50 top-left block of the engine's screen buffer with red, sends a timer message,
 * draws the frame view and checks where the red landed. Launches are repeated under SetTrans and
 * SetScale turns on a portrait 480x800 screen. Touches on the frame are checked for how they are
 * mapped back to engine coordinates. All of this state is static in SBufferActivity, so the @After
 * method restores it for the next test.
 */
package com.galvivex.astep.gqwzw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.robolectric.annotation.Config;

import zwx.sbuffer.SBufferActivity;

public class FrameTest extends Game {
	// the engine writes its RGB 565 pixels in the machine's order, little-endian
	static final short RED = Short.reverseBytes((short) 0xF800);

	/**
	 * Turn and scale are static fields, so without this reset the next test's launch would inherit
	 * a turned or scaled frame.
	 */
	@After
	public void untrans() {
		SBufferActivity.SetTrans(SBufferActivity.OD_TRANS_NONE);
		SBufferActivity.SetScale(0, 0);
		SBufferActivity.rNeedScale = 0;
		SBufferActivity.fScaleX = SBufferActivity.fScaleY = SBufferActivity.fScale = 1.0f;
	}

	/** Launches anew with this turn and scaling, as the engine sets them before the start. */
	void launchTurned(int trans, int uniform) {
		SBufferActivity.SetTrans(trans);
		SBufferActivity.SetScale(0, uniform);
		// launch is Game's @Before setup, run again so that the activity is built under the new
		// turn.
		launch();
	}

	/** Marks the engine's 50x50 top-left corner red, ticks the engine, and draws the frame view. */
	Bitmap drawMarkedFrame() {
		for (int y = 0; y < 50; y++)
			for (int x = 0; x < 50; x++)
				game.screenBuffer.put(y * SBufferActivity.nScreenWidth + x, RED);
		// This timer message is what gets the engine to flush the buffer to the view before it is
		// drawn.
		SBufferActivity.nativeMsgProc(SBufferActivity.AMSG_TIMER, 0, 0);
		// The frame view is the first child of the content container.
		View frame = ((ViewGroup) game.findViewById(android.R.id.content)).getChildAt(0);
		Bitmap drawn = Bitmap.createBitmap(frame.getWidth(), frame.getHeight(), Bitmap.Config.ARGB_8888);
		frame.draw(new Canvas(drawn));
		return drawn;
	}

	static boolean red(Bitmap drawn, int x, int y) {
		return drawn.getPixel(x, y) == Color.RED;
	}

	@Test
	public void theViewDrawsWhatTheEngineFilledAfterFlushScreen() {
		Bitmap drawn = drawMarkedFrame();
		assertTrue(red(drawn, 25, 25));
		assertEquals(Color.rgb(41, 77, 74), drawn.getPixel(400, 240));
		assertEquals(800, SBufferActivity.nScaleWidth);
		assertTrue(SBufferActivity.GetTickCount() > 0);
		// GetScreenWidth and GetScreenHeight report whatever SetScreenSize last set.
		SBufferActivity.SetScreenSize(640, 360);
		assertEquals(640, game.GetScreenWidth());
		assertEquals(360, game.GetScreenHeight());
	}

	@Test
	@Config(qualifiers = "w480dp-h800dp-port-mdpi")
	public void rot90And270TurnTheFrameAndUniformScalingKeepsItsShape() {
		// Turned a quarter, the 800-wide frame must fit the 480-px width: 480 / 800 = 0.6. Uniform
		// scaling then gives 800x480 times 0.6, which is 480x288.
		launchTurned(SBufferActivity.OD_TRANS_ROT90, 1);
		assertEquals(0.6f, SBufferActivity.fScaleY, 0.001f);
		assertEquals(Arrays.asList(480, 288), Arrays.asList(SBufferActivity.nScaleWidth, SBufferActivity.nScaleHeight));
		Bitmap drawn = drawMarkedFrame();
		// Rot90 puts the engine's top-left corner at the right edge. The 50-px block scaled by 0.6
		// is 30 px, so x 450 to 480 is red, and (465, 15) is inside it while (465, 60) is not.
		assertTrue(red(drawn, 465, 15));
		assertTrue(!red(drawn, 15, 15) && !red(drawn, 465, 60));

		// Without uniform scaling the red reaches y 60, so the height is scaled on its own.
		launchTurned(SBufferActivity.OD_TRANS_ROT90, 0);
		assertTrue(red(drawMarkedFrame(), 465, 60));

		launchTurned(SBufferActivity.OD_TRANS_ROT270, 1);
		drawn = drawMarkedFrame();
		// Rot270 puts the corner at the bottom-left, and 288 - 30 = 258 to 288 holds y 273.
		assertTrue(red(drawn, 15, 273) && !red(drawn, 15, 15));

		// untrans runs first so that the turn set before does not carry into this launch.
		untrans();
		launchTurned(SBufferActivity.OD_TRANS_ROT180, 1);
		// ROT180 is not applied: z_nTrans stays OD_TRANS_NONE and the red block stays top-left.
		assertEquals(SBufferActivity.OD_TRANS_NONE, SBufferActivity.z_nTrans);
		assertTrue(red(drawMarkedFrame(), 15, 15));
	}

	@Test
	public void pressMoveAndReleaseOnTheFrameReachTheEngine() throws Exception {
		engine();
		touch(MotionEvent.ACTION_DOWN, 400, 100);
		touch(MotionEvent.ACTION_MOVE, 410, 120);
		touch(MotionEvent.ACTION_UP, 799, 479);
		// 3, 5 and 4 are the press, move and release messages. On the unturned 800x480 frame the
		// points pass unchanged, the far corner (799, 479) included.
		assertEquals(Arrays.asList("nativeMsgProc 3 400 100", "nativeMsgProc 5 410 120", "nativeMsgProc 4 799 479"), engine());
	}

	@Test
	@Config(qualifiers = "w480dp-h800dp-port-mdpi")
	public void touchesAreMappedBackThroughScaleAndTurnAndClampedToTheFrame() throws Exception {
		launchTurned(SBufferActivity.OD_TRANS_ROT90, 1);
		engine();
		// (301, 151) on the screen is (501, 251) of the turned frame
		touch(MotionEvent.ACTION_DOWN, 301, 151);
		touch(MotionEvent.ACTION_MOVE, 470, 790);
		// Rot90 gives x = 251 and y = 799 - 501 = 298. The move at (470, 790) becomes (783, 1316)
		// after dividing by 0.6, so y = 799 - 783 = 16 and the x of 1316 is clamped to 479.
		assertEquals(Arrays.asList("nativeMsgProc 3 251 298", "nativeMsgProc 5 479 16"), engine());

		launchTurned(SBufferActivity.OD_TRANS_ROT270, 1);
		engine();
		touch(MotionEvent.ACTION_UP, 301, 151);
		// Rot270 maps the same turned point (501, 251) to x = 479 - 251 = 228 and y = 501.
		assertEquals(Arrays.asList("nativeMsgProc 4 228 501"), engine());
	}
}
