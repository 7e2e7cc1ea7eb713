/*
 * Exposes the HttpService from NetworkModule through the ValueProvider interface. Create wraps one
 * module, and each get calls the static provideApiService. That method asks the module for a
 * service and passes it to ProvisionChecks.requireProvided before returning it.
 */
package com.bratalor.app.data.api;

import unnamed.ProvisionChecks;
import unnamed.ValueProvider;

public final class NetworkModule_ProvideApiServiceFactory implements ValueProvider {
  private final NetworkModule module;

  /**
   * Private, so instances come only from create.
   */
  private NetworkModule_ProvideApiServiceFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public HttpService get() {
    return provideApiService(module);
  }

  public static NetworkModule_ProvideApiServiceFactory create(NetworkModule module) {
    return new NetworkModule_ProvideApiServiceFactory(module);
  }

  public static HttpService provideApiService(NetworkModule instance) {
    HttpService service = instance.provideApiService();
    ProvisionChecks.requireProvided(service);
    return service;
  }
}
