/*
 * Runs the Android side of a native game: it lays a Java touch-control overlay over the game and
 * also handles icons, sound, the payment dialog and StatService events. A runnable reposts itself
 * on the main handler. On its first pass it builds the gamekey and icon views and wires the touch
 * listeners. On every pass it shows or hides the controls according to iskeyshow and isyindao, and
 * sends atkmsg while the attack control is held. The touch listeners turn presses, slides and
 * extra pointers into runmsg and resmsg direction codes, sharing static state: firstImageButton
 * and secondImageButton (the control each pointer holds), isactiondown, isatk and Rrect. Native
 * code calls the static methods back, so onCreate must set ac, context and handler before any of
 * them run.
 */
package com.galvivex.astep.gqwzw;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.DialogInterface.OnCancelListener;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.baidu.mobstat.SendStrategyEnum;
import com.baidu.mobstat.StatService;
import com.bx.pay.BXPay;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

import zwx.sbuffer.SBufferActivity;

public class MainActivity extends SBufferActivity 
{
	private float x = 0;
	private float y = 0; 
	public static String billingType = "SMSBillingType";
	public static String coin = "400";
	private AudioManager audioManager;
	private SurfaceHolder surfaceHolder;
	private Canvas canvas;
	/**
	 * Running activity, set in onCreate; the static methods use it as the context for dialogs,
	 * added views, StatService and BXPay.
	 */
	public static Activity ac;
	/**
	 * Application context set in onCreate, used to build the overlay views and to initialise
	 * SoudPlayer.
	 */
	private static Context context;
	/**
	 * Overlay view holding all control buttons; the runnable creates it once and then toggles its
	 * visibility on every pass.
	 */
	public static gamekey gb;
	/**
	 * Instance native call made when the exit dialog is confirmed.
	 */
	public native void exitGame();
	public static native void cpay_diolg(int result);
	public static native void backmenu();
	public static native void cresume();
	public static native boolean iskeyshow();
	public static native boolean isyindao();
	public static native void closetimershow(int data);
	/**
	 * runmsg codes 0..7 go with btn_l_down, btn_r_down, btn_u_down, btn_d_down, btn_l_u, btn_r_u,
	 * btn_l_d and btn_r_d in that order; resmsg(0) stops the current movement.
	 */
	public static native void runmsg(int msgid);
	public static native void resmsg(int msgid);
	public static native void shopmsg();
	public static native void systemmsg();
	public static native void weaponmsg();
	public static native void bskillmsg();
	public static native void sskillmsg();
	public static native void atkmsg();
	/**
	 * Receives 0 when the payment result is "success" or "pass" and -1 otherwise, together with
	 * the stored pay point and the two ints passed to yctPay.
	 */
	public static native void payCallBack(int result, int payPoint, int dataPtr, int data);
	/**
	 * Main-thread handler created in onCreate; runnable posts itself back to it after each pass.
	 */
	public static Handler handler;
	public static Handler handler1 = null;
	/**
	 * Starts at -1 so the first onResume after launch only marks it and does not restart music;
	 * later resumes do restart it.
	 */
	public static int resume_music = -1;
	public static SoudPlayer sp;
	/**
	 * Side output of touchRect: true when the joystick cell differs from the previous one, so
	 * ballmove stops the old direction before it sends the new one.
	 */
	private static boolean s_resmsg;
	public static ImageButton btn_atk_down,btn_d_down,btn_l_down,btn_r_down,btn_u_down;
	public static ImageButton btn_shop_down,btn_w_down,btn_bigs_down,btn_system_down,btn_s_down,btn_w_ice,btn_s_ice;
	public static ImageButton btn_ball,btn_l_d,btn_l_u,btn_r_d,btn_r_u,ani_fx;
	public static gamekey gb3;
	public static ImageView mroleicon,othericon;
	public static icon gb2;
	/**
	 * Paypoint, DataPtr and Data hold the last pay request; the BXPay callback reads them rather
	 * than its own arguments and passes them back to payCallBack unchanged.
	 */
	public static int Paypoint = 0;
	public static int DataPtr = 0;
	public static int Data = 0;
	/**
	 * Held D-pad direction using the setAandR codes: 1 up, 2 down, 3 left, 4 right, 0 none;
	 * diagonals never set it.
	 */
	private static int isactiondown = 0;
	/**
	 * True while an attack pointer is down; each runnable pass then sends atkmsg.
	 */
	public static boolean isatk = false;
	/**
	 * Control held by the first pointer and by the second; both are cleared when their pointer
	 * lifts.
	 */
	private static ImageButton firstImageButton = null;
	private static ImageButton secondImageButton = null;
	/**
	 * Guards the one-time overlay construction in runnable.
	 */
	public static boolean iscreatekey = false;
	private static Bitmap bitmap;
	/**
	 * Last joystick grid cell (0..9) from touchRect; first_u, second_u, first_d and second_d
	 * replay it through Ycontrol_run.
	 */
	private static int Rrect = 0;
	
	/**
	 * Clears the pressed highlight of one D-pad button, taking the isactiondown codes, so passing
	 * the held direction releases its visual; 0 and other values do nothing.
	 */
	public static void setAandR(int a)
	{
		if(a==1)
		{
			btn_u_down.setAlpha(0);
		}
		else if(a ==2)
		{
			btn_d_down.setAlpha(0);
		}
		else if(a==3)
		{
			btn_l_down.setAlpha(0);
		}
		else if(a==4)
		{
			btn_r_down.setAlpha(0);
		}
	}
	/**
	 * 0 hides both portraits, 1 shows only mroleicon, 2 shows only othericon; other values leave
	 * both unchanged.
	 */
	public static void iconshow(int a)
	{
		if(a ==0)
		{
			mroleicon.setAlpha(0);
			othericon.setAlpha(0);
		}
		else if(a ==1)
		{
			mroleicon.setAlpha(255);
			othericon.setAlpha(0);
		}
		else if(a ==2)
		{
			othericon.setAlpha(255);
			mroleicon.setAlpha(0);
		}
	}
	/**
	 * Picks one of five drawables for othericon by index 0..4; any other value keeps the current
	 * image.
	 */
	public static void changeothericon(int data)
	{
		switch(data)
		{
		case 0:
			othericon.setImageResource(R.drawable.wxg);
			break;
		case 1:
			othericon.setImageResource(R.drawable.tnl);
			break;
		case 2:
			othericon.setImageResource(R.drawable.jxb);
			break;
		case 3:
			othericon.setImageResource(R.drawable.jxbs);
			break;
		case 4:
			othericon.setImageResource(R.drawable.tjd);
			break;
		}
	}
	/**
	 * Swaps the btn_w_ice image among four drawables by index 0..3; other values are ignored.
	 */
	public static void changeicon(int data)
	{
		switch(data)
		{
		case 0:
			btn_w_ice.setImageResource(R.drawable.w_ice);
			break;
		case 1:
			btn_w_ice.setImageResource(R.drawable.w_fire);
			break;
		case 2:
			btn_w_ice.setImageResource(R.drawable.w_lighting);
			break;
		case 3:
			btn_w_ice.setImageResource(R.drawable.w_xyj);
			break;
		}
	}
	
	/**
	 * The net effect is gb hidden (GONE); the visibility change also starts a new layout pass, so
	 * the ball loses its manual layout() offset once the overlay is laid out again.
	 */
	private static void ball_layout()
	{
		gb.setVisibility(View.VISIBLE);
		gb.setVisibility(View.GONE);
	}
	/**
	 * Shifts v by the finger's movement since (lastX, lastY) and keeps its size; going from
	 * (100,200) to (110,195) moves it 10 px right and 5 px up.
	 */
	private static void ball_move(View v, int ex, int ey, int lastX, int lastY)
	{
		int dx = ex - lastX;
		int dy = ey - lastY;
        int l = v.getLeft() + dx;  
        int b = v.getBottom() + dy;  
        int r = v.getRight() + dx;  
        int t = v.getTop() + dy; 
    	if(ex >  ani_fx.getLeft()-20 || ey> ani_fx.getTop()-20 || ex < ani_fx.getRight()+20 || ey<ani_fx.getBottom()+20)
    	{
	    	v.layout(l, t, r, b); 
	    	v.postInvalidate(); 
    	}                        
	}
	
	// centre and radius of the joystick circle
	private static int cl_x = 76, cl_y = 240, cl_r = 72;
	
	// 3x3 grid cell (1..9) around the joystick centre that the point falls into, 0 if none
	private static int touchRect(int x, int y, int oldrect)
	{
		int touchrect = 0;
		// The grid starts at the top-left of the circle's bounding square and uses fixed 48 px
		// cells, spanning 144 px; with the default centre (76,240) it covers x 4..148 and y
		// 168..312.
		int firstx = cl_x-cl_r;
		int firsty = cl_y-cl_r;
		int cell = 48;
		// Bounds are strict, so a point exactly on a cell border gets 0. For example (80,250) has
		// firstx 4 and firsty 168; x falls in 52..100 and y in 216..264, which gives cell 5.
		if(x>firstx && x < firstx+cell && y>firsty && y<firsty+cell){
			touchrect = 1;
		}
		else if(x>firstx+cell && x < firstx+96 && y>firsty && y<firsty+cell){
			touchrect = 2;
		}
		else if(x>firstx+96 && x < firstx+144 && y>firsty && y<firsty+cell){
			touchrect = 3;
		}
		else if(x>firstx && x < firstx+cell && y>firsty+cell && y<firsty+96){
			touchrect = 4;
		}
		else if(x>firstx+cell && x < firstx+96 && y > firsty+cell && y<firsty+96){
			touchrect = 5;
		}
		else if(x>firstx+96 && x < firstx+144 && y>firsty+cell && y<firsty+96){
			touchrect = 6;
		}
		else if(x > firstx && x < firstx+cell && y>firsty+96 && y<firsty+144){
			touchrect = 7;
		}
		else if(x > firstx+cell && x < firstx+96 && y>firsty+96 && y<firsty+144){
			touchrect = 8;
		}
		else if(x > firstx+96 && x < firstx+144 && y>firsty+96 && y<firsty+144){
			touchrect = 9;
		}
		// Comparing with the caller's previous cell sets s_resmsg, which ballmove reads right
		// after this call.
		if(oldrect != touchrect)
		{
			s_resmsg = true;
		}
		else
		{
			s_resmsg = false;
		}
		return touchrect;
	}
	
	// true while the point lies inside the joystick circle
	private static boolean inCircle(int x, int y)
	{
		// The distance is truncated to an int and the radius itself counts as outside; for example
		// an offset of (60,40) gives sqrt(5200) ≈ 72.1, truncated to 72, so the point is outside.
		int Relative_x = x - cl_x;
		int Relative_y = y - cl_y;
		double num = Relative_x*Relative_x + Relative_y*Relative_y;
		int Relative_r = (int) Math.sqrt(num);
		if(Relative_r >= cl_r)
		{
			return false;
		}
		return true;
	}
	
	/**
	 * Scales the x offset to length cl_r using the truncated distance; it is called only for
	 * points outside the circle, so that distance is at least cl_r and never zero. An offset of
	 * (150,0) gives 150*72/150 = 72.
	 */
	private static int circleEdge_x(int x, int y)
	{
		int Relative_x = x - cl_x;
		int Relative_y = y - cl_y;
		double num = Relative_x*Relative_x + Relative_y*Relative_y;
		int Relative_r = (int) Math.sqrt(num);
		return Relative_x*cl_r/Relative_r;
	}
	
	/**
	 * Same scaling for the y offset; adding cl_y back gives the clamped screen y.
	 */
	private static int circleEdge_y(int x, int y)
	{
		int Relative_x = x - cl_x;
		int Relative_y = y - cl_y;
		double num = Relative_x*Relative_x + Relative_y*Relative_y;
		int Relative_r = (int) Math.sqrt(num);
		return Relative_y*cl_r/Relative_r;
	}
	
	/**
	 * Maps a grid cell to a runmsg code: corners 1,3,7,9 send the diagonals 4,5,6,7, edges 2,4,6,8
	 * send up 2, left 0, right 1 and down 3; the centre 5 and 0 send nothing.
	 */
	private static void Ycontrol_run(int yrect)
	{
		switch(yrect)
		{
		case 1:
			runmsg(4);
			break;
		case 2:
			runmsg(2);
			break;
		case 3:
			runmsg(5);
			break;
		case 4:
			runmsg(0);
			break;
		case 6:
			runmsg(1);
			break;
		case 7:
			runmsg(6);
			break;
		case 8:
			runmsg(3);
			break;
		case 9:
			runmsg(7);
			break;
		}
	}
	
	/**
	 * Must run after runnable has copied the button fields from gb; attack and ball share
	 * ballmove, and all eight direction buttons share touchs.
	 */
	private static void setListeners()
	{
		btn_atk_down.setOnTouchListener(ballmove);
		btn_ball.setOnTouchListener(ballmove);
		btn_shop_down.setOnTouchListener(shop_down_touch);
		btn_system_down.setOnTouchListener(system_down_touch);
		btn_bigs_down.setOnTouchListener(bigs_down_touch);
		btn_s_down.setOnTouchListener(s_down_touch);
		btn_w_down.setOnTouchListener(w_down_touch);
		btn_l_down.setOnTouchListener(touchs);
		btn_r_down.setOnTouchListener(touchs);
		btn_u_down.setOnTouchListener(touchs);
		btn_d_down.setOnTouchListener(touchs);
		btn_l_u.setOnTouchListener(touchs);
		btn_r_u.setOnTouchListener(touchs);
		btn_l_d.setOnTouchListener(touchs);
		btn_r_d.setOnTouchListener(touchs);
	}
	
	/**
	 * Handles the D-pad and diagonal buttons, including a second finger. It returns false so each
	 * button's own onTouchEvent still runs.
	 */
	private static OnTouchListener touchs = new OnTouchListener(){
		public  boolean onTouch(View v, MotionEvent event) {
			// getAction() is not masked, so the pointer index stays in the high bits:
			// ACTION_POINTER_DOWN (5) matches only index 0, and ACTION_POINTER_2_DOWN (0x105)
			// matches index 1.
			int ea = event.getAction();
			double rect_x;
			double rect_y;
	    	switch(ea){
    		// The first finger sends its direction at once and records both the button and its
    		// D-pad code.
    		case MotionEvent.ACTION_DOWN:
    			if(v.equals(btn_l_down))
    			{
    				runmsg(0);
    				firstImageButton = btn_l_down;
    				isactiondown = 3;
    			}
    			else if(v.equals(btn_r_down))
    			{
    				runmsg(1);
    				firstImageButton = btn_r_down;
    				isactiondown = 4;
    			}
    			else if(v.equals(btn_u_down))
    			{
    				runmsg(2);
    				firstImageButton = btn_u_down;
    				isactiondown = 1;
    			}
    			else if(v.equals(btn_d_down))
    			{
    				runmsg(3);
    				firstImageButton = btn_d_down;
    				isactiondown = 2;
    			}
    			else if(v.equals(btn_atk_down))
    			{
    				isatk = true;
    				firstImageButton = btn_atk_down;
    			}
    			else if(v.equals(btn_l_u))
    			{
    				runmsg(4);
    				firstImageButton = btn_l_u;
    			}
    			else if(v.equals(btn_r_u))
    			{
    				runmsg(5);
    				firstImageButton = btn_r_u;
    			}
    			else if(v.equals(btn_l_d))
    			{
    				runmsg(6);
    				firstImageButton = btn_l_d;
    			}
    			else if(v.equals(btn_r_d))
    			{
    				runmsg(7);
    				firstImageButton = btn_r_d;
    			}
    			break;
	    	// The last finger has lifted: either release the attack or stop movement and clear the
	    	// held highlight, then free both pointer slots.
	    	case MotionEvent.ACTION_UP:
	    		if(isatk){
	    			isatk = false;
	    			btn_atk_down.setAlpha(0);
	    		}
	    		else
	    		{
	    			resmsg(0);
	    			setAandR(isactiondown);
	    			isactiondown = 0;
	    		}
	    		secondImageButton = null;
	    		firstImageButton = null;
	    		break;
	    	case MotionEvent.ACTION_MOVE:
	    		// first_or_second false means the point belongs to the first pointer, so act_move
	    		// writes firstImageButton; true means it writes secondImageButton.
	    		boolean first_or_second = true;
	    		float btn_x = 0;
	    		float btn_y = 0;
	    		if(firstImageButton != null && (firstImageButton == btn_d_down || firstImageButton == btn_u_down|| 
	    				firstImageButton == btn_l_down|| firstImageButton == btn_r_down||
	    				firstImageButton == btn_l_u || firstImageButton == btn_r_u|| 
	    				firstImageButton == btn_l_d|| firstImageButton == btn_r_d)
	    				)
	    		{
	    			// Raw screen coordinates are later compared with getLeft/getTop, so these hit
	    			// tests assume the overlay starts at the screen origin.
	    			btn_x = event.getRawX();
					btn_y = event.getRawY();
					first_or_second = false;
	    		}
	    		else if(secondImageButton != null && (secondImageButton == btn_r_down || secondImageButton == btn_d_down
	    				|| secondImageButton == btn_l_down|| secondImageButton == btn_u_down 
	    				|| firstImageButton == btn_l_u || firstImageButton == btn_r_u|| 
	    				firstImageButton == btn_l_d|| firstImageButton == btn_r_d)
	    				)
	    		{
	    			if(firstImageButton != null)
	    			{
	    				// getX(1) is relative to the touched view; adding firstImageButton's left
	    				// and top moves it into the overlay's coordinates.
	    				btn_x = event.getX(1)+firstImageButton.getLeft();
	    				btn_y = event.getY(1)+firstImageButton.getTop();
	    			}
	    			else
	    			{
	    				btn_x = event.getRawX();
						btn_y = event.getRawY();
	    			}
	    			first_or_second = true;
	    		}
	    		act_move(btn_x, btn_y, first_or_second);
				break;
	    	// Another finger went down at index 0; first_d decides whether it is the attack or the
	    	// joystick.
	    	case MotionEvent.ACTION_POINTER_DOWN:
	    		rect_x = event.getRawX();
	    		rect_y = event.getRawY();
	    		first_d(rect_x,rect_y);
	    		break;
	    	case MotionEvent.ACTION_POINTER_UP:
	    		// If the lifted pointer held attack, end it and replay the joystick cell so the
	    		// other finger's movement goes on; otherwise stop movement.
	    		if(firstImageButton == btn_atk_down){
	    			isatk = false;
	    			btn_atk_down.setAlpha(0);
	    			first_u();
	    		}
	    		else
	    		{
	    			resmsg(0);
	    			setAandR(isactiondown);
	    			isactiondown = 0;
	    		}
	    		firstImageButton = null;
	    		break;
	    	case MotionEvent.ACTION_POINTER_2_DOWN:
	    		// Places the second pointer in overlay coordinates, as in the move case, before
	    		// second_d hit-tests it.
	    		rect_x = event.getX(1)+firstImageButton.getLeft();
	    		rect_y = event.getY(1)+firstImageButton.getTop();
	    		second_d(rect_x,rect_y);
	    		break;
	    	case MotionEvent.ACTION_POINTER_2_UP:
	    		if(secondImageButton == btn_atk_down){
	    			isatk = false;
	    			btn_atk_down.setAlpha(0);
	    			second_u();
	    		}
	    		else
	    		{
	    			resmsg(0);
	    			setAandR(isactiondown);
	    			isactiondown = 0;
	    		}
	    		secondImageButton = null;
	    		break;
	    	}
			return false;
		}
		
	};
	/**
	 * Resends the direction of the stored joystick cell after an attack pointer lifts.
	 */
	public static void first_u()
	{
		Ycontrol_run(Rrect);
	}
	/**
	 * A point inside the attack button's bounds starts the attack and lights it; any other point
	 * replays the joystick cell. Either way the control goes into the first free pointer slot.
	 */
	public static void first_d(double rect_x, double rect_y)
	{
		if(rect_x >= btn_atk_down.getLeft() && rect_y >= btn_atk_down.getTop()
				&& rect_x <= btn_atk_down.getRight() 
       				&& rect_y <= btn_atk_down.getBottom())
				{
					isatk = true;
					btn_atk_down.setAlpha(255);
					if(firstImageButton != null)
					{
						secondImageButton = btn_atk_down;
					}
					else
					{
						firstImageButton = btn_atk_down;
					}
				}
		else{
			Ycontrol_run(Rrect);
			if(firstImageButton != null)
			{
				secondImageButton = btn_ball;
			}
			else
			{
				firstImageButton = btn_ball;
			}
		}
	}
	public static void second_u()
	{
		Ycontrol_run(Rrect);
	}
	/**
	 * Same test as first_d, but the result always goes into the second slot.
	 */
	public static void second_d(double rect_x, double rect_y)
	{
		if(rect_x >= btn_atk_down.getLeft() && rect_y >= btn_atk_down.getTop()
				&& rect_x <= btn_atk_down.getRight() 
       				&& rect_y <= btn_atk_down.getBottom())
				{
					isatk = true;
					btn_atk_down.setAlpha(255);
					secondImageButton = btn_atk_down;
				}
		else{
			Ycontrol_run(Rrect);
			secondImageButton = btn_ball;
		}
	}
	/**
	 * Slide-to-switch: tests the point against the four D-pad buttons and then the four diagonals,
	 * and the first match wins. A D-pad button is skipped while it is already the held direction,
	 * so staying on it sends nothing. Entering one stops the old direction, clears its highlight,
	 * sends the new runmsg and updates isactiondown. Diagonals neither check nor set isactiondown,
	 * so they resend on every move inside them.
	 */
	public static void act_move(float rect_x, float rect_y, boolean first_or_second)
	{
		if(rect_x >= btn_l_down.getLeft() && rect_y >= btn_l_down.getTop()
				&& rect_x <= btn_l_down.getRight() 
       				&& rect_y <= btn_l_down.getBottom() && isactiondown != 3)
				{
					// The resmsg argument follows the runmsg code of the button entered: 0 left, 1
					// right, 3 down, 2 up; diagonals always use 0.
					resmsg(0);
					setAandR(isactiondown);
					runmsg(0);
					isactiondown = 3;
					if(first_or_second)
		    		{
		    			secondImageButton = btn_l_down;
		    		}
		    		else
		    		{
		    			firstImageButton = btn_l_down;
		    		}
				}
		else if(rect_x >= btn_r_down.getLeft() && rect_y >= btn_r_down.getTop()
				&& rect_x <= btn_r_down.getRight() 
       				&& rect_y <= btn_r_down.getBottom() && isactiondown != 4)
				{
					resmsg(1);
					setAandR(isactiondown);
					runmsg(1);
					isactiondown = 4;
					if(first_or_second)
		    		{
		    			secondImageButton = btn_r_down;
		    		}
		    		else
		    		{
		    			firstImageButton = btn_r_down;
		    		}
				}
		else if(rect_x >= btn_d_down.getLeft() && rect_y >= btn_d_down.getTop()
				&& rect_x <= btn_d_down.getRight() 
       				&& rect_y <= btn_d_down.getBottom() && isactiondown != 2)
    			{
    				resmsg(3);
    				setAandR(isactiondown);
    				runmsg(3);
    				isactiondown = 2;
    				if(first_or_second)
		    		{
		    			secondImageButton = btn_d_down;
		    		}
		    		else
		    		{
		    			firstImageButton = btn_d_down;
		    		}
    			}
		else if(rect_x >= btn_u_down.getLeft() && rect_y >= btn_u_down.getTop()
				&& rect_x <= btn_u_down.getRight() 
       				&& rect_y <= btn_u_down.getBottom() && isactiondown != 1)
    			{
    				resmsg(2);
    				setAandR(isactiondown);
    				runmsg(2);
    				isactiondown = 1;
    				if(first_or_second)
		    		{
		    			secondImageButton = btn_u_down;
		    		}
		    		else
		    		{
		    			firstImageButton = btn_u_down;
		    		}
    			}
		else if(rect_x >= btn_l_u.getLeft() && rect_y >= btn_l_u.getTop()
				&& rect_x <= btn_l_u.getRight() 
       				&& rect_y <= btn_l_u.getBottom())
			{
				resmsg(0);
				runmsg(4);
				if(first_or_second)
				{
					secondImageButton = btn_l_u;
				}
				else
				{
					firstImageButton = btn_l_u;
				}
			}
		else if(rect_x >= btn_r_u.getLeft() && rect_y >= btn_r_u.getTop()
				&& rect_x <= btn_r_u.getRight() 
       				&& rect_y <= btn_r_u.getBottom())
			{
				resmsg(0);
				runmsg(5);
				if(first_or_second)
				{
					secondImageButton = btn_r_u;
				}
				else
				{
					firstImageButton = btn_r_u;
				}
			}
		else if(rect_x >= btn_l_d.getLeft() && rect_y >= btn_l_d.getTop()
				&& rect_x <= btn_l_d.getRight() 
       				&& rect_y <= btn_l_d.getBottom())
			{
				resmsg(0);
				runmsg(6);
				if(first_or_second)
				{
					secondImageButton = btn_l_d;
				}
				else
				{
					firstImageButton = btn_l_d;
				}
			}
		else if(rect_x >= btn_r_d.getLeft() && rect_y >= btn_r_d.getTop()
				&& rect_x <= btn_r_d.getRight() 
       				&& rect_y <= btn_r_d.getBottom())
			{
				resmsg(0);
				runmsg(7);
				if(first_or_second)
				{
					secondImageButton = btn_r_d;
				}
				else
				{
					firstImageButton = btn_r_d;
				}
			}
	}
	
	/**
	 * Press sends shopmsg once and lights the button; release hides the light. Dragging more than
	 * 80 px outside its bounds also hides it but sends nothing further.
	 */
	private static OnTouchListener shop_down_touch = new OnTouchListener() {   
		   public boolean onTouch(View v, MotionEvent event) {   
		    if(event.getAction() == MotionEvent.ACTION_DOWN)
		    {
		    	shopmsg();
		    	btn_shop_down.setAlpha(255);
		    }
		    else if(event.getAction() == MotionEvent.ACTION_UP)
		    {
		    	btn_shop_down.setAlpha(0);
		    }
		    else if(event.getAction() == MotionEvent.ACTION_MOVE)
		    {
		    	if(event.getRawX() < btn_shop_down.getLeft()-80 || event.getRawY() < btn_shop_down.getTop()-80
		    		|| event.getRawX() > btn_shop_down.getRight()+80 || event.getRawY() > btn_shop_down.getBottom()+80)
		    	{
		    		btn_shop_down.setAlpha(0);
		    	}
		    }
		    return false;      
		   }
		  }; 
		/**
		 * Same press, release and 80 px drag rule as the shop button, sending systemmsg on press.
		 */
		private static OnTouchListener system_down_touch = new OnTouchListener() {   
		   public boolean onTouch(View v, MotionEvent event) {   
		    if(event.getAction() == MotionEvent.ACTION_DOWN)
		    {
		    	systemmsg();
		    	btn_system_down.setAlpha(255);
		    }
		    else if(event.getAction() == MotionEvent.ACTION_UP)
		    {
		    	btn_system_down.setAlpha(0);
		    }
		    else if(event.getAction() == MotionEvent.ACTION_MOVE)
		    {
		    	if(event.getRawX() < btn_system_down.getLeft()-80 || event.getRawY() < btn_system_down.getTop()-80
		    		|| event.getRawX() > btn_system_down.getRight()+80 || event.getRawY() > btn_system_down.getBottom()+80)
		    	{
		    		btn_system_down.setAlpha(0);
		    	}
		    }
		    return false;      
		   }
		  }; 
		  
		/**
		 * Same pattern, sending bskillmsg on press.
		 */
		private static OnTouchListener bigs_down_touch = new OnTouchListener() {   
		   public boolean onTouch(View v, MotionEvent event) {   
		    if(event.getAction() == MotionEvent.ACTION_DOWN)
		    {
		    	bskillmsg();    	
		    	btn_bigs_down.setAlpha(255);
		    }
		    else if(event.getAction() == MotionEvent.ACTION_UP)
		    {
		    	btn_bigs_down.setAlpha(0);
		    }
		    else if(event.getAction() == MotionEvent.ACTION_MOVE)
		    {
		    	if(event.getRawX() < btn_bigs_down.getLeft()-80|| event.getRawY() < btn_bigs_down.getTop()-80
		    		|| event.getRawX() > btn_bigs_down.getRight()+80 || event.getRawY() > btn_bigs_down.getBottom()+80)
		    	{
		    		btn_bigs_down.setAlpha(0);
		    	}
		    }
		    return false;      
		   }
		  }; 
	/**
	 * Same pattern, sending weaponmsg on press.
	 */
	private static OnTouchListener w_down_touch = new OnTouchListener() {   
		   public boolean onTouch(View v, MotionEvent event) {   
		    if(event.getAction() == MotionEvent.ACTION_DOWN)
		    {
		    	weaponmsg();
		    	btn_w_down.setAlpha(255);
		    }
		    else if(event.getAction() == MotionEvent.ACTION_UP)
		    {
		    	btn_w_down.setAlpha(0);
		    }
		    else if(event.getAction() == MotionEvent.ACTION_MOVE)
		    {
		    	if(event.getRawX() < btn_w_down.getLeft()-80 || event.getRawY() < btn_w_down.getTop()-80
		    		|| event.getRawX() > btn_w_down.getRight()+80 || event.getRawY() > btn_w_down.getBottom()+80)
		    	{
		    		btn_w_down.setAlpha(0);
		    	}
		    }
		    return false;      
		   }
		  };
	/**
	 * Same pattern, sending sskillmsg on press.
	 */
	private static OnTouchListener s_down_touch = new OnTouchListener() {   
		   public boolean onTouch(View v, MotionEvent event) {   
		    if(event.getAction() == MotionEvent.ACTION_DOWN)
		    {
		    	sskillmsg();
		    	btn_s_down.setAlpha(255);
		    }
		    else if(event.getAction() == MotionEvent.ACTION_UP)
		    {
		    	btn_s_down.setAlpha(0);
		    }
		    else if(event.getAction() == MotionEvent.ACTION_MOVE)
		    {
		    	if(event.getRawX() < btn_s_down.getLeft()-80 || event.getRawY() < btn_s_down.getTop()-80
		    		|| event.getRawX() > btn_s_down.getRight()+80 || event.getRawY() > btn_s_down.getBottom()+80)
		    	{
		    		btn_s_down.setAlpha(0);
		    	}
		    }
		    return false;      
		   }
		  };
		  
	/**
	 * Joystick and attack handler shared by btn_ball and btn_atk_down; lastX and lastY belong to
	 * this single instance and hold the ball's last screen position.
	 */
	private static OnTouchListener ballmove = new OnTouchListener() {   
		   int lastX;
		   int lastY;

		   public boolean onTouch(View v, MotionEvent event) {   
		    int ex;
	    	int ey;
	    	boolean incircle;
	    	
			int ea = event.getAction();
			double rect_x;
			double rect_y;
			switch(ea){
			case MotionEvent.ACTION_DOWN:
				if(v.equals(btn_atk_down))
				{
					isatk = true;
					btn_atk_down.setAlpha(255);
					firstImageButton = btn_atk_down;
				}
				else
				{
					// Pressing the ball re-centres the joystick circle on the finger, so cl_x and
					// cl_y follow the touch instead of staying at 76,240.
					lastX = (int) event.getRawX();
					lastY = (int) event.getRawY(); 
					cl_x = lastX;
					cl_y = lastY;
					firstImageButton = btn_ball;
				}				
				break;
			// Releasing ends the attack, or else hides the overlay and stops movement.
			case MotionEvent.ACTION_UP:
				if(isatk)
				{
					isatk = false;
					btn_atk_down.setAlpha(0);
				}
				else
				{
					ball_layout();
					resmsg(0);
				}
				break;
			case MotionEvent.ACTION_MOVE:
				
				// Moves on the attack button are ignored; only the ball follows the finger.
				if(!v.equals(btn_atk_down))
				{
					ex =  (int) event.getRawX();  
		        	ey =  (int) event.getRawY();
			    	int dx = ex - lastX;
			        int dy = ey - lastY;
			    	incircle = inCircle((int) event.getRawX(), (int) event.getRawY());
			        // Clamping example: centre (100,300) and finger (250,300) give offset 150 and
			        // distance 150, so ex = 150*72/150 + 100 = 172.
			        if(!incircle)
			        {
			        	// outside the circle: clamp the ball onto its edge
			        	ex =  circleEdge_x((int) event.getRawX(), (int) event.getRawY()) + cl_x;
			        	ey =  circleEdge_y((int) event.getRawX(), (int) event.getRawY()) + cl_y;
			        	dx = ex - lastX;
				        dy = ey - lastY;
					}
			        // Moves the ball by the delta from its last position, so it follows the finger
			        // or the clamped point.
			        int l = v.getLeft() + dx;  
			        int b = v.getBottom() + dy;  
			        int r = v.getRight() + dx;  
			        int t = v.getTop() + dy; 
			        v.layout(l, t, r, b); 
			    	lastX = ex;
	            	lastY = ey; 
	            	v.postInvalidate(); 
			    	int oldrect = Rrect;
			    	// Classifies the clamped point. On a cell change movement stops first; the
			    	// direction for the current cell is then sent on every move event, even when
			    	// it is unchanged.
			    	Rrect = touchRect(ex, ey, oldrect );
			    	if(s_resmsg)
			    	{
			    		resmsg(0);
			    	}
			    	Ycontrol_run(Rrect);
				}
				break;
			case MotionEvent.ACTION_POINTER_DOWN:
	    		rect_x = event.getRawX();
	    		rect_y = event.getRawY();
	    		first_d(rect_x,rect_y);
	    		break;
	    	case MotionEvent.ACTION_POINTER_UP:
				if(firstImageButton == btn_atk_down){
	    			isatk = false;
	    			btn_atk_down.setAlpha(0);
	    			first_u();
	    		}
	    		else
	    		{
	    			resmsg(0);
	    			ball_layout();
	    		}
				firstImageButton = null;
				break;
	    	case MotionEvent.ACTION_POINTER_2_DOWN:
	    		rect_x = event.getX(1)+firstImageButton.getLeft();
	    		rect_y = event.getY(1)+firstImageButton.getTop();
	    		second_d(rect_x,rect_y);
	    		break;
	    	case MotionEvent.ACTION_POINTER_2_UP:
	    		if(secondImageButton == btn_atk_down){
	    			isatk = false;
	    			btn_atk_down.setAlpha(0);
	    			second_u();
	    		}
	    		else
	    		{
	    			resmsg(0);
	    			ball_layout();
	    		}
	    		secondImageButton = null;
	    		break;
			}
			return false;   
		}   
		  }; 
	/**
	 * Runs on handler and reposts itself with no delay, so it repeats on the main thread until
	 * onDestroy removes it.
	 */
	public static Runnable runnable = new Runnable() 
	{
		
		@Override
		public void run() 
		{
			// First pass only: builds the controls and the icon overlay and wires the listeners;
			// ac and context must already be set.
			if(!iscreatekey)
			{
				System.out.println("!!!!!!!!!!!!添加layout!!!!!!!!!!!!!!!!!!!!!!!！");
				gb = new gamekey(context);
				ViewGroup.LayoutParams Params1 = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,
						ViewGroup.LayoutParams.WRAP_CONTENT); 
				ac.addContentView(gb, Params1);
				btn_l_down = gb.btn_l_down;
				btn_r_down = gb.btn_r_down;
				btn_u_down = gb.btn_u_down;
				btn_d_down = gb.btn_d_down;
				btn_atk_down = gb.btn_atk_down;
				btn_system_down = gb.btn_system_down;
				btn_shop_down = gb.btn_shop_down;
				btn_w_down = gb.btn_w_down;
				btn_bigs_down = gb.btn_bigs_down;
				btn_s_down = gb.btn_s_down;
				btn_w_ice = gb.btn_w_ice;
				btn_s_ice = gb.btn_s_ice;
				btn_l_d = gb.btn_l_d;
				btn_l_u = gb.btn_l_u;
				btn_r_d = gb.btn_r_d;
				btn_r_u = gb.btn_r_u;
				btn_ball = gb.btn_ball;
				ani_fx = gb.ani_fx;
				iscreatekey = true;
				gb2 = new icon(context);
				ViewGroup.LayoutParams Params2 = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,
						ViewGroup.LayoutParams.WRAP_CONTENT);
				ac.addContentView(gb2, Params2);
				
				mroleicon = gb2.mrole;
				othericon = gb2.other;
				setListeners();
			}
			// The controls show only when both native flags are true. When they reappear, stale
			// highlights and any held attack are cleared; while visible, a held attack sends
			// atkmsg on every pass.
			if(iskeyshow() && isyindao())
			{
				if(gb.getVisibility() == View.GONE)
				{
					System.out.println("atk111111111111111111");
					gb.setVisibility(View.VISIBLE);
					if(isactiondown != 0)
					{
						setAandR(isactiondown);
					}
					if(isatk)
					{
						isatk = false;
						btn_atk_down.setAlpha(0);
					}
				}
				else
				{
					if(isatk)
					{
						atkmsg();
						System.out.println("atk22222222222222");
					}
				}
			}
			else
			{
				// While hidden, a held attack is dropped so it does not fire when the controls
				// return.
				if(isatk)
				{
					isatk = false;
				}
				gb.setVisibility(View.GONE);
			}			
			
			handler.post(this);
		}
	};
	/**
	 * Order matters: ac and getJNIEnv come before anything native, context comes before
	 * SoudPlayer.init and the runnable, and handler exists before the first post.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ac = this;
		getJNIEnv();
		context = getApplicationContext();
		this.setVolumeControlStream(AudioManager.STREAM_MUSIC);
		audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
		sp = new SoudPlayer();
		SoudPlayer.init(context);
		System.out.println("!!!!!!!!!init start!!!!!!!!!!!!!!!!!!!!!!!！");
		handler = new Handler();
		handler.post(runnable);
		// StatService settings: session timeout, enabling it for this activity, and sending logs
		// at app start with a delay.
		StatService.setSessionTimeOut(100);
		StatService.setOn(ac,1);
		StatService.setSendLogStrategy(this, SendStrategyEnum.APP_START, 1);
		StatService.setLogSenderDelayed(10);
	}
	
	/**
	 * id indexes the table, so valid ids are 0..62 and any other id throws
	 * ArrayIndexOutOfBoundsException. Positions are the sound ids, so repeated entries must stay
	 * where they are.
	 */
	public static void playSoundst(int id) {			
		System.out.println("播放特效!!!!!!!!!!!!!!!!!!!!!!!！"+"soundid = "+id);
		int []resid = {
    			R.raw.summer,
    	    	R.raw.bigskill,
    	    	R.raw.catk,
    	    	R.raw.cbigskill,
    	    	R.raw.change,
    	    	R.raw.changewp,
    	    	R.raw.click,
    	    	R.raw.clock_move,
    	    	R.raw.gogogo,
    	    	R.raw.jxb_die,
    	    	R.raw.jxbs_move,
    	    	R.raw.mouse_atk,
    	    	R.raw.mouse_move,
    	    	R.raw.mroledead,
    	    	R.raw.npc1,
    	    	R.raw.npc2,
    	    	R.raw.npc3,
    	    	R.raw.tujiduiatk1,
    	    	R.raw.tujiduiatk2,
    	    	R.raw.warnning1,
    	    	R.raw.warnning1,
    	    	R.raw.warnning2,
    	    	R.raw.weixiugongatk1,
    	    	R.raw.weixiugongatk2,
    	    	R.raw.wp1,
    	    	R.raw.wp2,
    	    	R.raw.wp3,
    	    	R.raw.wp4,
    	    	R.raw.weixiugong_die,
    	    	R.raw.weixiugong_stand1,
    	    	R.raw.weixiugong_stand2,
    	    	R.raw.tujiduiatk2,
    	    	R.raw.tujidui_die1,
    	    	R.raw.tujidui_die1,
    	    	R.raw.tujidui_die2,
    	    	R.raw.tujidui_stand1,
    	    	R.raw.tujidui_stand2,
    	    	R.raw.dog_atk1,
    	    	R.raw.dog_atk2,
    	    	R.raw.dog_die,
    	    	R.raw.mouse_die,
    	    	R.raw.clock_die,
    	    	R.raw.jxb_stand1,
    	    	R.raw.jxb_stand2,
    	    	R.raw.boss_stand2,
    	    	R.raw.boss_stand1,
    	    	R.raw.boss_atk1,
    	    	R.raw.boss_atk2,
    	    	R.raw.boss_atk2,
    	    	R.raw.jxb_atk1,
    	    	R.raw.jxb_atk2,
    	    	R.raw.doc_zh1,
    	    	R.raw.doc_zh2,
    	    	R.raw.use_bld,
    	    	R.raw.mrole_hurt1,
    	    	R.raw.mrole_hurt2,
    	    	R.raw.mrole_natk,
    	    	R.raw.hiton1,
    	    	R.raw.hiton2,
    	    	R.raw.hiton3,
    	    	R.raw.hiton4,
    	    	R.raw.dcjgq_hold,
    	    	R.raw.dcjgq_atk
		};
		
		SoudPlayer.playSound(resid[id]);
	}
	/**
	 * 0 and 2 turn both music and sound effects off, 1 turns both on, and other ids are ignored.
	 */
	public static void yctLoadMusic(int id) {
		switch (id) {
			case 0:
				System.out.println("结束播放!!!!!!!!!!!!!!!!!!!!!!!！");
				SoudPlayer.setMusicSt(false);
				SoudPlayer.setSoundSt(false);
				break;
			case 1:
				SoudPlayer.setMusicSt(true);
				SoudPlayer.setSoundSt(true);
				break;
			case 2:
				System.out.println("结束播放!!!!!!!!!!!!!!!!!!!!!!!！");
				SoudPlayer.setMusicSt(false);
				SoudPlayer.setSoundSt(false);
				break;
			default:
				break;
		}
	}

	/**
	 * Shows the pay prompt for Paypoint. Confirming pays with whatever DataPtr and Data already
	 * hold. Declining calls dialog.cancel(), which also runs the cancel listener, so cresume runs
	 * twice; pay point 9 additionally returns to the menu.
	 */
	public static void mdilog()
	{
		AlertDialog dialogpay = new AlertDialog.Builder(ac).create();
		// pay prompt strings are consecutive resources, one per pay point
		dialogpay.setMessage(ac.getString(R.string.pay1+Paypoint));
        DialogInterface.OnClickListener payclickListener = new DialogInterface.OnClickListener()
		{
                public void onClick(DialogInterface dialog, int which) {
                        switch (which) {
                        case DialogInterface.BUTTON_POSITIVE:
                        		StatService.onEvent(ac,"pay_start","pass",1);
        						int mProductNum = 1;
        		    			try {
        		    				System.out.println("productnum="+mProductNum);
        		    			} catch (Exception e1) {
        		    				e1.printStackTrace();
        		    			}
        		    			yctPay(Paypoint, DataPtr, Data);
        						break;
                        case DialogInterface.BUTTON_NEGATIVE:
                                dialog.cancel();
                                cresume();
                                if(Paypoint == 9){
                                	backmenu();
                                }
                                break;
                        default:
                                break;
                        }
                }

        };
                
        dialogpay.setOnCancelListener(new OnCancelListener()
    	{
    		public void onCancel(DialogInterface dialog)
    		{
    			// Cancelling by back or an outside tap calls closetimershow(1) and resumes the
    			// native side.
    			closetimershow(1);
    			cresume();
    		}
    	});
		// setButton is the positive (pay) button and setButton2 the negative one.
		dialogpay.setButton(ac.getString(R.string.text_exit_button), payclickListener);
		dialogpay.setButton2(ac.getString(R.string.text_exit_button2), payclickListener);
    	dialogpay.show();
	}
	/**
	 * Native entry point for a pay prompt: it records the point before mdilog reads it.
	 */
	public static void jpay_diolg(int point)
	{
		Paypoint = point;
		mdilog();
	}
	public static void exitgame()
	{
		Exit();
	}
	/**
	 * Today's date as year-month-day, in the default locale and time zone.
	 */
	@SuppressLint("SimpleDateFormat") 
	public static String getStringDateShort() {  
        Date currentTime = new Date();  
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");  
        return formatter.format(currentTime);  
    } 
	/**
	 * Stores the request for the callback; nPayPoint must be 0..9 to index payCodeArr, and the
	 * callback reports the static fields, so a later yctPay call overwrites what an earlier
	 * pending callback returns.
	 */
	public static void yctPay(int nPayPoint, int pDataPtr, int ndata) {
		Paypoint = nPayPoint;
		DataPtr = pDataPtr;
		Data = ndata;

		String[] payCodeArr = {
				"0004",
				"0005",
				"0003",
				"0004",
				"0006",
				"0002",
				"0007",
				"0008",
				"0008",
				"0001"
		};
		String payCode = payCodeArr[nPayPoint];

		BXPay bxPay = new BXPay(ac);
		System.out.println("开始计费");
		StatService.onEvent(ac, "pay_start", "pass", 1);
		bxPay.pay(payCode, new BXPay.PayCallback() {
			@Override
			public void pay(Map<String, String> resultInfo) {
				// "success" and "pass" both report 0 and any other result reports -1; only
				// "success" logs pay_succeed.
				String result = resultInfo.get("result");
				if(result.equals("success")){
					StatService.onEvent(ac, "pay_succeed", "pass", 1);
					payCallBack(0, Paypoint, DataPtr, Data);
				}
				else if(result.equals("pass")){
					payCallBack(0, Paypoint, DataPtr, Data);
				}
				else if(result.equals("fail")){
					payCallBack(-1, Paypoint, DataPtr, Data);
				}
				else {
					payCallBack(-1, Paypoint, DataPtr, Data);
				}

			}
		});
	}
	/**
	 * Volume keys adjust the music stream and show the system volume UI. Back, on its first press
	 * only, calls closetimershow(0) and opens an exit dialog. Every key still goes to the
	 * superclass handler.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {
		case KeyEvent.KEYCODE_VOLUME_UP:
			audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC,
					AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
			break;
		case KeyEvent.KEYCODE_VOLUME_DOWN:
			audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC,
					AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
			break;
		case KeyEvent.KEYCODE_BACK:
			if(event.getRepeatCount()==0)
			{
				closetimershow(0);
				AlertDialog dialogExit = new AlertDialog.Builder(this).create();
				dialogExit.setTitle(getString(R.string.text_exit_title));	
				DialogInterface.OnClickListener clickListener = new DialogInterface.OnClickListener()
				{
                public void onClick(DialogInterface dialog, int which) {
						switch (which) {
						// The negative button and the cancel listener both call closetimershow(1),
						// matching the closetimershow(0) made when the dialog opened.
						case DialogInterface.BUTTON_NEGATIVE:
							dialog.cancel();
							closetimershow(1);
							break;
						case DialogInterface.BUTTON_POSITIVE:
							dialog.cancel();
							System.out.println("退出游戏11！");
							exitGame();
							break;
						default:
							break;
						}
					}
				};
				dialogExit.setButton(getString(R.string.text_exit_button), clickListener);
				dialogExit.setButton2(getString(R.string.text_exit_button2), clickListener);
				dialogExit.setOnCancelListener(new OnCancelListener()
				{
					public void onCancel(DialogInterface dialog)
					{
						closetimershow(1);
					}
				});
				dialogExit.show();
			}
			break;
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Pairs with onResume: closetimershow(0) and pausing the music come before the superclass
	 * pause.
	 */
	@Override
	protected void onPause() {
		StatService.onPause(ac);
		closetimershow(0);
		SoudPlayer.pauseMusic();
		super.onPause();
	}

	@Override
	protected void onResume() {
		// Music restarts only on resumes after the first, and only when SoudPlayer has music
		// enabled.
		if(resume_music != -1){
			if(SoudPlayer.getMusicSt())
			{
				SoudPlayer.startMusic();
			}
		}
		else
		{
			resume_music = 1;
		}
		StatService.onResume(ac);
		cresume();
		super.onResume();
	}


	@Override
	protected void onDestroy() {
		// Removes the pending post so the runnable loop stops with the activity.
		handler.removeCallbacks(runnable);
		SoudPlayer.releaseMusic();
		super.onDestroy();
	}


	/**
	 * Native setup called first in onCreate, before any other native method.
	 */
	public native void getJNIEnv();
}
