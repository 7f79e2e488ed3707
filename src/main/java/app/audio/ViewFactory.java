/*
 * On each invoke, builds a ContainerView that fills its parent and carries the stored id. It then
 * posts a task built from that id, the HostManager and the new view.
 */
package app.audio;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import app.tasks.ContainerView;
import app.tasks.HostManager;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class ViewFactory implements Function1<Context, View> {

    public final int viewId;

    public final HostManager listener;

    public ViewFactory(int viewId, HostManager listener) {
        this.viewId = viewId;
        this.listener = listener;
    }

    @Override
    public final View invoke(Context value) {
        Context ctx = (Context) value;

        Intrinsics.checkNotNullParameter(ctx, "ctx");

        ContainerView view = new ContainerView(ctx);

        view.setId(this.viewId);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Posting puts the task on the view's message queue, so it runs after invoke has returned
        // the view rather than during construction.
        view.post(new com.applovin.mediation.nativeAds.adPlacer.a_2(this.viewId, 1, this.listener, view));

        return view;
    }
}
