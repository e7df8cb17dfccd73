/*
 * Implements PerfectGymApi by delegating to a Retrofit proxy that is built once, when the class is
 * constructed. The proxy uses OkHttp, RxJava2 call adapting and Gson parsing.
 */
package com.talsatro.perfectgym.api

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class RetrofitPerfectGymApi(
    apiBaseUrl: String,
    headerUserAgent: String,
    locale: String,
    headers: Map<String, String>,
    httpLoggingInterceptorLevel: HttpLoggingInterceptor.Level
) : PerfectGymApi by Retrofit.Builder()
    .baseUrl(apiBaseUrl)
    .client(
        OkHttpClient.Builder()
            .addInterceptor { chain ->
                val request = chain.request().newBuilder()
                (headers + ("User-Agent" to headerUserAgent) + ("Accept-Language" to locale)).forEach(request::header)
                chain.proceed(request.build())
            }
            .addInterceptor(HttpLoggingInterceptor().apply { level = httpLoggingInterceptorLevel })
            .build()
    )
    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
    .addConverterFactory(GsonConverterFactory.create())
    .build()
    .create(PerfectGymApi::class.java)
