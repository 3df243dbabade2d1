/*
 * Creates the game engine's view only after the parent activity's onCreate has run, and makes that
 * view the page's entire content.
 */
package com.valnoto.dsbc;

import android.os.Bundle;

import com.unity3d.player.UnityPlayer;

/**
 * 游戏主页面: hosts the game engine's view; ShowAdActivity gives the game its ad calls.
 */
public class UnityPlayerActivity extends ShowAdActivity {

    protected UnityPlayer mUnityPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mUnityPlayer = new UnityPlayer(this);
        setContentView(mUnityPlayer);
        // Focus sends key events to the engine's view.
        mUnityPlayer.requestFocus();
    }
}
