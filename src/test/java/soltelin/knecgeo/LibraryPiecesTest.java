/*
 * Robolectric tests that use several library-style classes directly: a coroutine context
 * implementation, an API client builder, a parcelable saved state, a swipe-dismiss handler and a
 * motion progress helper. Each test builds its pieces with small local subclasses and checks fixed
 * expected results.
 */
package soltelin.knecgeo;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.savedstate.ExtendableSavedState;
import auth.api.Api;
import auth.api.ClientCallbacks;
import client.ClientConfig;
import com.google.android.material.behavior.SwipeDismissBehavior;
import connection.ConnectionCallback;
import connection.ConnectionFailureListener;
import coroutine.context.AbstractElement;
import coroutine.context.CombinedContext;
import coroutine.context.ContinuationInterceptor;
import coroutine.context.CoroutineContext;
import coroutine.context.EmptyCoroutineContext;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import motion.ProgressHelper;
import ui.swipe.SwipeDismissHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LibraryPiecesTest {

    /**
     * Test element with a readable name; its key decides which slot it fills in a context, so two
     * elements with the same key replace each other.
     */
    static class El extends AbstractElement {
        final String name;
        El(String name, CoroutineContext.Key<?> key) { super(key); this.name = name; }
        @Override public String toString() { return name; }
    }

    /**
     * Element registered under the interceptor key, used to check where the interceptor ends up in
     * a combined context.
     */
    static class Ic extends El implements ContinuationInterceptor {
        Ic() { super("I", ContinuationInterceptorKey.INSTANCE); }
    }

    /**
     * Each anonymous subclass is a separate key, and since none overrides equals, keys match only
     * by identity.
     */
    static CoroutineContext.Key<El> key() { return new CoroutineContext.Key<El>() {}; }

    /**
     * Three separate keys with one element each; JUnit creates a fresh test instance, and so fresh
     * keys and elements, for every test method.
     */
    final CoroutineContext.Key<El> ka = key(), kb = key(), kc = key();
    final El a = new El("a", ka), b = new El("b", kb), c = new El("c", kc);
    final Context ctx = RuntimeEnvironment.getApplication();

    @Test
    public void contextCombinesFindsRemovesFoldsComparesAndPrints() {
        // a plus (b plus c) keeps the elements in the order a, b, c.
        CoroutineContext abc = a.plus(b.plus(c));
        assertEquals("[a, b, c]", abc.toString());
        assertEquals(3, ((CombinedContext) abc).size());
        assertSame(b, abc.get(kb));
        List<Object> seen = new ArrayList<>();
        // fold visits the elements left to right and passes the accumulator along, here gathering
        // them into a list.
        abc.fold(seen, (list, e) -> { list.add(e); return list; });
        assertEquals(Arrays.asList(a, b, c), seen);
        // Equality does not depend on how the chain was built: a chain made from c, b and a equals
        // abc, while a chain of only a and b does not.
        assertEquals(new CombinedContext(new CombinedContext(c, b), a), abc);
        assertNotEquals(a.plus(b), abc);
        // Adding an element whose key is already present drops the old one and puts the new one at
        // the end, so a2 replaces a and the result is [b, a2].
        assertEquals("[b, a2]", a.plus(b.plus(new El("a2", ka))).toString());
        // minusKey removes the element with that key and keeps the order of the rest.
        CoroutineContext ac = abc.minusKey(kb);
        assertEquals("[a, c]", ac.toString());
        // Removing down to one element yields that element itself, and removing the last one
        // yields the empty singleton.
        assertSame(c, ac.minusKey(ka));
        assertSame(EmptyCoroutineContext.INSTANCE, ac.minusKey(ka).minusKey(kc));
    }

    @Test
    public void interceptorStaysLastAndNoOpsKeepTheInstance() {
        Ic i = new Ic();
        // The interceptor is always listed last, even though plus was called on it first.
        assertEquals("[a, I]", i.plus(a).toString());
        assertEquals("[a, b, I]", i.plus(a.plus(b)).toString());
        assertSame(i, i.plus(a.plus(b)).get(ContinuationInterceptor.ContinuationInterceptorKey.INSTANCE));
        CoroutineContext ab = a.plus(b);
        // Removing a missing key, or adding the empty context, returns the same instance rather
        // than a new one.
        assertSame(ab, ab.minusKey(kc));
        assertSame(a, a.minusKey(kc));
        assertSame(a, a.plus(EmptyCoroutineContext.INSTANCE));
    }

    /**
     * Records the six arguments of buildClient and always returns one fixed proxy client whose
     * methods all return null.
     */
    static class Builder extends Api.ClientBuilder<Api.Client, Api.ApiOptions> {
        final Api.Client client = (Api.Client) Proxy.newProxyInstance(
                Api.Client.class.getClassLoader(), new Class<?>[] {Api.Client.class}, (p, m, args) -> null);
        Object[] got;
        @Override
        public Api.Client buildClient(Context c, Looper l, ClientConfig s, Api.ApiOptions o,
                ConnectionCallback cb, ConnectionFailureListener f) {
            got = new Object[] {c, l, s, o, cb, f};
            return client;
        }
    }

    @Test
    public void apiKeepsItsBuilderAndTheDeprecatedBuildHandsOn() {
        Builder builder = new Builder();
        // The name, builder and key are stored as given.
        Api<Api.ApiOptions> api = new Api<>("SignIn.API", builder, new Api.ClientKey<>());
        assertEquals("SignIn.API", api.name);
        assertSame(builder, api.clientBuilder);
        Looper looper = Looper.getMainLooper();
        ClientConfig config = new ClientConfig();
        ClientCallbacks.ConnectionCallbacks cb = new ClientCallbacks.ConnectionCallbacks() {};
        ClientCallbacks.ConnectionFailedListener fl = new ClientCallbacks.ConnectionFailedListener() {};
        // The deprecated overload takes the older callback types and hands them, with the other
        // four arguments, unchanged to the six-argument buildClient.
        assertSame(builder.client, api.clientBuilder.buildClientDeprecated(
                ctx, looper, config, Api.ApiOptions.NO_OPTIONS, cb, fl));
        assertArrayEquals(new Object[] {ctx, looper, config, Api.ApiOptions.NO_OPTIONS, cb, fl}, builder.got);
        // A builder that overrides nothing throws when buildClient is called.
        Api.ClientBuilder<Api.Client, Api.ApiOptions> base = new Api.ClientBuilder<Api.Client, Api.ApiOptions>() {};
        assertThrows(UnsupportedOperationException.class,
                () -> base.buildClient(ctx, looper, config, Api.ApiOptions.NO_OPTIONS, cb, fl));
    }

    /**
     * A bundle tagged with n, so each one can be told apart after going through a parcel.
     */
    static Bundle bundle(int n) {
        Bundle bundle = new Bundle();
        bundle.putInt("n", n);
        return bundle;
    }

    @Test
    public void savedStateReadsItsBundlesAndWritesThemBackTheSameWay() {
        // Written by hand in the layout createFromParcel expects: the super-state bundle, the
        // count, the key array, then the typed bundle array.
        Parcel in = Parcel.obtain();
        in.writeParcelable(bundle(0), 0);
        in.writeInt(2);
        in.writeStringArray(new String[] {"x", "y"});
        in.writeTypedArray(new Bundle[] {bundle(1), bundle(2)}, 0);
        // The position is rewound before reading, because writing leaves it at the end of the
        // data.
        in.setDataPosition(0);
        ExtendableSavedState state = ExtendableSavedState.CREATOR.createFromParcel(in);
        Parcel out = Parcel.obtain();
        // Round trip: writing and reading again must keep the same super state, the keys in order
        // and their bundles.
        state.writeToParcel(out, 0);
        out.setDataPosition(0);
        ExtendableSavedState again = ExtendableSavedState.CREATOR.createFromParcel(out);
        for (ExtendableSavedState s : new ExtendableSavedState[] {state, again}) {
            assertEquals(0, ((Bundle) s.getSuperState()).getInt("n", -1));
            assertEquals(2, s.states.size());
            assertEquals("x", s.states.keyAt(0));
            assertEquals("y", s.states.keyAt(1));
            assertEquals(1, s.states.valueAt(0).getInt("n"));
            assertEquals(2, s.states.valueAt(1).getInt("n"));
        }
    }

    /**
     * Behavior whose permission to swipe the test can switch off.
     */
    static class Behavior extends SwipeDismissBehavior {
        boolean can = true;
        @Override public boolean canSwipeDismissView(View view) { return can; }
    }

    /**
     * Lays out a 300-pixel-wide view at x 0, runs the dismiss action with the given swipe and
     * layout directions, and checks whether it reports done.
     */
    View swiped(Behavior behavior, int direction, int layoutDirection, boolean done) {
        View view = new View(ctx);
        view.setLayoutDirection(layoutDirection);
        view.layout(0, 0, 300, 50);
        behavior.swipeDirection = direction;
        assertEquals(done, new SwipeDismissHandler(behavior).perform(view, null));
        return view;
    }

    @Test
    public void swipeDismissMovesTheViewOffBySideAndHidesIt() {
        // Views resolve to right-to-left only in an app that declares RTL support; this one does not.
        ctx.getApplicationInfo().flags |= ApplicationInfo.FLAG_SUPPORTS_RTL;
        // Direction 1 in a left-to-right layout moves the view left by its width to -300 and fades
        // it to alpha 0.
        View view = swiped(new Behavior(), 1, View.LAYOUT_DIRECTION_LTR, true);
        assertEquals(-300, view.getLeft());
        assertEquals(0f, view.getAlpha(), 0f);
        // {swipe direction, layout direction, left after}
        int[][] cases = {{0, View.LAYOUT_DIRECTION_RTL, -300}, {0, View.LAYOUT_DIRECTION_LTR, 300},
                {1, View.LAYOUT_DIRECTION_RTL, 300}, {2, View.LAYOUT_DIRECTION_LTR, 300}};
        // Direction 0 moves toward the end edge (right in left-to-right, left in right-to-left),
        // direction 1 toward the start edge, and direction 2 moves right in a left-to-right
        // layout.
        for (int[] t : cases) {
            assertEquals(Arrays.toString(t), t[2], swiped(new Behavior(), t[0], t[1], true).getLeft());
        }
        // When the behavior refuses, perform returns false and the view keeps its position and
        // full opacity.
        Behavior refuses = new Behavior();
        refuses.can = false;
        view = swiped(refuses, 1, View.LAYOUT_DIRECTION_LTR, false);
        assertEquals(0, view.getLeft());
        assertEquals(1f, view.getAlpha(), 0f);
    }

    @Test
    public void progressHelperReadsItsFlagsAndKeepsTheProgress() {
        // Only onShow is set in the attributes, so onHide keeps its false default.
        ProgressHelper helper = new ProgressHelper(ctx,
                Robolectric.buildAttributeSet().addAttribute(R.attr.onShow, "true").build());
        assertTrue(helper.onShow);
        assertFalse(helper.onHide);
        // The progress is set while the helper has a parent, and the stored value reads back
        // exactly.
        new ConstraintLayout(ctx).addView(helper);
        helper.setProgress(0.4f);
        assertEquals(0.4f, helper.getProgress(), 0f);
    }
}
