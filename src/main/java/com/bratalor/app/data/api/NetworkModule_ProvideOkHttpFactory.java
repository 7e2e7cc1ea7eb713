package com.bratalor.app.data.api;

import unnamed.HttpClient;
import unnamed.ProvisionChecks;
import unnamed.ValueProvider;

/**
 * Each get calls the module again; this class keeps no cached HttpClient of its own.
 */
public final class NetworkModule_ProvideOkHttpFactory implements ValueProvider {
  private final NetworkModule module;

  private NetworkModule_ProvideOkHttpFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public HttpClient get() {
    return provideOkHttp(module);
  }

  /**
   * The constructor is private, so create is the only way to obtain an instance.
   */
  public static NetworkModule_ProvideOkHttpFactory create(NetworkModule module) {
    return new NetworkModule_ProvideOkHttpFactory(module);
  }

  /**
   * The module's result passes requireProvided before return, so get and direct static callers see
   * the same checked value.
   */
  public static HttpClient provideOkHttp(NetworkModule instance) {
    HttpClient client = instance.provideOkHttp();
    ProvisionChecks.requireProvided(client);
    return client;
  }
}
