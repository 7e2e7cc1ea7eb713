/*
 * Exposes the OkHttpClient from NetworkModule through the ValueProvider interface. The static
 * provideOkHttp can also be called without an instance. It asks the module for a client and runs
 * ProvisionChecks.requireProvided on it before returning.
 */
package com.bratalor.app.data.api;

import okhttp3.OkHttpClient;
import unnamed.ProvisionChecks;
import unnamed.ValueProvider;

/**
 * Each get calls the module again; this class keeps no cached OkHttpClient of its own.
 */
public final class NetworkModule_ProvideOkHttpFactory implements ValueProvider {
  private final NetworkModule module;

  /**
   * Private, so callers get instances only through create.
   */
  private NetworkModule_ProvideOkHttpFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttp(module);
  }

  public static NetworkModule_ProvideOkHttpFactory create(NetworkModule module) {
    return new NetworkModule_ProvideOkHttpFactory(module);
  }

  public static OkHttpClient provideOkHttp(NetworkModule instance) {
    OkHttpClient client = instance.provideOkHttp();
    ProvisionChecks.requireProvided(client);
    return client;
  }
}
