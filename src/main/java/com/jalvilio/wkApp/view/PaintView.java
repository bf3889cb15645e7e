/*
 * Collects finger strokes into one Path and shows it live, while a white offscreen bitmap sized
 * from the constructor receives the whole path each time a finger lifts. Touch events build the
 * path and request redraws, and onDraw paints only the path. clear resets both the path and the
 * bitmap. createSignFile exports the bitmap through getPaintBitmap as a JPEG file and returns its
 * path.
 */
package com.jalvilio.wkApp.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Bitmap.CompressFormat;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.graphics.Path;
import android.view.MotionEvent;
import android.view.View;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

@SuppressLint("ViewConstructor")
public class PaintView extends View {
	
	 /**
	  * The offscreen bitmap that mCanvas draws into; this, not the on-screen path, is what
	  * getPaintBitmap and createSignFile export.
	  */
	 private Bitmap mBitmap;
	 private Canvas mCanvas;
	     //路径
	 private Path mPath;
	 private Paint  mPaint;
	     /* 手指在屏幕上滑动时x,y轴的变化值 */
	 private float currentX;
	 private float currentY;
	 
	 private int screenWidth;
	 private int screenHeight;

	     public PaintView(Context context,int mscreenWidth,int mscreenHeight) {
	         super(context);
	         screenWidth = mscreenWidth;
	         screenHeight = mscreenHeight;
	         // init must run after screenWidth and screenHeight are set, because it creates the
	         // bitmap from them; createBitmap rejects zero or negative sizes.
	         init();
	     }

	     private void init() {
	    	 
	         mPaint = new Paint();
	         
	         mPaint.setAntiAlias(true);
	         mPaint.setStrokeWidth(10);
	         mPaint.setStyle(Style.STROKE);
	         mPaint.setColor(Color.BLACK);
	     
	         mPath = new Path(); 
	         
	         mBitmap = Bitmap.createBitmap(screenWidth, screenHeight, Bitmap.Config.ARGB_8888);
	         mCanvas = new Canvas(mBitmap);
	         
	         // Fills every pixel with opaque white, the background the exported image keeps.
	         mCanvas.drawARGB(255, 255, 255, 255);
	     }

	     @Override
	     protected void onDraw(Canvas canvas) {
	         canvas.drawPath(mPath, mPaint);
	         canvas.save();
	         canvas.restore();
	     }
	     
	     /**
	      * Writes the drawing as JPEG, quality 100, to "<number>.jpg" in the "paint" app files
	      * directory, replacing any existing file. Returns null when writing failed; the
	      * IOException is printed.
	      */
	     public String createSignFile(int number){
	    	//保存签名图片
			String savePaintPath = getContext().getExternalFilesDir("paint").getAbsolutePath()+File.separator+number+".jpg";
			ByteArrayOutputStream out = null;
			FileOutputStream outSteam = null;
			try {
				File f = new File(savePaintPath);
				// An earlier file with the same number is removed, so the new image replaces it.
				if(f.exists())
					f.delete();
				if(!f.getParentFile().exists())
					f.getParentFile().mkdirs();
				f.createNewFile();
				
				outSteam = new FileOutputStream(savePaintPath);
				out =  new ByteArrayOutputStream();
				// Only strokes already committed to the bitmap by ACTION_UP appear in the file.
				Bitmap bitmap = getPaintBitmap();  
				
				bitmap.compress(CompressFormat.JPEG, 100, out);
				outSteam.write(out.toByteArray());
				outSteam.flush();
			} catch (IOException e) {
				e.printStackTrace();
				savePaintPath = null;
			}finally{
				try {
					if(outSteam!=null)
						outSteam.close();
					if(out!=null)
						out.close();
				} catch (IOException e) {
					e.printStackTrace();
				} 
			}
			return savePaintPath;
	     }
	     
	     @Override
	     public boolean onTouchEvent(MotionEvent event) {
	         float x = event.getX();
	         float y = event.getY();
	         // ACTION_DOWN starts a new subpath without resetting mPath, so every stroke since the
	         // last clear stays in it.
	         switch (event.getAction()) {
	             case MotionEvent.ACTION_DOWN:
	                 currentX = x;
	                 currentY = y;
	                 mPath.moveTo(currentX, currentY);
	                 break;
	             case MotionEvent.ACTION_MOVE:
	                 currentX = x;
	                 currentY = y;
	                 /* 绘制路径 */
	                 mPath.quadTo(currentX, currentY, x, y);
	                 break;
	             case MotionEvent.ACTION_UP:
	                 // The whole accumulated path is drawn onto the bitmap on each lift, so older
	                 // strokes are drawn again over themselves.
	                 mCanvas.drawPath(mPath, mPaint);
	                 break;
	         }
	         invalidate();
	         // Returning true consumes the gesture, so MOVE and UP events keep arriving after
	         // DOWN.
	         return true;
	     }
	     
	     public Bitmap getPaintBitmap(){
	    	 return resizeImage(mBitmap,screenWidth,screenHeight);
	     }
	     
	     public Path getPath(){
	    	 return mPath;
	     }
	     
	     
	      //图片缩放
		  public static Bitmap resizeImage(Bitmap bitmap, int w, int h) 
		  {
		    // Scales each axis on its own to w by h; e.g. a 720 by 1280 bitmap with w 360 and h
		    // 640 gets 0.5 on both axes, while unequal factors change the aspect ratio. The last
		    // argument turns on filtering.
		    int width = bitmap.getWidth();
		    int height = bitmap.getHeight();
		    Matrix matrix = new Matrix();
		    float scaleWidht = ((float) w / width);
		    float scaleHeight = ((float) h / height);
		    matrix.postScale(scaleWidht, scaleHeight);
		    return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
		  }
		  
		  /**
		   * Resets the path and repaints the bitmap white, then redraws so the view shows nothing.
		   */
		  public void clear(){
			  if(mCanvas != null){
				  mPath.reset();
				  mCanvas.drawARGB(255, 255, 255, 255);
				  invalidate();
			  }
		  }
}
