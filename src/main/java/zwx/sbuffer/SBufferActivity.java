/*
 * Hosts a native 2D engine in a full-screen Android activity and keeps the shared display state in
 * static fields. onCreate reads the display size and decides from z_nTrans whether width and
 * height swap. It then derives the scale factors and allocates an RGB_565 bitmap with a direct
 * short buffer that native code fills. A background thread posts a tick every 50 ms, and the
 * UI-thread handler forwards each tick as AMSG_TIMER. Touches are mapped back into engine
 * coordinates before they are sent. SBufferSurfaceView reads the same statics and buffer to draw
 * each frame.
 */
package zwx.sbuffer;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.util.Log;
import android.view.Display;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Window;
import android.view.WindowManager;

import java.nio.ByteBuffer;
import java.nio.ShortBuffer;

public class SBufferActivity extends Activity {
	/**
	 * onCreate calls this after the screen-size message and the first buffer read, before the
	 * app-start message.
	 */
	public static native void nativeInit(String ths,String cwd);
	/**
	 * Single entry point for engine events: msg is one of the AMSG_ codes, and the two ints carry
	 * coordinates, sizes or zeros depending on the message.
	 */
	public static native void nativeMsgProc(int msg, int param1, int param2);
	public static native void nativeReadRes(String resNam);
	public static native void nativeOnKeyDown();
	/**
	 * Fills the given buffer with width*height RGB_565 pixels; onCreate calls it once to seed the
	 * bitmap.
	 */
	public static native void getBufferAsShort(ShortBuffer in, int width, int height);
	public static final int AMSG_KEYPRESS   = 1;
	public static final int AMSG_KEYRELEASE = 2;
	public static final int AMSG_MOUSEDOWN  = 3;
	public static final int AMSG_MOUSEUP    = 4;
	public static final int AMSG_MOUSEMOVE  = 5;
	public static final int AMSG_TIMER      = 6;
	public static final int AMSG_APPSTART   = 7;
	public static final int AMSG_SETSCREENSIZE = 8;

	/**
	 * The nOrigin values keep the display size read in onCreate, while nScreen values start equal
	 * to them but can be replaced through SetScreenSize.
	 */
	public static int nOriginScreenWidth  = 0;
	public static int nOriginScreenHeight = 0;
	public static int nScreenWidth 		= 0;
	public static int nScreenHeight 	= 0;
	/**
	 * Width and height swapped when a 90/270 transform is active; touch clamping and rotation
	 * mapping both use these.
	 */
	public static int nWidthAfterRot   	= 0;
	public static int nHeightAfterRot	= 0;

	public static int nScaleWidth   = 0;
	public static int nScaleHeight  = 0;

	/**
	 * Set to 1 only when the rotated size differs from the display, and only then does onDraw
	 * scale the canvas.
	 */
	public static int   rNeedScale  = 0;
	public static int	rUniScale	= 0;
	public static float fScale 		= 1.0f;
	public static float fScaleX 	= 1.0f;
	public static float fScaleY 	= 1.0f;
	
	/**
	 * Non-zero turns on bitmap filtering in onDraw.
	 */
	public static int   rLinearScale= 0;

	public static final int OD_TRANS_NONE = 0;
	public static final int OD_TRANS_V_MIRROR = 1;
	public static final int OD_TRANS_H_MIRROR = 2;
	public static final int OD_TRANS_ROT180 = 3;
	public static final int OD_TRANS_90TYPE  = 4;
	/**
	 * These reuse the values of V_MIRROR and 90TYPE, and SetTrans discards all of them.
	 */
	public static final int OD_TRANS_MIRROR_ROT180 = 1;
	public static final int OD_TRANS_MIRROR_135 = 4;
	public static final int OD_TRANS_ROT90 = 5;
	public static final int OD_TRANS_ROT270 = 6;
	public static final int OD_TRANS_MIRROR_45  = 7;
	public static int z_nTrans  = 0;
	
	static {
		System.loadLibrary("jni2dbase");
	}
	public static void Exit() {
		// Kills the process at once, so onPause and onDestroy do not run.
		android.os.Process.killProcess(android.os.Process.myPid());
	}
	public static void FlushScreen() {
		// Only schedules a redraw; the copy from buffer to bitmap happens in onDraw.
		sbsv.invalidate();
	}

	public static void SetScreenSize(int nWidth, int nHeight) {
		nScreenWidth = nWidth;
		nScreenHeight = nHeight;
	}

	public static void SetScale(int rLScale, int rUScale)
	{
		rLinearScale = rLScale;
		rUniScale  = rUScale;
	}

	// Only 90 and 270 degree rotations are supported; anything else means no transform
	public static void SetTrans(int nTrans)
	{
		if ((nTrans == OD_TRANS_ROT270) || (nTrans == OD_TRANS_ROT90))
			z_nTrans = nTrans;
		else
			z_nTrans = OD_TRANS_NONE;
	}
	@SuppressLint("NewApi")
	public static long GetTickCount()
	{
		// Milliseconds since boot, not counting deep sleep, so it does not jump when the wall
		// clock changes.
		return SystemClock.uptimeMillis();
	}

	public int GetScreenWidth()
	{
		return nScreenWidth;
	}

	public int GetScreenHeight()
	{
		return nScreenHeight;
	}

	public Bitmap			screen = null;
	public ShortBuffer  	screenBuffer = null;
	
	private volatile Handler handler = new Handler();
	private volatile boolean destroyed = false;
	private static SBufferSurfaceView sbsv = null;
	@SuppressLint("HandlerLeak")
	@Override
	public void onCreate(Bundle savedInstanceState){
		
		super.onCreate(savedInstanceState);
		sbsv=new SBufferSurfaceView(this);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
		WindowManager.LayoutParams.FLAG_FULLSCREEN);
		sbsv.setFocusable(false); 
		setContentView(sbsv);
		Display disp = getWindowManager().getDefaultDisplay();
		nScreenWidth  = disp.getWidth();
		nScreenHeight = disp.getHeight();
		nOriginScreenWidth  = nScreenWidth;
		nOriginScreenHeight = nScreenHeight;

		// Sent before the transform check, so whatever z_nTrans holds at this point decides
		// whether the sizes swap.
		nativeMsgProc(AMSG_SETSCREENSIZE, nOriginScreenWidth, nOriginScreenHeight);
		
		if (z_nTrans != OD_TRANS_NONE)
		{
			nWidthAfterRot = nScreenHeight;
			nHeightAfterRot= nScreenWidth;
		}
		else
		{
			nWidthAfterRot = nScreenWidth;
			nHeightAfterRot= nScreenHeight;
		}

		// Example: a 1080x1920 display with ROT90 gives 1920x1080 after rotation, so fScaleX =
		// 1080/1920 = 0.5625 and fScaleY = 1920/1080 ≈ 1.78.
		if((nWidthAfterRot != nOriginScreenWidth) || (nHeightAfterRot != nOriginScreenHeight))
		{
			rNeedScale = 1;
			fScaleX = (float)nOriginScreenWidth / (float)nWidthAfterRot;
			fScaleY = (float)nOriginScreenHeight / (float)nHeightAfterRot;
			// Taking the smaller factor keeps the whole image on screen when uniform scaling is
			// requested, which gives 0.5625 in the example.
			fScale = fScaleX > fScaleY ? fScaleY : fScaleX;
			if (rUniScale != 0)
			{
				fScaleX = fScale;
				fScaleY = fScale;
			}
		}
		// In the uniform example this gives 1920*0.5625 = 1080 by 1080*0.5625 = 607.
		nScaleWidth  = (int)(nWidthAfterRot * fScaleX);
		nScaleHeight = (int)(nHeightAfterRot * fScaleY);
		Log.d("TAG", "\u539f\u5bbd"+nOriginScreenWidth+" \u539f\u9ad8"+nOriginScreenHeight);
		screen = Bitmap.createBitmap(nScreenWidth,nScreenHeight, Bitmap.Config.RGB_565);
		// Two bytes per pixel matches RGB_565. The buffer is direct so native code can write into
		// its memory.
		this.screenBuffer = ByteBuffer.allocateDirect(
				nScreenWidth * nScreenHeight * 2).asShortBuffer();
		// copyPixelsFromBuffer reads from the current position, so the buffer must start at 0.
		screenBuffer.position(0);
		getBufferAsShort(screenBuffer, nScreenWidth, nScreenHeight);
		this.screen.copyPixelsFromBuffer(this.screenBuffer);
		Log.d("TAG", Environment.getExternalStorageDirectory().getPath()); 
		// The second argument points at the package's files directory on external storage.
		nativeInit(this.getPackageResourcePath(),Environment.getExternalStorageDirectory().getPath()+"/Android/data/"+this.getPackageName()+"/files/");
		
		nativeMsgProc(AMSG_APPSTART,0,0);
		// Posts a timer tick to the UI thread every 50 ms until the activity is destroyed
		new Thread(){
			public void run(){
				Log.d("TAG", "new thread");
				while(!destroyed){
					try{
						// An interrupt is only logged and the loop carries on.
						sleep(50);
					}catch(Exception e){
						e.printStackTrace();
					}
					// what = 1 is the code the handler below turns into a timer message.
					handler.sendEmptyMessage(1);
				}
			}
		}.start();

		handler=new Handler(){
			@Override
			public void handleMessage(Message msg){
				super.handleMessage(msg);
				switch (msg.what){
					case 1:
						nativeMsgProc(AMSG_TIMER,0,0);
						break;
					default: 
						break;
					} 
				}
		};
		
		}
	
@SuppressLint("ClickableViewAccessibility") 
@Override
	public boolean onKeyDown(int keyCode,KeyEvent e){
	// Returning true consumes every key, including Back, so keys never close the activity.
	return true;
	}
@Override
public boolean onTouchEvent(MotionEvent event){
	int x = (int)event.getX();
	int y = (int)event.getY();
	// Map the touch point back into the unscaled, unrotated screen space
	x = (int)(x/ fScaleX);
	y = (int)(y/ fScaleY);
	// Dividing by a factor below 1 can push a touch at the far edge past the rotated size, so the
	// coordinates are clamped to the last pixel.
	if (x >= nWidthAfterRot)
		x = nWidthAfterRot - 1;
	if (y >= nHeightAfterRot)
		y = nHeightAfterRot - 1;
	// Example with ROT90 and nWidthAfterRot 1920: the point (100, 50) becomes (50, 1919 - 100) =
	// (50, 1819).
	if (z_nTrans == OD_TRANS_ROT90)
	{
		int t = x;
		x = y;
		y = nWidthAfterRot - t - 1;
	}
	else if (z_nTrans == OD_TRANS_ROT270)
	{
		int t = x;
		x = nHeightAfterRot - y -1;
		y = t;
	}
	// getAction also packs pointer-index bits, so secondary-pointer events match none of these
	// cases and are ignored.
	switch(event.getAction()) {
	case MotionEvent.ACTION_DOWN:
		nativeMsgProc(AMSG_MOUSEDOWN,x,y);
		break;
	case MotionEvent.ACTION_MOVE:
		nativeMsgProc(AMSG_MOUSEMOVE,x,y);
		break;
	case MotionEvent.ACTION_UP:
		nativeMsgProc(AMSG_MOUSEUP,x,y);
		break;
	default:
		break;
	}
	return true;	
}

@Override
protected void onPause() {
	Log.d("TAG", "onPause@@@@@@@@@@@@@@@@@@@@@@@@@@@");
	super.onPause();
}

@Override
protected void onDestroy() {
	// The timer loop sees this on its next check and stops after at most one more tick.
	destroyed = true;
	super.onDestroy();
}

}
