package com.example.plando;

import org.robolectric.annotation.GraphicsMode;

/** AppLauncher with Robolectric's native graphics, which can draw a screenshot (x86 only). */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncherNative extends AppLauncher {
}
