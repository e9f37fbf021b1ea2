package com.prinera.talenttorrentandroid.di

import com.prinera.talenttorrentandroid.TalentTorrentApp
import com.prinera.talenttorrentandroid.api.RestApis
import com.prinera.talenttorrentandroid.api.StripeApis
import com.prinera.talenttorrentandroid.utils.Constants
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.util.concurrent.TimeUnit
import javax.inject.Qualifier
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {
    /**
     * JVM system properties that point the two Retrofit instances at another backend (the
     * stand-in server on this machine); without them the addresses below are used.
     */
    const val BASE_URL_PROPERTY = "talenttorrent.baseUrl"
    const val STRIPE_BASE_URL_PROPERTY = "talenttorrent.stripeBaseUrl"

    @Provides
    @Singleton
    fun provideHttpClient(interceptor: Interceptor): OkHttpClient {
        // Both timeouts are 15 seconds, and every request through this client gets the
        // interceptor's header.
        return OkHttpClient.Builder()
            .readTimeout(15, TimeUnit.SECONDS)
            .connectTimeout(15, TimeUnit.SECONDS)
            .addInterceptor(interceptor)
            .build()
    }

    @Provides
    @Singleton
    fun provideConverterFactory(): GsonConverterFactory {
        return GsonConverterFactory.create()
    }

    @Provides
    @Singleton
    @RetrofitDefault
    fun provideRetrofitInstance(okHttpClient: OkHttpClient, gsonConverterFactory: GsonConverterFactory): Retrofit {
        return Retrofit.Builder()
            .baseUrl(System.getProperty(BASE_URL_PROPERTY, "https://jobsportal.example/api/v1/"))
            .client(okHttpClient) // The customized OkHttp client
            .addConverterFactory(gsonConverterFactory) // Add GSON converter factory for json parsing
            .build()
    }

    /**
     * This instance has no custom client, so the Authorization interceptor is not applied to
     * Stripe calls.
     */
    @Provides
    @Singleton
    @RetrofitStripe
    fun provideRetrofitStripeInstance(gsonConverterFactory: GsonConverterFactory): Retrofit {
        return Retrofit.Builder()
            .baseUrl(System.getProperty(STRIPE_BASE_URL_PROPERTY, Constants.BASE_URL_STRIPE))
            .addConverterFactory(gsonConverterFactory) // GsonConverterFactory for parsing
            .build()
    }

    @Provides
    @Singleton
    fun provideRestApiService(@RetrofitDefault retrofit: Retrofit): RestApis {
        return retrofit.create(RestApis::class.java) // Generate the API service
    }

    @Provides
    @Singleton
    fun provideStripeApiService(@RetrofitStripe retrofit: Retrofit): StripeApis {
        return retrofit.create(StripeApis::class.java) // Generate the Stripe API service
    }

    @Provides
    @Singleton
    fun provideInterceptor(): Interceptor {
        // The token is read on every request, so a token changed after startup is used by later
        // calls. If it is null, the header carries the text "null".
        return Interceptor { chain ->
            // Adding the Authorization header with the current auth token
            val originalRequest = chain.request()
            val newRequest = originalRequest.newBuilder()
                .addHeader("Authorization", "Bearer ${TalentTorrentApp.authToken}")
                .build()
            chain.proceed(newRequest)
        }
    }

    // Qualifiers for the Retrofit instances
    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class RetrofitDefault

    /**
     * Qualifiers kept in the class file so the two Retrofit bindings can be told apart.
     */
    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class RetrofitStripe
}
