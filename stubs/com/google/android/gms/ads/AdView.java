// Stand-in for Google Mobile Ads' banner view: a plain View that keeps the last request it was
// asked to load and its listener. Nothing is fetched or shown, and it never calls the listener.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    private e_2 lastRequest;
    private c_2 adListener;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void b(e_2 request) {
        this.lastRequest = request;
    }

    public e_2 getLastRequest() {
        return lastRequest;
    }

    public void setAdListener(c_2 listener) {
        this.adListener = listener;
    }

    public c_2 getAdListener() {
        return adListener;
    }
}
