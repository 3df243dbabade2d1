/*
 * Stand-in for the game engine's player view (the engine is not part of this code): a plain
 * solid-colour view where the game would draw.
 */
package com.unity3d.player;

import android.content.Context;
import android.widget.FrameLayout;

public class UnityPlayer extends FrameLayout {

    public UnityPlayer(Context context) {
        super(context);
        setBackgroundColor(0xFF263238);
        setFocusable(true);
    }
}
