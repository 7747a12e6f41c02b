package com.bravonia.alrbea;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * The start command (README): creates the Application of the manifest, starts its launcher
 * activity as the device does, allows the permission prompts, follows the screens it opens, then
 * prints the texts on screen and saves a screenshot under target/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp-land-mdpi")
public class StartApp {
    @Test
    public void start() throws Exception {
        Activity screen = AppDriver.startLauncher();
        for (Activity next; (next = AppDriver.follow(screen, 30000)) != null; ) {
            screen = next;
        }
        AppDriver.waitFor(() -> false, 2000);
        System.out.println("Screen: " + screen.getClass().getName());
        for (String text : AppDriver.texts(screen)) {
            System.out.println("  " + text);
        }
        File png = AppDriver.screenshot(screen, new File("target/start-screen.png"));
        System.out.println("Screenshot: " + png.getAbsolutePath());
    }
}
