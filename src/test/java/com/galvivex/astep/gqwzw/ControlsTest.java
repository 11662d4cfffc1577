/*
 * Drives the on-screen controls with touches at screen points and checks the messages the engine
 * logged and the alpha of the lit button images. The ball's centre is (76, 240), and its eight
 * neighbouring cells lie 48 px away on each axis, each with its own run code. Each test drains the
 * log with engine() first, so only its own calls are compared, and steps the controls loop with
 * pass where the loop's work matters.
 */
package com.galvivex.astep.gqwzw;

import static android.view.MotionEvent.ACTION_DOWN;
import static android.view.MotionEvent.ACTION_MOVE;
import static android.view.MotionEvent.ACTION_POINTER_DOWN;
import static android.view.MotionEvent.ACTION_POINTER_INDEX_SHIFT;
import static android.view.MotionEvent.ACTION_UP;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class ControlsTest extends Game {
	@Test
	public void draggingTheBallRunsTheWayOfItsCellAndStopsOnChangeAndRelease() throws Exception {
		// Each row is an x and y offset from the ball's centre and the run code for that cell:
		// {-48, -48, 4} is up and to the left, giving "runmsg 4".
		int[][] cells = { { -48, -48, 4 }, { 0, -48, 2 }, { 48, -48, 5 }, { -48, 0, 0 },
				{ 48, 0, 1 }, { -48, 48, 6 }, { 0, 48, 3 }, { 48, 48, 7 } };
		for (int[] cell : cells) {
			engine();
			touch(ACTION_DOWN, 76, 240);
			// The press and this move at the centre each send resmsg 0. Each move inside the cell
			// sends runmsg with its code, even one pixel apart, and the release sends resmsg 0.
			touch(ACTION_MOVE, 76, 240);
			touch(ACTION_MOVE, 76 + cell[0], 240 + cell[1]);
			touch(ACTION_MOVE, 77 + cell[0], 241 + cell[1]);
			touch(ACTION_UP, 77 + cell[0], 241 + cell[1]);
			assertEquals(Arrays.asList("resmsg 0", "resmsg 0", "runmsg " + cell[2], "runmsg " + cell[2], "resmsg 0"), engine());
			// A pass between cells runs the controls loop and its posted work before the next
			// drag.
			pass();
		}
	}

	@Test
	public void aDragPastTheCircleKeepsTheBallOnItsEdge() throws Exception {
		touch(ACTION_DOWN, 76, 240);
		touch(ACTION_MOVE, 300, 240);
		// The ball is 48 px wide, so left + 24 is its centre. A drag to x 300 stops it at 148,
		// which is 72 px right of 76.
		assertEquals(148, MainActivity.btn_ball.getLeft() + 24);
		touch(ACTION_MOVE, 76, 500);
		// A drag down to y 500 stops at 312, again 72 px from 240, with x back at 76.
		assertEquals(312, MainActivity.btn_ball.getTop() + 24);
		assertEquals(76, MainActivity.btn_ball.getLeft() + 24);
	}

	@Test
	public void theDirectionPadRunsTurnsOnSlideAndStopsOnRelease() throws Exception {
		engine();
		touch(ACTION_DOWN, 28, 240);
		touch(ACTION_MOVE, 76, 192);
		touch(ACTION_UP, 76, 192);
		// Sliding from the left cell (code 0) to the up cell (code 2) sends resmsg 2 before runmsg
		// 2, and the release sends resmsg 0.
		assertEquals(Arrays.asList("runmsg 0", "resmsg 2", "runmsg 2", "resmsg 0"), engine());
		// (124, 288) is the down-right cell, code 7, pressed directly with no drag from the
		// centre.
		touch(ACTION_DOWN, 124, 288);
		touch(ACTION_UP, 124, 288);
		assertEquals(Arrays.asList("runmsg 7", "resmsg 0"), engine());
	}

	@Test
	public void holdingAttackAttacksOnEveryPassOfTheControlsLoop() throws Exception {
		engine();
		// (736, 416) is the attack button, and pressing it lights btn_atk_down at once.
		touch(ACTION_DOWN, 736, 416);
		assertEquals(255, MainActivity.btn_atk_down.getImageAlpha());
		pass();
		pass();
		touch(ACTION_UP, 736, 416);
		pass();
		// The two passes made while it was held give two atkmsg. The press itself and the pass
		// after the release add none.
		assertEquals(Collections.nCopies(2, "atkmsg"), engine());
		assertEquals(0, MainActivity.btn_atk_down.getImageAlpha());

		touch(ACTION_DOWN, 76, 240);
		touch(ACTION_MOVE, 28, 192);
		// The action packs pointer index 1 into its high bits, so a second finger lands on attack
		// while the first holds the ball in the up-left cell, code 4.
		touch(ACTION_POINTER_DOWN | 1 << ACTION_POINTER_INDEX_SHIFT, 28, 192, 736, 416);
		pass();
		// Finger 0 moves to the right cell, code 1, while finger 1 stays on attack.
		touch(ACTION_MOVE, 124, 240, 736, 416);
		pass();
		List<String> calls = engine();
		assertEquals("atkmsg", calls.get(calls.size() - 1));
		// Only the last call and membership are checked, because the order of runs and attacks
		// between passes is not asserted.
		assertTrue(calls.containsAll(Arrays.asList("runmsg 4", "atkmsg", "runmsg 1")));
	}

	@Test
	public void eachButtonSendsItsMessageAndLightsWhilePressed() throws Exception {
		// Each row is a button's screen point and the message that one press of it sends.
		Object[][] buttons = { { 768, 24, "shopmsg" }, { 32, 24, "systemmsg" }, { 632, 424, "bskillmsg" },
				{ 744, 312, "sskillmsg" }, { 648, 328, "weaponmsg" } };
		ImageView[] lit = { MainActivity.btn_shop_down, MainActivity.btn_system_down, MainActivity.btn_bigs_down,
				MainActivity.btn_s_down, MainActivity.btn_w_down };
		for (int i = 0; i < buttons.length; i++) {
			int x = (Integer) buttons[i][0], y = (Integer) buttons[i][1];
			engine();
			touch(ACTION_DOWN, x, y);
			touch(ACTION_MOVE, x + 3, y + 2);
			assertEquals(255, lit[i].getImageAlpha());
			touch(ACTION_UP, x, y);
			assertEquals(0, lit[i].getImageAlpha());
			touch(ACTION_DOWN, x, y);
			// Dragging off the button darkens it. Two presses still give two messages though only
			// the first was released, so leaving the button does not take its message back.
			touch(ACTION_MOVE, 400, 100);
			assertEquals(0, lit[i].getImageAlpha());
			assertEquals(Collections.nCopies(2, buttons[i][2]), engine());
		}
	}

	/**
	 * A drawable of any other kind than BitmapDrawable throws ClassCastException here.
	 */
	static Bitmap bitmap(Drawable drawable) {
		return ((BitmapDrawable) drawable).getBitmap();
	}

	/**
	 * Compares pixels with sameAs, since the resource loaded again is a different Bitmap object.
	 */
	void assertShows(int drawable, ImageView view) {
		assertTrue(bitmap(game.getDrawable(drawable)).sameAs(bitmap(view.getDrawable())));
	}

	@Test
	public void theHudCallsSwitchTheIconsAndButtonsTheyName() {
		// iconshow(1) shows only the role icon, 2 shows only the other icon, and 0 hides both.
		MainActivity.iconshow(1);
		assertEquals(Arrays.asList(255, 0), Arrays.asList(MainActivity.mroleicon.getImageAlpha(), MainActivity.othericon.getImageAlpha()));
		MainActivity.iconshow(2);
		assertEquals(Arrays.asList(0, 255), Arrays.asList(MainActivity.mroleicon.getImageAlpha(), MainActivity.othericon.getImageAlpha()));
		MainActivity.iconshow(0);
		assertEquals(Arrays.asList(0, 0), Arrays.asList(MainActivity.mroleicon.getImageAlpha(), MainActivity.othericon.getImageAlpha()));

		int[] others = { R.drawable.wxg, R.drawable.tnl, R.drawable.jxb, R.drawable.jxbs, R.drawable.tjd };
		for (int i = 0; i < others.length; i++) {
			MainActivity.changeothericon(i);
			assertShows(others[i], MainActivity.othericon);
		}
		int[] weapons = { R.drawable.w_ice, R.drawable.w_fire, R.drawable.w_lighting, R.drawable.w_xyj };
		// changeicon(i) shows the i-th weapon image on btn_w_ice, walked here from the last index
		// down.
		for (int i = weapons.length - 1; i >= 0; i--) {
			MainActivity.changeicon(i);
			assertShows(weapons[i], MainActivity.btn_w_ice);
		}

		ImageView[] arrows = { MainActivity.btn_u_down, MainActivity.btn_d_down, MainActivity.btn_l_down, MainActivity.btn_r_down };
		for (int i = 0; i < arrows.length; i++) {
			arrows[i].setImageAlpha(255);
			// setAandR with 1 to 4 darkens the up, down, left and right arrow in that order.
			MainActivity.setAandR(i + 1);
			assertEquals(0, arrows[i].getImageAlpha());
		}
	}
}
