/*
 * A Glide transformation that cuts the largest centred square out of the bitmap and paints it as a
 * circle onto a square bitmap. That bitmap comes from Glide's pool when one of that size is free.
 * getId returns the class name, so every instance of this transformation shares one cache key.
 */
package com.example.root.terapialenguaje.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

/**
 * Glide transformation that crops the picture to a circle, centred on its middle square.
 */
public class CircleGlide extends BitmapTransformation {

    public CircleGlide(Context context) {
        super(context);
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // The square's side is the shorter edge. A 300×200 picture gives lado 200, and the crop
        // starts at x = (300−200)/2 = 50, y = 0.
        int lado = Math.min(toTransform.getWidth(), toTransform.getHeight());
        Bitmap cuadrado = Bitmap.createBitmap(toTransform, (toTransform.getWidth() - lado) / 2,
                (toTransform.getHeight() - lado) / 2, lado, lado);
        // The result is lado×lado whatever outWidth and outHeight ask for.
        Bitmap circulo = pool.get(lado, lado, Bitmap.Config.ARGB_8888);
        if (circulo == null) {
            circulo = Bitmap.createBitmap(lado, lado, Bitmap.Config.ARGB_8888);
        }
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // CLAMP only affects pixels outside the square, and the circle lies wholly inside it.
        paint.setShader(new BitmapShader(cuadrado, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        // The centre and radius are both half the side, so the circle touches all four edges of
        // the square.
        float radio = lado / 2f;
        new Canvas(circulo).drawCircle(radio, radio, radio, paint);
        return circulo;
    }

    @Override
    public String getId() {
        return getClass().getName();
    }
}
