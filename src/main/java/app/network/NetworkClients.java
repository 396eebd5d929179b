package app.network;

import com.squareup.moshi.Moshi;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * A container class for the networking objects.
 *
 * @param moshi the Moshi object
 * @param okHttpClient the OkHttpClient object
 * @param retrofit the Retrofit object
 */
public final class NetworkClients {
    public final OkHttpClient okHttpClient;
    public final Retrofit retrofit;

    /**
     * All three arguments must be non-null, or construction throws. Only okHttpClient and retrofit
     * are kept; moshi is checked and then dropped.
     */
    public NetworkClients(Moshi moshi, OkHttpClient okHttpClient, Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        this.okHttpClient = okHttpClient;
        this.retrofit = retrofit;
    }
}
