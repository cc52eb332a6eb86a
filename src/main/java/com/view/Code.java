/*
 * Draws a captcha image and keeps the code it shows. A single shared instance holds the code of
 * the last image drawn. Every createBitmap call picks a new code and replaces the old one, so
 * getCode must be checked against the image now on screen.
 */
package com.view;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.util.Random;

/**
 * Draws a picture code: createBitmap makes a new random code and its image, getCode returns the
 * code of the last image.
 */
public class Code {

    private static final char[] CHARS = "23456789ABCDEFGHJKLMNPQRSTUVWXYZabcdefghjkmnpqrstuvwxyz".toCharArray();
    private static final int LENGTH = 4;
    private static final int WIDTH = 200;
    private static final int HEIGHT = 80;

    private static Code instance;

    private final Random random = new Random();
    /**
     * Replaced by each createBitmap call; getCode always returns the code of the newest image.
     */
    private String code = "";

    public static synchronized Code getInstance() {
        if (instance == null) instance = new Code();
        return instance;
    }

    public Bitmap createBitmap() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < LENGTH; i++) sb.append(CHARS[random.nextInt(CHARS.length)]);
        code = sb.toString();

        Bitmap bitmap = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.rgb(238, 238, 238));
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The text is 48 px tall (0.6 of 80) and sits on a baseline at y = 56.
        paint.setTextSize(HEIGHT * 0.6f);
        paint.setFakeBoldText(true);
        for (int i = 0; i < LENGTH; i++) {
            // Each channel stays below 120, so the characters are dark against the light grey
            // background at 238.
            paint.setColor(Color.rgb(random.nextInt(120), random.nextInt(120), random.nextInt(120)));
            // Integer steps of 176 / 4 = 44 px put the four characters at x = 16, 60, 104 and 148.
            canvas.drawText(String.valueOf(code.charAt(i)), 16 + i * (WIDTH - 24) / LENGTH, HEIGHT * 0.7f, paint);
        }
        paint.setStrokeWidth(2);
        // Three noise lines with random ends, in colours up to 199 per channel, are drawn over the
        // text.
        for (int i = 0; i < 3; i++) {
            paint.setColor(Color.rgb(random.nextInt(200), random.nextInt(200), random.nextInt(200)));
            canvas.drawLine(random.nextInt(WIDTH), random.nextInt(HEIGHT), random.nextInt(WIDTH), random.nextInt(HEIGHT), paint);
        }
        return bitmap;
    }

    public String getCode() {
        return code;
    }
}
