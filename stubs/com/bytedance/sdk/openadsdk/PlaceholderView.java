/*
 * Stand-in for the ad SDK (not served by any registry): only the members this app calls.
 * Ads are solid-colour placeholder views; nothing is fetched and nothing downloads.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;

/**
 * The solid-colour view of a placeholder ad: reports show once attached (after the code that
 * attached it has run) and click on a click.
 */
final class PlaceholderView {

    static View create(Context context, int color, final Runnable onShow, final Runnable onClick) {
        View view = new View(context);
        view.setBackgroundColor(color);
        view.setOnClickListener(v -> onClick.run());
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.post(onShow);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        return view;
    }
}
