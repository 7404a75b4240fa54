// Stand-in for Glide's CustomViewTarget as relocated into an SDK (not served under this name): the
// request it holds and the flag it sets while clearing it.
package com.zenvitec.glide.request.target;

import android.view.View;

import com.bumptech.glide.request.Request;

public abstract class CustomViewTarget<T extends View, Z> {
    public boolean c;
    private Request request;

    public Request getRequest() { return request; }
    public void setRequest(Request request) { this.request = request; }
}
