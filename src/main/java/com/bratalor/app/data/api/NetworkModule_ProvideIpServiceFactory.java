/*
 * Exposes the IpService from NetworkModule through the ValueProvider interface. Create wraps one
 * module, and each get calls the static provideIpService. That method asks the module for a
 * service and passes it to ProvisionChecks.requireProvided before returning it.
 */
package com.bratalor.app.data.api;

import unnamed.ProvisionChecks;
import unnamed.ValueProvider;

public final class NetworkModule_ProvideIpServiceFactory implements ValueProvider {
  private final NetworkModule module;

  /**
   * Private, so instances come only from create.
   */
  private NetworkModule_ProvideIpServiceFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public IpService get() {
    return provideIpService(module);
  }

  public static NetworkModule_ProvideIpServiceFactory create(NetworkModule module) {
    return new NetworkModule_ProvideIpServiceFactory(module);
  }

  public static IpService provideIpService(NetworkModule instance) {
    IpService service = instance.provideIpService();
    ProvisionChecks.requireProvided(service);
    return service;
  }
}
