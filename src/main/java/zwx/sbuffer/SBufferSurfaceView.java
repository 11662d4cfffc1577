/*
 * A plain View that paints the activity's frame. Each onDraw copies the shared pixel buffer into
 * the bitmap, optionally scales the canvas and rotates a copy by 90 or 270 degrees, using the
 * scale, filter and transform values in SBufferActivity's statics. The SurfaceHolder callbacks are
 * empty, and key presses are consumed.
 */
package zwx.sbuffer;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.Log;
import android.view.KeyEvent;
import android.view.SurfaceHolder;
import android.view.View;

@SuppressLint("UseValueOf")
public class SBufferSurfaceView extends View implements SurfaceHolder.Callback {
	private SBufferActivity sbact;
	private Paint      paint;
	Matrix mx = new Matrix();
	
	public SBufferSurfaceView(Context context) {
		super(context);
		// The context must be an SBufferActivity, or the cast throws.
		sbact=(SBufferActivity)context;
		paint=new Paint(); 
	}
	@SuppressLint("DrawAllocation")
	@Override
	public void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		paint.setColor(android.graphics.Color.WHITE);
		Bitmap bmpdraw;
		if (SBufferActivity.rNeedScale == 1)
		{
			canvas.save();
			canvas.scale(SBufferActivity.fScaleX, SBufferActivity.fScaleY);
		}
		// The previous copy left the position at the end, so without a rewind the next copy would
		// find no pixels remaining.
		sbact.screenBuffer.rewind();
		sbact.screen.copyPixelsFromBuffer(sbact.screenBuffer);
		if (SBufferActivity.rLinearScale != 0)
			paint.setFilterBitmap(true);
		else
			paint.setFilterBitmap(false);
		switch (SBufferActivity.z_nTrans)
		{
		case SBufferActivity.OD_TRANS_ROT90 :
			mx.reset();
			mx.setRotate(90);
			// A new rotated bitmap is made each frame, sized height by width, which matches the
			// after-rotation size that the canvas scale then fits to the display.
			bmpdraw = Bitmap.createBitmap(sbact.screen, 0, 0, SBufferActivity.nScreenWidth, SBufferActivity.nScreenHeight,
	                mx, true);
			break;
		case SBufferActivity.OD_TRANS_ROT270 :
			mx.reset();
			mx.setRotate(270);
			bmpdraw = Bitmap.createBitmap(sbact.screen, 0, 0, SBufferActivity.nScreenWidth, SBufferActivity.nScreenHeight,
	                mx, true);
			break;
		default:
			bmpdraw = sbact.screen;
		}
		canvas.drawBitmap(bmpdraw, 0, 0, paint);
		if (SBufferActivity.rNeedScale == 1)
			canvas.restore();
	}
	@Override
	public boolean onKeyDown(int keyCode,KeyEvent e){
		Log.d("TAG", "onKeyDown");
		return true;	
		}
    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {

    }

}
