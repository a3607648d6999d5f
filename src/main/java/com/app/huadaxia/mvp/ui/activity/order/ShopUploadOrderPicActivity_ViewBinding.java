/*
 * Binds the upload button and the picture grid of ShopUploadOrderPicActivity by resource id. It
 * throws with the quoted field name if either view is not found. unbind clears both fields once
 * and throws if called again. The one-argument constructor searches the window's decor view, so
 * the content view must already be set.
 */
package com.app.huadaxia.mvp.ui.activity.order;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.huadaxia.R;

public class ShopUploadOrderPicActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which is how a repeated unbind is detected.
     */
    private ShopUploadOrderPicActivity target;

    public ShopUploadOrderPicActivity_ViewBinding(ShopUploadOrderPicActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ShopUploadOrderPicActivity_ViewBinding(ShopUploadOrderPicActivity target, View source) {
        this.target = target;

        // btn is kept as a plain View because the activity only needs it for click events.
        target.btn = Utils.findRequiredView(source, R.id.btn, "field 'btn'");
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ShopUploadOrderPicActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btn = null;
        target.mRecyclerView = null;
    }
}
