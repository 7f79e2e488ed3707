/*
 * Packs many unrelated roles into one class: the int kind names the role, and the untyped slots
 * first and second hold its state, filled by whichever constructor built the instance. Methods
 * cast those slots to the types their role expects, and after construction only toString reads
 * kind, so a method called on an instance of another kind can fail on a cast. Roles shown include
 * an App Set ID service with a single-thread executor and a daily scheduled job, a callback list
 * that forwards lifecycle events to a parent, nested sets of z nodes, a view-to-window matrix
 * builder and maps of pending tasks. Two static helpers store the App Set ID last-used time and
 * walk a node tree to deliver position callbacks.
 */
package appset;

import android.animation.Animator;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Matrix;
import android.os.Bundle;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewParent;
import android.view.animation.Animation;

import app.tasks.n0_2;
import app.tasks.v_2;

import app.events.DispatchRunnable;

import com.google.android.gms.appset.AppSetIdClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import e4.b0_2;

import f0.g1_2;
import f0.r1;
import f0.u0_2;

import app.resources.j_2;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;

import n1.r_2;

import o0.h_2;

import p1.c1_2;
import p1.h0_2;
import p1.i_2;
import p1.l_2;
import p1.p1_2;
import p1.z;

import q1.l0_2;
import q1.w0_2;

import r0.k_2;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Ref;

/**
 * Each interface is served by a different kind. getAppSetIdInfo needs the executor in second from
 * the Context constructor, and onComplete needs a TaskCompletionSource in first. c needs a
 * Function2 in first and d an m7.k_2 in first. b needs a float array in first and an int[2] in
 * second.
 */
public final class MultiHolder implements AppSetIdClient, OnCompleteListener, l7.d_2, h_2, w0_2 {
    public static MultiHolder instance;

    /**
     * Set by every constructor; toString switches on 5, 14 and 22, and no other method checks it.
     */
    public int kind;

    /**
     * Holds role-dependent state, such as the matrix scratch for kind 28, the callback list for
     * kind 4 or the key=value entries of an (int, Object) holder.
     */
    public Object first;
    public Object second;

    @Override
    public String toString(){
        // Kind 5 prints first=second and kind 22 delegates to second. Any kind without a case
        // falls back to Object.toString.
        switch (this.kind){
            case 5: {
                return this.first + "=" + this.second;
            }
            case 14: {
                // Kind 14 names second's class and lists first's strings. A second of class Foo
                // with first ["a=1", "b=2"] yields Foo{a=1, b=2}. The 100 is only a starting
                // capacity.
                StringBuilder sb = new StringBuilder(100);
                sb.append(this.second.getClass().getSimpleName());
                sb.append('{');
                ArrayList members = (ArrayList)this.first;
                int count = members.size();
                for (int i = 0; i < count; i++) {
                    sb.append((String)members.get(i));
                    // The separator goes only between entries, so the last entry has none and an
                    // empty list gives Foo{}.
                    if (i < count -1) {
                        sb.append(", ");
                    }
                }
                sb.append('}');
                return sb.toString();
            }
            case 22: {
                return this.second.toString();
            }
        }

        return super.toString();
    }

    /**
     * Mode 0 is Context.MODE_PRIVATE, so the file belongs to this app alone.
     */
    public static final SharedPreferences getAppSetPreferences(Context context) {
        return context.getSharedPreferences("app_set_id_storage", 0);
    }

    /**
     * commit writes synchronously and returns false on failure. That case is logged under tag
     * AppSet and turned into an AppSetIdException, so a failed write stops the caller.
     */
    public static final void recordLastUsedTime(Context context) throws AppSetIdException {
        SharedPreferences appSetPreferences = getAppSetPreferences(context);
        long currentTimeMillis = System.currentTimeMillis();
        if (!appSetPreferences.edit().putLong("app_set_id_last_used_time", currentTimeMillis).commit()) {
            String packageName = String.valueOf(context.getPackageName());
            // String.valueOf turns a null package name into the text "null"; only an empty name
            // takes the branch that logs the message without a name.
            Log.e("AppSet", packageName.length() != 0 ? "Failed to store app set ID last used time for App ".concat(packageName) : new String("Failed to store app set ID last used time for App "));
            throw new AppSetIdException("Failed to store the app set ID last used time.");
        }
    }

    // Notifies the position-aware modifier nodes of a placed node, then recurses into its children.
    public static void dispatchOnPositioned(z node) {
        h0_2 layoutDelegate = node.x;
        int state = layoutDelegate.b;
        int i = 0;
        // Only a node whose delegate b is 5, with d and c false, F false and B() true, notifies
        // its modifiers. Every other node skips straight to clearing E and visiting its children.
        if (state == 5 && !layoutDelegate.d && !layoutDelegate.c && !node.F && node.B()) {
            k_2 modifierNode = (k_2) node.w.f;
            // Bit 0x100 (256, the same mask passed to j_2.o) is tested on d before walking, so a
            // chain whose head lacks it is skipped. The walk also stops at the first node whose d
            // lacks it, and c_3 picks which nodes in between are visited.
            if ((modifierNode.d & 0x100) != 0) {
                for (; modifierNode != null; modifierNode = modifierNode.f) {
                    if ((modifierNode.c_3 & 0x100) != 0) {
                        k_2 current = modifierNode;
                        h0.d_2 stack = null;
                        // Walks the subtree under a matching node without recursion. An l_2 node
                        // gets C, and an i_2 node carrying the bit has its child chain o scanned.
                        // Every other node takes its successor from j_2.e(stack).
                        while (current != null) {
                            if (current instanceof l_2) {
                                l_2 positionAware = (l_2) current;
                                positionAware.C(j_2.o(positionAware, 256));
                            } else if ((current.c_3 & 0x100) != 0 && current instanceof i_2) {
                                k_2 child = ((i_2) current).o;
                                int matches = 0;
                                for (; child != null; child = child.f) {
                                    if ((child.c_3 & 0x100) != 0) {
                                        // A single matching child is descended into at once. From
                                        // the second match on, the held first match and each later
                                        // match go onto a 16-slot stack that is created only when
                                        // needed. For children A(bit), B, C(bit): A becomes
                                        // current, then C creates the stack, pushes A, clears
                                        // current and pushes C.
                                        if (++matches == 1) {
                                            current = child;
                                        } else {
                                            if (stack == null) {
                                                stack = new h0.d_2(new k_2[16]);
                                            }
                                            if (current != null) {
                                                stack.b(current);
                                                current = null;
                                            }
                                            stack.b(child);
                                        }
                                    }
                                }
                                // With exactly one match, current is already that child, so
                                // continue skips the stack; with zero or several matches it falls
                                // through to j_2.e(stack).
                                if (matches == 1) {
                                    continue;
                                }
                            }
                            current = j_2.e(stack);
                        }
                    }
                    if ((modifierNode.d & 0x100) == 0) {
                        break;
                    }
                }
            }
        }
        // E is cleared on every node reached, including those that skipped dispatch, before its
        // children from s() are visited in order.
        node.E = false;
        h0.d_2 children = node.s();
        int count = children.c;
        // The do-while runs its body before testing, so this guard keeps an empty child list from
        // reading items[0].
        if (count > 0) {
            Object[] items = children.a;
            do {
                dispatchOnPositioned((z) items[i]);
            } while (++i < count);
        }
    }

    public MultiHolder(int k, Object first, Object second, boolean flag){
        this.kind = k;
        this.first = first;
        this.second = second;
    }

    public MultiHolder(int k, boolean flag){
        this.kind = k;
    }

    /**
     * Sets up the slots per kind; any kind without a case gets two empty LinkedHashMaps.
     */
    public MultiHolder(int k){
        this.kind = k;
        switch(k){
            case 2: {
                this.first = (new i5.i_2(22));
                this.second = new a2.b_2();
                break;
            }

            // Kind 7 holds two synchronized weak maps that failPendingTasks snapshots. A weak map
            // drops an entry once nothing else holds its key strongly.
            case 7: {
                this.first = Collections.synchronizedMap(new WeakHashMap());
                this.second = Collections.synchronizedMap(new WeakHashMap());
                break;
            }

            case 15: {
                i5.e_2 apiAvailability = i5.e_2.d;
                this.first = new SparseIntArray();
                this.second = apiAvailability;
                break;
            }

            case 18: {
                this.first = f0.d_2.F(Boolean.FALSE, u0_2.f);
                break;
            }

            // Kind 22 keeps its node set in second, built with a c1_2 comparator. addNode,
            // removeNode and the emptiness test in hasPendingNodes work on it.
            case 22: {
                this.first = c4.e_2.r(p1.j_2.b);
                c1_2 comparator = new c1_2(1);
                this.second = new p1_2(comparator);
                break;
            }

            // Kind 23 pairs two kind-22 holders, which hasPendingNodes and updateNode read.
            case 23: {
                this.first = new MultiHolder(22);
                this.second = new MultiHolder(22);
                break;
            }

            case 26: {
                this.first = new h0.d_2(new z[16]);
                break;
            }

            case 29: {
                this.first = new h0.d_2(new Reference[16]);
                this.second = new ReferenceQueue();
                break;
            }

            default: {
                this.first = new LinkedHashMap();
                this.second = new LinkedHashMap();
                break;
            }
        }
    }

    /**
     * Kind 13 keeps the name in second and the builder in first; AppSetClient builds its API this
     * way.
     */
    public MultiHolder(
            String name,
            m5.b_2 clientBuilder,
            b0_2 clientKey
    ) {
        this.kind = 13;
        this.second = name;
        this.first = clientBuilder;
    }

    /**
     * Kind 4 pairs a CopyOnWriteArrayList of callback holders with their manager. Each dispatch
     * iterates a snapshot, so a callback added or removed during a dispatch only counts from the
     * next one.
     */
    public MultiHolder(n0_2 manager) {
        this.kind = 4;
        this.first = (new CopyOnWriteArrayList());
        this.second = manager;
    }

    /**
     * Kind 24 keeps the owner node and wraps the initial r_2 with f0.d_2.F; getCurrentValue reads
     * it back as a g1_2.
     */
    public MultiHolder(z owner, r_2 initialValue) {
        this.kind = 24;
        this.first = owner;
        this.second = f0.d_2.F(initialValue, u0_2.f);
    }

    /**
     * The order is swapped: owner goes to second and ctx to first.
     */
    public MultiHolder(Object owner, int k, Object ctx) {
        super();
        this.kind = k;
        this.second = owner;
        this.first = ctx;
    }

    /**
     * Kind 10 checks input with z6.i_2.f but keeps only the matcher. second stays null until
     * getNodeList creates the group list.
     */
    public MultiHolder(Matcher matcher, CharSequence input){
        this.kind = 10;
        z6.i_2.f(input, "input");
        this.first = matcher;
    }

    public MultiHolder(Animation animation){
        this.kind = 3;
        this.first = animation;
        this.second = null;
    }

    public MultiHolder(Animator animator){
        this.kind = 3;
        this.first = null;
        this.second = animator;
    }

    public MultiHolder(a1.d_2 dispatcher){
        this.kind = 27;
        this.first = dispatcher;
        this.second = androidx.compose.foundation.gestures.a_2.b;
    }

    /**
     * Kind 28 keeps the caller's array in first, reused as scratch by transformToRoot, and a
     * two-int buffer in second for getLocationInWindow.
     */
    public MultiHolder(float[] matrix){
        this.kind = 28;
        this.first = matrix;
        this.second = new int[2];
    }

    public MultiHolder(int k1, Object value){
        this.kind = k1;
        switch(k1){
            case 18: {
                this.first = f0.d_2.F(Boolean.FALSE, u0_2.f);
                this.second = f0.d_2.F(value, u0_2.f);
                f0.d_2.G(value);
                return;
            }

            // Any other kind starts with an empty ArrayList in first, which addParam fills and
            // kind 14's toString prints; value goes in second.
            default: {
                this.second = value;
                this.first = (new ArrayList());
                return;
            }
        }
    }

    /**
     * Kind 0 keeps the context in first and a single-thread executor in second for
     * getAppSetIdInfo. The scheduled job runs on its own thread and starts with no delay.
     */
    public MultiHolder(Context context){
        super();
        this.kind = 0;
        ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
        ExecutorService executor = Executors.newSingleThreadExecutor();
        this.second = executor;
        this.first = context;
        // runs once a day
        scheduler.scheduleAtFixedRate(new c.j_2(14, this), 0, 86400, TimeUnit.SECONDS);
    }

    /**
     * Forwards to the parent's l with true whatever isLastChild is, and only when v is set. It
     * then calls each registered callback; with isLastChild set, only the recursive ones.
     */
    public void dispatchResume(boolean isLastChild){
        // second must be the n0_2 of a kind-4 holder. The parent v's l receives the event, always
        // with true, before any callback at this level runs.
        n0_2 manager = (n0_2)this.second;
        v_2 parent = manager.v;
        if (parent != null){
            parent.o().l.dispatchResume(true);
        }
        for (Object entry : (CopyOnWriteArrayList) this.first) {
            n0_2.CallbacksHolder holder = (n0_2.CallbacksHolder) entry;
            // Take callbacks A (recursive) and B. dispatchResume(false) calls A and then B, while
            // a call arriving with true reaches only A.
            if (!isLastChild || holder.recursive) {
                holder.callback.onResume(manager);
            }
        }
    }

    /**
     * Same forwarding and callback rule as dispatchResume.
     */
    public void dispatchStart(boolean isLastChild){
        n0_2 manager = (n0_2)this.second;
        v_2 parent = manager.v;
        if (parent != null){
            parent.o().l.dispatchStart(true);
        }
        for (Object entry : (CopyOnWriteArrayList) this.first) {
            n0_2.CallbacksHolder holder = (n0_2.CallbacksHolder) entry;
            if (!isLastChild || holder.recursive) {
                holder.callback.onStart(manager);
            }
        }
    }

    /**
     * Same forwarding and callback rule as dispatchResume.
     */
    public void dispatchStop(boolean isLastChild){
        n0_2 manager = (n0_2)this.second;
        v_2 parent = manager.v;
        if (parent != null){
            parent.o().l.dispatchStop(true);
        }
        for (Object entry : (CopyOnWriteArrayList) this.first) {
            n0_2.CallbacksHolder holder = (n0_2.CallbacksHolder) entry;
            if (!isLastChild || holder.recursive) {
                holder.callback.onStop(manager);
            }
        }
    }

    /**
     * Same forwarding and callback rule as dispatchResume.
     */
    public void dispatchDestroy(boolean isLastChild){
        n0_2 manager = (n0_2)this.second;
        v_2 parent = manager.v;
        if (parent != null){
            parent.o().l.dispatchDestroy(true);
        }
        for (Object entry : (CopyOnWriteArrayList) this.first) {
            n0_2.CallbacksHolder holder = (n0_2.CallbacksHolder) entry;
            if (!isLastChild || holder.recursive) {
                holder.callback.onDestroy(manager);
            }
        }
    }

    /**
     * Same forwarding and callback rule as dispatchResume.
     */
    public void dispatchNewIntent(boolean isLastChild){
        n0_2 manager = (n0_2)this.second;
        v_2 parent = manager.v;
        if (parent != null){
            parent.o().l.dispatchNewIntent(true);
        }
        for (Object entry : (CopyOnWriteArrayList) this.first) {
            n0_2.CallbacksHolder holder = (n0_2.CallbacksHolder) entry;
            if (!isLastChild || holder.recursive) {
                holder.callback.onNewIntent(manager);
            }
        }
    }

    /**
     * Same forwarding and callback rule as dispatchResume.
     */
    public void dispatchUserLeave(boolean isLastChild){
        n0_2 manager = (n0_2)this.second;
        v_2 parent = manager.v;
        if (parent != null){
            parent.o().l.dispatchUserLeave(true);
        }
        for (Object entry : (CopyOnWriteArrayList) this.first) {
            n0_2.CallbacksHolder holder = (n0_2.CallbacksHolder) entry;
            if (!isLastChild || holder.recursive) {
                holder.callback.onUserLeave(manager);
            }
        }
    }

    /**
     * Same forwarding and callback rule as dispatchResume.
     */
    public void dispatchSaveState(boolean isLastChild){
        n0_2 manager = (n0_2)this.second;
        v_2 parent = manager.v;
        if (parent != null){
            parent.o().l.dispatchSaveState(true);
        }
        for (Object entry : (CopyOnWriteArrayList) this.first) {
            n0_2.CallbacksHolder holder = (n0_2.CallbacksHolder) entry;
            if (!isLastChild || holder.recursive) {
                holder.callback.onSaveState(manager);
            }
        }
    }

    /**
     * Same forwarding and callback rule as dispatchResume.
     */
    public void dispatchWindowFocus(boolean isLastChild){
        n0_2 manager = (n0_2)this.second;
        v_2 parent = manager.v;
        if (parent != null){
            parent.o().l.dispatchWindowFocus(true);
        }
        for (Object entry : (CopyOnWriteArrayList) this.first) {
            n0_2.CallbacksHolder holder = (n0_2.CallbacksHolder) entry;
            if (!isLastChild || holder.recursive) {
                holder.callback.onWindowFocus(manager);
            }
        }
    }

    /**
     * Same forwarding and callback rule as dispatchResume.
     */
    public void dispatchActivityResult(boolean isLastChild){
        n0_2 manager = (n0_2)this.second;
        v_2 parent = manager.v;
        if (parent != null){
            parent.o().l.dispatchActivityResult(true);
        }
        for (Object entry : (CopyOnWriteArrayList) this.first) {
            n0_2.CallbacksHolder holder = (n0_2.CallbacksHolder) entry;
            if (!isLastChild || holder.recursive) {
                holder.callback.onActivityResult(manager);
            }
        }
    }

    /**
     * Same forwarding and callback rule as dispatchResume.
     */
    public void dispatchConfigChange(boolean isLastChild){
        n0_2 manager = (n0_2)this.second;
        v_2 parent = manager.v;
        if (parent != null){
            parent.o().l.dispatchConfigChange(true);
        }
        for (Object entry : (CopyOnWriteArrayList) this.first) {
            n0_2.CallbacksHolder holder = (n0_2.CallbacksHolder) entry;
            if (!isLastChild || holder.recursive) {
                holder.callback.onConfigChange(manager);
            }
        }
    }

    /**
     * Same forwarding and callback rule as dispatchResume.
     */
    public void dispatchLowMemory(boolean isLastChild){
        n0_2 manager = (n0_2)this.second;
        v_2 parent = manager.v;
        if (parent != null){
            parent.o().l.dispatchLowMemory(true);
        }
        for (Object entry : (CopyOnWriteArrayList) this.first) {
            n0_2.CallbacksHolder holder = (n0_2.CallbacksHolder) entry;
            if (!isLastChild || holder.recursive) {
                holder.callback.onLowMemory(manager);
            }
        }
    }

    /**
     * Same forwarding and callback rule as dispatchResume.
     */
    public void dispatchTrimMemory(boolean isLastChild){
        n0_2 manager = (n0_2)this.second;
        v_2 parent = manager.v;
        if (parent != null){
            parent.o().l.dispatchTrimMemory(true);
        }
        for (Object entry : (CopyOnWriteArrayList) this.first) {
            n0_2.CallbacksHolder holder = (n0_2.CallbacksHolder) entry;
            if (!isLastChild || holder.recursive) {
                holder.callback.onTrimMemory(manager);
            }
        }
    }

    /**
     * Same forwarding and callback rule as dispatchResume.
     */
    public void dispatchPause(boolean isLastChild){
        n0_2 manager = (n0_2)this.second;
        v_2 parent = manager.v;
        if (parent != null){
            parent.o().l.dispatchPause(true);
        }
        for (Object entry : (CopyOnWriteArrayList) this.first) {
            n0_2.CallbacksHolder holder = (n0_2.CallbacksHolder) entry;
            if (!isLastChild || holder.recursive) {
                holder.callback.onPause(manager);
            }
        }
    }

    /**
     * Same forwarding and callback rule as dispatchResume.
     */
    public void dispatchBackPressed(boolean isLastChild){
        n0_2 manager = (n0_2)this.second;
        v_2 parent = manager.v;
        if (parent != null){
            parent.o().l.dispatchBackPressed(true);
        }
        for (Object entry : (CopyOnWriteArrayList) this.first) {
            n0_2.CallbacksHolder holder = (n0_2.CallbacksHolder) entry;
            if (!isLastChild || holder.recursive) {
                holder.callback.onBackPressed(manager);
            }
        }
    }

    /**
     * first must be the ArrayList of an (int, Object) holder; addParam(3, "size") appends
     * "size=3". Reassigning key only builds the entry and does not affect the caller.
     */
    public void addParam(Object value, String key) {
        key = key + '=' + value;
        ((ArrayList) this.first).add(key);
    }

    /**
     * first must hold a Function2, and its result is returned unchanged.
     */
    @Override
    public Object c(o0.b_2 scope, Object value) {
        kotlin.jvm.functions.Function2 function2 = (kotlin.jvm.functions.Function2) this.first;
        return function2.invoke(scope, value);
    }

    /**
     * Creates the MatchGroupList over this holder on the first call and caches it in second, so
     * each later call returns the same object.
     */
    public List getNodeList() {
        if (this.second == null) {
            this.second = new app.regex.MatchGroupList(this);
        }
        app.regex.MatchGroupList groups = (app.regex.MatchGroupList) this.second;
        z6.i_2.c(groups);
        return groups;
    }

    @Override
    public Object d(l7.e_2 collector, kotlin.coroutines.Continuation continuation) {
        // A new ObjectRef per call keeps state from one collection out of the next. It goes into
        // the l7.h_2 wrapper together with the collector and second as an r1, and the wrapper is
        // handed to the source in first.
        Ref.ObjectRef holder = new Ref.ObjectRef();
        m7.k_2 source = (m7.k_2) this.first;
        Object result = source.d(new l7.h_2(holder, collector, (r1) this.second, 0), continuation);
        // A suspended source is passed through unchanged so the caller resumes later. Otherwise
        // Unit.INSTANCE is returned instead of the source's result.
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }

    /**
     * For kind 23 this is false only when both nested kind-22 sets are empty.
     */
    public boolean hasPendingNodes(){
        if (((p1_2) ((MultiHolder)this.second).second).isEmpty() && ((p1_2) ((MultiHolder)this.first).second).isEmpty()){
            return false;
        }
        else {
            return true;
        }
    }

    public r_2 getCurrentValue(){
        return (r_2) ((g1_2)this.second).getValue();
    }

    /**
     * params is stored before countDown, and a CountDownLatch makes writes made before countDown
     * visible to a thread returning from await, so the waiter sees the new params.
     */
    public void deliverResult(Map params){
        app.events.AppHost receiver = (app.events.AppHost)this.second;
        receiver.samsungParams = params;
        ((CountDownLatch)this.first).countDown();
    }

    /**
     * An unattached node (A() false) is passed to i4.i_2.y and the method does not return
     * normally. Otherwise it returns whether the set in second removed the node.
     */
    public boolean removeNode(z node){
        if (!node.A()){
            i4.i_2.y("DepthSortedSet.remove called on an unattached node");
            throw null;
        }
        else {
            return ((p1_2)this.second).remove(node);
        }
    }

    /**
     * For kind 23, invalidateNodes puts the node into both sets. Otherwise the node is added to
     * second's set only if first's set lacks it, so a node already in first stays only there.
     */
    public void updateNode(z affectedNode, boolean invalidateNodes){
        MultiHolder secondHolder = (MultiHolder)this.second;
        MultiHolder firstHolder = (MultiHolder)this.first;
        if (invalidateNodes){
            firstHolder.addNode(affectedNode);
            secondHolder.addNode(affectedNode);
        }
        else if (!((p1_2)firstHolder.second).contains(affectedNode)){
            secondHolder.addNode(affectedNode);
        }
    }

    /**
     * Each map is copied while holding its own monitor, which Collections.synchronizedMap uses as
     * its lock. The loops then run unlocked, and neither concurrent changes nor removals by
     * onComplete disturb them.
     */
    public void failPendingTasks(boolean skipRemainingTaskToComplete, Status status){
        Map map;
        synchronized (this.first){
            map = new HashMap((Map)this.first);
        }
        Map map2;
        synchronized (this.second){
            map2 = new HashMap((Map)this.second);
        }
        Iterator iterator = map.entrySet().iterator();
        Map.Entry entry;
        while (iterator.hasNext()) {
            entry = (Map.Entry)iterator.next();
            if (skipRemainingTaskToComplete || (boolean) (Boolean) entry.getValue()) {
                entry.getKey().getClass();
                throw new ClassCastException();
            }
        }
        // A TaskCompletionSource is failed when its flag is true, or in every case when
        // skipRemainingTaskToComplete is set. It gets an ApiException carrying status, and
        // trySetException leaves an already completed task unchanged.
        iterator = map2.entrySet().iterator();
        while (iterator.hasNext()) {
            entry = (Map.Entry) iterator.next();
            if (skipRemainingTaskToComplete || (boolean) (Boolean) entry.getValue()) {
                ((TaskCompletionSource) entry.getKey()).trySetException(new app.api.ApiException(status));
            }
        }
    }

    /**
     * Follows the same attachment rule as removeNode; attached nodes go into the set in second.
     */
    public void addNode(z node){
        if (!node.A()){
            i4.i_2.y("DepthSortedSet.add called on an unattached node");
            throw null;
        }
        else {
            ((p1_2)this.second).add(node);
        }
    }

    /**
     * outMatrix is passed to y0.h0_2.q and then built up by transformToRoot, starting from the
     * outermost view.
     */
    @Override
    public void b(View view, float[] outMatrix) {
        y0.h0_2.q(outMatrix);
        transformToRoot(view, outMatrix);
    }

    /**
     * The key's Integer is removed from b, and that Integer from a, only when d does not contain
     * the key. The key is always removed from e.
     */
    public void dropPendingResult(){
        c.h_2 registry = (c.h_2)this.second;
        String key = (String)this.first;
        Bundle bundle = registry.g;
        HashMap pendingResults = registry.f;
        if (!registry.d.contains(key)){
            Integer num;
            if ((num = (Integer)registry.b.remove(key)) != null){
                registry.a.remove(num);
            }
        }
        registry.e.remove(key);
        // A pending result for the key, whether in map f or in bundle g, is logged as dropped and
        // removed.
        if (pendingResults.containsKey(key)){
            Log.w("ActivityResultRegistry", c.b_2.n("Dropping pending result for request ", key, ": ").append(pendingResults.get(key)).toString());
            pendingResults.remove(key);
        }
        if (bundle.containsKey(key)){
            Log.w("ActivityResultRegistry", c.b_2.n("Dropping pending result for request ", key, ": ").append((Object) bundle.getParcelable(key)).toString());
            bundle.remove(key);
        }
        if (registry.c.get(key) != null){
            throw new ClassCastException();
        }
    }

    /**
     * Recurses to the outermost View ancestor first, so ancestors' steps reach outMatrix before
     * this view's. The scratch array in first is reused at every step, so calls on one instance
     * must not overlap.
     */
    public void transformToRoot(View v, float[] outMatrix) {
        float[] mutableMatrix = (float[]) this.first;
        ViewParent viewParent = v.getParent();
        // A nested view contributes minus its scroll, then its left and top; the top view uses its
        // window position instead. Take a child at left 10, top 20, scrolled 5 down, inside an
        // unscrolled root at window (0, 50): the values fed in order are (0, 0), (0, 50), (0, -5)
        // and (10, 20).
        if (viewParent instanceof View) {
            transformToRoot((View) viewParent, outMatrix);
            y0.h0_2.q(mutableMatrix);
            y0.h0_2.B(mutableMatrix, -((float) v.getScrollX()), -((float) v.getScrollY()));
            l0_2.r(outMatrix, mutableMatrix);
            y0.h0_2.q(mutableMatrix);
            y0.h0_2.B(mutableMatrix, (float) v.getLeft(), (float) v.getTop());
            l0_2.r(outMatrix, mutableMatrix);
        } else {
            int[] loc = (int[]) this.second;
            v.getLocationInWindow(loc);
            y0.h0_2.q(mutableMatrix);
            y0.h0_2.B(mutableMatrix, -((float) v.getScrollX()), -((float) v.getScrollY()));
            l0_2.r(outMatrix, mutableMatrix);
            float f = (float) loc[0];
            float f2 = (float) loc[1];
            y0.h0_2.q(mutableMatrix);
            y0.h0_2.B(mutableMatrix, f, f2);
            l0_2.r(outMatrix, mutableMatrix);
        }
        // The view's own matrix, when it is not the identity, is folded in last, after the
        // offsets.
        Matrix matrix = v.getMatrix();
        if (!matrix.isIdentity()) {
            y0.h0_2.t(mutableMatrix, matrix);
            l0_2.r(outMatrix, mutableMatrix);
        }
    }

    /**
     * Returns the task at once. A DispatchRunnable with code 11 receives this holder and the
     * source, and runs on the single executor thread, so requests run one at a time in the order
     * they were submitted.
     */
    @Override
    public Task getAppSetIdInfo(){
        TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
        ((ExecutorService)this.second).execute(new DispatchRunnable(11, this, taskCompletionSource, false));
        return taskCompletionSource.getTask();
    }

    /**
     * first is the finished task's source, and second is a holder whose second map tracks pending
     * sources, as in kind 7. Removing the entry keeps failPendingTasks from reaching a task that
     * has already finished.
     */
    @Override
    public void onComplete(Task task){
        ((Map)((MultiHolder)this.second).second).remove((TaskCompletionSource)this.first);
    }
}
