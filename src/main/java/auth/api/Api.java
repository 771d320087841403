/*
 * Describes a client API as a name paired with a builder that creates its Client. Client lists the
 * connection, sign-in and feature queries a built client must answer, and ApiOptions with its
 * nested types describes the options passed at build time. ClientBuilder supplies buildClient,
 * whose default throws, so each concrete builder has to override it. Both build methods lead to
 * the same buildClient.
 */
package auth.api;

import android.accounts.Account;
import android.content.Context;
import android.os.Looper;

import androidx.annotation.RecentlyNonNull;
import androidx.annotation.RecentlyNullable;

import client.AccountAccessor;
import client.BaseClient;
import client.ClientConfig;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;

import connection.ConnectionCallback;
import connection.ConnectionFailureListener;

import features.ApiFeature;

import internal.AccessMarker;

import java.util.Set;

public final class Api<O extends Api.ApiOptions> {
    public final String name;
    /**
     * The wildcard client type lets one field hold the builder for whichever Client subtype the
     * constructor's C was.
     */
    public final ClientBuilder<?, O> clientBuilder;
    public interface Client {

        void connect(@RecentlyNonNull BaseClient.ConnectCallbacks connectionProgressReportCallbacks);

        boolean isConnected();
        boolean requiresSignIn();
        boolean providesSignIn();
        @RecentlyNonNull
        String getEndpointPackageName();
        void setAccountName(@RecentlyNonNull String accountName);
        void getRemoteService(AccountAccessor service, Set<Scope> scopes);
        void registerConnectionFailedListener(@RecentlyNonNull BaseClient.FailureCallbacks connectionFailedListener);
        @RecentlyNullable
        String getRemoteServiceDescriptor();

        @RecentlyNonNull
        ApiFeature[] getAvailableFeatures();
        int getMinApkVersion();
        Set<Scope> getScopes();
        boolean requiresAccount();

    }
    public interface ApiOptions {
        /**
         * Shared options value for APIs that take none; it is created through the marker
         * constructor with null.
         */
        @RecentlyNonNull
        NoOptions NO_OPTIONS = new NoOptions(null);

        interface HasGoogleSignInAccount extends ApiOptions {
            @RecentlyNullable
            GoogleSignInAccount getGoogleSignInAccount();
        }

        interface HasAccount extends ApiOptions {
            @RecentlyNonNull
            Account getAccount();
        }
        /**
         * Options type that carries no data; both constructors leave it empty.
         */
        final class NoOptions implements ApiOptions{
            public NoOptions(){}

            public NoOptions(AccessMarker marker){}
        }
    }
    public static abstract class ClientBuilderBase<T, O> {
    }
    public static abstract class ClientBuilder<T extends Client, O> extends ClientBuilderBase<T, O> {
        @Deprecated
        @RecentlyNonNull
        public T buildClientDeprecated(@RecentlyNonNull Context context, @RecentlyNonNull Looper looper, @RecentlyNonNull ClientConfig clientSettings, @RecentlyNonNull O apiOptions, @RecentlyNonNull ClientCallbacks.ConnectionCallbacks callbacks, @RecentlyNonNull ClientCallbacks.ConnectionFailedListener failedListener) {
            // Passes every argument through unchanged, so overriding buildClient serves both entry
            // points; this compiles only because the ClientCallbacks types are subtypes of the
            // ones buildClient takes.
            return this.buildClient(context, looper, clientSettings, apiOptions, callbacks, failedListener);
        }
        @RecentlyNonNull
        public T buildClient(@RecentlyNonNull Context context, @RecentlyNonNull Looper looper, @RecentlyNonNull ClientConfig clientSettings, @RecentlyNonNull O apiOptions, @RecentlyNonNull ConnectionCallback connectioncallbacks, @RecentlyNonNull ConnectionFailureListener connectionFailedListener) {
            // This default always throws UnsupportedOperationException, so any build through
            // either method fails unless a subclass overrides buildClient.
            throw new UnsupportedOperationException("buildClient must be implemented");
        }
    }
    /**
     * Key typed by a Client subtype; the constructor uses it to require that key and builder share
     * the same C.
     */
    public static final class ClientKey<C extends Client>
            extends ClientKeyBase<C>{};
    public static class ClientKeyBase<C> {


    }
    /**
     * The compiler checks that C matches between builder and key; only the name and builder are
     * stored.
     */
    public <C extends Client> Api(@RecentlyNonNull String name, @RecentlyNonNull ClientBuilder<C, O> clientBuilder, @RecentlyNonNull ClientKey<C> clientKey) {
        this.name = name;
        this.clientBuilder = clientBuilder;
    }

}
