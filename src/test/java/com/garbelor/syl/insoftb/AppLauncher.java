package com.garbelor.syl.insoftb;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.garbelor.syl.insoftb.business.module.basic.AppStartActivity;
import com.garbelor.syl.insoftb.business.module.basic.LoginActivity;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as a person would (README: mvn -B test -Dtest=AppLauncher): the server stand-in
 * runs, the settings point at it, the launcher screen shows its splash for two seconds, and a
 * picture of the screen it reaches is saved in target/screen.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher extends AppTest {

    @Test
    public void theSplashLeadsToTheLoginScreen() throws IOException {
        AppStartActivity splash = start(AppStartActivity.class, new Intent());
        // The splash starts the login screen only after its two seconds pass on the main looper.
        // idleFor advances the paused looper's clock by that much.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        save(next(splash, LoginActivity.class), new File("target/screen.png"));
    }

    public static void save(Activity activity, File file) throws IOException {
        // Let pending layout run, so the decor view has a size. createBitmap throws on a zero
        // width or height.
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        // Real pixels are drawn only because the class runs in NATIVE graphics mode.
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        FileOutputStream out = new FileOutputStream(file);
        // PNG is lossless, so the quality argument of 100 has no effect.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
    }
}
