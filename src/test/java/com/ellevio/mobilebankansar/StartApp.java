/*
 * Runs the splash screen to the activity it starts, and builds that login activity as visible. It
 * then prints every visible, non-empty text in the login activity's view tree and draws the
 * window's decor view into a bitmap, which it writes out as a PNG.
 */
package com.ellevio.mobilebankansar;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ellevio.mobilebankansar.activity.LoginActivity;
import com.ellevio.mobilebankansar.activity.SplashScreenActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (see README): the launcher in Robolectric, with the real Application and the
 * bank server stand-in, run to the login screen; prints the texts on screen and saves
 * target/start-screen.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTest {

    @Test
    public void start() throws Exception {
        Activity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        // Only a started activity ends this wait; a dialog shown by the splash does not.
        waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        Intent next = shadowOf(splash).getNextStartedActivity();
        Activity login = Robolectric.buildActivity(LoginActivity.class, next).setup().visible().get();
        View screen = login.getWindow().getDecorView();
        System.out.println("== " + login.getClass().getSimpleName());
        print(screen);
        // The bitmap takes the decor view's laid-out size, and the class's native graphics mode
        // lets draw produce real pixels.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/start-screen.png")) {
            // PNG is lossless, so the quality of 100 has no effect. FileOutputStream does not
            // create the target folder, so it must already exist.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== screenshot: target/start-screen.png");
    }

    private static void print(View view) {
        // A view that is not visible is skipped together with all its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
